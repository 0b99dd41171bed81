/*
 * Builds one static RussianListByListInt for "LANGUAGE:writing" with label "writing" from three
 * ascending ints: 40, 49, 60.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_076 {

	 /* "LANGUAGE:writing" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("LANGUAGE:writing", "writing",
			 new int[]{        40,
				               49,
				               60})
	;

}
