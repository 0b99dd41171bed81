/*
 * Builds one static RussianListByListInt for "THOUGHT:expectation" with label "expectation" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_151 {

	 /* "THOUGHT:expectation" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:expectation", "expectation",
			 new int[]{        }) /* no terms */
	;

}
