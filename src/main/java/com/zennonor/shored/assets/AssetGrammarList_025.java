/*
 * Defines the empty "PRONOUNS:any" list, the second of the nine PRONOUNS lists, at l[25].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_025 {

	 /* "PRONOUNS:any" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("PRONOUNS:any", "any",
			 new int[]{        }) /* no terms */
	;

}
