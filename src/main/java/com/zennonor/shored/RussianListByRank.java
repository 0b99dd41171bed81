package com.zennonor.shored;

import java.io.IOException;

/**
 * The words of one rank table of the dictionary, most frequent first.
 */
class RussianListByRank extends RussianList {
	private final int rank;

	RussianListByRank(String name, int rank, int builtin_idx) {
		super(name, SearchActivity.D.get_n_rank(rank), builtin_idx);
		this.rank = rank;
	}

	@Override
	int _from_cursor(int pos) {
		try {
			return SearchActivity.D.get_rank(rank, pos);
		} catch (IOException e) {
			return -1;
		}
	}
}
