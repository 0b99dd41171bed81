/*
 * Fixed category list built at class load, titled after the colon, holding zero words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_038 {

	 /* "HOUSE:outside" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HOUSE:outside", "outside",
			 new int[]{        }) /* no terms */
	;

}
