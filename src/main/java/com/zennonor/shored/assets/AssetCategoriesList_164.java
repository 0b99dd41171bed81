/*
 * Holds one list named "TIME:days", short name "days", with nine integer values; the array is
 * built once, when the class is first initialized.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_164 {

	 /* "TIME:days" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("TIME:days", "days",
			 new int[]{        36501,
				               6730,
				               48287,
				               54339,
				               41292,
				               49188,
				               6111,
				               7768,
				               25755})
	;

}
