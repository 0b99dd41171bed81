/*
 * Publishes one static list tagged "THOUGHT:temper", named "temper", built from an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_160 {

	 /* "THOUGHT:temper" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:temper", "temper",
			 new int[]{        }) /* no terms */
	;

}
