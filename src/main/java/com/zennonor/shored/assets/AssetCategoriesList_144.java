/*
 * Builds one static RussianListByListInt for "SOCIETY:village" with label "village" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_144 {

	 /* "SOCIETY:village" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SOCIETY:village", "village",
			 new int[]{        }) /* no terms */
	;

}
