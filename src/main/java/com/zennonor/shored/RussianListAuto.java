package com.zennonor.shored;

import java.io.IOException;
import java.util.Vector;

/**
 * A history list kept by the app: the words met on one day (day 0 is today, k is k days ago) or
 * ever (day -1). Each word is held once, in the order first met.
 */
abstract class RussianListAuto extends RussianList {
	private final int day;
	final ListFileMapper mapper;
	final Vector<Integer> items = new Vector<Integer>();
	final Vector<String> pending = new Vector<String>();

	/**
	 * The mapper is made here, so a freshly installed dictionary realigns the file first.
	 */
	RussianListAuto(String file, String name, int day, int nb_args) throws IOException {
		super(name, 0, -1);
		this.day = day;
		mapper = new ListFileMapper(file, nb_args);
	}

	@Override
	int _from_cursor(int pos) {
		return pos >= 0 && pos < items.size() ? items.elementAt(pos) : -1;
	}

	/**
	 * True when the word was not held yet.
	 */
	boolean _add(int idx) {
		if (items.contains(idx))
			return false;
		items.add(idx);
		set_max(items.size());
		return true;
	}

	int get_day() {
		return day;
	}

	abstract void flush();

	void erase() {
		mapper.delete();
	}
}
