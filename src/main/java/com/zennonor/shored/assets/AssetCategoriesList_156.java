/*
 * Publishes one static list tagged "THOUGHT:memory", named "memory", whose only entry is 21.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_156 {

	 /* "THOUGHT:memory" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:memory", "memory",
			 new int[]{        21})
	;

}
