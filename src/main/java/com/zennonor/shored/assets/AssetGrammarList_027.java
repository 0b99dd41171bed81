/*
 * Defines "PRONOUNS:determinatif" with eight integer values at l[27]. Two of them, 4739 and 44435,
 * also appear in "PRONOUNS:XXX"; the other six do not.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_027 {

	 /* "PRONOUNS:determinatif" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("PRONOUNS:determinatif", "determinatif",
			 new int[]{        4739,
				               49807,
				               29011,
				               44647,
				               44435,
				               16696,
				               21457,
				               48841})
	;

}
