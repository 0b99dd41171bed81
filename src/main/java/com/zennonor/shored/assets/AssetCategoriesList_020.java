/*
 * Fixed category list built at class load, titled after the colon, holding zero words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_020 {

	 /* "DEFENSE:war" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("DEFENSE:war", "war",
			 new int[]{        }) /* no terms */
	;

}
