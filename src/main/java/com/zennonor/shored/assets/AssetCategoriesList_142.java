/*
 * Builds one static RussianListByListInt for "SOCIETY:streets" with label "streets" from the
 * single int 70.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_142 {

	 /* "SOCIETY:streets" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SOCIETY:streets", "streets",
			 new int[]{        70})
	;

}
