/*
 * Builds one static RussianListByListInt for "QUANTIZE:cardinal" with label "cardinal" from three
 * ascending ints: 12, 53, 68.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_117 {

	 /* "QUANTIZE:cardinal" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("QUANTIZE:cardinal", "cardinal",
			 new int[]{        12,
				               53,
				               68})
	;

}
