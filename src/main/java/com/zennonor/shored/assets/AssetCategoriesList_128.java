/*
 * Builds one static RussianListByListInt for "SENSE:ear" with label "ear" and an empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_128 {

	 /* "SENSE:ear" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SENSE:ear", "ear",
			 new int[]{        }) /* no terms */
	;

}
