/*
 * Builds one static RussianListByListInt for "NATURE:flowers" with label "flowers" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_103 {

	 /* "NATURE:flowers" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:flowers", "flowers",
			 new int[]{        }) /* no terms */
	;

}
