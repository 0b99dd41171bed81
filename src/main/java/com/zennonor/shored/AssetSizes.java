/*
 * Holds static int values, a version string and the ids of raw resources dict_1 through dict_5, in
 * that order.
 */
package com.zennonor.shored;

class AssetSizes {
    public static int sz_dict = 3698;
    public static int sz_toc = 884;
    public static int sz_mtoc = 182684;
    public static String dict_version = "2018/05/20";
    public static int[] t_raw_dict = {R.raw.dict_1, R.raw.dict_2, R.raw.dict_3, R.raw.dict_4, R.raw.dict_5};
}
