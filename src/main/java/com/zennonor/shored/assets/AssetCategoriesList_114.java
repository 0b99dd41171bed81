/*
 * Builds one static RussianListByListInt for "NATURE:vegetables" with label "vegetables" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_114 {

	 /* "NATURE:vegetables" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:vegetables", "vegetables",
			 new int[]{        }) /* no terms */
	;

}
