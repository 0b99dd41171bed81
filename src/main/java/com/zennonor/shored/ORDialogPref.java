/*
 * Builds a scrollable white settings panel with four titled radio groups: case order, rows per
 * list, text size percent and accent colorization. Each group starts checked from the values in
 * the ORDialogPrefContext passed in. flush() copies the checked buttons back into that same
 * context and replaces unexpected ids with defaults. Saving is left to the context, which the
 * caller gets back through get_ctx. Each section is built the same way: a title, a one-pixel black
 * rule, then the group.
 */
package com.zennonor.shored;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

class ORDialogPref extends ScrollView
{
	private ORDialogPrefContext ctx;
	private RadioGroup rg_rows, rg_text_sz, rg_declention, rg_color_accent;

	public ORDialogPref(SearchActivity activity, ORDialogPrefContext ctx) {
		super(activity);
		this.ctx = ctx;
		// Every title and button uses this one text size, read once when the panel is built.
		int font = MyPreferences.TextSize;
		LinearLayout ll = new LinearLayout(activity);
		ll.setOrientation(LinearLayout.VERTICAL);
		ll.setBackgroundColor(Color.WHITE);
		MyTextView tv = new MyTextView(activity, activity.getResources().getString(R.string.dialog_caseorder), MyPreferences.TextSize);
		tv.setTextSize(font);
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.addView(tv);
		// The one-pixel-high black view acts as a divider under the title; the same three steps
		// come before every group.
		View v = new View(activity);
		v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
		v.setBackgroundColor(Color.BLACK);
		ll.addView(v);
		rg_declention = new RadioGroup(activity);
		rg_declention.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.addView(rg_declention);		
		RadioButton rb = new RadioButton(activity);
		rb.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
		// The ids in this group are 0 and 1, and flush reads id 0 as nagdip on, so the ids carry
		// the meaning, not the order of the buttons.
		rb.setId(0);
		rb.setTextColor(Color.BLACK);
		rb.setTextSize(font);
		rb.setBackgroundColor(Color.WHITE);
		rb.setText(activity.getResources().getString(R.string.dialog_NAGDIP));
		// Checked as the default; if the second button is checked below, the RadioGroup unchecks
		// this one, since a group keeps only one child checked.
		rb.setChecked(true);
		rg_declention.addView(rb);
		rb = new RadioButton(activity);
		rb.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
		rb.setId(1);
		rb.setTextColor(Color.BLACK);
		rb.setTextSize(font);
		rb.setBackgroundColor(Color.WHITE);
		rb.setText(activity.getResources().getString(R.string.dialog_NGDAIP));
		rg_declention.addView(rb);
		if(!ctx.get_nagdip())
			rb.setChecked(true); // check the second button when nagdip is off
		tv = new MyTextView(activity, activity.getResources().getString(R.string.dialog_rowslist), MyPreferences.TextSize);
		tv.setTextSize(font);
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.addView(tv);
		v = new View(activity);
		v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
		v.setBackgroundColor(Color.BLACK);
		ll.addView(v);
		rg_rows = new RadioGroup(activity);
		rg_rows.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		rg_rows.setOrientation(RadioGroup.HORIZONTAL);
		ll.addView(rg_rows);
		// Each id and label is the row count itself: 25, then doubled to 50 and 100. If the stored
		// count is none of these, no button starts checked.
		Integer code = 25;
		for(int i=0;i<3;i++) {
			rb = new RadioButton(activity);
			rb.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
			rb.setId(code);
			rb.setTextColor(Color.BLACK);
			rb.setTextSize(font);
			rb.setBackgroundColor(Color.WHITE);
			rb.setText(code.toString());
			// code is unboxed here, so the values are compared, not the object references.
			if(code == ctx.get_nb_rows())
				rb.setChecked(true);
			rg_rows.addView(rb);
			code *= 2;
		}
		tv = new MyTextView(activity, activity.getResources().getString(R.string.dialog_charsize), MyPreferences.TextSize);
		tv.setTextSize(font);
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.addView(tv);
		int text_percent = ctx.get_text_percent();
		v = new View(activity);
		v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
		v.setBackgroundColor(Color.BLACK);
		ll.addView(v);
		rg_text_sz = new RadioGroup(activity);
		rg_text_sz.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		rg_text_sz.setOrientation(RadioGroup.HORIZONTAL);
		ll.addView(rg_text_sz);
		// The five sizes are 50, 75, 100, 125 and 150, and each button's id equals its percent,
		// shown for example as "75%".
		code = 50;
		for(int i=0;i<5;i++) {
			rb = new RadioButton(activity);
			rb.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
			rb.setId(code);
			rb.setTextColor(Color.BLACK);
			rb.setTextSize(font);
			rb.setBackgroundColor(Color.WHITE);
			rb.setText(code+"%");
			if(code == text_percent)
				rb.setChecked(true);
			rg_text_sz.addView(rb);
			code += 25;
		}
		tv = new MyTextView(activity, activity.getResources().getString(R.string.dialog_colorization), MyPreferences.TextSize);
		tv.setTextSize(font);
		tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.addView(tv);
		v = new View(activity);
		v.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
		v.setBackgroundColor(Color.BLACK);
		ll.addView(v);
		rg_color_accent = new RadioGroup(activity);
		rg_color_accent.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		ll.addView(rg_color_accent);		
		rb = new RadioButton(activity);
		rb.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
		// Here id 1 means colorization on, which is the reverse of the case-order group, where id
		// 0 means nagdip on.
		rb.setId(0);
		rb.setTextColor(Color.BLACK);
		rb.setTextSize(font);
		rb.setBackgroundColor(Color.WHITE);
		rb.setText(activity.getResources().getString(R.string.dialog_accent_nocolor));
		rb.setChecked(true);
		rg_color_accent.addView(rb);
		rb = new RadioButton(activity);
		rb.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, RadioGroup.LayoutParams.WRAP_CONTENT));
		rb.setId(1);
		rb.setTextColor(Color.BLACK);
		rb.setTextSize(font);
		rb.setBackgroundColor(Color.WHITE);
		rb.setText(activity.getResources().getString(R.string.dialog_accent_color));
		rg_color_accent.addView(rb);
		if(ctx.get_colorized_accent())
			rb.setChecked(true);
		// A ScrollView takes a single direct child, so every section lives inside ll.
		addView(ll);
	}
	
	// apply changes to context
	void flush() {
		// Only updates ctx in memory; nothing is saved until the context's own flush runs.
		ctx.set_nagdip(rg_declention.getCheckedRadioButtonId() == 0);
		int tmp = rg_text_sz.getCheckedRadioButtonId();
		// Any id outside the five sizes, such as -1 when no button is checked, falls back to 100
		// percent.
		if(tmp != 50 && tmp != 75 && tmp != 100 && tmp != 125 && tmp != 150)
			tmp = 100;
		ctx.set_text_percent(tmp);
		tmp = rg_rows.getCheckedRadioButtonId();
		// The range check keeps 25, 50 and 100. For example, a stored count of 30 checks no
		// button, getCheckedRadioButtonId returns -1, and the value becomes 50.
		if(tmp < 25 || tmp > 100)
			tmp = 50;
		ctx.set_nb_rows(tmp);
		ctx.set_colorized_accent(rg_color_accent.getCheckedRadioButtonId() == 1);
	}

	/**
	 * Returns the same context that was given to the constructor, so the caller sees the values
	 * flush wrote.
	 */
	ORDialogPrefContext get_ctx() {
		return ctx;
	}
}
