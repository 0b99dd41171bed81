/*
 * Builds a captioned two-column table of example sentences, with Russian on the left and English
 * on the right. In each Russian sentence, parts pointing to another word become tappable links in
 * the link color unless no_links is set. Parts whose index equals parent_idx are bolded instead. A
 * TitleLayout made from the title, the table and is_hidden is added above the table. wide switches
 * the column split from 50/50 to 35/65.
 */
package com.zennonor.shored;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

public class LayoutTranslation  extends LinearLayout {

	public LayoutTranslation(SearchActivity sa, Example[] exmarr, String title, int parent_idx, boolean no_links, boolean wide, Bool is_hidden)
	{
		super(sa);
		setBackgroundColor(Color.WHITE);
		
		FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(l);
		setGravity(Gravity.CENTER_HORIZONTAL);
		setOrientation(VERTICAL);
		
		TableLayout tl = new TableLayout(sa);	
		tl.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		// i is the array index, so null entries still advance it. Odd-index shading and the
		// first-row top margin follow the array, not the rows actually shown.
		for (int i = 0, sze = exmarr.length; i < sze; i++)
		{
			String text = exmarr[i] != null? exmarr[i].getRussian(): null;
			if (text == null) {continue;}
			int lng = text.length();
			SpannableString sst = new SpannableString(text);
			
			// Gives the sentence its base color for text outside the link parts.
			ForegroundColorSpan sflc = new ForegroundColorSpan(Color.BLACK);
			sst.setSpan(sflc, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			Part[] parts = exmarr[i].getParts();
			StyleSpan ss = new StyleSpan(Typeface.BOLD); 
			for(Part part: parts)
			{
				int part_end = part.getStart()+part.getLength();
				// A part running past the sentence's end is cut at its last character.
				if (part_end > lng) {part_end = lng;}
				if (part.getIdx() != parent_idx)
				{
					if (!no_links) 
					{
						// Each link carries the index of the word its part refers to.
						MyClickableSpan cspan = new MyClickableSpan(sa, part.getIdx());
						sst.setSpan(cspan, part.getStart(), part_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						sst.setSpan(new ForegroundColorSpan(MyPreferences.ColorLink), part.getStart(), part_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
				else
				{
					sst.setSpan(ss, part.getStart(), part_end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					// setting the same span again would move it, so the next part gets its own
					ss = new StyleSpan(Typeface.BOLD);
				}
			}
				
			TableRow tr = new TableRow(sa);
			tr.setBackgroundColor(Color.BLACK);
			MyTextView ttv = new MyTextView(sa, sst, MyPreferences.TextSize);
			// In the narrow layout, the Russian text is right-aligned so both halves meet at the
			// center.
			if (!wide) {ttv.setGravity(Gravity.RIGHT);}
			TableRow.LayoutParams lp = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, wide? 35: 50);
			lp.setMargins(2, i == 0? 2: 0, 0, 2);
			ttv.setLayoutParams(lp);

			// Without LinkMovementMethod, clickable spans in the TextView would not react to taps.
			ttv.setMovementMethod(LinkMovementMethod.getInstance());
			if ((i & 1) != 0) {ttv.setBackgroundColor(MyPreferences.ColorRuskoff);}
			ttv.setPadding(10, 5, 10, 5);
			tr.addView(ttv);

			ttv = new MyTextView(sa, exmarr[i].getEnglish(), MyPreferences.TextSize);
			ttv.setGravity(Gravity.LEFT);
			lp = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, wide? 65: 50);
			lp.setMargins(2, i == 0? 2: 0, 2, 2);
			ttv.setLayoutParams(lp);
			if ((i & 1) != 0) {ttv.setBackgroundColor(MyPreferences.ColorBritts);}
			ttv.setPadding(10, 5, 10, 5);
			tr.addView(ttv);
			tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
		addView(new TitleLayout(sa, title, tl, is_hidden, true), new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		TableLayout.LayoutParams lp = new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(2, 2, 2, 2);
		addView(tl, lp);
	}
}
