/*
 * Defines the BUSINESS:energy category, index 0 in AssetCategories, with thirteen ints in no
 * sorted order.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.RussianListByListInt;

public class AssetCategoriesList_000 {
    public static RussianListByListInt cat = new RussianListByListInt("BUSINESS:energy",
	"energy", new int[] { 55372, 53536, 15320, 27177, 10822, 43632, 42208, 1491, 50570, 54676, 10817, 55608, 9087
    });
}
