/*
 * Publishes one static list tagged "THOUGHT:trouble", named "trouble", built from an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_161 {

	 /* "THOUGHT:trouble" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:trouble", "trouble",
			 new int[]{        }) /* no terms */
	;

}
