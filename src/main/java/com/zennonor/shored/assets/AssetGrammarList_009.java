/*
 * Defines the empty "NOUNS:masc#consonant" list; its short name is everything after the colon,
 * "masc#consonant".
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_009 {

	 /* "NOUNS:masc#consonant" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:masc#consonant", "masc#consonant",
			 new int[]{        }) /* no terms */
	;

}
