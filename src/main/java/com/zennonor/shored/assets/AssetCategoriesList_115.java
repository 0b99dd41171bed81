/*
 * Builds one static RussianListByListInt for "NATURE:water" with label "water" from the ascending
 * ints 8 and 38.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_115 {

	 /* "NATURE:water" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:water", "water",
			 new int[]{        8,
				               38})
	;

}
