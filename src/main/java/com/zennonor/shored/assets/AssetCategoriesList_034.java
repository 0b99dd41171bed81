/*
 * Fixed category list built at class load, titled after the colon, holding two word indices.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_034 {

	 /* "HOUSE:eat" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HOUSE:eat", "eat",
			 new int[]{        72,
				               81})
	;

}
