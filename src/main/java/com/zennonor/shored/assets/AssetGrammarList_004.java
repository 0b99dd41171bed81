/*
 * Defines the empty "NOUNS:animate" list, the first of the nineteen lists under the NOUNS node, at
 * l[4].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_004 {

	 /* "NOUNS:animate" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:animate", "animate",
			 new int[]{        }) /* no terms */
	;

}
