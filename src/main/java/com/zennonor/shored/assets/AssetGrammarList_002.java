/*
 * Defines the empty "ANY:palindroms" list, the second under the ANY node and entry l[2] of
 * AssetGrammar.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_002 {

	 /* "ANY:palindroms" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("ANY:palindroms", "palindroms",
			 new int[]{        }) /* no terms */
	;

}
