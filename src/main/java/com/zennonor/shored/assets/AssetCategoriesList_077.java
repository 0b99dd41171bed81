/*
 * Builds one static RussianListByListInt for "MISC:break" with label "break" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_077 {

	 /* "MISC:break" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MISC:break", "break",
			 new int[]{        }) /* no terms */
	;

}
