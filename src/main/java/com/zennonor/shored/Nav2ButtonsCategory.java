/*
 * Two-button navigator for a CategoryList built from ButtonNextWord buttons, titled with the name
 * and one-based cursor; movePrev and moveNext have empty bodies.
 */
package com.zennonor.shored;

import android.content.Context;

class Nav2ButtonsCategory extends NavButtons {

	public Nav2ButtonsCategory(Context context, CategoryList r) {
		super(context, r, 2);
	}

	@Override
	public String title() {
		return rl.get_name() + ": " + (rl.get_cursor() + 1);
	}

	protected void movePrev(SearchActivity a) {
	}

	protected void moveNext(SearchActivity a) {
	}

	@Override
	public ButtonPage make(Context context, int i) {
		return new ButtonNextWord(context, rl, i);
	}
}
