/*
 * Builds one static RussianListByListInt for "QUANTIZE:speed" with label "speed" from the
 * consecutive ints 4 and 5.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_123 {

	 /* "QUANTIZE:speed" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("QUANTIZE:speed", "speed",
			 new int[]{        4,
				               5})
	;

}
