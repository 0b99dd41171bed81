/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_014 {

	 /* "COMMUNICATION:press" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("COMMUNICATION:press", "press",
			 new int[]{        }) /* no terms */
	;

}
