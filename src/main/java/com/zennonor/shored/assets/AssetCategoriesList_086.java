/*
 * Builds one static RussianListByListInt for "MOVING:around" with label "around" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_086 {

	 /* "MOVING:around" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:around", "around",
			 new int[]{        }) /* no terms */
	;

}
