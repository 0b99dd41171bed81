/*
 * Four-button page navigator whose title shows the one-based page over the page count.
 */
package com.zennonor.shored;

import android.content.Context;

public class Nav4Buttons extends NavButtons {

	public Nav4Buttons(Context context, RussianList rl) {
		super(context, rl, 4);

	}

	@Override
	protected ButtonPage make(Context context, int i) {
		return new ButtonPage(context, rl, i);
	}

	@Override
	public String title() {
		// The addition runs before the string concatenation, so page 0 of 5 prints "1/5", not
		// "01/5".
		return ((RussianList) rl).page() + 1 + "/"
				+ ((RussianList) rl).get_n_page();
	}

	protected void movePrev(SearchActivity a) {
		bp[ButtonPage.BUTTON_MOVE_PREV].move(a);
	}

	protected void moveNext(SearchActivity a) {
		bp[ButtonPage.BUTTON_MOVE_NEXT].move(a);
	}

}
