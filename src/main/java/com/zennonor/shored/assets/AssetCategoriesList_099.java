/*
 * Builds one static RussianListByListInt for "NATURE:animal" with label "animal" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_099 {

	 /* "NATURE:animal" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:animal", "animal",
			 new int[]{        }) /* no terms */
	;

}
