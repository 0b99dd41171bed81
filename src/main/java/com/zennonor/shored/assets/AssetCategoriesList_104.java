/*
 * Builds one static RussianListByListInt for "NATURE:fruits" with label "fruits" from the single
 * int 81.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_104 {

	 /* "NATURE:fruits" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NATURE:fruits", "fruits",
			 new int[]{        81})
	;

}
