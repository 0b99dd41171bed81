/*
 * Defines the empty "NOUNS:indeclinable" list, entry l[8], grouped with the other NOUNS lists
 * under one node.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_008 {

	 /* "NOUNS:indeclinable" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:indeclinable", "indeclinable",
			 new int[]{        }) /* no terms */
	;

}
