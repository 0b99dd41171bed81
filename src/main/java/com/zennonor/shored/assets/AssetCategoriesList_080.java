/*
 * Builds one static RussianListByListInt for "MISC:evolution" with label "evolution" from the
 * ascending ints 44 and 64.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_080 {

	 /* "MISC:evolution" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MISC:evolution", "evolution",
			 new int[]{        44,
				               64})
	;

}
