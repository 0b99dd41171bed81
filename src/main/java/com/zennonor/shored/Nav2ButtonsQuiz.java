/*
 * Two-button quiz navigator using ButtonNextWordQuizz buttons, titled "name: cursor+1/size", e.g.
 * cursor 2 of 20 reads "name: 3/20"; movePrev and moveNext are empty.
 */
package com.zennonor.shored;

import android.content.Context;

public class Nav2ButtonsQuiz extends NavButtons {

	public Nav2ButtonsQuiz(Context context, RussianList r, boolean fl_disable) {
		super(context, r, 2);
		// bp is already filled by the superclass constructor, so all buttons can be disabled here.
		if (fl_disable)
			disable();
	}

	@Override
	public String title() {
		return rl.get_name() + ": " + (rl.get_cursor() + 1) + "/" + rl.get_size();
	}

	protected void movePrev(SearchActivity a) {
	}

	protected void moveNext(SearchActivity a) {
	}

	@Override
	public ButtonPage make(Context context, int i) {
		// rl must be a RussianListForQuiz or the cast throws.
		return new ButtonNextWordQuizz(context, (RussianListForQuiz) rl, i);
	}

	public void disable() {
		for (int i = 0; i < bp.length; i++)
			bp[i].disable();
	}
}
