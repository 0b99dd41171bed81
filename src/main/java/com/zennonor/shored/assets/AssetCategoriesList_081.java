/*
 * Builds one static RussianListByListInt for "MISC:existence" with label "existence" from the
 * ascending ints 6 and 19.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_081 {

	 /* "MISC:existence" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("MISC:existence", "existence",
			 new int[]{        6,
				               19})
	;

}
