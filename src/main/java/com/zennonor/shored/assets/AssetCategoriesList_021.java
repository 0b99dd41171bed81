/*
 * Fixed category list built at class load, titled by the part after the colon, with no words.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_021 {

	 /* "EDUCATION:domain" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("EDUCATION:domain", "domain",
			 new int[]{        }) /* no terms */
	;

}
