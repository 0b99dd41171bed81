/*
 * Defines the empty "NOUNS:neuter#i" list, matched by its name at l_names[15] in AssetGrammar.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_015 {

	 /* "NOUNS:neuter#i" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:neuter#i", "neuter#i",
			 new int[]{        }) /* no terms */
	;

}
