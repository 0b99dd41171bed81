/*
 * Builds one static RussianListByListInt for "MISC:property" with label "property" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_084 {

	 /* "MISC:property" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MISC:property", "property",
			 new int[]{        }) /* no terms */
	;

}
