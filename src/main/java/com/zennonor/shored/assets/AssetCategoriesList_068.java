/*
 * Builds one static RussianListByListInt for "INVARIANT:relation" with label "relation" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_068 {

	 /* "INVARIANT:relation" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INVARIANT:relation", "relation",
			 new int[]{        }) /* no terms */
	;

}
