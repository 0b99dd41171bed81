/*
 * Builds one static RussianListByListInt for "NATURE:reptiles" with label "reptiles" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_111 {

	 /* "NATURE:reptiles" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:reptiles", "reptiles",
			 new int[]{        }) /* no terms */
	;

}
