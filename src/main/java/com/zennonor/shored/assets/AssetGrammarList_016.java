/*
 * Defines the empty "NOUNS:neuter#ie" list; a zero-length, non-null array backs it at l[16].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_016 {

	 /* "NOUNS:neuter#ie" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:neuter#ie", "neuter#ie",
			 new int[]{        }) /* no terms */
	;

}
