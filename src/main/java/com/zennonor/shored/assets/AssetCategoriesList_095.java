/*
 * Builds one static RussianListByListInt for "MOVING:together" with label "together" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_095 {

	 /* "MOVING:together" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:together", "together",
			 new int[]{        }) /* no terms */
	;

}
