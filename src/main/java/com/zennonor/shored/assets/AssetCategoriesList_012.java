/*
 * Fixed category list built at class load, titled after the colon, holding one word index.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_012 {

	 /* "COMMUNICATION:mail" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("COMMUNICATION:mail", "mail",
			 new int[]{        50})
	;

}
