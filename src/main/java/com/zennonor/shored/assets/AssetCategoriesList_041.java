/*
 * Fixed category list built at class load, titled after the colon, holding zero words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_041 {

	 /* "HOUSE:tools" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HOUSE:tools", "tools",
			 new int[]{        }) /* no terms */
	;

}
