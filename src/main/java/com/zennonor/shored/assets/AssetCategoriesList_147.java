/*
 * Builds one static RussianListByListInt for "SPIRITUAL:religions" with label "religions" and an
 * empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_147 {

	 /* "SPIRITUAL:religions" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("SPIRITUAL:religions", "religions",
			 new int[]{        }) /* no terms */
	;

}
