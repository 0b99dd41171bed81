/*
 * Builds one static RussianListByListInt for "HUMAN:medecine" with label "medecine" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_052 {

	 /* "HUMAN:medecine" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:medecine", "medecine",
			 new int[]{        }) /* no terms */
	;

}
