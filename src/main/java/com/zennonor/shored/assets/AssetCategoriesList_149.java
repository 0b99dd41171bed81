/*
 * Builds one static RussianListByListInt for "SPIRITUAL:zodiac" with label "zodiac" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_149 {

	 /* "SPIRITUAL:zodiac" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SPIRITUAL:zodiac", "zodiac",
			 new int[]{        }) /* no terms */
	;

}
