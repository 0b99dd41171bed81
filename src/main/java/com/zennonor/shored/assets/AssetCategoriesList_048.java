/*
 * Fixed category list built at class load, titled by the part after the colon, holding four word
 * indices in the listed order.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_048 {

	 /* "HUMAN:family" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:family", "family",
			 new int[]{        33,
				               34,
				               46,
				               48})
	;

}
