/*
 * A scrolling dialog view that edits a quiz profile as a table of rows, each choosing a list type,
 * a list, a region and a number. The constructor builds a header row, then one QuizzLine for each
 * PatternDesc held by the RussianListPattern. init must run before any row is built, because each
 * row's type spinner shows the static meta_list that init fills. Each row updates its own
 * PatternDesc as its spinners change, and limits region and number to the chosen list's size with
 * InputFilterMinMax. get_quiz reads the rows back as PatternDesc objects and skips the header row.
 */
package com.zennonor.shored;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.List;

class ORDialogPattern extends ScrollView implements View.OnClickListener
{
	/**
	 * Positions in the type spinner; t_idx_to_list, meta_list and type_from_int all follow this
	 * order, so the three must change together.
	 */
	static final int idx_bookmark  = 0;
	static final int idx_browsed   = 1;
	static final int idx_quizzed   = 2;
	static final int idx_freq      = 3;
	static final int idx_alpha     = 4;
	static final int idx_category  = 5;
	static final int idx_grammar   = 6;

	// list type for each entry of the type spinner, indexed by idx_*
	static final int [] t_idx_to_list =
	{
		ListManager.ListType_CUSTOM_BOOKMARK,
		ListManager.ListType_AUTOMATIC_RECENT_BROWSED,
		ListManager.ListType_AUTOMATIC_RECENT_QUIZED,
		ListManager.ListType_BUILTIN_SORTED_FREQ,
		ListManager.ListType_BUILTIN_SORTED_ALPHA,
		ListManager.ListType_BUILTIN_CATEGORIES,
		ListManager.ListType_BUILTIN_GRAMMAR,
	};

	/**
	 * Column weights for the header row and for every QuizzLine; the first column, the "+" or "-"
	 * cell, uses a literal 1.0f instead.
	 */
	@SuppressWarnings("unused")
	private final int COL_1 = 1;
	private final int COL_2 = 4;
	private final int COL_3 = 5;
	private final int COL_4 = 3;
	private final int COL_5 = 3;

	/**
	 * onClick compares these with the checked radio button id of rg_use_new.
	 */
	private final int usenew_USE = 0;
	private final int usenew_NEW = 1;

	/**
	 * Labels for the type spinner, indexed by idx_*; each entry is null until init runs.
	 */
	private static final String [] meta_list = new String [7];

	private RadioGroup rg_use_new;
	private RadioGroup rg_rows;
	private RadioGroup rg_text_sz;
	private SearchActivity context;
	private LinearLayout ll_use;
	private LinearLayout ll_new;
	/**
	 * The pattern being edited; getList returns it, and QuizzTableLayout reads it once to build
	 * the starting rows.
	 */
	private final RussianListPattern rlp;
	private QuizzTableLayout qtl;
	private ORDialogPrefContext ctx;

	public ORDialogPattern (SearchActivity context, RussianListPattern new_rlp)
	{
		super (context);

		this.context = context;
		this.rlp = new_rlp;

		int text_sz = MyPreferences.TextSize;

		// ll_dlg is the only direct child added to this ScrollView; everything else goes inside
		// it.
		LinearLayout ll_dlg = new LinearLayout (context);
		ll_dlg.setOrientation (LinearLayout.VERTICAL);
		ll_dlg.setBackgroundColor (Color.WHITE);

		ViewGroup.LayoutParams full = new ViewGroup.LayoutParams (
			LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		ll_dlg.setLayoutParams (full);

		this.ll_new = new LinearLayout (context);
		this.ll_new.setOrientation (LinearLayout.VERTICAL);

		MyTextView label = new MyTextView (context,
			context.getResources ().getString (R.string.dialog_profile),
			MyPreferences.TextSize);
		label.setGravity (Gravity.CENTER_HORIZONTAL);
		label.setTextSize (text_sz);
		ll_new.addView (label,
			new LinearLayout.LayoutParams (LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams (LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		lp.setMargins (2,2,2,2);
		// get_quiz reads qtl's rows back.
		this.qtl = new QuizzTableLayout (rlp);
		ll_new.addView (qtl, lp);

		ll_dlg.addView (this.ll_new,
			new LinearLayout.LayoutParams (LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		
		// When QuizzManager already has entries, the profile part is still built but set to GONE,
		// so it takes no space; get_quiz still reads its rows.
		if (QuizzManager.size () != 0)
		{
			this.ll_new.setVisibility (View.GONE);
		}

		this.addView (ll_dlg);
	}

	/**
	 * Loads the seven type labels from string resources into the shared meta_list, so it must run
	 * before the first QuizzLine is built.
	 */
	public static void init (Context context)
	{
		meta_list[idx_bookmark] = context.getResources().getString(R.string.dialog_typebookmark);
		meta_list[idx_browsed] = context.getResources().getString(R.string.dialog_typebrowsed);
		meta_list[idx_quizzed] = context.getResources().getString(R.string.dialog_typequizzed);
		meta_list[idx_freq] = context.getResources().getString(R.string.dialog_typefreq);
		meta_list[idx_alpha] = context.getResources().getString(R.string.dialog_typealpha);
		meta_list[idx_category] = context.getResources().getString(R.string.dialog_typecategory);
		meta_list[idx_grammar] = context.getResources().getString(R.string.dialog_typegrammar);
	}

	/**
	 * Returns the pattern given to the constructor, typed as a RussianList.
	 */
	RussianList getList()
	{
		return this.rlp;
	}

	@Override
	public void onClick(View v)
	{
		// Reacts only to rg_use_new: USE shows ll_use, and NEW shows ll_new and hides ll_use.
		if (v == this.rg_use_new)
		{
			int checked = this.rg_use_new.getCheckedRadioButtonId ();
			if (checked == this.usenew_USE)
			{
				ll_use.setVisibility (View.VISIBLE);
			}
			if (checked == this.usenew_NEW)
			{
				ll_new.setVisibility (View.VISIBLE);
				ll_use.setVisibility (View.GONE);
			}
		}
	}
	
	/**
	 * Builds one PatternDesc per data row. With a header and three rows, getChildCount is 4, so
	 * nquiz is 3 and children 1 to 3 are read. Each get_desc also writes the edited region and
	 * number into that row's PatternDesc, so the array holds the rows' own objects.
	 */
	public PatternDesc [] get_quiz ()
	{
		// first child is the header row
		int nquiz = qtl.getChildCount () - 1;

		PatternDesc [] t_pattern = new PatternDesc [nquiz];

		for (int i = 0; i < nquiz; ++i)
		{
			QuizzLine line = (QuizzLine) qtl.getChildAt (i + 1);
			t_pattern[i] = line.get_desc ();
		}

		return t_pattern;
	}
	
	/**
	 * A table whose child 0 is the header row (the "+" cell and the column titles) and whose later
	 * children are QuizzLine rows; get_quiz relies on this order.
	 */
	private class QuizzTableLayout extends TableLayout implements View.OnClickListener
	{
		private TextView _add;

		public QuizzTableLayout (RussianListPattern rlp)
		{
			super(context);

			this.setBackgroundColor (Color.BLACK);

			TableRow tr_hdr = new TableRow (context);
			this._add = new MyTextView(context, "+", MyPreferences.TextSize);
			this._add.setPadding(0,10,0,10);
			this._add.setOnClickListener (this);
			this._add.setGravity (Gravity.CENTER_HORIZONTAL);
			this._add.setTextColor (MyPreferences.ColorLink);
			this._add.setBackgroundColor (MyPreferences.ColorGray1);
			TableRow.LayoutParams mylp;
			// Width 0 with weights shares the row width by weight: 1, 4, 5, 3, 3 sum to 16, so the
			// "+" column gets 1/16 of it. QuizzLine uses the same weights, so its cells line up
			// under these titles.
			mylp = new TableRow.LayoutParams (0, LayoutParams.FILL_PARENT, 1.0f);
			mylp.setMargins(2,2,2,2);
			tr_hdr.addView (this._add, mylp);

			MyTextView tv = new MyTextView (context,
				this.getResources ().getString (R.string.dialog_type),
				MyPreferences.TextSize);
			tv.setGravity (Gravity.CENTER_HORIZONTAL);
			mylp = new TableRow.LayoutParams (0, LayoutParams.FILL_PARENT, COL_2);
			mylp.setMargins(0,2,2,2);
			tr_hdr.addView (tv, mylp);

			tv = new MyTextView (context,
				this.getResources ().getString (R.string.dialog_list),
				MyPreferences.TextSize);
			tv.setGravity (Gravity.CENTER_HORIZONTAL);
			mylp = new TableRow.LayoutParams (0, LayoutParams.FILL_PARENT, COL_3);
			mylp.setMargins (0,2,2,2);
			tr_hdr.addView (tv, mylp);

			tv = new MyTextView (context,
				this.getResources ().getString (R.string.dialog_region),
				MyPreferences.TextSize);
			tv.setGravity (Gravity.CENTER_HORIZONTAL);
			mylp = new TableRow.LayoutParams (0, LayoutParams.FILL_PARENT, COL_4);
			mylp.setMargins (0,2,2,2);
			tr_hdr.addView (tv, mylp);

			tv = new MyTextView (context,
				this.getResources ().getString (R.string.dialog_number),
				MyPreferences.TextSize);
			tv.setGravity (Gravity.CENTER_HORIZONTAL);
			mylp = new TableRow.LayoutParams (0, LayoutParams.FILL_PARENT, COL_5);
			mylp.setMargins(0,2,2,2);
			tr_hdr.addView (tv, mylp);

			this.addView (tr_hdr, new TableLayout.LayoutParams (
				LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));

			// With a null pattern only the header shows; otherwise rows follow the order of
			// get_patterns.
			if (rlp != null)
			{
				PatternDesc [] t_pattern = rlp.get_patterns ();
				for (PatternDesc pattern: t_pattern)
				{
					QuizzLine line = new QuizzLine (context, pattern);
					this.addView (line);
				}
			}
		}
		
		@Override
		public void onClick (View v)
		{
			// A tapped "+" appends a row with a null pattern, which QuizzLine replaces with its
			// frequency-list default.
			if (v == this._add)
			{
				QuizzLine ql = new QuizzLine (context, null);

				this.addView (ql);
			}
		}
	}
	
	/**
	 * One table row: a "-" cell, the type spinner, the list spinner, and the region and number
	 * fields. The row owns pattern and changes it as the spinners move; rl is the list found while
	 * the row is built.
	 */
	private class QuizzLine extends TableRow implements
		View.OnClickListener, AdapterView.OnItemSelectedListener, TextWatcher
	{
		private Spinner sp_type;
		private Spinner sp_list;
		private EditText ed_region;
		private EditText ed_number;
		private PatternDesc pattern;
		private RussianList rl;

		public QuizzLine (SearchActivity context, PatternDesc pattern)
		{
			super(context);
			
			if (pattern == null)
			{
				// New rows start on the frequency lists, which the type spinner shows at idx_freq.
				pattern = new PatternDesc (ListManager.ListType_BUILTIN_SORTED_FREQ, null, 0, 100, 10);
			}

			this.pattern = pattern;

	    	this.setBackgroundColor (Color.BLACK);

			// Tapping "-" removes this row through onClick.
			MyTextView del = new MyTextView (context, "-", MyPreferences.TextSize);
			del.setOnClickListener (this);
			del.setGravity (Gravity.CENTER);
			del.setTextColor (MyPreferences.ColorLink);
			del.setBackgroundColor (MyPreferences.ColorGray1);
			LayoutParams mylp;
			mylp = new TableRow.LayoutParams (0, LayoutParams.FILL_PARENT, 1.0f);
			mylp.setMargins (2,0,2,2);
			this.addView (del, mylp);

			sp_type = new Spinner (context);
			// Each row builds its own adapter over meta_list, so the disabled flags set below
			// belong to this row only.
			CustomArrayAdapter arrAdapter = new CustomArrayAdapter (context, ORDialogPattern.meta_list);
			// Empty list types stay visible but unselectable through isEnabled.
			if (ListManager.is_empty_set (ListManager.ListType_CUSTOM_BOOKMARK))
			{
				arrAdapter.enable (ORDialogPattern.idx_bookmark, false);
			}
			if (ListManager.is_empty_set (ListManager.ListType_AUTOMATIC_RECENT_BROWSED))
			{
				arrAdapter.enable (ORDialogPattern.idx_browsed, false);
			}
			if (ListManager.is_empty_set (ListManager.ListType_AUTOMATIC_RECENT_QUIZED))
			{
				arrAdapter.enable (ORDialogPattern.idx_quizzed, false);
			}
			sp_type.setAdapter (arrAdapter);
			sp_type.setBackgroundColor (Color.WHITE);
			sp_type.setOnItemSelectedListener (this);
			// For any of the seven known types, t_idx_to_list maps this position back to the same
			// type. So when the listener reports this selection, onItemSelected finds no type
			// change and leaves sp_list as filled.
			sp_type.setSelection (this.type_from_int (pattern.getType ()));
			mylp = new LayoutParams (0, LayoutParams.FILL_PARENT, COL_2);
			mylp.setMargins (0,0,2,2);
			this.addView (sp_type, mylp);

			this.sp_list = new Spinner (context);
			// Must follow the creation of sp_list, since _fill_sp_list sets the adapter and
			// selection on it.
			List<String> sl = this._fill_sp_list ();
			this.sp_list.setOnItemSelectedListener (this);
			this.sp_list.setBackgroundColor (Color.WHITE);
			mylp = new TableRow.LayoutParams (0, LayoutParams.FILL_PARENT, COL_3);
			mylp.setMargins(0,0,2,2);
			this.addView (sp_list, mylp);

			// rl is looked up only when the list has entries, keyed by the first space-separated
			// word of the selected entry. When the list is empty, rl stays null, so both fields
			// get no text and no filter.
			if (sl.size () != 0)
			{
				this.rl = ListManager.get (pattern.getType (), (sl.get (this.sp_list.getSelectedItemPosition ()).split(" ")) [0]);
			}

			this.ed_region = new EditText (context);
			this.ed_region.setTextSize (MyPreferences.TextSize);
			this.ed_region.setBackgroundColor (Color.WHITE);
			this.ed_region.setTextColor (Color.BLACK);
			this.ed_region.setInputType (InputType.TYPE_CLASS_NUMBER);
			if (this.rl != null)
			{
				// the row's own region and number, cut to the list size; a new row holds 100 and 10
				int region = (this.rl.get_size () < pattern.getRegion ()) ? this.rl.get_size () : pattern.getRegion ();
				this.ed_region.setText ("" + region);
				InputFilter [] filterArray = new InputFilter [1];
				// Typing is held to 1 through the list size; for a list of 37, typing 40 is
				// rejected.
				filterArray[0] = new InputFilterMinMax (1, this.rl.get_size ());
				this.ed_region.setFilters (filterArray);
			}
			mylp = new TableRow.LayoutParams (0, LayoutParams.FILL_PARENT, COL_4);
			mylp.setMargins (0,0,2,2);
			this.addView (this.ed_region, mylp);

			this.ed_number = new EditText (context);
			this.ed_number.setTextSize (MyPreferences.TextSize);
			this.ed_number.setBackgroundColor (Color.WHITE);
			this.ed_number.setTextColor (Color.BLACK);
			this.ed_number.setInputType (InputType.TYPE_CLASS_NUMBER);
			if (this.rl != null)
			{
				// The number is cut the same way; a new row on a list of 5 gets 5 instead of 10.
				int number = (this.rl.get_size () < pattern.getNumber ()) ? this.rl.get_size () : pattern.getNumber ();
				this.ed_number.setText ("" + number);
				InputFilter [] filterArray = new InputFilter [1];
				filterArray[0] = new InputFilterMinMax (1, this.rl.get_size ());
				this.ed_number.setFilters (filterArray);
			}
			mylp = new TableRow.LayoutParams (0, LayoutParams.FILL_PARENT, COL_5);
			mylp.setMargins(0,0,2,2);
			this.addView (this.ed_number, mylp);
			
			// Added after the initial setText calls, so filling the fields does not fire it. Only
			// the region is watched; afterTextChanged then caps the number at the region.
			this.ed_region.addTextChangedListener (this);
		}

		/**
		 * Fills sp_list with the names for the pattern's type and selects the entry whose first
		 * word equals the pattern's name. With entries "a x" and "b y", name "b" selects 1. Name
		 * "c" runs idx to 2, which equals the size, so it falls back to 0, as does a null name.
		 */
		private List <String> _fill_sp_list ()
		{
			List <String> sl = ListManager.make_list (pattern.getType (), true, true);
	    
			int idx = 0;
			if (pattern.getName () != null)
			{
				for (String name: sl)
				{
					String w = (name.split (" "))[0];
					if (w.equals (pattern.getName ()))
					{
						break;
					}
					
					++idx;
				}

				if (idx == sl.size ())
				{
					idx = 0;
				}
			}

			this.sp_list.setAdapter (new CustomArrayAdapter (context, sl));
			this.sp_list.setSelection (idx);

			return sl;
		}

		@Override
		public void onClick (View v)
		{
			// The row removes itself from its table, so get_quiz no longer returns its pattern.
			TableLayout tl = (TableLayout) getParent ();
			tl.removeView (this);
		}

		@Override
		public void onItemSelected (AdapterView<?> parent, View view, int position, long id)
		{
			// A changed type swaps in that type's lists and selects entry 0. The type is stored
			// first, so the list branch then looks the name up under the new type.
			if (parent == this.sp_type)
			{
				int new_type = t_idx_to_list [parent.getSelectedItemPosition ()];

				if (pattern.getType () != new_type)
				{
					this.sp_list.setAdapter (
						new CustomArrayAdapter (ORDialogPattern.this.context, ListManager.make_list (new_type, true, true)));

					pattern.setType (new_type);
					this.sp_list.setSelection (0);
				}
			}
			if (parent == this.sp_list)
			{
				// The first space-separated word is the key ListManager.get takes. fl_same is
				// worked out before setName overwrites the old name, and tells whether the row is
				// still on its own list.
				String name = (parent.getSelectedItem ().toString ().split(" "))[0];
				boolean fl_same = name.equals (pattern.getName ());
				pattern.setName (name);

				int type = pattern.getType ();

				RussianList rl = ListManager.get (type, pattern.getName ());
	    	
				// With no such list, the new name is kept, but the filters and field texts stay as
				// they were.
				if (rl == null)
				{
					return;
				}

				rl.realize ();

				// Frequency lists store their builtin index, and the recent browsed and quizzed
				// lists store their day; other types leave idx unchanged.
				if (type == ListManager.ListType_BUILTIN_SORTED_FREQ)
				{
					this.pattern.setIdx (rl.get_builtin_idx ());
				}
				else if (type == ListManager.ListType_AUTOMATIC_RECENT_BROWSED || type == ListManager.ListType_AUTOMATIC_RECENT_QUIZED)
				{
					// For these types this cast requires ListManager to return a
					// RussianListAuto.
					this.pattern.setIdx (((RussianListAuto) rl).get_day ());
				}

				// The row's own list keeps its number and region, cut to the list size. Another list
				// gets the defaults min(size, 10) for number and min(size, 100) for region; for a
				// list of 37 they are 10 and 37.
				String number = "" + Math.min (rl.get_size (), fl_same ? pattern.getNumber () : 10);
				// The filter is replaced before setText, because setText also passes through the
				// field's filters; the old bound could otherwise reject the new value. The number
				// is set before the region because setting the region fires afterTextChanged,
				// which caps the number. So an own list with number 20 and region 15 ends with
				// number 15.
				this.ed_number.setFilters (new InputFilter [] {new InputFilterMinMax (1, rl.get_size ())});
				this.ed_number.setText (number);

				String region = "" + Math.min (rl.get_size (), fl_same ? pattern.getRegion () : 100);
				this.ed_region.setFilters (new InputFilter [] {new InputFilterMinMax (1, rl.get_size ())});
				this.ed_region.setText (region);

				// replace the selected entry with the list's full card name
				CustomArrayAdapter myAdapter = (CustomArrayAdapter) parent.getAdapter ();
				// The entry at the selected position is replaced by the list's card name, and the
				// selection keeps the same index.
				myAdapter.remove (parent.getSelectedItem ().toString ());
				myAdapter.insert (rl.get_name_card (), position);
				myAdapter.notifyDataSetChanged ();
			}
		}

		@Override
		public void onNothingSelected (AdapterView<?> parent) {}

		/**
		 * An empty field counts as 0. Both values are written into the row's PatternDesc, and the
		 * same object is returned.
		 */
		public PatternDesc get_desc ()
		{
			String txt_region = this.ed_region.getText ().toString ();
			if (txt_region.length () == 0)
			{
				txt_region = "0";
			}
			int region = Integer.parseInt (txt_region);
			this.pattern.setRegion (region);
			
			String txt_number = this.ed_number.getText ().toString ();
			if (txt_number.length () == 0)
			{
				txt_number = "0";
			}
			int number = Integer.parseInt (txt_number);
			pattern.setNumber (number);

			return pattern;
		}
		
		@Override
		public void beforeTextChanged (CharSequence s, int start, int count, int after) {}

		@Override
		public void onTextChanged (CharSequence s, int start, int before, int count) {}

		@Override
		public void afterTextChanged (Editable editable)
		{
			// Sets the number's upper bound to the region just typed, then lowers the number to
			// fit. With region 15 and number 20, the number becomes 15. An empty region counts as
			// 0, giving the bound [1, 0], and setText("0") is then rejected by that filter. So
			// clearing the region also empties the number.
			String txt_region = this.ed_region.getText ().toString ();
			if (txt_region.length () == 0)
			{
				txt_region = "0";
			}
			int region = Integer.parseInt (txt_region);

			this.ed_number.setFilters (new InputFilter [] {new InputFilterMinMax (1, region)});

			String txt_number = ed_number.getText ().toString ();
			if (txt_number.length () == 0)
			{
				txt_number = "0";
			}
			int number = Integer.parseInt (txt_number);

			if (number > region)
			{
				ed_number.setText ("" + region);
			}
		}
		
		// list type to position in the type spinner
		private int type_from_int (int type)
		{
			int idx;
			switch (type)
			{
				case ListManager.ListType_BUILTIN_CATEGORIES:
				{
					idx = idx_category;
					break;
				}
				case ListManager.ListType_BUILTIN_GRAMMAR:
				{
					idx = idx_grammar;
					break;
				}
				case ListManager.ListType_BUILTIN_SORTED_FREQ:
				{
					idx = idx_freq;
					break;
				}
				case ListManager.ListType_BUILTIN_SORTED_ALPHA:
				{
					idx = idx_alpha;
					break;
				}
				case ListManager.ListType_AUTOMATIC_RECENT_BROWSED:
				{
					idx = idx_browsed;
					break;
				}
				case ListManager.ListType_AUTOMATIC_RECENT_QUIZED:
				{
					idx = idx_quizzed;
					break;
				}
				// Covers ListType_CUSTOM_BOOKMARK and any type not named above.
				default:
				{
					idx = idx_bookmark;
				}
			}
			
			return idx;
		}
	}
	
	// accepts input only while the resulting number stays within [min, max]
	private class InputFilterMinMax implements InputFilter
	{
		/**
		 * The bounds are fixed once built, so a new range needs a new filter; callers always
		 * replace the whole filter array.
		 */
		private int min, max;

		public InputFilterMinMax (int min, int max)
		{
			this.min = min;
			this.max = max;
		}

		@Override
		public CharSequence filter (CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
		{
			try
			{
				// The text the edit leaves is parsed. With max 25, "2" then "5" is accepted, "2"
				// then "6" is dropped, and "25" selected and replaced by "7" gives 7. A deletion is
				// always accepted, as an empty field counts as 0. Any other non-number, including
				// a lone "-", is rejected.
				if (start == end)
					return null;
				int myInput = Integer.parseInt (dest.subSequence (0, dstart) + source.subSequence (start, end).toString () + dest.subSequence (dend, dest.length ()));
				if (myInput >= this.min && myInput <= this.max)
					return null;
			}
			catch (NumberFormatException nfe) { }
			// Returning "" drops the inserted text, while null keeps it as typed.
			return "";
		}
	}
	/**
	 * A String adapter for both spinners that can mark positions disabled. t_disable is sized from
	 * the starting items, and every flag starts false, meaning enabled.
	 */
	private class CustomArrayAdapter extends ArrayAdapter <String>
	{
		private boolean [] t_disable = null;

		public CustomArrayAdapter (Context context, List<String> t_objects)
		{
			super (context, android.R.layout.simple_spinner_item, t_objects);

			this.t_disable = new boolean [t_objects.size ()];
		}

		public CustomArrayAdapter (Context context, String [] t_objects)
		{
			super (context, android.R.layout.simple_spinner_item, t_objects);

			this.t_disable = new boolean [t_objects.length];
		}

		/**
		 * A position past the last item is ignored.
		 */
		public void enable (int position, boolean yes)
		{
			if (position >= this.getCount ())
			{
				return;
			}

			this.t_disable [position] = !yes;
		}

		@Override
		public boolean isEnabled (int position)
		{
			if (position >= this.getCount ())
			{
				return false;
			}

			return !this.t_disable[position];
		}

		@Override
		public View getView (int position, View convertView, ViewGroup parent)
		{
			// Draws the closed spinner's face, reusing convertView when one is given. Black is set
			// after ColorLink, so the text shows black.
			String name =  getItem (position);

			if (convertView != null)
			{
				TextView myView = (TextView) convertView;
				
				myView.setText (name);
				myView.setGravity (Gravity.CENTER_HORIZONTAL);
				myView.setTextColor (MyPreferences.ColorLink);
				myView.setBackgroundColor (MyPreferences.ColorGray1);
				myView.setTextSize (MyPreferences.TextSize);
				myView.setTextColor (Color.BLACK);

				convertView = myView;
			}
			else
			{
				TextView tv = new TextView (context);

				tv.setText(name);
				tv.setGravity (Gravity.CENTER_HORIZONTAL);
				tv.setTextColor (MyPreferences.ColorLink);
				tv.setBackgroundColor (MyPreferences.ColorGray1);
				tv.setTextSize (MyPreferences.TextSize);
				tv.setTextColor (Color.BLACK);

				convertView = tv;
			}

			return convertView;
		}
		
		/**
		 * Lets ArrayAdapter create or reuse the drop-down item view, then restyles it like
		 * getView.
		 */
		@Override
		public View getDropDownView (int position, View convertView, ViewGroup parent)
		{
			TextView myView;

			myView = (TextView) super.getView (position, convertView, parent);
				
			myView.setGravity (Gravity.CENTER_HORIZONTAL);
			myView.setTextColor (MyPreferences.ColorLink);
			myView.setBackgroundColor (MyPreferences.ColorGray1);
			myView.setTextSize (MyPreferences.TextSize);
			myView.setTextColor (Color.BLACK);

			return myView;
		}
	}
}
