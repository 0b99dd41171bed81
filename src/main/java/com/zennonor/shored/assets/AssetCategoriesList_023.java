/*
 * Fixed category list built at class load, titled by the part after the colon, holding four word
 * indices in the listed order.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_023 {

	 /* "EDUCATION:learning" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("EDUCATION:learning", "learning",
			 new int[]{        25,
				               52,
				               60,
				               76})
	;

}
