/*
 * Defines the "TIME:duration" list, short name "duration", with thirty integer values stored in
 * one public static field at class initialization.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

/**
 * Ten of these values, including 8780, 22554 and 25755, also appear in "TIME:moment", so one value
 * can belong to several lists at once.
 */
public class AssetCategoriesList_165 {

	 /* "TIME:duration" */
	 public static RussianListByListInt cat =
		 new RussianListByListInt("TIME:duration", "duration",
			 new int[]{        8780,
				               6450,
				               54107,
				               22922,
				               12134,
				               22554,
				               25755,
				               23316,
				               45425,
				               29189,
				               11046,
				               38403,
				               48328,
				               33410,
				               22739,
				               35121,
				               32272,
				               4797,
				               36292,
				               6445,
				               4794,
				               34524,
				               10926,
				               54351,
				               26589,
				               10330,
				               48819,
				               10729,
				               37163,
				               4796})
	;

}
