/*
 * Builds one static RussianListByListInt for "INTERACTIONS:forbid" with label "forbid" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_057 {

	 /* "INTERACTIONS:forbid" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INTERACTIONS:forbid", "forbid",
			 new int[]{        }) /* no terms */
	;

}
