/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_008 {

	 /* "CLOTHES:accessories" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("CLOTHES:accessories", "accessories",
			 new int[]{        }) /* no terms */
	;

}
