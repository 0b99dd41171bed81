/*
 * Abstract table row of n navigation buttons with a title cell among them. Subclasses supply each
 * button through make, the title text, and the prev and next moves. The constructor calls make and
 * title before any subclass constructor body runs, so those overrides can rely only on rl and bp
 * set here.
 */
package com.zennonor.shored;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableRow;

public abstract class NavButtons extends TableRow {

	protected Movable rl;
	protected ButtonPage[] bp;
	
	public NavButtons(Context context, Movable r, int n_buttons) {

		super(context);
		rl = r;
		bp = new ButtonPage[n_buttons];
		final TableRow tr = this;

		// Side margin in pixels for the whole row.
		int m = 2;

		tr.setGravity(Gravity.CENTER);
		tr.setOrientation(TableRow.VERTICAL);
		tr.setGravity(Gravity.CENTER_VERTICAL);

		tr.setBackgroundColor(MyPreferences.ColorLink);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(m, 0, m, 30);
		tr.setLayoutParams(params);

		{
			TableRow.LayoutParams params2;
			float weight = 0.1f;
			// Every button and the title cell get width 0 with the same weight, so they share the
			// row width equally.
			for (int i = 0; i < bp.length; i++) {
				bp[i] = make(context, i);
				bp[i].setGravity(Gravity.CENTER);
				params2 = new TableRow.LayoutParams(
						0, LayoutParams.MATCH_PARENT, weight);
				params2.setMargins(i == 0 ? 2 : 0, 2, 2, 2);
				tr.addView(bp[i], params2);

				// the title sits in the middle of the buttons
				if (i == bp.length / 2 - 1) {
					MyTextView titleTextView = new MyTextView(context, title(), MyPreferences.TextSize);

					titleTextView.setGravity(Gravity.CENTER);
					titleTextView.setBackgroundColor(bp[0].getBackgroundColor());
					titleTextView.setPadding(0, 15, 0, 15);

					params2 = new TableRow.LayoutParams(
							0, LayoutParams.MATCH_PARENT, weight);
					params2.setMargins(0, 2, 2, 2);
					tr.addView(titleTextView, params2);
				}
			}
		}
	}

	abstract public String title();

	/**
	 * Bit n-1-i keeps button i, so the highest bit maps to the first button; with 4 buttons,
	 * 0b1010 keeps buttons 0 and 2 and disables 1 and 3. Buttons are only disabled here, never
	 * re-enabled.
	 */
	public void setFlags(int flags) {

		for (int i = 0; i < bp.length; i++)
			if ((flags & (1 << (bp.length - 1 - i))) == 0)
				bp[i].disable();
	}

	protected abstract void movePrev(SearchActivity a);

	protected abstract void moveNext(SearchActivity a);
	
	protected abstract ButtonPage make(Context context, int i);
}
