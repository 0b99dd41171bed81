/*
 * Fixed category list built at class load, titled after the colon, holding zero words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_005 {

	 /* "BUSINESS:job" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("BUSINESS:job", "job",
			 new int[]{        }) /* no terms */
	;

}
