/*
 * Builds one static RussianListByListInt for "SENSE:smell" with label "smell" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_130 {

	 /* "SENSE:smell" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SENSE:smell", "smell",
			 new int[]{        }) /* no terms */
	;

}
