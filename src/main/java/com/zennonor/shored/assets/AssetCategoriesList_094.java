/*
 * Builds one static RussianListByListInt for "MOVING:things" with label "things" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_094 {

	 /* "MOVING:things" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:things", "things",
			 new int[]{        }) /* no terms */
	;

}
