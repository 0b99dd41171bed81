/*
 * Fixed category list built at class load, titled after the colon, holding zero words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_007 {

	 /* "BUSINESS:trade" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("BUSINESS:trade", "trade",
			 new int[]{        }) /* no terms */
	;

}
