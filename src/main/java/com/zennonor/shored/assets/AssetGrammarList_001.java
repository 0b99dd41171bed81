/*
 * Defines the empty "ANY:long#names" list, the first of two lists under the ANY node, at l[1].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_001 {

	 /* "ANY:long#names" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("ANY:long#names", "long#names",
			 new int[]{        }) /* no terms */
	;

}
