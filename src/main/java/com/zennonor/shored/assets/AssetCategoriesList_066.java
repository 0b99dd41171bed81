/*
 * Builds one static RussianListByListInt for "INVARIANT:quality" with label "quality" from the
 * single int 74.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_066 {

	 /* "INVARIANT:quality" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INVARIANT:quality", "quality",
			 new int[]{        74})
	;

}
