/*
 * A link span with no underline: a tap builds the Word at index from SearchActivity.D and hands it
 * to push_show_word, and a failed lookup only prints a stack trace.
 */
package com.zennonor.shored;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

class MyClickableSpan extends ClickableSpan {

	@Override
	public void updateDrawState(TextPaint ds) {// override updateDrawState
	    ds.setUnderlineText(false); // set to false to remove underline
	}
 
	@Override
	public void onClick(View widget) {
	    Word w = null;
		try {
			w = new Word(SearchActivity.D, index);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		act.push_show_word(w);
    } 
	MyClickableSpan(SearchActivity _act, int _index) { 
		act = _act; index = _index; 
	}
 
	private SearchActivity act;
	private final int index;
}
