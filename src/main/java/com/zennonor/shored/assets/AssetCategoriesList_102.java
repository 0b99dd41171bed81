/*
 * Builds one static RussianListByListInt for "NATURE:fish" with label "fish" from the single int
 * 56.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_102 {

	 /* "NATURE:fish" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:fish", "fish",
			 new int[]{        56})
	;

}
