/*
 * Defines "NOUNS:no#gender", which holds exactly one integer, 10220, and is stored as l[20].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_020 {

	 /* "NOUNS:no#gender" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:no#gender", "no#gender",
			 new int[]{        10220 })
	;

}
