/*
 * Saved search text; replaying it puts the text back into the activity's ed, and empty text
 * returns -1 so Navigate goes back further.
 */
package com.zennonor.shored;

class NavigateContextSearch implements NavigateContext {
	private String search;

	NavigateContextSearch(String s) {
		search = s;
	}

	public int go(SearchActivity a) {
		if (search.length() == 0)
			return -1;
		a.ed.set(search);
		return 0;
	}
}
