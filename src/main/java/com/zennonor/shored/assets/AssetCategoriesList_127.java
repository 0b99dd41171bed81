/*
 * Builds one static RussianListByListInt for "SENSE:color" with label "color" from the ascending
 * ints 2 and 30.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_127 {

	 /* "SENSE:color" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SENSE:color", "color",
			 new int[]{        2,
				               30})
	;

}
