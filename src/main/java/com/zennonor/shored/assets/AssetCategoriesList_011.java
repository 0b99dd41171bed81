/*
 * Fixed category list built at class load, titled by the part after the colon, holding one word
 * index.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_011 {

	 /* "COMMUNICATION:edition" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("COMMUNICATION:edition", "edition",
			 new int[]{        25})
	;

}
