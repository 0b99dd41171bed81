/*
 * Fixed category list built at class load, titled by the part after the colon, holding four word
 * indices in the listed order.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_033 {

	 /* "HOUSE:drink" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HOUSE:drink", "drink",
			 new int[]{        8,
				               27,
				               37,
				               75})
	;

}
