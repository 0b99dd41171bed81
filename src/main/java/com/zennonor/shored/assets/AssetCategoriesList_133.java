/*
 * Builds one static RussianListByListInt for "SENSE:view" with label "view" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_133 {

	 /* "SENSE:view" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SENSE:view", "view",
			 new int[]{        }) /* no terms */
	;

}
