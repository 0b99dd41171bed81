/*
 * Builds one static RussianListByListInt for "THOUGHT:fear" with label "fear" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_152 {

	 /* "THOUGHT:fear" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:fear", "fear",
			 new int[]{        }) /* no terms */
	;

}
