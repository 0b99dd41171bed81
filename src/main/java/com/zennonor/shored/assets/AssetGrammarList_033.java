/*
 * Defines the empty "ROOT:ваг" list; its short name is the text after the colon, "ваг".
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_033 {

	 /* "ROOT:ваг" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("ROOT:ваг", "ваг",
			 new int[]{        }) /* no terms */
	;

}
