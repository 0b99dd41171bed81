/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_030 {

	 /* "ENTERTAINMENT:outings" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("ENTERTAINMENT:outings", "outings",
			 new int[]{        }) /* no terms */
	;

}
