/*
 * Fixed category list built at class load, titled after the colon, holding zero words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_037 {

	 /* "HOUSE:keeping" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HOUSE:keeping", "keeping",
			 new int[]{        }) /* no terms */
	;

}
