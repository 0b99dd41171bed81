/*
 * Builds one static RussianListByListInt for "SPIRITUAL:spiritual" with label "spiritual" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_148 {

	 /* "SPIRITUAL:spiritual" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SPIRITUAL:spiritual", "spiritual",
			 new int[]{        }) /* no terms */
	;

}
