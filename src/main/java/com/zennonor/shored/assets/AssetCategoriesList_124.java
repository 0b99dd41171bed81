/*
 * Builds one static RussianListByListInt for "QUANTIZE:temperature" with label "temperature" and
 * an empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_124 {

	 /* "QUANTIZE:temperature" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("QUANTIZE:temperature", "temperature",
			 new int[]{        }) /* no terms */
	;

}
