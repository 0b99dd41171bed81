/*
 * Builds one static RussianListByListInt for "SOCIETY:nation" with label "nation" from the
 * ascending ints 1 and 55.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_139 {

	 /* "SOCIETY:nation" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SOCIETY:nation", "nation",
			 new int[]{        1,
				               55})
	;

}
