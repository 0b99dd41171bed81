/*
 * Saved list screen; go passes only the list to show_list, and _pos is kept alongside it.
 */
package com.zennonor.shored;

class NavigateContextList implements NavigateContext{
	private int _pos;
	private RussianList _rl;
	NavigateContextList(RussianList rl, int pos) {
		_rl = rl;
		_pos = pos;
	}
	void update(RussianList r, int pos) {
		_rl = r;
		_pos = pos;
	}
	public int go(SearchActivity a) {
		a.show_list(_rl);
		return 0;
	}
}
