/*
 * Builds one static RussianListByListInt for "MOVING:planes" with label "planes" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_092 {

	 /* "MOVING:planes" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:planes", "planes",
			 new int[]{        }) /* no terms */
	;

}
