/*
 * Builds one static RussianListByListInt for "SOCIETY:elite" with label "elite" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_135 {

	 /* "SOCIETY:elite" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SOCIETY:elite", "elite",
			 new int[]{        }) /* no terms */
	;

}
