package com.zennonor.shored;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

public class MyTextView extends TextView implements View.OnClickListener {

	int rank = -1;
	boolean fl_selected = false;
	SpannableString text;

	public MyTextView(Context ctx, SpannableString cs, int sz) {

		super(ctx);
		setText(cs);
		setTextSize(sz);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.WHITE);
		
		text = cs;
	}

	/**
	 * A one-line string with a colon shows only the text after the first colon and before any
	 * second one. "Page: 3" shows " 3" with its leading space, and "Page:" shows nothing.
	 */
	public MyTextView(Context ctx, String cs, int sz) {
		super(ctx);
		if (!cs.contains("\n") && cs.contains(":"))
			text = new SpannableString(cs.split(":", -1)[1]);
		else
			text = new SpannableString(cs);
		setText(text);
		setTextSize(sz);
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.WHITE);
	}

	/**
	 * The click listener is attached here, so the view toggles only after setRank has been called.
	 */
	public void setRank(int r, boolean flag) {
		rank = r;
		fl_selected = flag;
		setTextColor(fl_selected ? Color.RED : Color.BLACK);
		setOnClickListener(this);
	}
	
	/**
	 * An unselected view reports -1 whatever its rank.
	 */
	public int getRank() {
		return fl_selected ? rank : -1;
	}
	
	SpannableString get_span() {
		return text;
	}
	
	@Override
	public void onClick(View v) {
		fl_selected = !fl_selected;
		setTextColor(fl_selected ? Color.RED : Color.BLACK);
	}

}
