/*
 * Defines the empty "NOUNS:femi#iia" list, whose short name keeps the "#" separators exactly as
 * written.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_007 {

	 /* "NOUNS:femi#iia" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:femi#iia", "femi#iia",
			 new int[]{        }) /* no terms */
	;

}
