/*
 * Builds one static RussianListByListInt for "INTERACTIONS:socialize" with label "socialize" and
 * an empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_061 {

	 /* "INTERACTIONS:socialize" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INTERACTIONS:socialize", "socialize",
			 new int[]{        }) /* no terms */
	;

}
