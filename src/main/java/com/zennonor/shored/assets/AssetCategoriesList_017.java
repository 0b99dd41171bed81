/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_017 {

	 /* "DEFENSE:materials" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("DEFENSE:materials", "materials",
			 new int[]{        }) /* no terms */
	;

}
