/*
 * Fixed category list built at class load, titled by the part after the colon, holding three word
 * indices in order.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_024 {

	 /* "EDUCATION:people" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("EDUCATION:people", "people",
			 new int[]{        66,
				               67,
				               71})
	;

}
