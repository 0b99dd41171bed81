/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_009 {

	 /* "CLOTHES:couture" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("CLOTHES:couture", "couture",
			 new int[]{        }) /* no terms */
	;

}
