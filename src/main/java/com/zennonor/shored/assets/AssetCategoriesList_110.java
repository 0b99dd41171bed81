/*
 * Builds one static RussianListByListInt for "NATURE:plants" with label "plants" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_110 {

	 /* "NATURE:plants" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:plants", "plants",
			 new int[]{        }) /* no terms */
	;

}
