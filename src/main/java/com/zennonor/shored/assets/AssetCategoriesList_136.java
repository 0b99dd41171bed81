/*
 * Builds one static RussianListByListInt for "SOCIETY:government" with label "government" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_136 {

	 /* "SOCIETY:government" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SOCIETY:government", "government",
			 new int[]{        }) /* no terms */
	;

}
