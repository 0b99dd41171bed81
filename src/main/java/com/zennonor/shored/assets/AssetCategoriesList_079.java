/*
 * Builds one static RussianListByListInt for "MISC:event" with label "event" and an empty int
 * array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_079 {

	 /* "MISC:event" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MISC:event", "event",
			 new int[]{        }) /* no terms */
	;

}
