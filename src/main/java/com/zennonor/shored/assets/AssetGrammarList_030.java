/*
 * Defines "PRONOUNS:personal" with nine integer values kept in written order. It is l[30] and the
 * seventh of the nine lists under the PRONOUNS node.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_030 {

	 /* "PRONOUNS:personal" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("PRONOUNS:personal", "personal",
			 new int[]{        29570,
				               55574,
				               29571,
				               29582,
				               23808,
				               6828,
				               45308,
				               29587,
				               51175})
	;

}
