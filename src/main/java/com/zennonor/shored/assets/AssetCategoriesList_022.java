/*
 * Fixed category list built at class load, titled by the part after the colon, holding one word
 * index.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_022 {

	 /* "EDUCATION:institution" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("EDUCATION:institution", "institution",
			 new int[]{        77})
	;

}
