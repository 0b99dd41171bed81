/*
 * Defines the empty "NOUNS:masc#irreg#plur#ya" list, held at l[12] and ninth among the NOUNS
 * node's lists.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_012 {

	 /* "NOUNS:masc#irreg#plur#ya" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:masc#irreg#plur#ya", "masc#irreg#plur#ya",
			 new int[]{        }) /* no terms */
	;

}
