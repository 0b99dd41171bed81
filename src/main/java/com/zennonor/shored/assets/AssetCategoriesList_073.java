/*
 * Builds one static RussianListByListInt for "LANGUAGE:linguistics" with label "linguistics" from
 * the ascending ints 61 and 82.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_073 {

	 /* "LANGUAGE:linguistics" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("LANGUAGE:linguistics", "linguistics",
			 new int[]{        61,
				               82})
	;

}
