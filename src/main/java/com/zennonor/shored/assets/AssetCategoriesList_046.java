/*
 * Fixed category list built at class load, titled after the colon, holding zero words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_046 {

	 /* "HUMAN:defects" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:defects", "defects",
			 new int[]{        }) /* no terms */
	;

}
