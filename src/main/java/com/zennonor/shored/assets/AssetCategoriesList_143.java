/*
 * Builds one static RussianListByListInt for "SOCIETY:town" with label "town" from the single int
 * 10.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_143 {

	 /* "SOCIETY:town" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SOCIETY:town", "town",
			 new int[]{        10})
	;

}
