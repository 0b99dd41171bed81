/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_042 {

	 /* "HUMAN:accidents" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:accidents", "accidents",
			 new int[]{        }) /* no terms */
	;

}
