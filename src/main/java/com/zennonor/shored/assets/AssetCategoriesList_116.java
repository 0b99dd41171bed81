/*
 * Builds one static RussianListByListInt for "QUANTIZE:amount" with label "amount" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_116 {

	 /* "QUANTIZE:amount" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("QUANTIZE:amount", "amount",
			 new int[]{        }) /* no terms */
	;

}
