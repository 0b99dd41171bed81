/*
 * Builds one static RussianListByListInt for "QUANTIZE:space"; its label "space" matches
 * "NATURE:space"'s, and the int array is empty.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_122 {

	 /* "QUANTIZE:space" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("QUANTIZE:space", "space",
			 new int[]{        }) /* no terms */
	;

}
