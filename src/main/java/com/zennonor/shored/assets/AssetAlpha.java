package com.zennonor.shored.assets;

public class AssetAlpha {
	/**
	 * Holds 34 values that never decrease. The four equal 55166 entries leave three zero-width
	 * gaps.
	 */
	public static int[] t_alpha = { 0, 1623, 4109, 7915, 9630, 11830, 12040,
		12463, 15093, 16607, 16616, 20324, 21513, 23917, 27663,
		31722, 41301, 44332, 49717, 51264, 52937, 53409, 53867,
		54080, 54585, 55093, 55166, 55166, 55166, 55166, 55509,
		55574, 55767, 55768
	};
}
