/*
 * Defines the empty "PREPOS:any" list, the only one under the PREPOS node, stored at l[23].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_023 {

	 /* "PREPOS:any" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("PREPOS:any", "any",
			 new int[]{        }) /* no terms */
	;

}
