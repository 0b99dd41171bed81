/*
 * Publishes one static list tagged "THOUGHT:unhappy", named "unhappy", built from an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_162 {

	 /* "THOUGHT:unhappy" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:unhappy", "unhappy",
			 new int[]{        }) /* no terms */
	;

}
