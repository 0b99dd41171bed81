package com.zennonor.shored.assets;

public class AssetAlpha {
	/**
	 * Holds 34 values that never decrease, for the 83 words of the sample dictionary. Equal
	 * neighbours leave zero-width gaps for the nine letters without words (е, й, ф, ц, щ, ъ, ы, ь,
	 * ю), and the last two values are both 83.
	 */
	public static int[] t_alpha = { 0, 2, 7, 9, 11, 19, 19,
		20, 22, 25, 25, 31, 32, 39, 45,
		48, 54, 57, 68, 70, 72, 72, 75,
		75, 77, 78, 78, 78, 78, 78, 80,
		80, 83, 83
	};
}
