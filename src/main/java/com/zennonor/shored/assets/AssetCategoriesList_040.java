/*
 * Fixed category list built at class load, titled after the colon, holding one word index.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_040 {

	 /* "HOUSE:rooms" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HOUSE:rooms", "rooms",
			 new int[]{        26})
	;

}
