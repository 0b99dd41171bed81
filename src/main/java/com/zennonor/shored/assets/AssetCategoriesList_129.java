/*
 * Builds one static RussianListByListInt for "SENSE:perception" with label "perception" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_129 {

	 /* "SENSE:perception" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SENSE:perception", "perception",
			 new int[]{        }) /* no terms */
	;

}
