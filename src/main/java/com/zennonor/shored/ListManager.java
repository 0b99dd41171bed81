/*
 * ListManager keeps, in static fields, every word list the app offers: bookmark and pattern lists
 * read from app-specific external storage, built-in lists by frequency rank and by initial letter,
 * a 32-slot ring of daily browsed and quizzed history lists with their all-time counterparts, and
 * random daily lists. init must run first; it always builds the built-in lists, but creates the
 * maps, history arrays and daily lists only when storage is usable, so the file-based families
 * need init to have found storage. Callers pick a family with a ListType constant and the query
 * methods dispatch on it. see and quizz record activity into today's slot and the all-time list,
 * and save writes every list back and persists the ring position.
 */
package com.zennonor.shored;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.zennonor.shored.assets.AssetCategories;
import com.zennonor.shored.assets.AssetGrammar;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Vector;

public class ListManager {
	/**
	 * CUSTOM, BUILTIN_SORTED and AUTOMATIC_RECENT are composite types that make_list, size_set and
	 * is_empty_set expand into two leaf types. get, get_list and make_list_of_list handle only
	 * leaf types. EVER_BROWSED and EVER_QUIZZED give empty results in every method here.
	 */
	public static final int ListType_CUSTOM = 0;
	public static final int ListType_CUSTOM_BOOKMARK = 1;
	public static final int ListType_CUSTOM_PATTERN = 2;
	public static final int ListType_BUILTIN_CATEGORIES = 3;
	public static final int ListType_BUILTIN_SORTED = 4;
	public static final int ListType_BUILTIN_SORTED_FREQ = 5;
	public static final int ListType_BUILTIN_SORTED_ALPHA = 6;
	public static final int ListType_AUTOMATIC_RECENT = 7;
	public static final int ListType_AUTOMATIC_RECENT_BROWSED = 8;
	public static final int ListType_AUTOMATIC_RECENT_QUIZED = 9;
	public static final int ListType_AUTOMATIC_OF_THE_DAY = 10;
	public static final int ListType_AUTOMATIC_EVER_BROWSED = 11;
	public static final int ListType_AUTOMATIC_EVER_QUIZZED = 12;
	public static final int ListType_BUILTIN_GRAMMAR = 13;
	
	private Word w = null;

	public static boolean hasSdcard() {
		return sdcard != null;
	}
	/**
	 * Records a viewed word in both the all-time seen list and today's slot, t_seen[0]; a target
	 * that was not loaded is skipped.
	 */
	public static void see(Word word) {
		if (null != all_seen)
			all_seen.add_seen(word.get_idx());
		if (null != t_seen[0])
			t_seen[0].add_seen(word.get_idx());
	}
	/**
	 * Same routing as see, passing the quiz result through to the all-time list and to today's
	 * quizzed list.
	 */
	public static void quizz(int idx, int truth) {
		if (null != all_quizzed)
			all_quizzed.add_quizzed(idx, truth);
		if (null != t_quizzed[0])
			t_quizzed[0].add_quizzed(idx, truth);
	}

	/**
	 * The bookmark list that add_rem toggles and is_enlisted tests; null when no default is
	 * chosen.
	 */
	public static RussianListBookmark list_default;
	/**
	 * App-specific external files directory; set back to null when it cannot be obtained or
	 * created, and every file path below is resolved against it.
	 */
	static File sdcard = null;
	/**
	 * Keyed by the bookmark file name with its suffix removed.
	 */
	private static HashMap<String, RussianList> h_bookmark;
	private static HashMap<String, RussianList> h_pattern;
	/**
	 * Four rank-based lists built in init, in a fixed order.
	 */
	private static Vector<RussianList> v_freq;
	/**
	 * 32 slots, one per capital letter from U+0410; a letter whose list is empty keeps a null
	 * slot, so position still equals the letter offset.
	 */
	private static Vector<RussianList> v_alpha;
	/**
	 * Indexed by age in days: slot 0 is today, slot 31 the oldest kept day.
	 */
	private static RussianListSeen[] t_seen;
	/**
	 * The all-time list loaded from "ever.seen"; null if that file was missing or failed to read.
	 */
	private static RussianListSeen all_seen;
	private static RussianListQuizzed[] t_quizzed;
	private static RussianListQuizzed all_quizzed;
	/**
	 * Daily lists keyed by their display name, so two lists with equal names would replace each
	 * other.
	 */
	private static HashMap<String, RussianList> h_LotD;
	/**
	 * Ring position 0 to 31 of today's seen file, whose name is this number in two digits.
	 */
	private static int seen_top_index;
	private static int quizzed_top_index;
	/**
	 * Date code computed once in init; install_auto_rotate compares it with the stored date, and
	 * save writes it back.
	 */
	private static int now;

	/**
	 * The ring modulus of install_auto_rotate and add_auto; age indexes t_seen and t_quizzed
	 * directly.
	 */
	private final static int hist_sz = 32;
	/**
	 * Ring files are named as two digits plus a suffix, such as "05.seen"; fileEver plus a suffix
	 * names the all-time files.
	 */
	final static String suffixBookmark = ".bkm",
	             		suffixPattern = ".pat",
	             		suffixSeen = ".seen",
	             		suffixQuizzed = ".quiz",
	             		fileEver = "ever";
	
	
	
	
	/**
	 * Returns the display names of every list in a family, sorted. Composite types recurse into
	 * their two leaf types and the merged list is sorted again. w_non_empty filters only bookmark
	 * lists. want_card selects get_name_card; without it a bookmark name gets its item title in
	 * parentheses, as "name (title)", because + binds tighter than ?:. Pattern and daily lists
	 * always use the plain name.
	 */
	static List<String> make_list(int list_type, boolean w_non_empty, boolean want_card) {
		List <String> rc = new ArrayList<String>();
		RussianList list;
		
		switch(list_type) {
		case ListType_CUSTOM: {
			rc.addAll(make_list(ListType_CUSTOM_BOOKMARK, w_non_empty, want_card));
			rc.addAll(make_list(ListType_CUSTOM_PATTERN, w_non_empty, want_card));
			} break;
		case ListType_CUSTOM_BOOKMARK:
			for (Map.Entry<String, RussianList> entry : h_bookmark.entrySet()) {
				list = entry.getValue();
				// Empty bookmark lists are left out only when the caller asks for non-empty ones.
				if (w_non_empty && list.isEmpty()) continue;
				rc.add(want_card ? list.get_name_card() : list.get_name() + " (" + list.get_itemtitle() + ")");
			}
			break;
		case ListType_CUSTOM_PATTERN:
			for (Map.Entry<String, RussianList> entry : h_pattern.entrySet()) {
				list = entry.getValue();
				rc.add(list.get_name());
			}
			break;
		case ListType_BUILTIN_CATEGORIES:
			for (String name : AssetCategories.l_names)
				rc.add(name);
			break;
		case ListType_BUILTIN_GRAMMAR:
			for (String name : AssetGrammar.l_names)
				rc.add(name);
			break;
		case ListType_BUILTIN_SORTED:
			rc.addAll(make_list(ListType_BUILTIN_SORTED_FREQ, w_non_empty, want_card));
			rc.addAll(make_list(ListType_BUILTIN_SORTED_ALPHA, w_non_empty, want_card));
			break;
		case ListType_BUILTIN_SORTED_FREQ:
			for (RussianList i : v_freq) {
				list = i;
				rc.add(want_card ? list.get_name_card() : list.get_name());
			}
			break;
		case ListType_BUILTIN_SORTED_ALPHA:
			for (RussianList i : v_alpha) {
				list = i;
				// Skips the null slots that init leaves for letters without words.
				if (list != null)
					rc.add(want_card ? list.get_name_card() : list.get_name());
			}
			break;
		case ListType_AUTOMATIC_RECENT:
			rc.addAll(make_list(ListType_AUTOMATIC_RECENT_BROWSED, w_non_empty, want_card));
			rc.addAll(make_list(ListType_AUTOMATIC_RECENT_QUIZED, w_non_empty, want_card));
			break;
		case ListType_AUTOMATIC_RECENT_BROWSED:
			// Unfilled history days are null and are skipped, so the result holds at most 32
			// names.
			for (RussianListSeen i : t_seen) {
				list = i;
				if (list != null)
					rc.add(want_card ? list.get_name_card() : list.get_name());
			}
			break;
		case ListType_AUTOMATIC_RECENT_QUIZED:
			for (RussianListQuizzed i : t_quizzed) {
				list = i;
				if (list != null)
					rc.add(want_card ? list.get_name_card() : list.get_name());
			}
			break;
		case ListType_AUTOMATIC_OF_THE_DAY:
			for (Map.Entry<String, RussianList> entry : h_LotD.entrySet()) {
				list = entry.getValue();
				rc.add(list.get_name());
			}
			break;
		case ListType_AUTOMATIC_EVER_BROWSED:
			break;
		case ListType_AUTOMATIC_EVER_QUIZZED:
			break;
		default:
			break;
		}
		// Natural String order, so history labels and letter names are ordered by their
		// characters, not by age or position.
		Collections.sort(rc);
		return rc;
	}

	/**
	 * Looks up one list by exact display name within a leaf family; composite, EVER and unknown
	 * types return null.
	 */
	static public RussianList get_list(int list_type, String name) {
		RussianList rc = null;
		switch(list_type) {
		case ListType_CUSTOM_BOOKMARK:
			return h_bookmark.get(name);
		case ListType_CUSTOM_PATTERN:
			return h_pattern.get(name);
		case ListType_BUILTIN_SORTED_FREQ:
			return _get_list(v_freq, name);
		case ListType_BUILTIN_SORTED_ALPHA:
			return _get_list(v_alpha, name);
		case ListType_BUILTIN_CATEGORIES:
			return _get_list(AssetCategories.l, name);
		case ListType_BUILTIN_GRAMMAR:
			return _get_list(AssetGrammar.l, name);
		case ListType_AUTOMATIC_RECENT_BROWSED:
			return _get_list(t_seen, name);
		case ListType_AUTOMATIC_RECENT_QUIZED:
			return _get_list(t_quizzed, name);
		case ListType_AUTOMATIC_OF_THE_DAY:
			return h_LotD.get(name);
		default:
			break;
		}
		return rc;
	}
	
	
	/**
	 * Looks up by position. For the history types the index is the age in days and must be
	 * non-negative; an index past the array returns null, while for the frequency lists it must be
	 * a valid Vector index.
	 */
	public static RussianList get_list_idx(int list_type, int index) {
		switch(list_type) {
		case ListType_BUILTIN_SORTED_FREQ:
			return v_freq.elementAt(index);
		case ListType_AUTOMATIC_RECENT_BROWSED:
			if (index >= t_seen.length)
				return null;
			return t_seen[index];
		case ListType_AUTOMATIC_RECENT_QUIZED:
			if (index >= t_quizzed.length)
				return null;
			return t_quizzed[index];
		default:
			break;
		}
		return null;
	}



	/**
	 * Wraps the backing collection of a leaf family in a LayoutList view; composite and
	 * unsupported types return null.
	 */
	static LayoutList make_list_of_list(SearchActivity parent, int list_type, int nb_columns, String title, int index_title) {
		switch(list_type) {
		case ListType_CUSTOM_BOOKMARK:
			return new LayoutList(parent, h_bookmark, nb_columns, title, index_title);
		case ListType_CUSTOM_PATTERN:
			return new LayoutList(parent, h_pattern, nb_columns, title, index_title);
		case ListType_BUILTIN_SORTED_FREQ:
			return new LayoutList(parent, v_freq, nb_columns, title, index_title, false);
		case ListType_BUILTIN_SORTED_ALPHA:
			return new LayoutList(parent, v_alpha, nb_columns, title, index_title, true);
		case ListType_AUTOMATIC_RECENT_BROWSED:
			return new LayoutList(parent, t_seen, nb_columns, title, index_title);
		case ListType_AUTOMATIC_RECENT_QUIZED:
			return new LayoutList(parent, t_quizzed, nb_columns, title, index_title);
		case ListType_AUTOMATIC_OF_THE_DAY:
			return new LayoutList(parent, h_LotD, nb_columns, title, index_title);
		default:
			return null;
		}
	}

	/**
	 * Computes the date code, builds the built-in lists, then, only if storage is usable, rotates
	 * the history ring, loads every list file and draws the daily lists. The daily lists use
	 * SearchActivity.D, so that dictionary must be ready before this runs.
	 */
	static public void init(Context context) {
		Calendar cal = new GregorianCalendar();
		// date encoded as YYYYMMDD (month is zero-based)
		now = (cal.get(Calendar.YEAR) * 100
			+ cal.get(Calendar.MONTH)) * 100
			+ cal.get(Calendar.DAY_OF_MONTH);
		
		// The frequency and letter lists are built before the storage check, so they exist even
		// when storage is missing.
		v_freq = new Vector<RussianList>();
		v_freq.add(new RussianListByRank(
				context.getResources().getString(R.string.list_all),
				0, 0));
		v_freq.add(new RussianListByRank(
				context.getResources().getString(R.string.list_nouns),
				1, 1));
		v_freq.add(new RussianListByRank(
				context.getResources().getString(R.string.list_adjectives),
				2, 2));
		v_freq.add(new RussianListByRank(
				context.getResources().getString(R.string.list_verbs),
				3, 3));

		v_alpha = new Vector<RussianList>();
		// Example: i = 0 gives "А..." and i = 31 gives "Я...", the 32 capitals from U+0410 to
		// U+042F.
		for (int i = 0; i < 32; ++i) {
			String s = ((char)('\u0410' + i)) + "...";
			RussianListByAlpha l = new RussianListByAlpha(s, (byte)i, i);
			v_alpha.add(l.get_size() == 0 ? null : l);
		}
		// getExternalFilesDir returns null when shared storage is not available.
		sdcard = context.getExternalFilesDir(null);
		// Fails when there is no directory or when it is missing and mkdir cannot create it; in
		// both cases sdcard ends up null, so hasSdcard reports false and none of the file-based
		// state is created.
		if (sdcard == null
				|| (!sdcard.exists() && !sdcard.mkdir())) {
			if (sdcard == null)
				Toast.makeText(context,
						context.getResources().getString(R.string.list_nostorage),
						Toast.LENGTH_SHORT).show();
			else {
				Toast.makeText(context,
						sdcard.getAbsolutePath() + ": "
						+ context.getResources().getString(R.string.list_errstorage),
						Toast.LENGTH_SHORT).show();
				sdcard = null;
			}
		} else {
			// All storage-dependent maps and arrays are created only on this branch.
			h_bookmark = new HashMap<String, RussianList>();
			h_pattern = new HashMap<String, RussianList>();
			t_seen = new RussianListSeen[hist_sz];
			t_quizzed = new RussianListQuizzed[hist_sz];
	
			Vector<String> L_BOOKMARK = new Vector<String>();
			Vector<String> L_SEEN = new Vector<String>();
			Vector<String> L_QUIZZED = new Vector<String>();
			
			// The ring must rotate before the directory scan, so that the stale slot file is
			// already deleted, today's file exists, and the top indexes are known when add_auto
			// computes ages.
			seen_top_index = install_auto_rotate(true);
			quizzed_top_index = install_auto_rotate(false);
	
	        // Carries the list name and its file together, because pattern lists are opened from
	        // the File rather than by name.
	        class Pair { public Pair(String s, File f) { name = s; file = f; } public String name; public File file; };
	        List<Pair> L_PATTERN = new ArrayList<Pair>();
	        // listFiles returns null on an I/O error, which leaves every list family empty.
	        File[] fs = sdcard.listFiles();
	        if (fs != null)
	        	for (File file : fs) {
	        		String name = file.getName();
	        		if (name.endsWith(suffixBookmark)) {
	        			// Bookmark keys drop the suffix; seen and quizzed names keep it, because
	        			// add_auto parses the whole file name.
	        			name = name.substring(0, name.length() - suffixBookmark.length());
	        			Log.d("JMD", "testing " + name);
	        			L_BOOKMARK.add(name);
	        		} else if (name.endsWith(suffixPattern)) {
	        			L_PATTERN.add(new Pair(name.substring(0, name.length() - suffixPattern.length()), file));
	        		} else if (name.endsWith(suffixSeen)) {
	        			L_SEEN.add(name);
	        		} else if (name.endsWith(suffixQuizzed)) {
	        			L_QUIZZED.add(name);
	        		}
	        	}
	
	        // A pattern file that fails to read is reported and skipped, so the map never holds a
	        // partial entry.
	        for (Pair p : L_PATTERN)
	        	try { RussianListPattern l = new RussianListPattern(p.file, p.name); h_pattern.put(p.name, l); }
	        	catch (IOException e) { e.printStackTrace();
					Toast.makeText(context, context.getResources().getString(R.string.list_cannotreadpat) + " " + p.name,
					               Toast.LENGTH_SHORT).show(); }
	        int n_load = L_BOOKMARK.size() + L_QUIZZED.size();
	        int n_all_load = n_load + L_SEEN.size();
	        // Progress counter for the log; it advances only for bookmarks that loaded, but for
	        // every history file.
	        int i_load = 0;
			for (String s : L_BOOKMARK) {
				RussianListBookmark l;
				// On failure the continue skips the put, so h_bookmark never maps a name to null.
				try { l = new RussianListBookmark(s); l.setMeaning(); }
				catch (IOException e) { e.printStackTrace();
		        		Toast.makeText(context, context.getResources().getString(R.string.list_cannotread) + " " + s,
		        				Toast.LENGTH_SHORT).show(); continue; }
	        	h_bookmark.put(s, l);
	        	++ i_load;
				Log.d("JMD", "indexed file " + i_load + "/" + n_all_load + ": " + s);
			}
			for (String s : L_SEEN) {
				add_auto(context, suffixSeen, t_seen, seen_top_index, s);
				++ i_load;
				Log.d("JMD", "indexed file " + i_load + "/" + n_all_load + ": " + s);
			}
			for (String s : L_QUIZZED) {
				add_auto(context, suffixQuizzed, t_quizzed, quizzed_top_index, s);
				++ i_load;
				Log.d("JMD", "indexed file " + i_load + "/" + n_all_load + ": " + s);
			}
	        // A single bookmark list becomes the default automatically; set_default may later
	        // replace it with the one stored in preferences.
	        if (h_bookmark.size() == 1) {
	        	list_default = (RussianListBookmark) h_bookmark.entrySet().iterator().next().getValue();
	        	Toast.makeText(context, list_default.get_name() + " " + context.getResources().getString(R.string.list_newdef),
	        				   Toast.LENGTH_SHORT).show();
	        }

	        // LotD
			long day = System.currentTimeMillis() / 24 / 60 / 60 / 1000;
			// The seed is the whole number of UTC days since the epoch, so every start on the same
			// day draws the same sequence. All daily lists share this generator, so adding or
			// removing a draw changes every later pick.
			Random rand = new Random(day);
			h_LotD = new HashMap<String, RussianList>();
			final int n_dailyItems = 25; 
			int list[] = new int[n_dailyItems];
			final int n_min_tr = 1;
			Word w = null;
			// Number of word entries; draws are folded into 0 to sz - 1.
			int sz = SearchActivity.D.get_n_entries(Dict.Block.blockWORD);
			for (int i = 0; i < n_dailyItems; ++ i) {
				w = null;
				// Keeps drawing until the chosen word has at least n_min_tr translations.
				for (;;) {
					int idx = rand.nextInt();
					if (!(idx >= 0))
						idx = -idx;
					// Example: with sz 40000, a draw of 123456 becomes 3456.
					idx %= sz;
					try { w = new Word(SearchActivity.D, idx); } catch (Exception e) {}
					if (w == null
							|| w.get_n_translation(SearchActivity.D) >= n_min_tr) {
						list[i] = idx;
						break;
					}
				}
			}
			RussianListByListInt LotD = new RussianListByListInt(
					context.getResources().getString(R.string.list_discoverany),
					"xxx",
					list);
			h_LotD.put(LotD.get_name(), LotD);
    		
			// Bounds of the rank window used for the second daily list.
			final int rank_first = 500;
			final int rank_span = 3500;
			// A new array for the second daily list.
			list = new int[n_dailyItems];
			for (int i = 0; i < n_dailyItems; ++ i) {
				w = null;
				for (;;) {
					int idx = rand.nextInt();
					if (!(idx >= 0))
						idx = -idx;
					// Picks ranks 500 to 3999 (rank_first up to rank_first + rank_span - 1) from
					// rank table 0. If the lookup throws, any word index modulo the word count is
					// used instead.
					try { idx = SearchActivity.D.get_rank(0, idx % rank_span + rank_first); } catch (Exception e) {
						idx %= SearchActivity.D.get_n_entries(Dict.Block.blockWORD); }
					try { w = new Word(SearchActivity.D, idx); } catch (Exception e) {}
					if (w == null
							|| w.get_n_translation(SearchActivity.D) >= n_min_tr) {
						list[i] = idx;
						break;
					}
				}
			}
			LotD = new RussianListByListInt(
					context.getResources().getString(R.string.list_discoverfreq),
					"xxx",
					list);
			h_LotD.put(LotD.get_name(), LotD);
			// Review lists come from the all-time histories and are added only when those have
			// more than 50 entries.
			make_lotd(all_seen, context.getResources().getString(R.string.list_reviewbrowsed), rand);
			make_lotd(all_quizzed, context.getResources().getString(R.string.list_reviewquized), rand);
		}
	}
	/**
	 * Picks 25 distinct word indexes from an automatic list and adds them to h_LotD under the name
	 * s. Requiring more than twice as many positions as picks lets the rejection loop find a new
	 * index quickly.
	 */
	private static void make_lotd(RussianListAuto L, String s, Random rand) {
		final int n_dailyItems = 25; 
		int sz = L == null ? 0 : L.get_size();
		if (sz > n_dailyItems * 2) {
			int list[] = new int[n_dailyItems];
			for (int i = 0; i < n_dailyItems; ++ i) {
				chooseone:
				for (;;) {
					int idx = rand.nextInt();
					if (!(idx >= 0))
						idx = -idx;
					// A position inside L, then mapped to the word index stored there.
					idx %= sz;
					idx = L.get_idx(idx);
					// Rejects a candidate already picked, so the picks are distinct.
					for (int j = 0; j < i; ++ j)
						if (list[j] == idx)
							continue chooseone;
					list[i] = idx;
					break;
				}
			}
			// The name s serves as both constructor arguments.
			RussianListByListInt LotD = new RussianListByListInt(s, s, list);
			h_LotD.put(LotD.get_name(), LotD);
		}
	}

	/**
	 * Restores the default from the stored name. If no loaded list matches and exactly one list
	 * exists, that one is used; otherwise list_default is left as it is. The toast appears only
	 * when the default actually changes.
	 */
	static void set_default(Context context) {
		if (sdcard == null)
			return;
		String list_name = MyPreferences.getString(MyPreferences.prefListDef, null);
		RussianListBookmark found = null;
		if (null != list_name)
			for (Map.Entry<String, RussianList> entry : h_bookmark.entrySet()) {
				found = (RussianListBookmark)entry.getValue();
				if (found.get_name().equals(list_name)) {
					break;
				}
				// Reset after each mismatch, so that ending the loop without a match leaves found
				// null.
				found = null;
			}
		if (null == found) {
			if (1 == h_bookmark.size())
				found = (RussianListBookmark) h_bookmark.entrySet().iterator().next().getValue();
		}
		if (null != found) {
			if (found != list_default)
	        	Toast.makeText(context, found.get_name() + " " + context.getResources().getString(R.string.list_newdef),
	        			Toast.LENGTH_SHORT).show();
			list_default = found;
		}
	}
	
	
	/**
	 * Writes every loaded list back, stores the default's name, then records the ring position and
	 * date. It uses the storage-dependent maps and arrays, so it needs init to have found storage.
	 */
	static void save() {
		for (Map.Entry<String, RussianList> entry : h_bookmark.entrySet())
			((RussianListBookmark) entry.getValue()).flush();
		if (list_default != null)
			MyPreferences.putString(MyPreferences.prefListDef, list_default.get_name());
		for (Map.Entry<String, RussianList> entry : h_pattern.entrySet())
			((RussianListPattern) entry.getValue()).flush();
		for (RussianListSeen l : t_seen)
			if (l != null)
				l.flush();
		if (all_seen != null)
			all_seen.flush();
		for (RussianListQuizzed l : t_quizzed)
			if (l != null)
				l.flush();
		if (all_quizzed != null)
			all_quizzed.flush();
		// Slot 0 is today. An empty today loses its file and leaves the stored index and date
		// untouched, so the next start reuses that slot instead of spending a ring position on an
		// empty day. A today that could not be read is left as it is.
		if (t_seen[0] == null || t_seen[0].isEmpty()) {
			if (t_seen[0] != null)
				t_seen[0].erase();
		} else {
			// Storing today's index and date makes install_auto_rotate keep this slot on a
			// same-day start and advance one slot on a later day.
			MyPreferences.putInt(MyPreferences.seenTopIndex, seen_top_index);
			MyPreferences.putInt(MyPreferences.seenCurrentDate, now);
		}
		if (t_quizzed[0] == null || t_quizzed[0].isEmpty()) {
			if (t_quizzed[0] != null)
				t_quizzed[0].erase();
		} else {
			MyPreferences.putInt(MyPreferences.quizzedTopIndex, quizzed_top_index);
			MyPreferences.putInt(MyPreferences.quizzedCurrentDate, now);
		}
	}
	
	/**
	 * Linear name lookup per leaf family, like get_list; composite, EVER and unknown types return
	 * null.
	 */
	static RussianList get(int list_type, String name) {
		switch(list_type) {
		case ListType_CUSTOM_BOOKMARK:
			return h_bookmark.get(name);
		case ListType_CUSTOM_PATTERN:
			return h_pattern.get(name);
		case ListType_BUILTIN_CATEGORIES:
			for (RussianList L : AssetCategories.l)
				if (L.get_name().equals(name)) {
					return L;
				}
			return null;
		case ListType_BUILTIN_GRAMMAR:
			for (RussianList L : AssetGrammar.l)
				if (L.get_name().equals(name)) {
					return L;
				}
			return null;
		case ListType_BUILTIN_SORTED_FREQ:
			for (RussianList L : v_freq)
				if (L.get_name().equals(name)) {
					return L;
				}
			return null;
		case ListType_BUILTIN_SORTED_ALPHA:
			for (RussianList L : v_alpha)
				if (L != null && L.get_name().equals(name)) {
					return L;
				}
			return null;
		case ListType_AUTOMATIC_RECENT_BROWSED:
			for (RussianListSeen L : t_seen)
				if (L != null && L.get_name().equals(name)) {
					return L;
				}
			return null;
		case ListType_AUTOMATIC_RECENT_QUIZED:
			for (RussianListQuizzed L : t_quizzed)
				if (L != null && L.get_name().equals(name)) {
					return L;
				}
			return null;
		case ListType_AUTOMATIC_OF_THE_DAY:
			return h_LotD.get(name);
		case ListType_AUTOMATIC_EVER_BROWSED:
			break;
		case ListType_AUTOMATIC_EVER_QUIZZED:
			break;
		default:
			break;
		}
		return null;
	}
	
	/**
	 * Returns the first non-null list whose name equals name exactly, or null.
	 */
	private static RussianList _get_list(Iterable<RussianList> I, String name) {
		for (RussianList L : I)
			if (L != null && L.get_name().equals(name))
				return L;
		return null;
	}
	/**
	 * Array form of the lookup above, used for the history arrays.
	 */
	private static RussianList _get_list(RussianList[] a, String name) {
		for (RussianList L : a)
			if (L != null && L.get_name().equals(name))
				return L;
		return null;
	}

	/**
	 * Number of lists in a family. The letter family counts its slots with nulls included, so it
	 * is always 32, while the history families count only loaded days, 0 to 32.
	 */
	static int size_set(int list_type) {
		switch(list_type) {
		case ListType_CUSTOM:
			return size_set(ListType_CUSTOM_BOOKMARK) + size_set(ListType_CUSTOM_PATTERN);
		case ListType_CUSTOM_BOOKMARK:
			return h_bookmark.size();
		case ListType_CUSTOM_PATTERN:
			return h_pattern.size();
		case ListType_BUILTIN_CATEGORIES:
			return AssetCategories.cardinality;
		case ListType_BUILTIN_GRAMMAR:
			return AssetGrammar.cardinality;
		case ListType_BUILTIN_SORTED:
			return size_set(ListType_BUILTIN_SORTED_FREQ) + size_set(ListType_BUILTIN_SORTED_ALPHA);
		case ListType_BUILTIN_SORTED_FREQ:
			return v_freq.size();
		case ListType_BUILTIN_SORTED_ALPHA:
			return v_alpha.size();
		case ListType_AUTOMATIC_RECENT:
			return size_set(ListType_AUTOMATIC_RECENT_BROWSED) + size_set(ListType_AUTOMATIC_RECENT_QUIZED);
		case ListType_AUTOMATIC_RECENT_BROWSED:
		{
			int rc = 0;
			for (RussianListSeen L : t_seen)
				if (L != null)
					++ rc;
			return rc;
		}
		case ListType_AUTOMATIC_RECENT_QUIZED:
		{
			int rc = 0;
			for (RussianListQuizzed L : t_quizzed)
				if (L != null)
					++ rc;
			return rc;
		}
		case ListType_AUTOMATIC_OF_THE_DAY:
			return h_LotD.size();
		default:
			break;
		}
		return 0;
	}
	/**
	 * The built-in and daily families are always reported as non-empty, and unknown types as
	 * empty; the history families are empty only when every slot is null.
	 */
	static boolean is_empty_set(int list_type) {
		switch(list_type) {
		case ListType_CUSTOM:
			return is_empty_set(ListType_CUSTOM_BOOKMARK) && is_empty_set(ListType_CUSTOM_PATTERN);
		case ListType_CUSTOM_BOOKMARK:
			return h_bookmark.isEmpty();
		case ListType_CUSTOM_PATTERN:
			return h_pattern.isEmpty();
		case ListType_BUILTIN_CATEGORIES:
		case ListType_BUILTIN_GRAMMAR:
		case ListType_BUILTIN_SORTED:
		case ListType_BUILTIN_SORTED_FREQ:
		case ListType_BUILTIN_SORTED_ALPHA:
			return false;
		case ListType_AUTOMATIC_RECENT:
			return is_empty_set(ListType_AUTOMATIC_RECENT_BROWSED) && is_empty_set(ListType_AUTOMATIC_RECENT_QUIZED);
		case ListType_AUTOMATIC_RECENT_BROWSED:
			for (RussianListSeen L : t_seen)
				if (L != null)
					return false;
			return true;
		case ListType_AUTOMATIC_RECENT_QUIZED:
			for (RussianListQuizzed L : t_quizzed)
				if (L != null)
					return false;
			return true;
		case ListType_AUTOMATIC_OF_THE_DAY:
			return false;
		default:
			break;
		}
		return true;
	}

	/**
	 * Returns null on success or an error message. It refuses a name already loaded or already on
	 * disk, creates the empty file before building the list, and makes the new list the default,
	 * which reaches preferences only on save or select.
	 */
	static String new_custom(Context context, String name) {
		if (h_bookmark.containsKey(name)) {
			return context.getResources().getString(R.string.list_alreadyexist);
		} else {
			File f = new File(sdcard, name + suffixBookmark);
			if (f.exists())
				return context.getResources().getString(R.string.list_alreadyexist);
			try {
				f.createNewFile();
			} catch (IOException e) { e.printStackTrace();
					return context.getResources().getString(R.string.list_errsys);
			}
			RussianListBookmark l;
			try { l = new RussianListBookmark(name); }
			catch (IOException e) {
				e.printStackTrace();
				return context.getResources().getString(R.string.list_errsys);
			}
			h_bookmark.put(name, l);
			list_default = l;
		}
		return null;
	}
	/**
	 * Returns null on success or an error message. An existing pattern with the same name has its
	 * file replaced and its map entry overwritten; an empty pattern array is refused before any
	 * file is touched.
	 */
	static public String new_pattern(Context context, String name, PatternDesc[] list) {
		if (list.length == 0) {
			return context.getResources().getString(R.string.list_emptypattern);
		} else {
			File f = new File(sdcard, name + suffixPattern);
			if (f.exists())
				f.delete();
			try {
				f.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
					return context.getResources().getString(R.string.list_errsys);
			}
			RussianListPattern l = null;
			try { l = new RussianListPattern(f, name, list); }
			catch (IOException e) { e.printStackTrace();
					return context.getResources().getString(R.string.list_cannotcreatepat); }
			h_pattern.put(name, l);
		}
		return null;
	}
	
	static void remove_custom(Context context, String name) {
		// The key is the first space-separated token, so a display string "name (title)" from
		// make_list maps back to "name".
		RussianListBookmark  removed = (RussianListBookmark) h_bookmark.remove(name.split(" ")[0]);
		if (removed == null)
			return;
		removed.erase();
		// Deleting the default promotes the last remaining list when exactly one is left;
		// otherwise the default is cleared.
		if (removed == list_default) {
			if (h_bookmark.size() == 1) {
				list_default = (RussianListBookmark) h_bookmark.entrySet().iterator().next().getValue();
	        	Toast.makeText(context, list_default.get_name() + " " + context.getResources().getString(R.string.list_newdef),
	        				   Toast.LENGTH_SHORT).show();
			} else {
	        	Toast.makeText(context, list_default.get_name() + " " + context.getResources().getString(R.string.list_deletednomoredef),
	        				   Toast.LENGTH_SHORT).show();
				list_default = null;
				}
		} else	Toast.makeText(context, removed.get_name() + " " + context.getResources().getString(R.string.list_deleted),
							   Toast.LENGTH_SHORT).show();
	}
	/**
	 * Same key rule as remove_custom; the list's file is erased and no message is shown.
	 */
	static void remove_pattern(String name) {
		RussianListPattern  removed = (RussianListPattern) h_pattern.remove(name.split(" ")[0]);
		if (removed == null)
			return;
		removed.erase();
	}
	
	/**
	 * name must be a loaded bookmark key, because the result is used at once; the choice is
	 * persisted immediately rather than on save.
	 */
	static void select(Context context, String name) {
		list_default = (RussianListBookmark) h_bookmark.get(name);
    	Toast.makeText(context, list_default.get_name() + " " + context.getResources().getString(R.string.list_newdef),
    				   Toast.LENGTH_SHORT).show();
		MyPreferences.putString(MyPreferences.prefListDef, list_default.get_name());
	}
	
	static boolean is_enlisted(Word word) {
		return null != list_default && list_default.has_item(word.get_idx());
	}
	/**
	 * reverse toggles the word's membership; its result picks the added or removed message.
	 */
	static void add_rem(Context context, int idx) {
		if (null != list_default) {
			boolean added = list_default.reverse(idx);
			Toast.makeText(context,
					context.getResources().getString(added ? R.string.list_addedto : R.string.list_removedfrom)
					+ " " + list_default.get_name(),
							Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(context,
					context.getResources().getString(R.string.list_nodef),
					Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Identity comparison, so only the very list object held as default matches.
	 */
	static boolean is_default(RussianList l) {
		return l == list_default;
	}
	
	/**
	 * HashMap order is unspecified, so when several bookmark lists hold the word, which name is
	 * returned is not defined.
	 */
	static String belongsToCustom(int word_idx) {
		for (Map.Entry<String, RussianList> item : h_bookmark.entrySet()) {
			RussianListBookmark l = (RussianListBookmark)item.getValue();
			if (l.has_item(word_idx)) {
				return l.get_name();
			}
		}
		return null;
	}

	/**
	 * Reads the stored slot and date; a missing date defaults to now, so a first start does not
	 * rotate. On a different date it advances exactly one slot, however many days passed, and
	 * deletes that slot's old file, which held the day 32 rotations back. Example: stored slot 31
	 * and an earlier date give slot 0 and delete "00.seen". It then makes sure today's file and
	 * the all-time file exist.
	 */
	private static int install_auto_rotate(boolean is_seen) {
		String index_key = is_seen ? MyPreferences.seenTopIndex : MyPreferences.quizzedTopIndex;
		int top_index = MyPreferences.getInt(index_key, 0);
		String date_key = is_seen ? MyPreferences.seenCurrentDate : MyPreferences.quizzedCurrentDate;
		int top_date = MyPreferences.getInt(date_key, now);
		if (top_date != now) {
			++ top_index;
			top_index %= hist_sz;
			// "%02d" pads to two digits, so slot 5 names "05.seen".
			File f = new File(sdcard, String.format("%02d%s", top_index, is_seen ? suffixSeen : suffixQuizzed));
			if (f.exists())
				f.delete();
		}
		File f = new File(sdcard, String.format("%02d%s", top_index, is_seen ? suffixSeen : suffixQuizzed));
		if (!f.exists())
			try { f.createNewFile(); } catch (IOException e) { e.printStackTrace(); }
		f = new File(sdcard, fileEver + (is_seen ? suffixSeen : suffixQuizzed));
		if (!f.exists())
			try { f.createNewFile(); } catch (IOException e) { e.printStackTrace(); }
		return top_index;
	}
	
	/**
	 * Routes one history file name: the all-time name builds the all-time list with age -1, a
	 * two-digit name fills the slot for its age, and any other name is ignored.
	 */
	private static void add_auto(Context context, String suffix, RussianListAuto[] t, int top_index, String s) {
		if (s.equals(fileEver + suffix)) {
			if (suffix.equals(suffixSeen))
				try { all_seen = new RussianListSeen(fileEver, fileEver, -1); }
				catch (IOException e) { e.printStackTrace(); }
			else
				try { all_quizzed = new RussianListQuizzed(fileEver, fileEver, -1); }
				catch (IOException e) { e.printStackTrace(); }
			return;
		}
		if (s.matches("[0-9]{2}" + suffix)) {
			int idx = Integer.parseInt(s.substring(0, 2));
			// Age is how many rotations ago the slot was today, wrapped by hist_sz. Example:
			// top_index 3 and file "30.seen" give 3 - 30 = -27, then 5, stored in t[5] and labelled
			// with -5.
			int age = top_index - idx;
			if (age < 0)
				age += hist_sz;
			if (age >= t.length)
				return;
			try { String s_age = age == 0
						? (context.getResources().getString(R.string.list_today))
						: (context.getResources().getString(R.string.list_day) + (-age));
			// Arguments are the two-digit ring name, the day label and the age.
			if (suffix.equals(suffixSeen))
				t[age] = new RussianListSeen(String.format("%02d", idx), s_age, age);
			else
				t[age] = new RussianListQuizzed(String.format("%02d", idx), s_age, age);
			} catch (IOException e) { e.printStackTrace(); }
		}
	}
}
