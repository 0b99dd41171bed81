/*
 * Publishes one static list tagged "THOUGHT:surprise", named "surprise", built from an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_159 {

	 /* "THOUGHT:surprise" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:surprise", "surprise",
			 new int[]{        }) /* no terms */
	;

}
