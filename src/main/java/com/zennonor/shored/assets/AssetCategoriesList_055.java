/*
 * Builds one static RussianListByListInt for "HUMAN:wedding" with label "wedding" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_055 {

	 /* "HUMAN:wedding" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:wedding", "wedding",
			 new int[]{        }) /* no terms */
	;

}
