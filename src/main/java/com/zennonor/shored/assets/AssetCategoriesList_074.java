/*
 * Builds one static RussianListByListInt for "LANGUAGE:pronoun" with label "pronoun" from five
 * ascending ints: 36, 41, 69, 79, 80.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_074 {

	 /* "LANGUAGE:pronoun" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("LANGUAGE:pronoun", "pronoun",
			 new int[]{        36,
				               41,
				               69,
				               79,
				               80})
	;

}
