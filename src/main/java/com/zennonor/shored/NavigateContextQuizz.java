/*
 * Saved quiz screen holding the word, the ask flag and the list; update changes the word and flag
 * but keeps the list.
 */
package com.zennonor.shored;

class NavigateContextQuizz implements NavigateContext {
	private Word w;
	private boolean fl_ask;
	private RussianList rl;

	NavigateContextQuizz(RussianList rl, boolean fl_ask, Word w) {
		this.rl = rl;
		this.fl_ask = fl_ask;
		this.w = w;
	}

	public int go(SearchActivity a) {
		// rl must be a RussianListForQuiz or the cast throws.
		a.show_word_quiz((RussianListForQuiz) rl, w, fl_ask);
		return 0;
	}

	void update(Word w, boolean fl_ask) {
		this.fl_ask = fl_ask;
		this.w = w;
	}
}
