/*
 * Fixed category list built at class load, titled by the part after the colon, holding two word
 * indices.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_032 {

	 /* "HOUSE:building" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HOUSE:building", "building",
			 new int[]{        16,
				               45})
	;

}
