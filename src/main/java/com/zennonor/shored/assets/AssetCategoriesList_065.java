/*
 * Builds one static RussianListByListInt for "INVARIANT:location" with label "location" from three
 * ascending ints: 7, 20, 39.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_065 {

	 /* "INVARIANT:location" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INVARIANT:location", "location",
			 new int[]{        7,
				               20,
				               39})
	;

}
