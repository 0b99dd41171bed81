/*
 * Fixed category list built at class load, titled after the colon, holding zero words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_019 {

	 /* "DEFENSE:people" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("DEFENSE:people", "people",
			 new int[]{        }) /* no terms */
	;

}
