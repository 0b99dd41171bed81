/*
 * Defines the "TIME:months" list, short name "months", with fifteen integer values. Its value
 * 22554 is also present in "TIME:duration" and "TIME:moment".
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_168 {

	 /* "TIME:months" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("TIME:months", "months",
			 new int[]{        55677,
				               53056,
				               22025,
				               1131,
				               21614,
				               16605,
				               16603,
				               142,
				               45575,
				               29453,
				               27587,
				               10070,
				               36179,
				               11929,
				               22554})
	;

}
