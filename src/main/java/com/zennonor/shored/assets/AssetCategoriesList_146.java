/*
 * Builds one static RussianListByListInt for "SPIRITUAL:cult" with label "cult" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_146 {

	 /* "SPIRITUAL:cult" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SPIRITUAL:cult", "cult",
			 new int[]{        }) /* no terms */
	;

}
