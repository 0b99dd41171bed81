/*
 * Defines the empty "NOUNS:masc#decl#femin" list at l[10], the seventh of the NOUNS node's lists.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_010 {

	 /* "NOUNS:masc#decl#femin" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:masc#decl#femin", "masc#decl#femin",
			 new int[]{        }) /* no terms */
	;

}
