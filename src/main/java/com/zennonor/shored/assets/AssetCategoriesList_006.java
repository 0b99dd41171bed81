/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_006 {

	 /* "BUSINESS:research" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("BUSINESS:research", "research",
			 new int[]{        }) /* no terms */
	;

}
