/*
 * Builds one static RussianListByListInt for "MISC:identity" with label "identity" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_082 {

	 /* "MISC:identity" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MISC:identity", "identity",
			 new int[]{        }) /* no terms */
	;

}
