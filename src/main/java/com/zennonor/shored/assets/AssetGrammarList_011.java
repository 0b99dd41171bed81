/*
 * Defines the empty "NOUNS:masc#irreg#plur#soft#sign#ya" list; its short name drops only the
 * "NOUNS:" prefix and so stays this long.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_011 {

	 /* "NOUNS:masc#irreg#plur#soft#sign#ya" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("NOUNS:masc#irreg#plur#soft#sign#ya", "masc#irreg#plur#soft#sign#ya",
			 new int[]{        }) /* no terms */
	;

}
