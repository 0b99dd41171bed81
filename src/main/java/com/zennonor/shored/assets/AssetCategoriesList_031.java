/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_031 {

	 /* "ENTERTAINMENT:sports" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("ENTERTAINMENT:sports", "sports",
			 new int[]{        }) /* no terms */
	;

}
