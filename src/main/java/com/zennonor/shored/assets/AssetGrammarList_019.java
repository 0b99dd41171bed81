/*
 * Publishes one static list tagged "NOUNS:neuter", named "neuter", holding seven int entries in
 * ascending order, reachable as the field cat.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_019 {

	 /* "NOUNS:neuter" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:neuter", "neuter",
			 new int[]{        15,
				               37,
				               38,
				               45,
				               50,
				               61,
				               81})
	;

}
