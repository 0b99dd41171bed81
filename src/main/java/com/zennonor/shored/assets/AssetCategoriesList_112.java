/*
 * Builds one static RussianListByListInt for "NATURE:space" with label "space", also used by
 * "QUANTIZE:space", and an empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_112 {

	 /* "NATURE:space" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:space", "space",
			 new int[]{        }) /* no terms */
	;

}
