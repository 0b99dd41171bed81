/*
 * Builds one static RussianListByListInt for "INTERACTIONS:permit" with label "permit" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_060 {

	 /* "INTERACTIONS:permit" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INTERACTIONS:permit", "permit",
			 new int[]{        }) /* no terms */
	;

}
