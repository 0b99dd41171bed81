/*
 * Builds one static RussianListByListInt for "NATURE:countries" with label "countries" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_101 {

	 /* "NATURE:countries" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:countries", "countries",
			 new int[]{        }) /* no terms */
	;

}
