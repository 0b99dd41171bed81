/*
 * Fixed category list built at class load, titled after the colon, with one word.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_036 {

	 /* "HOUSE:home" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HOUSE:home", "home",
			 new int[]{        17})
	;

}
