/*
 * Builds one static RussianListByListInt for "MOVING:horizontal" with label "horizontal" from the
 * single int 23.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_091 {

	 /* "MOVING:horizontal" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MOVING:horizontal", "horizontal",
			 new int[]{        23})
	;

}
