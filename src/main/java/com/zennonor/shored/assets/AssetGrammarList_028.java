/*
 * Defines "PRONOUNS:interrogatif" with two values, 54489 and 19989, each of which is also listed
 * in "PRONOUNS:XXX".
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_028 {

	 /* "PRONOUNS:interrogatif" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("PRONOUNS:interrogatif", "interrogatif",
			 new int[]{        54489,
				               19989})
	;

}
