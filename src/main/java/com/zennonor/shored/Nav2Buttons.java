/*
 * Two-button navigator over a RussianList; the title shows the list name and the one-based cursor,
 * and prev and next call move on the ButtonNextWord at index 0 and 1.
 */
package com.zennonor.shored;

import android.content.Context;

public class Nav2Buttons extends NavButtons {

	public Nav2Buttons(Context context, RussianList r) {
		super(context, r, 2);
	}

	@Override
	public String title() {
		return rl.get_name() + ": " + (rl.get_cursor() + 1);
	}

	protected void movePrev(SearchActivity a) {
		bp[0].move(a);
	}

	protected void moveNext(SearchActivity a) {
		bp[1].move(a);
	}

	@Override
	public ButtonPage make(Context context, int i) {
		return new ButtonNextWord(context, rl, i);
	}
}
