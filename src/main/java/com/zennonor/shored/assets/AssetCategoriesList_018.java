/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_018 {

	 /* "DEFENSE:operations" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("DEFENSE:operations", "operations",
			 new int[]{        }) /* no terms */
	;

}
