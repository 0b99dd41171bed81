/*
 * Defines the empty "NOUNS:neuter#o" list; in l_names it comes right before "NOUNS:neuter" at
 * index 19.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_018 {

	 /* "NOUNS:neuter#o" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:neuter#o", "neuter#o",
			 new int[]{        }) /* no terms */
	;

}
