package com.zennonor.shored;

import java.io.IOException;
import java.util.Vector;

/**
 * A list made by the user, kept in <name>.bkm in the user's order. Words the dictionary does not
 * hold yet stay as pending "-1/tag" lines and are written back on each flush.
 */
class RussianListBookmark extends RussianList {
	private final ListFileMapper mapper;
	private final Vector<Integer> items = new Vector<Integer>();
	private final Vector<String> pending = new Vector<String>();
	private boolean fl_trans = false;

	RussianListBookmark(String name) throws IOException {
		super(name, 0, -1);
		mapper = new ListFileMapper(name + ListManager.suffixBookmark, 0);
		Vector<Integer> v = new Vector<Integer>();
		if (!mapper.read(null, v, pending))
			throw new IOException("cannot read " + name + ListManager.suffixBookmark);
		// A word listed twice is kept once, at its first place.
		for (Integer idx : v)
			add(idx);
	}

	/**
	 * From now on each flush writes every word's translation as a comment, so the file on storage
	 * carries the meanings.
	 */
	void setMeaning() {
		fl_trans = true;
	}

	@Override
	int _from_cursor(int pos) {
		return pos >= 0 && pos < items.size() ? items.elementAt(pos) : -1;
	}

	boolean has_item(int idx) {
		return items.contains(idx);
	}

	/**
	 * Adds the word if absent, else removes it; true when it was added.
	 */
	boolean reverse(int idx) {
		if (remove(idx))
			return false;
		return add(idx);
	}

	/**
	 * True only when the word was not in the list yet.
	 */
	boolean add(int idx) {
		if (items.contains(idx))
			return false;
		items.add(idx);
		set_max(items.size());
		return true;
	}

	boolean remove(int idx) {
		if (!items.removeElement(idx))
			return false;
		set_max(items.size());
		if (cursor >= max && cursor > 0)
			cursor = max - 1;
		return true;
	}

	void flush() {
		mapper.write(null, items, pending, fl_trans);
	}

	void erase() {
		mapper.delete();
	}
}
