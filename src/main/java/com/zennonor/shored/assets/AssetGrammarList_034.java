/*
 * Defines the empty "ROOT:голод" list, the second list under the ROOT node, at l[34].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_034 {

	 /* "ROOT:голод" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("ROOT:голод", "голод",
			 new int[]{        }) /* no terms */
	;

}
