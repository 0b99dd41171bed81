/*
 * Defines "PRONOUNS:XXX" with eleven integer values. It holds every value of the demonstratif and
 * interrogatif lists, plus two determinatif values and four possessif values.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_024 {

	 /* "PRONOUNS:XXX" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("PRONOUNS:XXX", "XXX",
			 new int[]{        54489,
				               50652,
				               4739,
				               55489,
				               19989,
				               23208,
				               45132,
				               44435,
				               25421,
				               4285,
				               49996})
	;

}
