/*
 * Builds one static RussianListByListInt for "QUANTIZE:size" with label "size" from the ascending
 * ints 3 and 32.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_121 {

	 /* "QUANTIZE:size" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("QUANTIZE:size", "size",
			 new int[]{        3,
				               32})
	;

}
