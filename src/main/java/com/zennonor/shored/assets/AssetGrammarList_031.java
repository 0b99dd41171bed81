/*
 * Defines "PRONOUNS:possessif" with five values. The first four also belong to "PRONOUNS:XXX",
 * while 54149 is not among XXX's values.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_031 {

	 /* "PRONOUNS:possessif" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("PRONOUNS:possessif", "possessif",
			 new int[]{        23208,
				               45132,
				               25421,
				               49996,
				               54149})
	;

}
