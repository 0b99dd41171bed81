/*
 * Builds one static RussianListByListInt for "INTERACTIONS:friendly" with label "friendly" from
 * the ascending ints 18 and 51.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_058 {

	 /* "INTERACTIONS:friendly" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INTERACTIONS:friendly", "friendly",
			 new int[]{        18,
				               51})
	;

}
