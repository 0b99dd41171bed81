/*
 * Builds one static RussianListByListInt for "MOVING:vertical" with label "vertical" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_098 {

	 /* "MOVING:vertical" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:vertical", "vertical",
			 new int[]{        }) /* no terms */
	;

}
