/*
 * Builds one static RussianListByListInt for "LANGUAGE:expression" with label "expression" from
 * six ints listed in ascending order, 9 through 63; the label is the text after the colon.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_071 {

	 /* "LANGUAGE:expression" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("LANGUAGE:expression", "expression",
			 new int[]{        9,
				               11,
				               22,
				               43,
				               59,
				               63})
	;

}
