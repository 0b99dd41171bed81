/*
 * Fixed category list built at class load, titled after the colon, holding zero words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_049 {

	 /* "HUMAN:head" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:head", "head",
			 new int[]{        }) /* no terms */
	;

}
