/*
 * Builds one static RussianListByListInt for "MOVING:body" with label "body" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_089 {

	 /* "MOVING:body" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:body", "body",
			 new int[]{        }) /* no terms */
	;

}
