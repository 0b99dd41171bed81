/*
 * Defines the empty "NOUNS:soft#sign#femi" list, the eighteenth of the nineteen NOUNS lists, at
 * l[21].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_021 {

	 /* "NOUNS:soft#sign#femi" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:soft#sign#femi", "soft#sign#femi",
			 new int[]{        }) /* no terms */
	;

}
