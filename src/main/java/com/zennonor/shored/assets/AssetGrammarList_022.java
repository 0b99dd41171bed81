/*
 * Defines the empty "NOUNS:soft#sign#masc" list, the last of the NOUNS node's lists and entry
 * l[22].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_022 {

	 /* "NOUNS:soft#sign#masc" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:soft#sign#masc", "soft#sign#masc",
			 new int[]{        }) /* no terms */
	;

}
