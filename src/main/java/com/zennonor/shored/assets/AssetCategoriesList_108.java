/*
 * Builds one static RussianListByListInt for "NATURE:matter" with label "matter" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_108 {

	 /* "NATURE:matter" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:matter", "matter",
			 new int[]{        }) /* no terms */
	;

}
