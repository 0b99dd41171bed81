/*
 * Builds one static RussianListByListInt for "NATURE:landscape" with label "landscape" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_106 {

	 /* "NATURE:landscape" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:landscape", "landscape",
			 new int[]{        }) /* no terms */
	;

}
