/*
 * Builds one static RussianListByListInt for "QUANTIZE:shape" with label "shape" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_120 {

	 /* "QUANTIZE:shape" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("QUANTIZE:shape", "shape",
			 new int[]{        }) /* no terms */
	;

}
