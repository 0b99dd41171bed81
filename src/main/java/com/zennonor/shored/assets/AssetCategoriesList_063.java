/*
 * Builds one static RussianListByListInt for "INVARIANT:cause" with label "cause" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_063 {

	 /* "INVARIANT:cause" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INVARIANT:cause", "cause",
			 new int[]{        }) /* no terms */
	;

}
