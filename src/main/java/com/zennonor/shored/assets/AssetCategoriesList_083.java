/*
 * Builds one static RussianListByListInt for "MISC:position" with label "position" and an empty
 * int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_083 {

	 /* "MISC:position" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MISC:position", "position",
			 new int[]{        }) /* no terms */
	;

}
