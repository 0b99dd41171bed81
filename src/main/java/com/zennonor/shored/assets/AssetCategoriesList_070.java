/*
 * Builds one static RussianListByListInt for "INVARIANT:way" with label "way" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_070 {

	 /* "INVARIANT:way" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INVARIANT:way", "way",
			 new int[]{        }) /* no terms */
	;

}
