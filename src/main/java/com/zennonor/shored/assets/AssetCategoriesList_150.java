/*
 * Builds one static RussianListByListInt for "THOUGHT:emotion" with label "emotion" from the
 * single int 31.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_150 {

	 /* "THOUGHT:emotion" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:emotion", "emotion",
			 new int[]{        31})
	;

}
