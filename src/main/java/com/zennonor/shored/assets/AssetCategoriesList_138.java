/*
 * Builds one static RussianListByListInt for "SOCIETY:law" with label "law" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_138 {

	 /* "SOCIETY:law" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SOCIETY:law", "law",
			 new int[]{        }) /* no terms */
	;

}
