/*
 * Builds one static RussianListByListInt for "NATURE:meteo" with label "meteo" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_109 {

	 /* "NATURE:meteo" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:meteo", "meteo",
			 new int[]{        }) /* no terms */
	;

}
