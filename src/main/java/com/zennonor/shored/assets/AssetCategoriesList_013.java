/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_013 {

	 /* "COMMUNICATION:phone" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("COMMUNICATION:phone", "phone",
			 new int[]{        }) /* no terms */
	;

}
