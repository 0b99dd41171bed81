/*
 * Builds one static RussianListByListInt for "LANGUAGE:question" with label "question" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_075 {

	 /* "LANGUAGE:question" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("LANGUAGE:question", "question",
			 new int[]{        }) /* no terms */
	;

}
