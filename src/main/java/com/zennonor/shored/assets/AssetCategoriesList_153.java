/*
 * Builds one static RussianListByListInt for "THOUGHT:happy" with label "happy" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_153 {

	 /* "THOUGHT:happy" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:happy", "happy",
			 new int[]{        }) /* no terms */
	;

}
