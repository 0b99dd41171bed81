/*
 * Home screen; go always shows the top screen and returns 0, so fallback stops here.
 */
package com.zennonor.shored;

class NavigateContextTop implements NavigateContext {
	NavigateContextTop() {
	}

	public int go(SearchActivity a) {
		a.show_top();
		return 0;
	}
}
