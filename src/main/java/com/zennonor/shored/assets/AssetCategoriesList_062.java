/*
 * Builds one static RussianListByListInt for "INTERACTIONS:unfriendly" with label "unfriendly" and
 * an empty int array.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_062 {

	 /* "INTERACTIONS:unfriendly" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("INTERACTIONS:unfriendly", "unfriendly",
			 new int[]{        }) /* no terms */
	;

}
