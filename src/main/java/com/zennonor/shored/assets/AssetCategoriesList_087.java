/*
 * Builds one static RussianListByListInt for "MOVING:away" with label "away" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_087 {

	 /* "MOVING:away" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:away", "away",
			 new int[]{        }) /* no terms */
	;

}
