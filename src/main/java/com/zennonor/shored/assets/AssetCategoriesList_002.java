/*
 * Defines the BUSINESS:general category, index 2 in AssetCategories.l, created once when this
 * class initializes.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_002 {
    /**
     * The full name matches AssetCategories.l_names[2], and eighty-two unsorted ints follow. 41015
     * also appears in BUSINESS:hightech.
     */
    public static RussianListByListInt cat = new RussianListByListInt("BUSINESS:general",
	"general", new int[] { 10142, 41313, 41314, 50977, 28691, 10059, 18565, 41652, 29922, 10427, 39846, 54988, 55228, 5046, 37913, 39730, 50349, 37202, 41318, 13649, 52478, 7388, 53387, 13654, 13655, 7386, 55223, 47199, 30016, 37200, 50346, 49977, 39835, 39714, 13656, 39834, 40642, 40641, 30507, 39840, 37205, 565, 16941, 17231, 2829, 41642, 50986, 16346, 39736, 3569, 29642, 47188, 36508, 7383, 52938, 50353, 18414, 23962, 50979, 40636, 47781, 39845, 19210, 38450, 28715, 45421, 30391, 37912, 43202, 30395, 41015, 564, 28712, 31090, 36733, 48250, 29688, 41641, 28508, 14301, 15362, 37906
    });
}
