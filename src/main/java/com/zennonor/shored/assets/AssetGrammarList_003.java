/*
 * Defines the empty "CARDIN:any" list, the only list the CARDIN node holds, stored at l[3].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_003 {

	 /* "CARDIN:any" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("CARDIN:any", "any",
			 new int[]{        }) /* no terms */
	;

}
