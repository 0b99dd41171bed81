/*
 * Defines "PRONOUNS:undetermined" with fifteen integer values. The last three, 54150 to 54152,
 * share source lines but are ordinary elements, so the array length stays fifteen and they keep
 * the order in which they are written.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetGrammarList_032 {

	 /* "PRONOUNS:undetermined" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("PRONOUNS:undetermined", "undetermined",
			 new int[]{        16763,
				               54494,
				               19992,
				               16762,
				               54493,
				               19991,
				               18110,
				               54492,
				               18102,
				               18104,
				               19990,
				               16761,
				        54150, 54151,
				        54152})
	;

}
