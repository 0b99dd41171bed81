/*
 * Defines "ADVERBS:any" with a zero-length array; it is l[0] and the only list under the ADVERBS
 * node.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_000 {

	 /* "ADVERBS:any" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("ADVERBS:any", "any",
			 new int[]{        }) /* no terms */
	;

}
