/*
 * Builds one static RussianListByListInt for "THOUGHT:meaning" with label "meaning" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_155 {

	 /* "THOUGHT:meaning" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:meaning", "meaning",
			 new int[]{        }) /* no terms */
	;

}
