/*
 * Builds one static RussianListByListInt for "SOCIETY:justice" with label "justice" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_137 {

	 /* "SOCIETY:justice" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SOCIETY:justice", "justice",
			 new int[]{        }) /* no terms */
	;

}
