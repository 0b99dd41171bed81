/*
 * Defines the empty "NOUNS:neuter#animate" list at l[14]; its short name is "neuter#animate".
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_014 {

	 /* "NOUNS:neuter#animate" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:neuter#animate", "neuter#animate",
			 new int[]{        }) /* no terms */
	;

}
