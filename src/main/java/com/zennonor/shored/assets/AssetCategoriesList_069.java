/*
 * Builds one static RussianListByListInt for "INVARIANT:time" with label "time" from the ascending
 * ints 14 and 58.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_069 {

	 /* "INVARIANT:time" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INVARIANT:time", "time",
			 new int[]{        14,
				               58})
	;

}
