/*
 * Defines the "TIME:seasons" list, short name "seasons", with fifteen integer values in written
 * order. Of these, 4714, 14797 and 45362 also belong to "TIME:moment".
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_169 {

	 /* "TIME:seasons" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("TIME:seasons", "seasons",
			 new int[]{        14796,
				               4714,
				               20829,
				               30107,
				               45362,
				               14804,
				               14797,
				               4716,
				               4717,
				               20831,
				               30108,
				               30106,
				               4709,
				               41354,
				               47470})
	;

}
