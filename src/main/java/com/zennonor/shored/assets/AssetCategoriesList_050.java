/*
 * Builds one static RussianListByListInt for "HUMAN:hygiene" with label "hygiene" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_050 {

	 /* "HUMAN:hygiene" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:hygiene", "hygiene",
			 new int[]{        }) /* no terms */
	;

}
