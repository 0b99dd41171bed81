/*
 * Builds one static RussianListByListInt for "SOCIETY:politics" with label "politics" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_141 {

	 /* "SOCIETY:politics" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SOCIETY:politics", "politics",
			 new int[]{        }) /* no terms */
	;

}
