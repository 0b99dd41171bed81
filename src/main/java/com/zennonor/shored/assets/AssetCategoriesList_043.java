/*
 * Fixed category list built at class load, titled by the part after the colon, holding two word
 * indices.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_043 {

	 /* "HUMAN:anatomy" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:anatomy", "anatomy",
			 new int[]{        54,
				               82})
	;

}
