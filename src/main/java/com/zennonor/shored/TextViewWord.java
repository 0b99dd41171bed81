/*
 * Builds one table row that shows a word between two narrow white side cells on a black
 * background, and the 2 px margins leave a thin black border. The right cell becomes a clickable
 * StarIcon that reports clicks to the activity. When icons are disabled or the custom bookmark
 * list is empty, a blank cell is used instead, which keeps the layout symmetric.
 */
package com.zennonor.shored;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class TextViewWord extends TableRow
{
	private StarIcon iv;
	private int idx;

	TextViewWord(SearchActivity act, String txt, int idx, boolean fl_on, boolean no_icon)
	{
		super(act);
		this.idx = idx;
		setOrientation(TableRow.HORIZONTAL);
		setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		setBackgroundColor(Color.BLACK);
		LayoutParams p = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		p.setMargins(2,2,2,2);
		setLayoutParams(p);
		setGravity(Gravity.CENTER);
		{
			View v_wh = new TextView(act);
			v_wh.setBackgroundColor(Color.WHITE);
			// A width of 0 plus a weight makes the three cells split the row 1:8:1 whatever their
			// content; e.g. a 500 px row gives about 50, 400 and 50 px before margins.
			LayoutParams pp = new LayoutParams(0, LayoutParams.FILL_PARENT, 1.0f);
			pp.setMargins(2,2,0,2);
			addView(v_wh, pp);
		}

		{
			TextView tv_txt = new TextView(act);
			tv_txt.setTextSize(MyPreferences.TextSizeWord);
			tv_txt.setText(txt);
			tv_txt.setTextColor(MyPreferences.ColorWord);
			tv_txt.setBackgroundColor(Color.WHITE);
			tv_txt.setGravity(Gravity.CENTER);
			tv_txt.setTextIsSelectable(true);
			LayoutParams pp = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 8.0f);
			pp.setMargins(0,2,0,2);
			addView(tv_txt, pp);
		}
		{
			View v_wh;
			// The bookmark list size is checked only at construction, so a row built while the
			// list is empty keeps its blank cell even after a bookmark is added.
			if(no_icon || ListManager.size_set(ListManager.ListType_CUSTOM_BOOKMARK)==0)
				v_wh = new TextView(act);
			else
			{
				v_wh = new StarIcon(act, fl_on, idx);
				v_wh.setOnClickListener(act);
			}
			v_wh.setBackgroundColor(Color.WHITE);
			LayoutParams pp = new LayoutParams(0, LayoutParams.FILL_PARENT, 1.0f);
			pp.setMargins(0,2,2,2);
			addView(v_wh, pp);
		}
	}
}
