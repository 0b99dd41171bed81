/*
 * Builds one static RussianListByListInt for "HUMAN:physio" with label "physio" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_053 {

	 /* "HUMAN:physio" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:physio", "physio",
			 new int[]{        }) /* no terms */
	;

}
