package com.zennonor.shored;

import com.zennonor.shored.assets.AssetAlpha;

/**
 * The words of one initial letter: the word block is sorted, so they run from t_alpha[letter] up
 * to t_alpha[letter+1].
 */
class RussianListByAlpha extends RussianList {
	private final int first;

	RussianListByAlpha(String name, byte letter, int builtin_idx) {
		super(name, AssetAlpha.t_alpha[letter + 1] - AssetAlpha.t_alpha[letter], builtin_idx);
		first = AssetAlpha.t_alpha[letter];
	}

	@Override
	int _from_cursor(int pos) {
		return pos >= 0 && pos < max ? first + pos : -1;
	}
}
