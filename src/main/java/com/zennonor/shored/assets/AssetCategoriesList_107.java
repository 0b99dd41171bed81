/*
 * Builds one static RussianListByListInt for "NATURE:mammals" with label "mammals" from the
 * ascending ints 28 and 62.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_107 {

	 /* "NATURE:mammals" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:mammals", "mammals",
			 new int[]{        28,
				               62})
	;

}
