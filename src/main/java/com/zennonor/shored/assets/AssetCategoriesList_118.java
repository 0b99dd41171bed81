/*
 * Builds one static RussianListByListInt for "QUANTIZE:math" with label "math" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_118 {

	 /* "QUANTIZE:math" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("QUANTIZE:math", "math",
			 new int[]{        }) /* no terms */
	;

}
