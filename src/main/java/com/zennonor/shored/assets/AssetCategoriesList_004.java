/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_004 {

	 /* "BUSINESS:industry" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("BUSINESS:industry", "industry",
			 new int[]{        }) /* no terms */
	;

}
