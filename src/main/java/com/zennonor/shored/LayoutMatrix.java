/*
 * Builds a bordered grid of word forms: an optional header row of column names, then one row for
 * each entry of row_names. Each cell holds form[i][row], so form is indexed by column first, for
 * the active columns cursor to cursor+sz_active_part-1. When radix_sz gives a stem size for a
 * column, the text after the stem is bolded and the stressed letter is colored. A second line
 * after a newline is handled the same way. The table's ColorMatrix background shows through the
 * cell margins, and even rows are shaded with ColorRuskoff.
 */
package com.zennonor.shored;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;

/**
 * Grid of word forms. Rows come from row_names and columns are the forms from cursor to
 * cursor+sz_active_part-1.
 */
public class LayoutMatrix extends LinearLayout {
	public LayoutMatrix(SearchActivity sa, String[] col_names, String[] row_names, String[][] form, boolean is2f, int[] radix_sz, boolean[] acc_move, int cursor, int sz_active_part)
	{
		super(sa);
		LayoutParams l = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		setLayoutParams(l);
		setOrientation(VERTICAL);
		setGravity(Gravity.CENTER_HORIZONTAL);
		
		// Every cell weight is 1/(nb_cols+1), which counts all columns plus the label column even
		// though only sz_active_part of them are drawn. With 6 columns, each cell gets 1/7.
		int nb_cols = col_names != null? col_names.length: form.length;
		int nb_rows = row_names.length;
		float wgt = 1.0f/(nb_cols+1);

		TableLayout tl = new TableLayout(sa);
		tl.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		
		if (col_names != null)
		{
			TableRow tr = new TableRow(sa);
			tr.setLayoutParams(new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			// An empty corner cell above the row labels keeps the names over their own columns.
			MyTextView ttv = new MyTextView(sa, "", MyPreferences.TextSize);
			ttv.setPadding(5, 5, 10, 5);
			ttv.setLayoutParams(new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, wgt));
			tr.addView(ttv);
			// col_names must hold at least cursor+sz_active_part entries.
			for(int i = cursor; i < cursor+sz_active_part; i++)
			{
				ttv = new MyTextView(sa, col_names[i], MyPreferences.TextSize);
				l = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, wgt);
				ttv.setLayoutParams(l);
				ttv.setGravity(Gravity.CENTER_HORIZONTAL);
				ttv.setTypeface(null, Typeface.ITALIC);
				ttv.setTextColor(MyPreferences.ColorMatrix);
				ttv.setPadding(5, 5, 10, 5);
				tr.addView(ttv);
			}
			tl.addView(tr);
		}
		
		for(int j = 0; j < nb_rows; j++)
		{
			// With is2f, display positions 1, 2 and 3 show rows 3, 1 and 2. That needs at least
			// four entries in row_names, and in every form, once there are two rows or more.
			int row = is2f? j == 1? 3: j == 2? 1: j == 3? 2: j: j;
			TableRow tr = new TableRow(sa);
			MyTextView ttv = new MyTextView(sa, row_names[row], MyPreferences.TextSize);
			{ttv.setTextColor(MyPreferences.ColorMatrix);}
			l = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, wgt);
			l.setMargins(0, j == 0? 2: 0, 0, 2);
			ttv.setLayoutParams(l);
			ttv.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
			ttv.setTypeface(null, Typeface.ITALIC);
			ttv.setPadding(5, 5, 10, 5);
			tr.addView(ttv);
			// Read again for each row; it defaults to true when the preference is unset.
			boolean color_on = MyPreferences.getBoolean(MyPreferences.prefColorizedAccent, true);
			for(int i = cursor, max = cursor+sz_active_part; i < max; i++)
			{
				String text = form[i][row];
				// Styling needs a stem size. A null radix_sz, a -1 entry or null text falls to the
				// plain branch below.
				if (text != null && radix_sz != null && radix_sz[i] != -1)
				{
					SpannableString sst = new SpannableString(text);
					
					int idx_newline = text.indexOf('\n');
					// Bold on the first line stops at the newline, or at the end of the text when
					// there is none.
					int sz_text = idx_newline == -1? text.length(): idx_newline;
					// 769: combining acute accent, 1105: cyrillic small letter io
					int idx_acc = text.indexOf(769);
					// radix_sz[i] counts letters only, so it moves one place right when the accent
					// mark comes before it. For example, mark at 2 and radix_sz 4 gives a bold start
					// of 5.
					int idx_start = idx_acc != -1? idx_acc < radix_sz[i]? radix_sz[i]+1: radix_sz[i]: radix_sz[i];
					
					// A start past the first line's end leaves that line plain.
					if (sz_text >= idx_start)
					{
						StyleSpan ss = new StyleSpan(Typeface.BOLD);
						sst.setSpan(ss, idx_start, sz_text, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					// A moving stress takes the variable color; a null acc_move array counts as fixed for every column.
					int acc_color = acc_move != null && acc_move[i]? MyPreferences.ColorAccentVar: MyPreferences.ColorAccentFix;
					if (!color_on) {acc_color = Color.BLACK;}
					ForegroundColorSpan sflc;
					if (idx_acc != -1)
					{
						sflc = new ForegroundColorSpan(acc_color);
						// The span covers the letter before the combining mark and the mark
						// itself. Only the first mark anywhere in the text is found here.
						sst.setSpan(sflc, idx_acc-1, idx_acc+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
					else
					{
						// With no accent mark, the letter io is colored by itself.
						idx_acc = text.indexOf(1105);
						if (idx_acc != -1)
						{
							sflc = new ForegroundColorSpan(acc_color);
							sst.setSpan(sflc, idx_acc, idx_acc+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
					}
					if (idx_newline != -1)
					{
						int off_2 = idx_newline+1;
						String line_2 = text.substring(off_2);
						int idx_acc1 = line_2.indexOf(769);
						int idx_start1 = idx_acc1 != -1? idx_acc1 < radix_sz[i]? radix_sz[i]+off_2+1: radix_sz[i]+off_2: radix_sz[i]+off_2;
			
						// Bold runs to the end of the text; a start past it leaves the second line plain.
						if (idx_start1 > text.length()){idx_start1 = text.length();}
						int idx_end1 = form[i][row].length();
						if (idx_end1 > text.length()){idx_end1 = text.length();}
						StyleSpan ss = new StyleSpan(Typeface.BOLD);
						sst.setSpan(ss, idx_start1, idx_end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						if (idx_acc1 != -1)
						{
							sflc = new ForegroundColorSpan(acc_color);
							sst.setSpan(sflc, off_2+idx_acc1-1, off_2+idx_acc1+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						}
						else
						{
							idx_acc1 = line_2.indexOf(1105);
							if (idx_acc1 != -1)
							{
								sflc = new ForegroundColorSpan(acc_color);
								sst.setSpan(sflc, off_2+idx_acc1, off_2+idx_acc1+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
							}
						}
							
					}
					ttv = new MyTextView(sa, sst, MyPreferences.TextSize); 
				}
				else
				{
					if (text == null) {text = "";}
					ttv = new MyTextView(sa, text, MyPreferences.TextSize);
				}
				
				// Even display rows, counting from 0, take the ColorRuskoff shading.
				if ((j & 1) == 0) {ttv.setBackgroundColor(MyPreferences.ColorRuskoff);}
				
				l = new TableRow.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, wgt);
				// A top margin is set only on row 0 and a right margin only on the last active
				// column, so the grid's top edge and right edge get a border.
				l.setMargins(2, row == 0? 2: 0, i == max-1? 2: 0, 2);
				ttv.setLayoutParams(l);
				ttv.setPadding(5, 5, 10, 5);
				ttv.setGravity(Gravity.CENTER_VERTICAL);
				tr.addView(ttv);
			}
			tl.addView(tr, new TableLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		}
		tl.setBackgroundColor(MyPreferences.ColorMatrix);
		addView(tl);
		setPadding(10, 10, 10, 10);
	}
}
