/*
 * Builds one static RussianListByListInt for "INVARIANT:quantity" with label "quantity" from the
 * single int 47.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_067 {

	 /* "INVARIANT:quantity" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INVARIANT:quantity", "quantity",
			 new int[]{        47})
	;

}
