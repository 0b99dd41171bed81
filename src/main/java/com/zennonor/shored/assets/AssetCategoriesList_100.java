/*
 * Builds one static RussianListByListInt for "NATURE:birds" with label "birds" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_100 {

	 /* "NATURE:birds" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:birds", "birds",
			 new int[]{        }) /* no terms */
	;

}
