/*
 * Builds one static RussianListByListInt for "INVARIANT:likely" with label "likely" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_064 {

	 /* "INVARIANT:likely" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INVARIANT:likely", "likely",
			 new int[]{        }) /* no terms */
	;

}
