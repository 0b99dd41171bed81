/*
 * Defines the "TIME:moment" list, short name "moment", with fifty-eight integer values created
 * once at class initialization.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

/**
 * The values keep their written order, which is not ascending: 8780 comes before 6450. Several are
 * shared with the other TIME lists. 4714, 14797 and 45362 also sit in "TIME:seasons", and 25755 is
 * in "TIME:days" and "TIME:duration" too.
 */
public class AssetCategoriesList_167 {

	 /* "TIME:moment" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("TIME:moment", "moment",
			 new int[]{        8780,
				               6450,
				               10219,
				               54107,
				               27582,
				               52782,
				               4781,
				               45334,
				               22554,
				               25755,
				               23316,
				               5772,
				               39859,
				               4457,
				               54416,
				               47180,
				               27581,
				               28523,
				               29042,
				               33410,
				               22739,
				               27634,
				               4714,
				               22238,
				               20826,
				               4797,
				               47731,
				               37615,
				               22239,
				               13941,
				               45335,
				               14797,
				               55414,
				               4787,
				               52775,
				               27635,
				               24468,
				               17430,
				               54110,
				               35905,
				               9731,
				               45362,
				               48819,
				               11926,
				               55403,
				               50052,
				               10736,
				               50002,
				               54011,
				               50456,
				               10846,
				               47249,
				               47251,
				               36093,
				               24195,
				               16785,
				               4791,
				               52788})
	;

}
