/*
 * Builds one static RussianListByListInt for "MISC:result" with label "result" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_085 {

	 /* "MISC:result" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MISC:result", "result",
			 new int[]{        }) /* no terms */
	;

}
