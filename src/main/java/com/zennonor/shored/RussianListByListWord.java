package com.zennonor.shored;

/**
 * The words found by a search, in the order shown.
 */
class RussianListByListWord extends RussianListByListInt {

	RussianListByListWord(String name, int[] ids) {
		super(name, name, ids);
	}
}
