/*
 * Builds one static RussianListByListInt for "QUANTIZE:ordinal" with label "ordinal" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_119 {

	 /* "QUANTIZE:ordinal" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("QUANTIZE:ordinal", "ordinal",
			 new int[]{        }) /* no terms */
	;

}
