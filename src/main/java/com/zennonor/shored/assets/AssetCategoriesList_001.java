/*
 * Defines the BUSINESS:finances category, index 1 of AssetCategories.l and the second list of the
 * BUSINESS node.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_001 {
    /**
     * Holds seventy-eight unsorted ints. Some, such as 13655, also appear in BUSINESS:general, so
     * one value can sit in several categories.
     */
    public static RussianListByListInt cat = new RussianListByListInt("BUSINESS:finances",
	"finances", new int[] { 15750, 10220, 47727, 48308, 44064, 54434, 49589, 52399, 11092, 20221, 40702, 47771, 33982, 11045, 2059, 17984, 34616, 3190, 13655, 35176, 12641, 3896, 53185, 596, 53971, 47177, 5330, 22417, 2944, 53269, 4090, 22138, 13924, 5336, 31428, 38300, 19030, 35184, 24614, 53972, 11418, 43016, 35529, 50759, 15810, 3189, 19706, 17014, 39289, 52876, 10209, 43984, 5388, 13922, 23344, 24616, 22857, 27394, 12052, 17017, 17251, 45381, 4195, 5683, 6952, 19577, 36377, 14011, 45260, 6949, 5332, 43390, 20915, 4017, 45273, 12054, 13927, 3193
    });
}
