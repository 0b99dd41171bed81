/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_025 {

	 /* "ENTERTAINMENT:acting" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("ENTERTAINMENT:acting", "acting",
			 new int[]{        }) /* no terms */
	;

}
