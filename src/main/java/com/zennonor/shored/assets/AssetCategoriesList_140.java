/*
 * Builds one static RussianListByListInt for "SOCIETY:people" with label "people" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_140 {

	 /* "SOCIETY:people" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SOCIETY:people", "people",
			 new int[]{        }) /* no terms */
	;

}
