/*
 * Builds one static RussianListByListInt for "QUANTIZE:volume" with label "volume" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_125 {

	 /* "QUANTIZE:volume" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("QUANTIZE:volume", "volume",
			 new int[]{        }) /* no terms */
	;

}
