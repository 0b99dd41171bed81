/*
 * Fixed category list built at class load, titled after the colon, holding one word index.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_035 {

	 /* "HOUSE:furniture" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HOUSE:furniture", "furniture",
			 new int[]{        65})
	;

}
