/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_027 {

	 /* "ENTERTAINMENT:games" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("ENTERTAINMENT:games", "games",
			 new int[]{        }) /* no terms */
	;

}
