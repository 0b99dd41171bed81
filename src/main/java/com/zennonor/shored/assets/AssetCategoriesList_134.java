/*
 * Builds one static RussianListByListInt for "SOCIETY:disorder" with label "disorder" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_134 {

	 /* "SOCIETY:disorder" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SOCIETY:disorder", "disorder",
			 new int[]{        }) /* no terms */
	;

}
