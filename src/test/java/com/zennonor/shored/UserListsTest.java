/*
 * Drives user lists and history through the menu and through public calls, and reads or writes the
 * files in ListManager.sdcard. restart stops one activity, which saves the files, and starts a new
 * one, which reads them. Tests that plant files stop first, write the files, then start. The set
 * numbers passed to ListManager.get and size_set follow the tests: 1 holds the .bkm lists, 8 the
 * browsed days and 10 the review list.
 */
package com.zennonor.shored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import java.io.File;
import java.io.FileWriter;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * User lists (.bkm) and the browsed and quizzed history (.seen, .quiz), driven through the app.
 */
@RunWith(RobolectricTestRunner.class)
public class UserListsTest {

	// --- helpers

	private static ActivityController<SearchActivity> start() {
		return Screen.start(new Intent(Intent.ACTION_MAIN));
	}

	/**
	 * Stops the app (the lists are saved) and starts it again (they are read back).
	 */
	private static ActivityController<SearchActivity> restart(ActivityController<SearchActivity> c) {
		// Stopping is what writes the lists. The new activity comes from Screen.start, so it
		// begins with the navigation history dropped.
		c.pause().stop();
		return start();
	}

	private static View dialog_view() {
		return ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView();
	}

	private static void ok() {
		Screen.tap(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
	}

	private static void create(SearchActivity a, String name) {
		Screen.menu(a, R.string.menu_createlist);
		Screen.views(dialog_view(), EditText.class).get(0).setText(name);
		ok();
	}

	/**
	 * Opens the select or delete dialog from the menu, picks the list and confirms.
	 */
	private static void pick(SearchActivity a, int title, String name) {
		Screen.menu(a, title);
		// The dialog holds a single spinner of list names. An item is matched on its text before
		// the first space.
		Spinner sp = Screen.views(dialog_view(), Spinner.class).get(0);
		// When several items match, the last one stays selected.
		for (int i = 0; i < sp.getCount(); i++)
			if (((String) sp.getItemAtPosition(i)).split(" ")[0].equals(name))
				sp.setSelection(i);
		// Confirms that the name was found before OK is pressed; otherwise the dialog would act on
		// another list.
		assertEquals(name, ((String) sp.getSelectedItem()).split(" ")[0]);
		ok();
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	private static void tap_star(SearchActivity a) {
		Screen.tap(Screen.views(a.getWindow().getDecorView(), StarIcon.class).get(0));
	}

	/**
	 * The first n word indices of the dictionary that build a word.
	 */
	private static List<Integer> words(int n) {
		List<Integer> l = new ArrayList<Integer>();
		// Index 0 is skipped. The loop stops after n hits or at the end of the WORD block, and the
		// assertion fails when the sample dictionary has fewer than n words.
		int sz = SearchActivity.D.get_n_entries(Dict.Block.blockWORD);
		for (int i = 1; i < sz && l.size() < n; i++)
			if (word(i) != null) l.add(i);
		assertEquals("words in the sample dictionary", n, l.size());
		return l;
	}

	private static Word word(int idx) {
		try {
			// Some indices do not build a Word. Any exception turns the index into null, so
			// words() skips it.
			return new Word(SearchActivity.D, idx);
		} catch (Exception e) {
			return null;
		}
	}

	private static String line(int idx) {
		// Builds a list file line of the form "index/tag", for example index 7 gives "7/" followed
		// by the word's tag.
		return idx + "/" + word(idx).get_tag();
	}

	private static List<Integer> items(RussianList l) {
		List<Integer> r = new ArrayList<Integer>();
		for (int i = 0; i < l.get_size(); i++)
			r.add(l.get_idx(i));
		return r;
	}

	private static void write(String file, String... lines) throws Exception {
		// Each line ends with a newline, and the file is replaced, not appended to.
		try (FileWriter w = new FileWriter(new File(ListManager.sdcard, file))) {
			for (String s : lines) w.write(s + "\n");
		}
	}

	/**
	 * Read in the default charset, as the app's FileWriter writes.
	 */
	private static List<String> read(String file) throws Exception {
		return Files.readAllLines(new File(ListManager.sdcard, file).toPath(), Charset.defaultCharset());
	}

	// --- user lists through the menu

	@Test
	public void create_list_from_menu_then_a_duplicate_name_is_refused() {
		SearchActivity a = start().get();
		// Creating a list makes it the default, as the toast and list_default show.
		create(a, "fav");
		assertEquals(a.getString(R.string.search_listdef), toast());
		assertTrue(new File(ListManager.sdcard, "fav.bkm").exists());
		assertEquals("fav", ListManager.list_default.get_name());

		create(a, "fav");
		// A second "fav" keeps the dialog up with the already-exists message, and set 1 still
		// counts one list.
		assertTrue(Screen.texts(dialog_view()).contains(a.getString(R.string.search_list)
				+ " 'fav' " + a.getString(R.string.list_alreadyexist)));
		assertEquals(1, ListManager.size_set(1));
	}

	@Test
	public void select_makes_a_list_the_default() {
		SearchActivity a = start().get();
		create(a, "first");
		create(a, "second");
		pick(a, R.string.menu_selectlist, "first");
		assertEquals("first " + a.getString(R.string.list_newdef), toast());
		assertTrue(ListManager.is_default(ListManager.get(1, "first")));
	}

	@Test
	public void delete_list_toasts_deleted_then_new_default_then_no_default() {
		SearchActivity a = start().get();
		create(a, "aaa");
		create(a, "bbb");
		create(a, "ccc");
		// Removing aaa, which is not the default, leaves ccc, the last one created, as the
		// default.
		pick(a, R.string.menu_deletelist, "aaa");
		assertEquals("aaa " + a.getString(R.string.list_deleted), toast());
		assertFalse(new File(ListManager.sdcard, "aaa.bkm").exists());
		pick(a, R.string.menu_deletelist, "ccc");
		// Deleting the default ccc moves the default to bbb. Deleting bbb next leaves no default
		// and an empty set 1.
		assertEquals("bbb " + a.getString(R.string.list_newdef), toast());
		pick(a, R.string.menu_deletelist, "bbb");
		assertEquals("bbb " + a.getString(R.string.list_deletednomoredef), toast());
		assertNull(ListManager.list_default);
		assertEquals(0, ListManager.size_set(1));
	}

	@Test
	public void star_adds_the_word_to_the_default_list_and_a_second_tap_removes_it() {
		SearchActivity a = start().get();
		create(a, "fav");
		int w = words(1).get(0);
		// Opens the word page directly, without a search, so the star belongs to that word.
		a.push_show_word(word(w));
		tap_star(a);
		assertEquals(a.getString(R.string.list_addedto) + " fav", toast());
		assertTrue(ListManager.list_default.has_item(w));
		// The star toggles: the first tap adds the word to the default list, the second removes
		// it.
		tap_star(a);
		assertEquals(a.getString(R.string.list_removedfrom) + " fav", toast());
		assertFalse(ListManager.list_default.has_item(w));
	}

	@Test
	public void top_screen_shows_the_user_lists_and_opens_one() {
		SearchActivity a = start().get();
		create(a, "empty");
		create(a, "fav");
		int w = words(1).get(0);
		a.push_show_word(word(w));
		tap_star(a);
		Screen.menu(a, R.string.menu_top);
		assertTrue(Screen.texts(a).contains(a.getString(R.string.search_bookmarks)));
		// An empty list is drawn in ColorGray2, a list holding a word in green. Tapping the list
		// then shows the word's tag.
		assertEquals(MyPreferences.ColorGray2, Screen.find(a, ListTextView.class, "empty").getCurrentTextColor());
		ListTextView fav = Screen.find(a, ListTextView.class, "fav");
		assertEquals(Color.GREEN, fav.getCurrentTextColor());
		Screen.tap(fav);
		assertTrue(Screen.texts(a).toString(), String.join("|", Screen.texts(a)).contains(word(w).get_tag()));
	}

	// --- history lists

	@Test
	public void browsed_word_is_in_todays_list_once_and_read_back_after_restart() {
		ActivityController<SearchActivity> c = start();
		SearchActivity a = c.get();
		List<Integer> w = words(2);
		a.push_show_word(word(w.get(0)));
		a.push_show_word(word(w.get(1)));
		// Viewing the first word a second time adds nothing. Today's list keeps the order of first
		// views, [w0, w1], and the same order comes back after the restart.
		a.push_show_word(word(w.get(0)));
		String today = a.getString(R.string.list_today);
		assertEquals(w, items(ListManager.get(8, today)));

		c = restart(c);
		assertEquals(w, items(ListManager.get(8, today)));
	}

	@Test
	public void a_new_day_turns_the_ring_and_yesterday_becomes_day_minus_one() throws Exception {
		ActivityController<SearchActivity> c = start();
		c.pause().stop();
		List<Integer> w = words(2);
		// Yesterday was slot 31; slot 00 holds the oldest day, which the turn of the ring drops.
		MyPreferences.putInt("seenTopIndex", 31);
		// The test expects this stored date to make the start count as a new day.
		MyPreferences.putInt("seenCurrentDate", 20000001);
		write("31.seen", line(w.get(0)));
		write("00.seen", line(w.get(1)));

		SearchActivity a = start().get();
		// After the turn, slot 31 is read as day minus one, with get_day 1, and today's list
		// starts empty. Exactly two lists remain in set 8, so 00.seen's content is gone.
		RussianListAuto yesterday = (RussianListAuto) ListManager.get(8, a.getString(R.string.list_day) + "-1");
		assertEquals(List.of(w.get(0)), items(yesterday));
		assertEquals(1, yesterday.get_day());
		assertTrue(ListManager.get(8, a.getString(R.string.list_today)).isEmpty());
		assertEquals(2, ListManager.size_set(8));
	}

	@Test
	public void review_list_of_the_day_comes_once_more_than_50_words_were_browsed() {
		ActivityController<SearchActivity> c = start();
		List<Integer> w = words(51);
		for (int idx : w.subList(0, 50))
			c.get().push_show_word(word(idx));
		String review = c.get().getString(R.string.list_reviewbrowsed);
		c = restart(c);
		// Fifty browsed words give no review list of the day, even after a restart.
		assertNull(ListManager.get(10, review));

		// The fifty-first word brings the review list after the restart: 25 distinct picks, all
		// taken from the words browsed.
		c.get().push_show_word(word(w.get(50)));
		c = restart(c);
		RussianList l = ListManager.get(10, review);
		assertNotNull(l);
		Set<Integer> picked = new HashSet<Integer>(items(l));
		assertEquals(25, picked.size());
		assertTrue(w.containsAll(picked));
	}

	@Test
	public void history_files_that_cannot_be_read_are_left_out() throws Exception {
		ActivityController<SearchActivity> c = start();
		c.get().push_show_word(word(words(1).get(0)));
		c.pause().stop();
		// a folder stands where the all-time and today's browsed files are
		for (String f : new String[] { "ever.seen", String.format("%02d.seen", MyPreferences.getInt("seenTopIndex", 0)) }) {
			new File(ListManager.sdcard, f).delete();
			new File(ListManager.sdcard, f).mkdir();
		}
		// as in a new process, where no all-time list was read before
		java.lang.reflect.Field ever = ListManager.class.getDeclaredField("all_seen");
		ever.setAccessible(true);
		ever.set(null, null);
		c = start();
		assertNull(ListManager.get(8, c.get().getString(R.string.list_today)));
		c.pause().stop();
	}

	// --- file rules

	@Test
	public void bookmark_file_keeps_order_and_pending_lines_and_carries_meanings() throws Exception {
		ActivityController<SearchActivity> c = start();
		c.pause().stop();
		List<Integer> w = words(2);
		// The third line carries index -1. Deleting the version file makes the start install the
		// dictionary again and realign the lists.
		write("mine.bkm", line(w.get(1)), line(w.get(0)), "-1/щщщщ");
		// as after an upgrade: the dictionary is installed again and the lists realigned
		new File(c.get().getCacheDir(), "version").delete();
		c = start();
		// Only the two known words load, in file order. On saving, each resolved line gains " # "
		// and its translation, and the -1 line is kept last, unchanged.
		assertEquals(List.of(w.get(1), w.get(0)), items(ListManager.get(1, "mine")));
		c.pause().stop();
		List<String> l = read("mine.bkm");
		assertEquals(3, l.size());
		for (int i = 0; i < 2; i++) {
			int idx = w.get(1 - i);
			assertEquals(line(idx) + " # " + word(idx).get_translation(SearchActivity.D, null), l.get(i));
		}
		assertEquals("-1/щщщщ", l.get(2));
	}

	@Test
	public void a_word_no_longer_in_the_dictionary_stays_pending_after_realignment() throws Exception {
		ActivityController<SearchActivity> c = start();
		c.pause().stop();
		List<Integer> w = words(2);
		// The second line pairs a real index with a tag that does not match it. After realignment
		// that word is left out of the list, and it is written back with its index set to -1.
		write("mine.bkm", line(w.get(0)), w.get(1) + "/щщщщ");
		new File(c.get().getCacheDir(), "version").delete();
		c = start();
		assertEquals(List.of(w.get(0)), items(ListManager.get(1, "mine")));
		c.pause().stop();
		assertEquals(List.of(line(w.get(0)) + " # " + word(w.get(0)).get_translation(SearchActivity.D, null), "-1/щщщщ"),
				read("mine.bkm"));
	}

	@Test
	public void a_comment_after_the_counts_is_skipped() throws Exception {
		ActivityController<SearchActivity> c = start();
		c.pause().stop();
		int w = words(1).get(0);
		// Reading stops at the counts. The rewrite at stop keeps "index/tag/2/1" and drops the
		// note.
		write("ever.quiz", line(w) + "/2/1 # a note");
		c = start();
		c.pause().stop();
		assertEquals(List.of(line(w) + "/2/1"), read("ever.quiz"));
	}

	@Test
	public void quiz_answers_count_right_and_wrong_through_the_file() throws Exception {
		ActivityController<SearchActivity> c = start();
		List<Integer> w = words(2);
		// quizz(idx, 1) raises the first count and quizz(idx, 0) the second. w0 gets 1, 1, 0,
		// which gives "/2/1"; w1 gets a single 0, which gives "/0/1". Lines follow the order in
		// which words were first quizzed.
		ListManager.quizz(w.get(0), 1);
		ListManager.quizz(w.get(1), 0);
		ListManager.quizz(w.get(0), 1);
		ListManager.quizz(w.get(0), 0);
		c = restart(c);
		assertEquals(List.of(line(w.get(0)) + "/2/1", line(w.get(1)) + "/0/1"), read("ever.quiz"));

		// Counts read back after the restart keep growing: w1 moves from "/0/1" to "/1/1" when the
		// next stop writes the file.
		ListManager.quizz(w.get(1), 1);
		c.pause().stop();
		assertEquals(List.of(line(w.get(0)) + "/2/1", line(w.get(1)) + "/1/1"), read("ever.quiz"));
	}
}
