/*
 * Builds one static RussianListByListInt for "MOVING:transport" with label "transport" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_097 {

	 /* "MOVING:transport" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:transport", "transport",
			 new int[]{        }) /* no terms */
	;

}
