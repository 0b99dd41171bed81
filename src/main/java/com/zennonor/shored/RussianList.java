package com.zennonor.shored;

import java.util.Vector;

/**
 * A named list of word indices with a cursor. Subclasses give the item count in max and the word
 * index at each position through _from_cursor; the list screen shows it page by page.
 */
public abstract class RussianList implements Movable {
	private final String name;
	private final int builtin_idx;
	String title;
	int max;
	int cursor;
	private int page_sz = 50;

	/**
	 * builtin_idx is the position among the built-in lists of its kind, -1 for any other list.
	 */
	RussianList(String name, int max, int builtin_idx) {
		this.name = name;
		this.title = name;
		this.max = max;
		this.builtin_idx = builtin_idx;
	}

	/**
	 * Word index at pos, -1 out of range.
	 */
	abstract int _from_cursor(int pos);

	void set_cursor(int c) {
		cursor = c;
	}

	void set_max(int m) {
		max = m;
	}

	void set_page_sz(int sz) {
		page_sz = sz;
	}

	int page() {
		return cursor / page_sz;
	}

	int get_n_page() {
		return (max + page_sz - 1) / page_sz;
	}

	/**
	 * The words of the current page; an index that builds no word is left out.
	 */
	Word[] get_page() {
		Vector<Word> v = new Vector<Word>();
		int end = Math.min(max, (page() + 1) * page_sz);
		for (int pos = page() * page_sz; pos < end; pos++) {
			Word w = from_cursor(pos);
			if (w != null) v.add(w);
		}
		return v.toArray(new Word[v.size()]);
	}

	/**
	 * Bits 8, 4, 2, 1: first, previous, next and last page can be reached.
	 */
	byte get_flags() {
		byte flags = 0;
		if (page() > 0) flags |= 0xC;
		if (page() + 1 < get_n_page()) flags |= 0x3;
		return flags;
	}

	public void move_first() {
		cursor = 0;
	}

	public void move_prev() {
		if (page() > 0) cursor = (page() - 1) * page_sz;
	}

	public void move_next() {
		if (page() + 1 < get_n_page()) cursor = (page() + 1) * page_sz;
	}

	public void move_last() {
		if (max > 0) cursor = (get_n_page() - 1) * page_sz;
	}

	public Word move_next_word() {
		return _move_word(1);
	}

	public Word move_prev_word() {
		return _move_word(-1);
	}

	/**
	 * Steps over the indices that build no word; at an end the cursor stays and null comes back.
	 */
	private Word _move_word(int step) {
		for (int pos = cursor + step; pos >= 0 && pos < max; pos += step) {
			Word w = from_cursor(pos);
			if (w != null) {
				cursor = pos;
				return w;
			}
		}
		return null;
	}

	public String get_tag(int pos) {
		if (pos < 0 || pos >= max) return null;
		try {
			return new LightWord(SearchActivity.D, _from_cursor(pos)).get_tag();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * The word at pos with its position as cursor, null when none builds.
	 */
	Word from_cursor(int pos) {
		if (pos < 0 || pos >= max) return null;
		int idx = _from_cursor(pos);
		if (idx < 0) return null;
		try {
			Word w = new Word(SearchActivity.D, idx);
			w.set_cursor(pos);
			return w;
		} catch (Exception e) {
			return null;
		}
	}

	int get_idx(int pos) {
		return _from_cursor(pos);
	}

	public String get_name() {
		return name;
	}

	String get_itemtitle() {
		return title;
	}

	/**
	 * The name, a space, then the size: callers cut it at the first space.
	 */
	String get_name_card() {
		return name + " (" + max + ")";
	}

	public int get_size() {
		return max;
	}

	public int get_cursor() {
		return cursor;
	}

	boolean isEmpty() {
		return max == 0;
	}

	/**
	 * Builds the content of a list made on demand; the others have it already.
	 */
	void realize() {
	}

	int get_builtin_idx() {
		return builtin_idx;
	}
}
