/*
 * Builds one static RussianListByListInt for "SPIRITUAL:clergy" with label "clergy" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_145 {

	 /* "SPIRITUAL:clergy" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SPIRITUAL:clergy", "clergy",
			 new int[]{        }) /* no terms */
	;

}
