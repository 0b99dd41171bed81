/*
 * Builds a horizontal white header row with a centred title and, optionally, a ButtonCollapse
 * bound to the section view v and its shared Bool state. The button is added only when collapsing
 * is allowed, v is not null, and v holds more than ButtonCollapse.N children. Short sections
 * therefore get no button.
 */
package com.zennonor.shored;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleLayout extends LinearLayout
{
	public TitleLayout(Context context, String title, ViewGroup v, Bool state, boolean can_collapse)
	{
		super(context);
		setOrientation(LinearLayout.HORIZONTAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		setBackgroundColor(Color.WHITE);
		TextView tv = new MyTextView(context, title, MyPreferences.TextSizeWord);
		tv.setGravity(Gravity.CENTER_HORIZONTAL);
		tv.setTextColor(MyPreferences.ColorTitle);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, 2, 0, 2);
		tv.setLayoutParams(lp);
		LayoutParams p = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		addView(tv,p);
		// v is null-checked before getChildCount, so callers may pass null for a title that has no
		// section.
		if(can_collapse && v != null && v.getChildCount() > ButtonCollapse.N)
			addView(new ButtonCollapse(context,v,state), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	}
}
