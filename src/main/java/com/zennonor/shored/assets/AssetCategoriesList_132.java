/*
 * Builds one static RussianListByListInt for "SENSE:touch" with label "touch" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_132 {

	 /* "SENSE:touch" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SENSE:touch", "touch",
			 new int[]{        }) /* no terms */
	;

}
