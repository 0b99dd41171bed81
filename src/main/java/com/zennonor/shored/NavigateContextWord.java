/*
 * Saved word screen with its list; update swaps only the word, and go reshows both.
 */
package com.zennonor.shored;

class NavigateContextWord implements NavigateContext {
	private Word w;
	private RussianList rl;
	
	NavigateContextWord(RussianList rl, Word w) {
		this.rl = rl;
		this.w = w;
	}
	void update(Word w)
	{
		this.w = w;
	}
	public int go(SearchActivity a) {
				a.show_word(w, rl);
				return 0;
	}
}
