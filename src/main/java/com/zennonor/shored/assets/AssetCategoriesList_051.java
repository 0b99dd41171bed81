/*
 * Builds one static RussianListByListInt for "HUMAN:lifecycle" with label "lifecycle" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_051 {

	 /* "HUMAN:lifecycle" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:lifecycle", "lifecycle",
			 new int[]{        }) /* no terms */
	;

}
