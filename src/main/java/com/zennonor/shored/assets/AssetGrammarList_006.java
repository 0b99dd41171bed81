/*
 * Defines the empty "NOUNS:femi#ia" list, stored as l[6] and placed inside the NOUNS node.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_006 {

	 /* "NOUNS:femi#ia" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:femi#ia", "femi#ia",
			 new int[]{        }) /* no terms */
	;

}
