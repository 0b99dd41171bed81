/*
 * Fixed category list built at class load, titled after the colon, holding zero words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_039 {

	 /* "HOUSE:passage" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HOUSE:passage", "passage",
			 new int[]{        }) /* no terms */
	;

}
