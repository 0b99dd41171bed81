/*
 * Builds one static RussianListByListInt for "MISC:compose" with label "compose" from the
 * ascending ints 13 and 57.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_078 {

	 /* "MISC:compose" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MISC:compose", "compose",
			 new int[]{        13,
				               57})
	;

}
