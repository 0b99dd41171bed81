/*
 * Defines "PRONOUNS:negatif" with three integer values, filed under the PRONOUNS node as l[29].
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_029 {

	 /* "PRONOUNS:negatif" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("PRONOUNS:negatif", "negatif",
			 new int[]{        27375,
				               27324,
				               27310})
	;

}
