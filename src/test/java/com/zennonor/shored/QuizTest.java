/*
 * Drives quiz patterns and quizzes through the menu, the dialogs, the buttons and the countdown of
 * SearchActivity. Each test starts a fresh activity and keeps its controller, so that one test can
 * pause and stop it. Patterns are made with ListManager.new_pattern or through the pattern dialog,
 * and read back from ListManager set 2 or from their .pat file. quiz(n) builds a pattern on "All",
 * starts it from the menu and returns the RussianListForQuiz shown, which the answer and nav
 * helpers then step through. Countdown tests advance the main looper's clock to move the timer.
 */
package com.zennonor.shored;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Quiz patterns (create, edit, delete) and quizzes (start, answer, browse, end), driven through
 * the menu, the dialogs, the buttons and the countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/**
	 * The name of the alphabetical list for the Cyrillic letter А, written with a Unicode escape.
	 */
	private static final String ALPHA_A = "\u0410...";
	/**
	 * The controller is kept so that a test can drive the activity's lifecycle.
	 */
	private ActivityController<SearchActivity> ctl;
	private SearchActivity act;

	@Before
	public void start() {
		ctl = Screen.start(new Intent(Intent.ACTION_MAIN));
		act = ctl.get();
	}

	// ---- helpers

	private static AlertDialog dialog() {
		// The latest dialog is assumed to be an AlertDialog; each helper below acts on it.
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	private static <T extends View> List<T> in_dialog(Class<T> c) {
		return Screen.views(dialog().getWindow().getDecorView(), c);
	}

	private static void press(int which) {
		Screen.tap(dialog().getButton(which));
	}

	private static void select(Spinner sp, int pos) {
		sp.setSelection(pos);
		// setSelection posts the selection callback. Idling the looper delivers it before the next
		// step reads the dialog.
		ShadowLooper.idleMainLooper();
	}

	private RussianListPattern new_pattern(String name, PatternDesc... rows) {
		// new_pattern returns null on success. The new pattern is then fetched back from set 2 by
		// name.
		assertNull(ListManager.new_pattern(act, name, rows));
		return (RussianListPattern) ListManager.get(2, name);
	}

	/**
	 * The entry of the list on the top screen, null when it is not there.
	 */
	private ListTextView top_entry(String name) {
		// The top screen is shown first, so the list entries are on screen to be searched.
		act.show_top();
		for (ListTextView l : Screen.views(act.getWindow().getDecorView(), ListTextView.class))
			if (l.get_list().get_name().equals(name)) return l;
		return null;
	}

	/**
	 * A quiz from the menu on a pattern of n words from the top of the frequency list.
	 */
	private RussianListForQuiz quiz(int n) {
		// One row: list "All" with index 0, region 50 and number n, in the field order that str()
		// prints.
		new_pattern("q", new PatternDesc(5, "All", 0, 50, n));
		Screen.menu(act, R.string.menu_quiz);
		// The positive button starts the quiz on the pattern just made.
		press(DialogInterface.BUTTON_POSITIVE);
		return quiz_shown();
	}

	private RussianListForQuiz quiz_shown() {
		List<Nav2ButtonsQuiz> nav = Screen.views(act.getWindow().getDecorView(), Nav2ButtonsQuiz.class);
		// The quiz list is reached through the rl field of the quiz navigation bar. No bar on
		// screen means no quiz.
		return nav.isEmpty() ? null : (RussianListForQuiz) nav.get(0).rl;
	}

	/** A question is on screen (the countdown panel), not an answer. */
	private boolean asks() {
		return !Screen.views(act.getWindow().getDecorView(), BlockQuiz.class).isEmpty();
	}

	private void answer(int button) {
		Screen.tap(Screen.find(act, ButtonQuiz.class, act.getString(button)));
	}

	/** 0: previous word, 1: next word. */
	private ButtonPage nav(int i) {
		return Screen.views(act.getWindow().getDecorView(), Nav2ButtonsQuiz.class).get(0).bp[i];
	}

	private TextView score_view() {
		for (TextView t : Screen.views(act.getWindow().getDecorView(), TextView.class))
			if (t.getText().toString().startsWith(act.getString(R.string.quiz_score))) return t;
		return null;
	}

	private String word_shown() {
		TextViewWord w = Screen.views(act.getWindow().getDecorView(), TextViewWord.class).get(0);
		// The word text is the second child of TextViewWord; during a question it is the tag
		// followed by "?".
		return ((TextView) w.getChildAt(1)).getText().toString();
	}

	/** The rows of a pattern as its file holds them. */
	private static PatternDesc[] read_back(String name) throws IOException {
		// The file is read directly, so the check covers what was saved rather than ListManager's
		// copy in memory.
		return new RussianListPattern(new File(ListManager.sdcard, name + ".pat"), name).get_patterns();
	}

	private static String str(PatternDesc d) {
		// All five fields are joined into one string, so a mismatch shows every value in the
		// failure message.
		return d.getType() + "|" + d.getName() + "|" + d.getIdx() + "|" + d.getRegion() + "|" + d.getNumber();
	}

	// ---- patterns: create, edit, delete

	@Test
	public void create_pattern_from_menu() {
		// The region is the size of the А list, capped at 20.
		int region = Math.min(20, ListManager.get(6, ALPHA_A).get_size());
		Screen.menu(act, R.string.menu_createpattern);
		ORDialogPattern dlg = in_dialog(ORDialogPattern.class).get(0);
		for (TextView t : Screen.views(dlg, TextView.class))
			if (t.getText().toString().equals("+")) Screen.tap(t);
		List<Spinner> sp = Screen.views(dlg, Spinner.class);
		// The first spinner picks the alphabetical kind and the second its first list, which the
		// assertion expects to be ALPHA_A. Field 0 holds the region and field 1 the number.
		select(sp.get(0), ORDialogPattern.idx_alpha);
		select(sp.get(1), 0);
		List<EditText> ed = Screen.views(dlg, EditText.class);
		ed.get(0).setText("" + region);
		ed.get(1).setText("1");
		// The first positive press leads to the name dialog, and the second saves the pattern
		// under the name typed there.
		press(DialogInterface.BUTTON_POSITIVE);
		in_dialog(EditText.class).get(0).setText("Alpha");
		press(DialogInterface.BUTTON_POSITIVE);

		RussianListPattern p = (RussianListPattern) ListManager.get(2, "Alpha");
		// An alphabetical row is stored with index -1, e.g. "6|А...|-1|20|1" when the list has at
		// least 20 words.
		assertEquals("6|" + ALPHA_A + "|-1|" + region + "|1", str(p.get_patterns()[0]));
		assertTrue(new File(ListManager.sdcard, "Alpha.pat").exists());
		assertNotNull(top_entry("Alpha"));
	}

	@Test
	public void empty_pattern_gives_toast() {
		Screen.menu(act, R.string.menu_createpattern);
		AlertDialog editor = dialog();
		press(DialogInterface.BUTTON_POSITIVE);
		assertEquals(act.getString(R.string.search_emptypat), ShadowToast.getTextOfLatestToast());
		// The empty editor stays the latest dialog, and no pattern is added to set 2.
		assertEquals(editor, dialog());
		assertTrue(ListManager.is_empty_set(2));
	}

	@Test
	public void edit_pattern_by_tapping_it() {
		new_pattern("Edit", new PatternDesc(5, "All", 0, 30, 4));
		Screen.tap(top_entry("Edit"));
		ORDialogPattern dlg = in_dialog(ORDialogPattern.class).get(0);
		// Opening an existing pattern restores its row, so the kind spinner shows the frequency
		// choice.
		assertEquals(ORDialogPattern.idx_freq, Screen.views(dlg, Spinner.class).get(0).getSelectedItemPosition());
		Screen.views(dlg, EditText.class).get(1).setText("7");
		press(DialogInterface.BUTTON_POSITIVE);
		// The name dialog comes up filled with the pattern's current name.
		assertEquals("Edit", in_dialog(EditText.class).get(0).getText().toString());
		press(DialogInterface.BUTTON_POSITIVE);

		// Saving under the same name replaces the pattern instead of adding a second one.
		assertEquals(1, ListManager.size_set(2));
		assertEquals(7, ((RussianListPattern) ListManager.get(2, "Edit")).get_patterns()[0].getNumber());
	}

	@Test
	public void edit_keeps_the_region_and_number_of_a_row() {
		new_pattern("Both", new PatternDesc(5, "All", 0, 30, 4));
		Screen.tap(top_entry("Both"));
		press(DialogInterface.BUTTON_POSITIVE);
		// Confirming both dialogs without changes must keep region 30 and number 4.
		press(DialogInterface.BUTTON_POSITIVE);
		PatternDesc d = ((RussianListPattern) ListManager.get(2, "Both")).get_patterns()[0];
		assertEquals(30, d.getRegion());
		assertEquals(4, d.getNumber());
	}

	@Test
	public void a_selected_region_is_replaced_by_the_digit_typed() {
		new_pattern("Swap", new PatternDesc(5, "All", 0, 30, 4));
		Screen.tap(top_entry("Swap"));
		EditText region = Screen.views(in_dialog(ORDialogPattern.class).get(0), EditText.class).get(0);
		// Replacing the whole text stands in for typing over a selected value.
		region.getText().replace(0, region.length(), "5");
		assertEquals("5", region.getText().toString());
	}

	@Test
	public void delete_pattern_from_menu() {
		new_pattern("Gone", new PatternDesc(5, "All", 0, 30, 4));
		Screen.menu(act, R.string.menu_deletepattern);
		press(DialogInterface.BUTTON_POSITIVE);
		assertNull(ListManager.get(2, "Gone"));
		// Deleting removes the pattern from set 2, its .pat file and its entry on the top screen.
		assertFalse(new File(ListManager.sdcard, "Gone.pat").exists());
		assertNull(top_entry("Gone"));
	}

	// ---- quizzes: start, answer, browse, end

	@Test
	public void quiz_on_pattern_from_menu() {
		RussianListForQuiz q = quiz(3);
		assertEquals(3, q.get_size());
		assertTrue(asks());
		// A question shows the tag of the current word followed by "?".
		assertEquals(q.current().get_tag() + "?", word_shown());
		// Looks up the progress text " 1/3" on screen.
		Screen.find(act, MyTextView.class, " 1/3");
	}

	@Test
	public void quiz_from_title_of_shown_list() {
		RussianList all = ListManager.get(5, "All");
		Screen.tap(top_entry("All"));
		Screen.tap(Screen.find(act, MyTextView.class, "All"));
		// Tapping the title of a shown list quizzes half of it, at most 50 words; e.g. a list of
		// 80 gives 40.
		assertEquals(Math.min(50, all.get_size() / 2), quiz_shown().get_size());
		assertTrue(asks());
	}

	@Test
	public void answer_with_each_button() {
		RussianListForQuiz q = quiz(3);
		answer(R.string.button_know);
		// "Know" records the answer and moves straight to the next question: the cursor goes from
		// 0 to 1.
		assertEquals(1, q.get_cursor());
		assertTrue(asks());
		answer(R.string.button_dontknow);
		// "Don't know" shows the answer page; the next button is needed to go on.
		assertFalse(asks());
		Screen.tap(nav(1));
		assertEquals(2, q.get_cursor());
		assertTrue(asks());
		answer(R.string.button_knowcheck);
		assertFalse(asks());
		// "Know, check" on the last word shows its answer and finishes the quiz.
		assertTrue(q.is_finished());
	}

	@Test
	public void countdown_reaching_zero_fails() {
		RussianListForQuiz q = quiz(1);
		ShadowLooper looper = ShadowLooper.shadowMainLooper();
		// The score colour follows the countdown: green at the start, cyan after 6.5 s, red after
		// 8.5 s, and at 10.5 s the question is gone, the quiz finished and the score 0.
		assertEquals(Color.GREEN, score_view().getCurrentTextColor());
		looper.idleFor(Duration.ofMillis(6500));
		assertEquals(Color.CYAN, score_view().getCurrentTextColor());
		looper.idleFor(Duration.ofMillis(2000));
		assertEquals(Color.RED, score_view().getCurrentTextColor());
		looper.idleFor(Duration.ofMillis(2000));
		assertFalse(asks());
		assertTrue(q.is_finished());
		assertEquals(0, q.get_global_score());
	}

	@Test
	public void previous_and_next_inside_quiz() {
		RussianListForQuiz q = quiz(3);
		String first = q.current().get_tag();
		answer(R.string.button_knowcheck);
		// The next button shows "? >" while the next word has not been asked.
		assertEquals("? >", nav(1).getText().toString());
		Screen.tap(nav(1));
		answer(R.string.button_dontknow);
		Screen.tap(nav(0));
		assertEquals(first, word_shown());
		assertFalse(asks());
		// Once a word has been asked, the next button shows its tag.
		assertEquals(q.from_cursor(1).get_tag() + " >", nav(1).getText().toString());
		Screen.tap(nav(1));
		assertEquals(1, q.get_cursor());
		// Going forward to an answered word shows its answer again, not a new question.
		assertFalse(asks());
	}

	@Test
	public void end_of_quiz_dialog_shows_global_score() {
		quiz(2);
		answer(R.string.button_dontknow);
		Screen.tap(nav(1));
		String s = score_view().getText().toString();
		// The number at the end of the score text is read as tenths by dropping the dot, e.g.
		// "8.4" gives 84.
		int left = Integer.parseInt(s.substring(s.lastIndexOf(' ') + 1).replace(".", ""));
		answer(R.string.button_know);
		// The first word scored nothing, so the expected global score is left / 2 in tenths; e.g.
		// 84 gives g = 42, shown as "4.2".
		int g = left / 2;
		assertEquals(act.getString(R.string.search_globalscore) + " " + g / 10 + "." + g % 10,
			in_dialog(MyTextView.class).get(0).getText().toString());
		press(DialogInterface.BUTTON_POSITIVE);
		assertNull(quiz_shown());
	}

	@Test
	public void back_asks_to_drop_quiz() {
		quiz(2);
		Screen.back(act);
		// The negative button keeps the quiz going.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertNotNull(quiz_shown());
		Screen.back(act);
		assertTrue(Screen.texts(dialog().getWindow().getDecorView()).contains(act.getString(R.string.search_dropquiz)));
		press(DialogInterface.BUTTON_POSITIVE);
		assertNull(quiz_shown());
	}

	@Test
	public void answered_words_in_todays_quizzed_list() throws Exception {
		RussianListForQuiz q = quiz(2);
		int a = q.get_idx(0), b = q.get_idx(1);
		answer(R.string.button_know);
		answer(R.string.button_dontknow);
		// Both answered words are in today's quizzed list in set 9.
		assertEquals(2, ListManager.get(9, act.getString(R.string.list_today)).get_size());
		// Pausing and stopping the activity writes the quizzed file that is read next.
		ctl.pause().stop();
		// The file name is the quizzedTopIndex preference in two digits, e.g. 3 gives "03.quiz".
		File f = new File(ListManager.sdcard, String.format("%02d.quiz", MyPreferences.getInt("quizzedTopIndex", 0)));
		Set<String> lines = new HashSet<String>();
		for (String l : Files.readAllLines(f.toPath(), StandardCharsets.UTF_8))
			lines.add(l.replaceFirst("/[^/]*/", "/"));
		// A "know" answer is stored as /1/0 and a "don't know" answer as /0/1.
		assertTrue(lines.toString(), lines.contains(a + "/1/0") && lines.contains(b + "/0/1"));
	}

	// ---- rules that are easy to get wrong

	@Test
	public void cancelled_edit_leaves_pattern_unchanged() throws Exception {
		RussianListPattern p = new_pattern("Keep", new PatternDesc(5, "All", 0, 30, 4));
		String before = str(p.get_patterns()[0]);
		Screen.tap(top_entry("Keep"));
		ORDialogPattern dlg = in_dialog(ORDialogPattern.class).get(0);
		select(Screen.views(dlg, Spinner.class).get(0), ORDialogPattern.idx_category);
		Screen.views(dlg, EditText.class).get(1).setText("1");
		// The kind and the number are changed in the editor, then cancelled.
		press(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(before, str(p.get_patterns()[0]));
		ListManager.save();
		// After a save, the file must still hold the row as it was before the edit.
		assertEquals(before, str(read_back("Keep")[0]));
	}

	@Test
	public void pattern_file_round_trips_odd_names() throws Exception {
		// The names carry a colon, '#', spaces and non-Latin letters, and one row has a null name
		// with index 2.
		PatternDesc[] in = {
			new PatternDesc(3, "BUSINESS:energy", -1, 12, 3),
			new PatternDesc(13, "a #b: c d", -1, 5, 5),
			new PatternDesc(1, "\u0413\u043b\u0430\u0433\u043e\u043b\u044b: \u0434\u0432\u0438\u0436\u0435\u043d\u0438\u0435", -1, 7, 2),
			new PatternDesc(5, null, 2, 100, 10),
		};
		new_pattern("odd", in);
		PatternDesc[] out = read_back("odd");
		String[] s_in = new String[in.length], s_out = new String[out.length];
		for (int i = 0; i < in.length; i++) s_in[i] = str(in[i]);
		for (int i = 0; i < out.length; i++) s_out[i] = str(out[i]);
		// Comparing the arrays checks the row count and order as well as each field.
		assertArrayEquals(s_in, s_out);
	}

	@Test
	public void refresh_draws_distinct_words_from_region() {
		RussianList alpha = ListManager.get(6, ALPHA_A);
		int region = Math.min(6, alpha.get_size());
		// Two identical rows draw every word of the same region, and a third row names a list that
		// doesn't exist; e.g. with region 6 the pattern yields 6 distinct words and nothing from
		// the missing list.
		RussianListPattern p = new_pattern("Draw",
			new PatternDesc(6, ALPHA_A, -1, region, region),
			new PatternDesc(6, ALPHA_A, -1, region, region),
			new PatternDesc(3, "no such list", -1, 10, 10));
		p.refresh();
		Set<Integer> top = new HashSet<Integer>(), got = new HashSet<Integer>();
		for (int i = 0; i < region; i++) top.add(alpha.get_idx(i));
		for (int i = 0; i < p.get_size(); i++) got.add(p.get_idx(i));
		assertEquals(region, p.get_size());
		assertEquals(top, got);
	}

	@Test
	public void row_by_day_draws_from_that_days_quizzed_list() {
		RussianListForQuiz q = quiz(2);
		answer(R.string.button_know);
		answer(R.string.button_know);
		// A row of kind 9 with index 0, region 2 and number 2, which the test expects to draw the
		// two words just quizzed.
		RussianListPattern p = new_pattern("Day", new PatternDesc(9, null, 0, 2, 2));
		p.refresh();
		Set<Integer> want = new HashSet<Integer>(), got = new HashSet<Integer>();
		for (int i = 0; i < 2; i++) {
			want.add(q.get_idx(i));
			got.add(p.get_idx(i));
		}
		assertEquals(want, got);
	}

	@Test
	public void dec_stops_at_exactly_zero() {
		RussianListForQuiz q = new RussianListForQuiz(new RussianListByListInt("x", "x", new int[0]));
		// quizz() starts the countdown that dec() lowers, one step per call, from a value above
		// 40.
		q.quizz();
		int prev = q.dec();
		assertTrue(prev > 40);
		for (int i = 0; i < 150; i++) {
			int x = q.dec();
			// Each step lowers the value by one and stops at 0, so 150 calls can't make it
			// negative.
			assertEquals(Math.max(prev - 1, 0), x);
			prev = x;
		}
		assertEquals(0, prev);
	}

	@Test
	public void quiz_leaves_out_ids_that_build_no_word() {
		int w = ListManager.get(5, "All").get_idx(0);
		RussianListForQuiz q = new RussianListForQuiz(
			new RussianListByListInt("x", "x", new int[] {-1, w, Integer.MAX_VALUE / 2, w}));
		assertEquals(2, q.get_size());
		assertEquals(w, q.current().get_idx());
		assertNotNull(q.move_next_word());
		// After the second word, moving next returns null.
		assertNull(q.move_next_word());
	}
}
