/*
 * Defines the empty "NOUNS:neuter#mya" list, the fourteenth list of the NOUNS node, stored at
 * l[17].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_017 {

	 /* "NOUNS:neuter#mya" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:neuter#mya", "neuter#mya",
			 new int[]{        }) /* no terms */
	;

}
