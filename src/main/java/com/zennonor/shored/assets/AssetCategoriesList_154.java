/*
 * Builds one static RussianListByListInt for "THOUGHT:imagination" with label "imagination" from
 * the single int 24.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_154 {

	 /* "THOUGHT:imagination" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("THOUGHT:imagination", "imagination",
			 new int[]{        24})
	;

}
