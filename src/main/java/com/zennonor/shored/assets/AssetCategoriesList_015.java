/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_015 {

	 /* "COMMUNICATION:radiotv" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("COMMUNICATION:radiotv", "radiotv",
			 new int[]{        }) /* no terms */
	;

}
