/*
 * Builds one static RussianListByListInt for "MOVING:Search" with label "Search", capital kept,
 * and an empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_093 {

	 /* "MOVING:Search" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:Search", "Search",
			 new int[]{        }) /* no terms */
	;

}
