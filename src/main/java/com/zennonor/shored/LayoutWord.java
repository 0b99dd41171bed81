/*
 * Builds the view for one dictionary entry as a vertical stack of titled sections, most of them in
 * black frames. The stack holds a header naming the word class; a box with the properties, a
 * clickable partner example and the frequency rank; the translations; an inflection table chosen
 * by the word's type code; and, when showex is set, examples, related words and synonyms. The
 * static init must run first, since it fills the shared case, gender and number label arrays that
 * the tables use as labels. Table layouts are sized by rough character counts compared against
 * MyPreferences.nb_char_per_line. A table that would not fit is split into narrower rows, and for
 * adjectives and verbs smaller tables are packed beside one another on the same row while room
 * remains.
 */
package com.zennonor.shored;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * A vertical LinearLayout whose whole content is built once in the constructor; it has no instance
 * fields and no other method, so nothing rebuilds it afterwards.
 */
public class LayoutWord extends LinearLayout {

	/**
	 * Case labels in the order nominative, genitive, dative, accusative, instrumental,
	 * prepositional. The index is also the case offset l used when form indices are computed
	 * below. The slots hold null until init runs.
	 */
	public final static String[] cases = new String[6];
	/**
	 * Six person labels for the conjugation rows, written with combining acute accents (U+0301) to
	 * mark stress; their order must match the six present and future form indices read below.
	 */
	public final static String[] persons = { "я", "ты", "он/-а\u0301/-о\u0301", "мы", "вы", "они\u0301" };
	/**
	 * Auxiliary forms, one per entry of persons and in the same order, prefixed to the tag to
	 * build each imperfective future cell; stress is marked with U+0301.
	 */
	public final static String[] boudiet = { "бу\u0301ду", "бу\u0301дешь", "бу\u0301дет", "бу\u0301дем", "бу\u0301дете", "бу\u0301дут" };
	/**
	 * Gender and number labels: masculine, feminine, neuter, plural. Its length of 4 sets the
	 * column count of the adjective, past-tense and four-column pronoun tables and enters their
	 * width estimates.
	 */
	public final static String[] MFNP = new String[4]; 
	/**
	 * Singular and plural labels, used as noun columns and imperative cells.
	 */
	public final static String[] SP = new String[2]; 

	/**
	 * Loads every label from the app resources of the given Context. Call it before constructing
	 * any LayoutWord, or the label arrays still hold null where headers belong. Calling it again
	 * just reloads the same slots.
	 */
	public static void init(Context C) {
		cases[0] = C.getResources().getString(R.string.layout_nominative);
		cases[1] = C.getResources().getString(R.string.layout_genitive);
		cases[2] = C.getResources().getString(R.string.layout_dative);
		cases[3] = C.getResources().getString(R.string.layout_accusative);
		cases[4] = C.getResources().getString(R.string.layout_instrumental);
		cases[5] = C.getResources().getString(R.string.layout_prepositional);
		MFNP[0] = C.getResources().getString(R.string.layout_masculine);
		MFNP[1] = C.getResources().getString(R.string.layout_feminine);
		MFNP[2] = C.getResources().getString(R.string.layout_neuter);
		MFNP[3] = C.getResources().getString(R.string.layout_plural);
		SP[0] = C.getResources().getString(R.string.layout_singular);
		// Copied from MFNP rather than loaded again, so this assignment must come after MFNP[3] is
		// set.
		SP[1] = MFNP[3];
	}
	
	/**
	 * Builds every section in a fixed top-to-bottom order. showex turns on the example,
	 * related-word and synonym sections and makes the partner example's parts tappable. small is
	 * forwarded to the noun, adjective, pronoun and cardinal tables, while verb, short-form and
	 * comparative tables always get false. Word data is looked up against the shared dictionary
	 * SearchActivity.D.
	 */
	public LayoutWord(SearchActivity sa, Word w, boolean showex, boolean small) {		
		super(sa);
		
        setOrientation( LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        
        String s = null;
        // Both pronoun types share the pronoun title, and both cardinal types the cardinal title.
        // Any other code falls back to the generic word title.
        switch(w.get_type()) {
            default:
            	s = getResources().getString(R.string.layout_word); break;
            case Dict.WORD_NOUN:
            	s = getResources().getString(R.string.layout_noun); break;
            case Dict.WORD_ADJ:
            	s = getResources().getString(R.string.layout_adjective); break;
            case Dict.WORD_VERB:
            	s = getResources().getString(R.string.layout_verb); break;
            case Dict.WORD_PRONOUN1: case Dict.WORD_PRONOUN4: 
            	s = getResources().getString(R.string.layout_pronoun); break;
            case Dict.WORD_ADVERB:
            	s = getResources().getString(R.string.layout_adverb); break;
            case Dict.WORD_CARDINAL1: case Dict.WORD_CARDINAL3:
        		s = getResources().getString(R.string.layout_cardinal); break;
            case Dict.WORD_PREPOS:
            	s = getResources().getString(R.string.layout_prepos); break;
        }
		// The type title is always added first, even when the word has no other data.
		addView(new TitleLayout(sa, s, null, new Bool("booltype"), true));
        
		// G2 is a black outer layout and G1 a white inner one; the 2-pixel margins used when G1 is
		// added let the black show through as a frame. The translation and inflection sections
		// repeat this pattern.
		LinearLayout G2 = new LinearLayout(sa);
		G2.setBackgroundColor(Color.BLACK);
		LinearLayout G1 = new LinearLayout(sa);
		G1.setOrientation( LinearLayout.VERTICAL);
        G1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
		G1.setBackgroundColor(Color.WHITE);

        // The properties line is only added when get_properties returns non-empty text.
        s = w.get_properties(sa);
        if ((s != null) && (s.length() != 0)) {
			MyTextView M1 = new MyTextView(sa, w.get_properties(sa), MyPreferences.TextSize);
			M1.setGravity(Gravity.CENTER_HORIZONTAL);
			M1.setLayoutParams(new FrameLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
			G1.addView(M1);
        }
		// Only the first example in the returned array is rendered; the partner line is skipped
		// entirely when the array is null.
		Example[] ex = w.get_partner_example(SearchActivity.D, sa);
		if (ex != null) {
			MyTextView M1 = new MyTextView(sa, w.get_partner(SearchActivity.D), MyPreferences.TextSize);
			M1.setGravity(Gravity.CENTER_HORIZONTAL);
			M1.setLayoutParams(new FrameLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT,
					LayoutParams.WRAP_CONTENT));
			String example_text = ex[0].getRussian();
			int russianLength = example_text.length();

			// Loop through the parts of the example and make each part clickable
			SpannableString spannableString = new SpannableString(example_text);
			// Gives the whole text a black base colour; the part spans added below overlay it.
			spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, example_text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

			for (Part p : ex[0].getParts()) {
				// Span ends are clamped to the text length. A part starting at 15 with length 8 in
				// a 20-character text ends at 20 rather than 23, because setSpan throws when the
				// end lies past the text.
				int end = p.getStart() + p.getLength();
				if (end > russianLength) end = russianLength;
				// Each part becomes a click target carrying the part's index for MyClickableSpan.
				spannableString.setSpan(new MyClickableSpan(sa, p.getIdx()), p.getStart(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				if (showex) {
					spannableString.setSpan(new ForegroundColorSpan(MyPreferences.ColorLink), p.getStart(), end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);				
				}
			}
			M1.setText(spannableString);
			// A ClickableSpan only reacts to taps when the TextView uses LinkMovementMethod, so
			// without showex the parts are neither coloured as links nor tappable.
			if (showex) M1.setMovementMethod(LinkMovementMethod.getInstance());
			G1.addView(M1);
		}		
		// A rank of -1 shows the rare label; any other value is shown after the rank label as, for
		// example, "#250".
		int r = w.get_rank();
		final MyTextView M;
		if (r == -1) M = new MyTextView(sa, getResources().getString(R.string.layout_rare), MyPreferences.TextSize);
		else {
			M = new MyTextView(sa, getResources().getString(R.string.layout_rank) + " #" + r, MyPreferences.TextSize);
		}
		M.setGravity(Gravity.CENTER_HORIZONTAL);
		M.setLayoutParams(new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));
		G1.addView(M);		

		// One params object serves both for adding G1 into G2 and G2 into this view, so both get
		// full width and the same 2-pixel margins.
		LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		p.setMargins(2, 2, 2, 2);
		G2.addView(G1, p);
		
		addView(G2, p);
		// The translation section is built only when get_translation returns non-empty text. Its
		// title is plural when get_n_translation reports more than one.
		SpannableString ss0 = w.get_translation(SearchActivity.D, null);
		
		if ((ss0 != null) && (ss0.length() != 0)) {
			addView(new TitleLayout(sa, getResources().getString(w.get_n_translation(SearchActivity.D)>1 ? 
			R.string.layout_translations: R.string.layout_translation), null, new Bool("booltrans"), true));
			G2 = new LinearLayout(sa);
			G2.setBackgroundColor(Color.BLACK);
			G1 = new LinearLayout(sa);
			G1.setLayoutParams(new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					LayoutParams.WRAP_CONTENT));
			G1.setGravity(Gravity.CENTER_HORIZONTAL);
			G1.setOrientation( LinearLayout.VERTICAL);
			
			final MyTextView M0 = new MyTextView(sa, ss0, MyPreferences.TextSize);
			M0.setGravity(Gravity.CENTER_HORIZONTAL);
			G1.addView(M0);

			p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			p.setMargins(2, 2, 2, 2);
			G2.addView(G1, p);			
			addView(G2, p);				
		}
		
		
        // A plain word has no inflection section at all.
        if(w.get_type() != 0) {
        
        // Q collects every table row of the inflection section. It is attached to this view only
        // at the end, and only when that section is shown.
        LinearLayout Q = new LinearLayout(sa);
        Q.setLayoutParams(new LinearLayout.LayoutParams(
        		LayoutParams.MATCH_PARENT,
        		LayoutParams.WRAP_CONTENT));
        Q.setGravity(Gravity.CENTER_HORIZONTAL);
        Q.setOrientation( LinearLayout.VERTICAL);
        Q.setBackgroundColor(Color.WHITE);
        
        // Set by the noun, adjective and verb blocks when they find a form worth showing; together
        // with the type, it decides whether the inflection section is added.
        boolean has_table = false;
        switch(w.get_type()) {
            case Dict.WORD_NOUN: {
                // P2D[k][l] holds the form for number k (0 singular, 1 plural) and case l, read
                // from index 1 + 6k + l, so forms 1 to 12; plural dative, for example, is 1 + 6 +
                // 2 = 9.
                String[][] P2D = new String[SP.length][];
                String[] P1D = cases;
                for(int k = 0; k<SP.length; k++) {
            		P2D[k] = new String[P1D.length];
                    for(int l = 0; l<P1D.length; l++) {
                		P2D[k][l] = w.get_2form((byte)(1 + k * P1D.length + l), true);
                    	// Only a non-empty cell outside the first number and the first case
                    	// counts, so a noun whose filled forms are all singular or all nominative
                    	// gets no table.
                    	if ((k != 0) && (l != 0) && (P2D[k][l] != null) && (P2D[k][l].length() != 0))
                    		has_table = true;
                    }
            	}
                if(has_table) {
    				// Estimates the two-column width as (tag length + 2) * 2 + 15. With an
    				// 8-letter tag that is 35, so on a 30-character line the singular and plural
    				// columns are stacked as two one-column matrices.
    				boolean ForceVert = (w.get_tag().length() + 2) * 2 + 15 > MyPreferences.nb_char_per_line;
    				int[] sz = new int[2];

                	// Radix sizes and accent-move flags come from slots 0 and 1, one per column.
                	sz[0] = Integer.valueOf(w.get_radixsz(0));
                	sz[1] = Integer.valueOf(w.get_radixsz(1));
                	boolean [] acc_move=new boolean[2];
                	acc_move[0]=w.get_fl_acc_move(0);
                	acc_move[1]=w.get_fl_acc_move(1);

                    	
                    if (ForceVert) {
                    	for(int i=0; i<2; i++) {
                			LinearLayout ll = new LinearLayout(sa);
        					ll.setOrientation(LinearLayout.HORIZONTAL);
        					ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        					// The last two arguments pick a starting column and a column count:
        					// column i alone here, versus start 0 with count 2 for the
        					// side-by-side table below.
        					ll.addView(new LayoutMatrix(sa, SP, cases, P2D, small, sz, acc_move, i, 1), new LinearLayout.LayoutParams(
        							LayoutParams.WRAP_CONTENT,
        							LayoutParams.WRAP_CONTENT));
                			Q.addView(ll);
        				}                    		
                    } else {
                        LinearLayout ll = new LinearLayout(sa);
    					ll.setOrientation(LinearLayout.HORIZONTAL);
    					ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    					ll.addView(new LayoutMatrix(sa, SP, cases, P2D, small, sz, acc_move, 0, 2), new LinearLayout.LayoutParams(
    							LayoutParams.WRAP_CONTENT,
    							LayoutParams.WRAP_CONTENT));
                    	Q.addView(ll);
                    }
                }
                break;
            }
            case Dict.WORD_ADJ: {
                // Forms sit at 7 + 6k + l for gender or number k and case l, covering 7 to 30;
                // feminine genitive, for instance, is 7 + 6 + 1 = 14.
                String[][] P2D = new String[MFNP.length][];
                String[] P1D = cases;
                String[] P21D = new String[cases.length];
                for(int k = 0; k<MFNP.length; k++) {
            		P2D[k] = new String[P1D.length];
                    for(int l = 0; l<P1D.length; l++) {
                		P2D[k][l] = w.get_2form((byte)(7 + k * P1D.length + l), true);
                    	// As for nouns, only a non-empty cell beyond masculine and beyond
                    	// nominative sets has_table.
                    	if ((k != 0) && (l != 0) && (P2D[k][l] != null) && (P2D[k][l].length() != 0))
                    		has_table = true;
                    }
            	}

                // current row and the number of characters already used in it
                LinearLayout ll = null;
                int nb_char_col = 0;

                if(has_table) {
                	// The four columns take their radix sizes and accent flags from slots 2 to 5.
                	int[] sz = new int[4];
                	sz[0] = Integer.valueOf(w.get_radixsz(2));
                	sz[1] = Integer.valueOf(w.get_radixsz(3));
                	sz[2] = Integer.valueOf(w.get_radixsz(4));
                	sz[3] = Integer.valueOf(w.get_radixsz(5));
                	boolean [] acc_move=new boolean[4];
                	acc_move[0]=w.get_fl_acc_move(2);
                	acc_move[1]=w.get_fl_acc_move(3);
                	acc_move[2]=w.get_fl_acc_move(4);
                	acc_move[3]=w.get_fl_acc_move(5);
                	
    				// ncp is the tag length with a floor of 6, and the full table is estimated at
    				// 4 * (ncp + 2) + 13 characters; a 6-letter tag gives 45.
    				int ncp = w.get_tag().length(); if (ncp < 6) ncp = 6;
    				int nbcp = LayoutWord.MFNP.length * (ncp + 2) + 13;
    				Log.d ("DEV", "++++++++++ declension nb_char: " + nbcp + ", len_tag: " + ncp);
    				// When all four columns fit, the row is kept open in ll and nb_char_col
    				// records its width, so the short-form and comparative tables can join the
    				// same row.
    				if(nbcp <= MyPreferences.nb_char_per_line) {
            			ll = new LinearLayout(sa);
    					ll.setOrientation(LinearLayout.HORIZONTAL);
    					ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    					ll.addView(new LayoutMatrix(sa, MFNP, cases, P2D, small, sz, acc_move, 0, 4), new LinearLayout.LayoutParams(
    							LayoutParams.WRAP_CONTENT,
    							LayoutParams.WRAP_CONTENT));
                    	nb_char_col = nbcp;
    				} else if (nbcp - 2 * (ncp + 2) > MyPreferences.nb_char_per_line) {
    					// Reached when even two columns, nbcp - 2 * (ncp + 2), exceed the line:
    					// with ncp 6 that is 29, so a 25-character line gets four one-column rows.
    					// A 40-character line instead takes the next branch, with two rows of two
    					// columns. In both split cases ll stays null, so the next table opens its
    					// own row.
    					for (int i=0; i<4; i++) {
        					LinearLayout ll_col = new LinearLayout(sa);
        					ll_col.setOrientation(LinearLayout.HORIZONTAL);
        					ll_col.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        					ll_col.addView(new LayoutMatrix(sa, MFNP, cases, P2D, small, sz, acc_move, i, 1), new LinearLayout.LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT));
        					Q.addView(ll_col);
    					}                    		
    				} else {
    					for (int i=0; i<2; i++) {
        					LinearLayout ll_col = new LinearLayout(sa);
        					ll_col.setOrientation(LinearLayout.HORIZONTAL);
        					ll_col.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        					ll_col.addView(new LayoutMatrix(sa, MFNP, cases, P2D, small, sz, acc_move, 2*i, 2), new LinearLayout.LayoutParams(
									LayoutParams.WRAP_CONTENT,
									LayoutParams.WRAP_CONTENT));
        					Q.addView(ll_col);
    					}                    		
    				}
                }

            	// P1D and P2D are reused for the short-form table: one row labelled short form,
            	// with MFNP as column labels and forms 3 to 6 as cells.
            	P1D = new String[1];
            	P1D[0]	= getResources().getString(R.string.layout_shortform);
            	P2D = new String[1][];
                boolean has_short = false;
                for (int k=0; k<1; k++) {  
                    P2D[k] = new String[MFNP.length];
                    for (int l = 0; l < MFNP.length; l++) {
                    	P2D[k][l] = w.get_2form((byte)(3 + l), true);
                    	if ((P2D[k][l] != null) && (P2D[k][l].length() != 0))
                    		has_short = true;
                    }
                }
                // hidden when masculine equals feminine and neuter equals plural
                if((P2D[0][0] != null) && (P2D[0][1] != null) && (P2D[0][0].equals(P2D[0][1])) && (P2D[0][2] != null) && (P2D[0][3] != null) && (P2D[0][2].equals(P2D[0][3])))
                    has_short = false;

                // The hiding rule above applies only when all four values are non-null; if any is
                // null, the short forms stay visible as long as one is non-empty.
                if(has_short) {
                    
					int[] sz = new int[1];
                    // Short forms use radix slot 1 and accent flag 1.
                    sz[0]=w.get_radixsz(1);
                    boolean []  acc_move= new boolean[1];
                    acc_move[0]=w.get_fl_acc_move(1);
    				
                    // The short table counts as its tag length (floor 10) plus 7, added to the
                    // width already used in the open row. An open 45-character declension row plus
                    // 17 gives 62, so on a 60-character line that row is flushed to Q and a new
                    // one starts.
                    int ncp = w.get_tag().length();
    				if (ncp < 10) ncp = 10;
    				int nbcp = (ncp + 7);
                    if (ll != null) nbcp += nb_char_col;
    				Log.d ("DEV", "++++++++++ short nb_char: " + nbcp + ", len_tag: " + ncp);
    				nb_char_col = nbcp;
    				if ((ll == null) || (nbcp > MyPreferences.nb_char_per_line)) {
    					if (ll != null) Q.addView(ll);
    					// A new row holds only this table, so its width restarts at ncp + 7
    					// instead of the summed value stored above.
    					nb_char_col = ncp + 7;
    					ll = new LinearLayout(sa);
    					ll.setOrientation(LinearLayout.HORIZONTAL);
    					ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    				}
                     ll.addView(new LayoutMatrix(sa, P1D, MFNP,  P2D, false, sz,acc_move, 0, 1), new LinearLayout.LayoutParams(
                             LayoutParams.WRAP_CONTENT,
                             LayoutParams.WRAP_CONTENT));
                    has_table = true;
                }
                
                // The comparative table is only built when comparative forms 1 and 2 are both
                // non-empty and differ.
                String comp = w.get_form((byte)1,true);
                String comp2 = w.get_form((byte)2, true);
                if ((comp != null) && (comp.length()!=0) && (comp2 != null) && (comp2.length() != 0) && (!comp.equals(comp2))) {
                    
                	P1D = new String[1];
                	P1D[0] = getResources().getString(R.string.layout_comparative);
                    P2D = new String[1][];
                    // P2D2 holds the column labels (relative, absolute) and P2D the single row of
                    // values; no radix sizes or accent flags are passed for this table.
                    String[] P2D2 = new String [2];
                    P2D2[0] = getResources().getString(R.string.layout_comprelative);
                    P2D2[1] = getResources().getString(R.string.layout_compabsolute);
                    for (int l = 0; l < 1; l++) {
                        P2D[l] = new String[2];
                        P2D[l][0]= w.get_form((byte)(1), true);
                        P2D[l][1]= w.get_form((byte)(2), true);
                    }
                    
                    // Width is the tag length (floor 11) plus 12, added to the open row's width;
                    // if the total does not fit, the open row is flushed first.
                    int ncp = w.get_tag().length();
                    if (ncp < 11) ncp = 11;
                    int nbcp = (ncp + 12);
                    if (ll != null) nbcp += nb_char_col;
                    Log.d ("DEV", "++++++++++ comparative nb_char: " + nbcp + ", len_tag: " + ncp);

                    if ((ll == null) || (nbcp > MyPreferences.nb_char_per_line)) {
                    	if (ll != null) Q.addView(ll);
                        ll = new LinearLayout(sa);
                        ll.setOrientation(LinearLayout.HORIZONTAL);
                        ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                    }
                     ll.addView(new LayoutMatrix(sa, P1D, P2D2,  P2D, false,null,null, 0, 1), new LinearLayout.LayoutParams(
                             LayoutParams.WRAP_CONTENT,
                             LayoutParams.WRAP_CONTENT));
                    has_table = true;
                    	
                }
                // Attaches whichever row is still open; rows flushed earlier were added when a
                // later table did not fit.
                if (ll != null) 
                	Q.addView(ll);
                break;                
            }
            case Dict.WORD_VERB: {
                // Two columns, present and future, with six person rows; P2D2[c][l] holds column c
                // and person l.
                String[] P1D = new String[2];
                P1D[0] = getResources().getString(R.string.layout_present);
                P1D[1] = getResources().getString(R.string.layout_future);
                String[] P2D = persons;
                String[][] P2D2 = new String[P1D.length][];
                if (w.is_perfective()) {
                    // perfective: only the future column is filled
                    String[] P2D3 = new String[P2D.length];
                    for (int l = 0; l < P2D.length; l++) {
                        // Perfective verbs read forms 3 to 8 into the future column and leave
                        // every present cell null.
                        P2D3[l] = w.get_2form((byte)(l + 3), true);
                        if ((P2D3[l] != null) && (P2D3[l].length() != 0)) has_table = true;
                    }
                    P2D2[0] = new String[P2D.length];
                    P2D2[1] = P2D3;
                } else {
                    // imperfective: present forms, future built with the auxiliary verb
                    P2D2[0] = new String[P2D.length];
                    P2D2[1] = new String[P2D.length];
                    for (int l = 0; l < P2D.length; l++) {
                        // Present forms likewise come from indices 3 to 8, one per person.
                        P2D2[0][l] = w.get_2form((byte)(l + 3), true);
                        // The imperfective future is the auxiliary plus the tag. That string is
                        // never empty, so an imperfective verb always sets has_table.
                        P2D2[1][l] = boudiet[l] + " " + w.get_tag();
                        if ((P2D2[1][l] != null) && (P2D2[1][l].length() != 0)) has_table = true;
                    }
                }

                // current row and the number of characters already used in it
                LinearLayout ll = null;
                int nb_char_col = 0;
                if(has_table) {
					int[] sz = new int[2];
                   	// The future column of an imperfective verb and the present column of a
                   	// perfective verb get radix size -1 and accent flag false; the other column
                   	// takes slot 0.
                   	sz[0]= w.is_perfective() ? -1 : w.get_radixsz(0);
                	sz[1]= w.is_perfective() ? w.get_radixsz(0) : -1;
                	boolean []  acc_move=new boolean[2];
                   	acc_move[0]= w.is_perfective() ? false : w.get_fl_acc_move(0);
                	acc_move[1]= w.is_perfective() ? w.get_fl_acc_move(0) : false;
               	                	
    				// Each column counts as the tag length (floor 8) plus 9, doubled for
    				// imperfective verbs, which show both columns; a 10-letter tag gives 19, or 38
    				// for both.
    				int ncp = w.get_tag().length();
    				if (ncp < 8) ncp = 8;
    				int nbcp = ncp + 9;
    				if (!w.is_perfective()) nbcp += nbcp;
    				// A perfective verb always gets one row showing column 1 alone. An
    				// imperfective verb gets both columns side by side when they fit. With 38
    				// characters on a 35-character line, it falls back to two one-column rows and
    				// leaves ll null.
    				if (w.is_perfective() || (nbcp <= MyPreferences.nb_char_per_line)) {
    					ll = new LinearLayout(sa);
    					ll.setOrientation(LinearLayout.HORIZONTAL);
    					ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                        ll.addView(new LayoutMatrix(sa, P1D, P2D, P2D2, false, sz, acc_move, w.is_perfective() ? 1 : 0, w.is_perfective() ? 1 : 2), new LinearLayout.LayoutParams(
                                LayoutParams.WRAP_CONTENT,
                                LayoutParams.WRAP_CONTENT));
    					nb_char_col = nbcp;
    				} else {
    					for (int i=0; i<2; i++) {
        					LinearLayout ll_col = new LinearLayout(sa);
        					ll_col.setOrientation(LinearLayout.HORIZONTAL);
        					ll_col.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        					ll_col.addView(new LayoutMatrix(sa, P1D, P2D, P2D2,  false, sz, acc_move, i, 1), new LinearLayout.LayoutParams(
        							LayoutParams.WRAP_CONTENT,
        							LayoutParams.WRAP_CONTENT));
        					Q.addView(ll_col);
    					}                    		
    				}
                }
                
                // The past table has one row with the four MFNP columns, filled from forms 9 to
                // 12.
                P2D = LayoutWord.MFNP;
				P1D = new String[1];
				P1D[0] = getResources().getString(R.string.layout_past);
            	P2D2 = new String[1][];
               	boolean has_past = false;
                P2D2[0] = new String[P2D.length];
				for(int l = 0; l<P2D2[0].length; l++) {
					P2D2[0][l]=w.get_2form((byte)(9 + l), true);
					if ((P2D2[0][l] != null) && (P2D2[0][l].length() != 0)) has_past = true;
				}                

                if((P2D2[0] == null) || (P2D2[0].length == 0))
                	has_past = false;
                if(has_past) {
					int[] sz = new int[1];
                   	// Past forms use radix slot 1 and accent flag 1.
                   	sz[0]=w.get_radixsz(1);
                	boolean [] acc_move=new boolean[1];
                   	acc_move[0]=w.get_fl_acc_move(1);
                      
					// Width is the tag length (floor 5) plus 8, added to the open row; when a new
					// row is opened, the stored width restarts at ncp + 8.
					int ncp = w.get_tag().length();
					if (ncp < 5) ncp = 5;
					int nbcp = (ncp + 8);
      				if (ll != null) nbcp += nb_char_col;
					nb_char_col = nbcp;
					if ((ll == null) || (nbcp > MyPreferences.nb_char_per_line)) {
						if (ll != null) Q.addView(ll);
						nb_char_col = ncp + 8;
						ll = new LinearLayout(sa);
						ll.setOrientation(LinearLayout.HORIZONTAL);
						ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
					}
                    ll.addView(new LayoutMatrix(sa, P1D, P2D, P2D2, false, sz, acc_move, 0, 1), new LinearLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT));
                    has_table = true;
                }
				
				P1D = new String[1];
				P1D[0] = getResources().getString(R.string.layout_imperative);
				// The imperative table has one row whose singular and plural cells come from forms
				// 1 and 2.
				P2D = SP;
				P2D2 = new String[P1D.length][];
				P2D2[0] = new String[P2D.length];
				boolean has_imper = false;
			 	for(int l = 0; l < P2D2[0].length; l++) {
					P2D2[0][l]=w.get_2form((byte)(1+l), true);
					if ((P2D2[0][l] != null) && (P2D2[0][l].length() != 0)) has_imper = true;
			 	} 
				if(has_imper) {
    				// Width is the tag length (floor 10) plus 7, added to the open row; as the
    				// last verb table, it does not update nb_char_col.
    				int ncp = w.get_tag().length();
    				if (ncp < 10) ncp = 10;
    				int nbcp = (ncp + 7);
    				if (ll != null) nbcp += nb_char_col;
    				
					int[] sz = new int[1];
                   	// Radix size comes from slot 0 but the accent flag from slot 2.
                   	sz[0]=w.get_radixsz(0);
                	boolean [] acc_move=new boolean[1];
                   	acc_move[0]=w.get_fl_acc_move(2);
                    
    				if ((ll == null) || (nbcp > MyPreferences.nb_char_per_line)) {
    					if (ll != null) Q.addView(ll);
    					ll = new LinearLayout(sa);
    					ll.setOrientation(LinearLayout.HORIZONTAL);
    					ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    				}
                     ll.addView(new LayoutMatrix(sa, P1D, P2D, P2D2, false, sz, acc_move, 0, 1), new LinearLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT));
				}
                
				// Attaches whichever row is still open after the past and imperative tables.
				if (ll != null) 
					Q.addView(ll);
                break;                
            }
            case Dict.WORD_PRONOUN1:
            case Dict.WORD_CARDINAL1: {
                // One-column table: a single empty row label, the six case labels, and forms 1 to
                // 6 read with get_form rather than get_2form. No width check is made, so this
                // table is never split.
                String[] sa0 = { "" };
                String[][] P2D = new String[1][];
                P2D[0] = cases;
                int sz[] = new int[1];
                boolean []  acc_move= new boolean[1];
                sz[0] = w.get_radixsz(0);
                acc_move[0] = w.get_fl_acc_move(0);
                String[][] P2D2 = new String[P2D.length][];
                for(int k = 0; k<P2D.length; k++) {
                    int l = 0;
                    P2D2[k] = new String[P2D[k].length];
                    for(; l<P2D2[k].length; l++)
                        P2D2[k][l]= w.get_form((byte)(1 + k * P2D[k].length + l), true);

                }
                LinearLayout ll4 = new LinearLayout(sa);
                ll4.setOrientation(LinearLayout.HORIZONTAL);
                ll4.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                 ll4.addView(new LayoutMatrix(sa, sa0, LayoutWord.cases, P2D2, small, sz, acc_move, 0, 1), new LinearLayout.LayoutParams(
                         LayoutParams.WRAP_CONTENT,
                         LayoutParams.WRAP_CONTENT));
                Q.addView(ll4);
                break;
            }
            case Dict.WORD_PRONOUN4: {
                // Four MFNP columns of six cases from get_form indices 1 to 24, with radix slots
                // and accent flags 0 to 3; the layout then follows the same three width cases as
                // the adjective table.
                String[][] P2D = new String[LayoutWord.MFNP.length][];
                String[] P1D = LayoutWord.cases;
                for(int k = 0; k<P2D.length; k++) {
            		P2D[k] = new String[P1D.length];
                    for(int l = 0; l<P1D.length; l++)
                		P2D[k][l] = w.get_form((byte)(1 + k * P1D.length + l), true);
            	}

            	int[] sz = new int[4];
            	sz[0] = Integer.valueOf(w.get_radixsz(0));
            	sz[1] = Integer.valueOf(w.get_radixsz(1));
            	sz[2] = Integer.valueOf(w.get_radixsz(2));
            	sz[3] = Integer.valueOf(w.get_radixsz(3));
            	boolean [] acc_move=new boolean[4];
            	acc_move[0]=w.get_fl_acc_move(0); 
            	acc_move[1]=w.get_fl_acc_move(1);
            	acc_move[2]=w.get_fl_acc_move(2);
            	acc_move[3]=w.get_fl_acc_move(3);

				// Same estimate as for adjectives: 4 * (ncp + 2) + 13 for the full table, with two
				// columns' width subtracted for the two-column test.
				int ncp = w.get_tag().length(); if (ncp < 6) ncp = 6;
				int nbcp = LayoutWord.MFNP.length * (ncp + 2) + 13;
				Log.d ("DEV", "++++++++++ declension nb_char: " + nbcp + ", len_tag: " + ncp);
				if(nbcp <= MyPreferences.nb_char_per_line) {
        			LinearLayout ll = new LinearLayout(sa);
    				ll.setOrientation(LinearLayout.HORIZONTAL);
    				ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    				ll.addView(new LayoutMatrix(sa, MFNP, P1D, P2D, small, sz, acc_move, 0, 4), new LinearLayout.LayoutParams(
                             LayoutParams.WRAP_CONTENT,
                             LayoutParams.WRAP_CONTENT));
                    Q.addView(ll);
				} else if (nbcp - 2 * (ncp + 2) > MyPreferences.nb_char_per_line) {
					for (int i=0; i<4; i++) {
    					LinearLayout ll = new LinearLayout(sa);
    					ll.setOrientation(LinearLayout.HORIZONTAL);
    					ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    					ll.addView(new LayoutMatrix(sa, MFNP, P1D, P2D,  small, sz, acc_move, i, 1), new LinearLayout.LayoutParams(
                                 LayoutParams.WRAP_CONTENT,
                                 LayoutParams.WRAP_CONTENT));
    					Q.addView(ll);
					}                    		
				} else {
					for (int i=0; i<2; i++) {
    					LinearLayout ll = new LinearLayout(sa);
    					ll.setOrientation(LinearLayout.HORIZONTAL);
    					ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    					ll.addView(new LayoutMatrix(sa, MFNP, P1D, P2D,  small, sz, acc_move, 2*i, 2), new LinearLayout.LayoutParams(
                                 LayoutParams.WRAP_CONTENT,
                                 LayoutParams.WRAP_CONTENT));
    					Q.addView(ll);
					}                    		
				}
                break;
            }
            case Dict.WORD_CARDINAL3: {
               	 // Three columns of six cases from get_form indices 1 to 18, with radix slots and
               	 // accent flags 0 to 2.
               	 String[][] P2D = new String[3][];
                 String[] P1D = cases;
                 for(int k = 0; k<P2D.length; k++) {
             		P2D[k] = new String[P1D.length];
                     for(int l = 0; l<P1D.length; l++) {
                 		P2D[k][l] = w.get_form((byte)(1 + k * P1D.length + l), true);
                     }
             	}

             	int[] sz = new int[3];
             	sz[0] = Integer.valueOf(w.get_radixsz(0));
             	sz[1] = Integer.valueOf(w.get_radixsz(1));
             	sz[2] = Integer.valueOf(w.get_radixsz(2));
             	boolean [] acc_move=new boolean[3];
             	acc_move[0]=w.get_fl_acc_move(0); 
             	acc_move[1]=w.get_fl_acc_move(1);
             	acc_move[2]=w.get_fl_acc_move(2);

 				int ncp = w.get_tag().length(); if (ncp < 6) ncp = 6;
 				// Three columns instead of four; with ncp = 6 this gives 3 * 8 + 13 = 37, and two
 				// columns need 37 - 8 = 29.
 				int nbcp = 3 * (ncp + 2) + 13;
 				Log.d ("DEV", "++++++++++ declension nb_char: " + nbcp + ", len_tag: " + ncp);
 				if(nbcp <= MyPreferences.nb_char_per_line) {
         			LinearLayout ll = new LinearLayout(sa);
     				ll.setOrientation(LinearLayout.HORIZONTAL);
     				ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
     				// Three-table cardinals pass null row labels, so the columns carry no gender or
     				// number header.
     				ll.addView(new LayoutMatrix(sa, null, P1D, P2D, small, sz, acc_move, 0, 3), new LinearLayout.LayoutParams(
                              LayoutParams.WRAP_CONTENT,
                              LayoutParams.WRAP_CONTENT));
                     Q.addView(ll);
 				} else if (nbcp - (ncp + 2) > MyPreferences.nb_char_per_line) {
 					// Reached when even two columns, nbcp minus one column's width, exceed the
 					// line, so each of the three columns gets a row of its own.
 					for (int i=0; i<3; i++) {
     					LinearLayout ll = new LinearLayout(sa);
     					ll.setOrientation(LinearLayout.HORIZONTAL);
    					ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    					ll.addView(new LayoutMatrix(sa, null, P1D, P2D,  small, sz, acc_move, i, 1), new LinearLayout.LayoutParams(
                                 LayoutParams.WRAP_CONTENT,
                                 LayoutParams.WRAP_CONTENT));
     					Q.addView(ll);
 					}                    		
 				} else {
 					for (int i=0; i<2; i++) {
     					LinearLayout ll = new LinearLayout(sa);
     					ll.setOrientation(LinearLayout.HORIZONTAL);
     					ll.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
     					// the second row holds the third column alone
     					ll.addView(new LayoutMatrix(sa, null, P1D, P2D,  small, sz, acc_move, 2*i, 2-i), new LinearLayout.LayoutParams(
                                  LayoutParams.WRAP_CONTENT,
                                  LayoutParams.WRAP_CONTENT));
     					Q.addView(ll);
 					}                    		
 				}    	
            }
        }
		// Pronouns and cardinals always get the table. Nouns, adjectives and verbs only get it when
		// a block above set has_table.
		if (has_table || (w.get_type() == Dict.WORD_PRONOUN1) || (w.get_type() == Dict.WORD_PRONOUN4) || (w.get_type() == Dict.WORD_CARDINAL1) || (w.get_type() == Dict.WORD_CARDINAL3)) {
    		// Type code 3 is titled as a conjugation and every other type as a declension.
    		if (w.get_type() == 3)
    			s = getResources().getString(R.string.layout_conjugation);
    		else
    			s = getResources().getString(R.string.layout_declension);

            addView(new TitleLayout(sa, s, null, new Bool("boolcase"), true));
            // Q gets the same black frame as the other sections and is added right after its
            // title.
            LinearLayout G = new LinearLayout(sa);
            G.setBackgroundColor(Color.BLACK);
            p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            p.setMargins(2, 2, 2, 2);
            G.addView(Q, p);
            addView(G, p);            
        }
        }
        
        // Examples, related words and synonyms follow only with showex, so the !showex flag passed
        // to each LayoutTranslation below is always false.
        if (showex) {	
			Example[] entries = w.get_examples(SearchActivity.D);
			// Examples are skipped on an empty array and receive the word's index. Related words
			// and synonyms are skipped on null and receive -1. Each title turns plural when there
			// is more than one entry.
			if (entries.length != 0) {
				LayoutTranslation view = new LayoutTranslation(sa, 
						entries,
						getResources().getString(entries.length>1 ? R.string.layout_examples : 
						R.string.layout_example),
						w.get_idx(),
						!showex, 
						false,
						new Bool("boolexample")
						);
				addView(view);
			}

			entries = w.get_related(SearchActivity.D);
			if (entries != null) {
				LayoutTranslation view = new LayoutTranslation(sa, 
						entries,
						getResources().getString(entries.length>1 ? R.string.layout_relatedwords : 
						R.string.layout_relatedword),
						-1, 
						!showex,
						false,
						new Bool("boolrelated")
						);
				addView(view);
			}

			entries = w.get_synonyms(SearchActivity.D);
			if (entries != null) {
				LayoutTranslation view = new LayoutTranslation(sa, 
						entries,
						getResources().getString(entries.length>1 ? R.string.layout_synonyms : 
						R.string.layout_synonym),
						-1, 
						!showex, 
						false,
						new Bool("boolsynonym")
						);
				addView(view);				
			}
		}
    	
    }
     
}
