/*
 * Builds one static RussianListByListInt for "INTERACTIONS:help" with label "help" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_059 {

	 /* "INTERACTIONS:help" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INTERACTIONS:help", "help",
			 new int[]{        }) /* no terms */
	;

}
