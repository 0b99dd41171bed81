/*
 * Builds one static RussianListByListInt for "SENSE:taste" with label "taste" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_131 {

	 /* "SENSE:taste" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SENSE:taste", "taste",
			 new int[]{        }) /* no terms */
	;

}
