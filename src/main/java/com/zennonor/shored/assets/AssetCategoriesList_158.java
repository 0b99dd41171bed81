/*
 * Publishes one static list tagged "THOUGHT:reflexion", named "reflexion", built from an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_158 {

	 /* "THOUGHT:reflexion" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:reflexion", "reflexion",
			 new int[]{        }) /* no terms */
	;

}
