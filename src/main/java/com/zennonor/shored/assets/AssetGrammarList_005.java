/*
 * Defines the empty "NOUNS:femi#a" list; its array is not null but has zero elements, and it sits
 * at l[5].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_005 {

	 /* "NOUNS:femi#a" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:femi#a", "femi#a",
			 new int[]{        }) /* no terms */
	;

}
