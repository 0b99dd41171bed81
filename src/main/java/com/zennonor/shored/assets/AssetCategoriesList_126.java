/*
 * Builds one static RussianListByListInt for "QUANTIZE:weight" with label "weight" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_126 {

	 /* "QUANTIZE:weight" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("QUANTIZE:weight", "weight",
			 new int[]{        }) /* no terms */
	;

}
