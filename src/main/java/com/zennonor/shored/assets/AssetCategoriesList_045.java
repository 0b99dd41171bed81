/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_045 {

	 /* "HUMAN:character" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:character", "character",
			 new int[]{        }) /* no terms */
	;

}
