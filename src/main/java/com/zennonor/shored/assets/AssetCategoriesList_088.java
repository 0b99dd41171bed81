/*
 * Builds one static RussianListByListInt for "MOVING:boats" with label "boats" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_088 {

	 /* "MOVING:boats" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:boats", "boats",
			 new int[]{        }) /* no terms */
	;

}
