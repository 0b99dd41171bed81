/*
 * Publishes one static list tagged "THOUGHT:persuasion", named "persuasion", built from an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_157 {

	 /* "THOUGHT:persuasion" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:persuasion", "persuasion",
			 new int[]{        }) /* no terms */
	;

}
