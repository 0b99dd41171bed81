/*
 * Builds one static RussianListByListInt for "HUMAN:qualities" with label "qualities" from the
 * single int 73.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_054 {

	 /* "HUMAN:qualities" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:qualities", "qualities",
			 new int[]{        73})
	;

}
