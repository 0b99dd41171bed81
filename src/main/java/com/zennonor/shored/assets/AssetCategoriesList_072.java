/*
 * Builds one static RussianListByListInt for "LANGUAGE:interjection" with label "interjection" and
 * an empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_072 {

	 /* "LANGUAGE:interjection" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("LANGUAGE:interjection", "interjection",
			 new int[]{        }) /* no terms */
	;

}
