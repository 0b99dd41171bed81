/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_047 {

	 /* "HUMAN:diseases" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:diseases", "diseases",
			 new int[]{        }) /* no terms */
	;

}
