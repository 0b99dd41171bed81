/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_029 {

	 /* "ENTERTAINMENT:outdoor" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("ENTERTAINMENT:outdoor", "outdoor",
			 new int[]{        }) /* no terms */
	;

}
