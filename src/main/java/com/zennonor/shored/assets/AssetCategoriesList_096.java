/*
 * Builds one static RussianListByListInt for "MOVING:trains" with label "trains" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_096 {

	 /* "MOVING:trains" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:trains", "trains",
			 new int[]{        }) /* no terms */
	;

}
