/*
 * Builds a white table of words and their translations, with one row for each word whose
 * translation for target is not null. The kind of list passed in picks a style. A null list gives
 * style 3, where the first column shows rank plus custom-list membership and those views are kept
 * for get_rank_views. List-word and bookmark lists give style 2, a running row number. Rank lists
 * give style 1, the rank. Any other list gives style 0, the word's cursor position. The row for
 * the list's current word is italic, and a column other than -1 recolors the Russian text from
 * that offset on.
 */
package com.zennonor.shored;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.io.File;

public class LayoutListRussian  extends TableLayout {
	public static File sdcard;

	/**
	 * Header weights. With no list, the Russian and English headers take weight1 instead of
	 * weight2 and weight3, while data rows always use the weight_click values.
	 */
	private static final float weight1 = 15;
	private static final float weight2 = 35;
	private static final float weight3 = 50;

	private static final float weight_click1 = 15;
	private static final float weight_click2 = 35;
	private static final float weight_click3 = 50;

	/**
	 * Filled only in style 3 and indexed by shown row, not by position in words. Words skipped for
	 * lacking a translation leave the trailing entries null.
	 */
	private MyTextView[] rankTextViews = null;
	public MyTextView[] get_rank_views() {return rankTextViews;}

	public LayoutListRussian(SearchActivity sa, RussianList list, Word[] words, String target, int column)
	{
		super(sa);
		setBackgroundColor(Color.WHITE);
		ViewGroup.MarginLayoutParams l = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(l);
		setGravity(Gravity.CENTER_HORIZONTAL);
		setOrientation(VERTICAL);

		LinearLayout ll = new LinearLayout(sa);
		ll.setOrientation(VERTICAL);
		l = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		ll.setLayoutParams(l);

		int list_style = list == null? 3:
			(list instanceof RussianListByListWord || list instanceof RussianListBookmark)?
					2: list instanceof RussianListByRank? 1: 0;
			
		l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(l);
	
		TableRow tr = new TableRow(sa);
		MyTextView ttv;
		// Styles 0, 2 and 3 share the order heading; only the rank style shows the frequency
		// heading.
		if (list_style == 0)
		{
			ttv = new MyTextView(sa, sa.getResources().getString(R.string.layout_order), MyPreferences.TextSize);
		}
		else if (list_style == 1)
		{
			ttv = new MyTextView(sa, sa.getResources().getString(R.string.layout_freq), MyPreferences.TextSize);
		}
		else
		{
			ttv = new MyTextView(sa, sa.getResources().getString(R.string.layout_order), MyPreferences.TextSize);
		}
		ttv.setTypeface(null, Typeface.ITALIC);
		ttv.setTextColor(MyPreferences.ColorMatrix);
		ttv.setGravity(Gravity.CENTER_HORIZONTAL);
		ttv.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, weight1));
		tr.addView(ttv);
		
		ttv = new MyTextView(sa, sa.getResources().getString(R.string.layout_russian), MyPreferences.TextSize);
		ttv.setTypeface(null, Typeface.ITALIC);
		ttv.setTextColor(MyPreferences.ColorMatrix);
		ttv.setGravity(Gravity.CENTER_HORIZONTAL);
		ttv.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, list_style == 3? weight1: weight2));
		tr.addView(ttv);
		
		ttv = new MyTextView(sa, sa.getResources().getString(R.string.layout_english), MyPreferences.TextSize);
		ttv.setGravity(Gravity.CENTER_HORIZONTAL);
		ttv.setTypeface(null, Typeface.ITALIC);
		ttv.setTextColor(MyPreferences.ColorMatrix);
		ttv.setLayoutParams(new TableRow.LayoutParams(0, LayoutParams.WRAP_CONTENT, list_style == 3? weight1: weight3));
		tr.addView(ttv);
		
		ll.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	
        if (list_style == 3) {rankTextViews = new MyTextView[words.length];}
		// i counts the rows actually shown (words with a translation)
		int i = 0;
		for (Word wrd : words)
		{
			SpannableString sst = wrd.get_translation(SearchActivity.D, target);
			if (sst == null) {continue;}
			tr = new TableRow(sa);
			if (list_style == 3)
			{
				String mem_type = ListManager.belongsToCustom(wrd.get_idx());
				// Shows the rank, or a blank when get_rank gives -1. When the word belongs to a
				// custom list, the returned name follows on two lines split around index 4, which
				// is dropped, so "abcd-efg" shows as "abcd" and "efg". The name must have at least
				// five characters.
				String rank_text = ""+(wrd.get_rank() == -1? " ": wrd.get_rank())+
						(mem_type == null? "": "\n"+mem_type.substring(0, 4)+"\n"+mem_type.substring(5));
				ttv = new MyTextView(sa, rank_text, MyPreferences.TextSize);
				ttv.setRank(wrd.get_idx(), sst.length()!=0);
				rankTextViews[i] = ttv;
			}
			else if (list_style == 0)
			{
				// The cursor is zero-based, so the first word shows 1.
				ttv = new MyTextView(sa, ""+(wrd.get_cursor()+1), MyPreferences.TextSize);
			}
			else if (list_style == 1)
			{
				ttv = new MyTextView(sa, ""+(wrd.get_rank() == -1? " ": wrd.get_rank()), MyPreferences.TextSize);
			}
			else
			{
				// Numbers only the shown rows, so skipped words leave no gaps in the count.
				ttv = new MyTextView(sa, ""+(i+1), MyPreferences.TextSize);
			}
			l = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, weight_click1);
			// Only the first row gets a top margin; every row has a 2-pixel bottom margin, which
			// separates it from the next one.
			l.setMargins(2, i == 0? 2: 0, 0, 2);
			ttv.setLayoutParams(l);
			// Italic marks the row whose cursor equals the list's cursor, that is, the list's
			// current word.
			if (list != null && list.get_cursor() == wrd.get_cursor()) {ttv.setTypeface(null, Typeface.ITALIC);}
			ttv.setPadding(5, 0, 5, 0);
			tr.addView(ttv);
			// Odd shown rows get the gray stripe, and the same test is repeated for the other two
			// cells.
			if ((i & 1) != 0) {ttv.setBackgroundColor(MyPreferences.ColorGray1);}

			MyTextView tv;
			// Without a list, the Russian cell is plain text from the word's tag; with one, it is
			// a WordTextView tied to the list and colored as a link.
			if (list == null)
			{
				tv = new MyTextView(sa, wrd.get_tag(), MyPreferences.TextSize);
			}
			else
			{
				tv = new WordTextView(sa, list, wrd);
                tv.setTextColor(MyPreferences.ColorLink);
			}
			if (list != null && list.get_cursor() == wrd.get_cursor()) {tv.setTypeface(null, Typeface.ITALIC);}
			if ((i & 1) != 0) {tv.setBackgroundColor(MyPreferences.ColorGray1);}

			Log.d("JMD", "SZ_ACTIVE_PART: "+column);
			if (column != -1)
			{
				
				SpannableString sst1 = tv.get_span();
				if (sst1 != null)
				{
					// Example: a span of length 6, column 3 and an accent at index 1 give off_fix
					// 1 and col 4, so characters 4 and 5 take ColorLinkLT. When col reaches lng,
					// no span is added but the text is still set again.
					int lng = sst1.length();
					// the combining accent (U+0301) before the column shifts it by one
					int off_acc = sst1.toString().indexOf(769);
					int off_fix = 0;
					if (off_acc >= 0 && off_acc <= column){off_fix = 1;}
					Log.d("JMD", "SST: "+sst1+", off_acc: "+off_acc+", fix: "+off_fix);
					
					int col = column + off_fix;
					
					if (col < lng){sst1.setSpan(new ForegroundColorSpan(MyPreferences.ColorLinkLT), col, lng, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);}
					tv.setText(sst1);
				}
			}
			
			l = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, weight_click2);
			l.setMargins(2, i == 0? 2: 0, 0, 2);
			tv.setLayoutParams(l);
			tv.setPadding(5, 0, 5, 0);
			tr.addView(tv);
		
			ttv = new MyTextView(sa, sst, MyPreferences.TextSize);
			if ((i & 1) != 0) {ttv.setBackgroundColor(MyPreferences.ColorGray1);}
			if (list != null && list.get_cursor() == wrd.get_cursor()) {ttv.setTypeface(null, Typeface.ITALIC);}
			l = new TableRow.LayoutParams(0, LayoutParams.MATCH_PARENT, weight_click3);
			l.setMargins(2, i == 0? 2: 0, 2, 2);
			ttv.setLayoutParams(l);
			ttv.setPadding(5, 0, 5, 0);
			tr.addView(ttv);
			
			// The row's black background shows in the margin gaps between its cells.
			tr.setBackgroundColor(Color.BLACK);
			ll.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			i++;
		}
		TableLayout.LayoutParams lp = new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins(2, 2, 2, 2);
		// Every row, the header included, lives in ll, which is added as this table's single child
		// with a 2-pixel margin.
		addView(ll, lp);
	}
}
