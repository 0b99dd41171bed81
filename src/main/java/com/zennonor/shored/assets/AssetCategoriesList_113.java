/*
 * Builds one static RussianListByListInt for "NATURE:trees" with label "trees" from the single int
 * 15.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_113 {

	 /* "NATURE:trees" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:trees", "trees",
			 new int[]{        15})
	;

}
