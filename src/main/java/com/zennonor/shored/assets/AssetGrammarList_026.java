/*
 * Defines "PRONOUNS:demonstratif" with two values, 50652 and 55489, both of which are also in
 * "PRONOUNS:XXX".
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_026 {

	 /* "PRONOUNS:demonstratif" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("PRONOUNS:demonstratif", "demonstratif",
			 new int[]{        50652,
				               55489})
	;

}
