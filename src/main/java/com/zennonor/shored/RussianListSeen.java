/*
 * Reads the browsed words through the mapper when built, adds each seen word once, and flush
 * writes the items back with the pending lines.
 */
package com.zennonor.shored;

import java.io.IOException;
import java.util.Vector;

/**
 * The words browsed, in <stem>.seen, one "idx/tag" line each.
 */
class RussianListSeen extends RussianListAuto {

	RussianListSeen(String stem, String name, int day) throws IOException {
		super(stem + ListManager.suffixSeen, name, day, 0);
		Vector<Integer> v = new Vector<Integer>();
		// A failed read aborts construction instead of leaving an empty list.
		if (!mapper.read(null, v, pending))
			throw new IOException("cannot read " + stem + ListManager.suffixSeen);
		for (Integer idx : v)
			_add(idx);
	}

	void add_seen(int idx) {
		_add(idx);
	}

	@Override
	void flush() {
		mapper.write(null, items, pending, false);
	}
}
