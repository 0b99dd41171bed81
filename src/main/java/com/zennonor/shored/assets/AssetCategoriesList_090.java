/*
 * Builds one static RussianListByListInt for "MOVING:cars" with label "cars" from the single int
 * 35.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_090 {

	 /* "MOVING:cars" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:cars", "cars",
			 new int[]{        35})
	;

}
