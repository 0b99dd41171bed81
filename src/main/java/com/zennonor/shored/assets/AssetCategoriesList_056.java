/*
 * Builds one static RussianListByListInt for "INTERACTIONS:control" with label "control" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_056 {

	 /* "INTERACTIONS:control" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INTERACTIONS:control", "control",
			 new int[]{        }) /* no terms */
	;

}
