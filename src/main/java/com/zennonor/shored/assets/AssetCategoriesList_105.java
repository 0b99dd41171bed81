/*
 * Builds one static RussianListByListInt for "NATURE:invertebrates" with label "invertebrates" and
 * an empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_105 {

	 /* "NATURE:invertebrates" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:invertebrates", "invertebrates",
			 new int[]{        }) /* no terms */
	;

}
