/*
 * Defines the empty "NOUNS:masc#short#i" list, entry l[13] of AssetGrammar, which is filed under
 * the NOUNS node.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_013 {

	 /* "NOUNS:masc#short#i" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:masc#short#i", "masc#short#i",
			 new int[]{        }) /* no terms */
	;

}
