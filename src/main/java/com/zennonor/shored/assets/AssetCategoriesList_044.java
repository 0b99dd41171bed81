/*
 * Fixed category list built at class load, titled after the colon, holding one word index.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_044 {

	 /* "HUMAN:aspect" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("HUMAN:aspect", "aspect",
			 new int[]{        29})
	;

}
