/*
 * Drives SearchActivity under Robolectric the way a user would: typing into the search field,
 * tapping results, links, categories, list entries and page buttons, swiping, and going back. Each
 * test then checks the listed words, the shown texts, the page counter or the bold and coloured
 * spans. Every check reads views that the Screen helpers find by class under the window's decor
 * view. start_with_rows changes the static SearchActivity.nb_rows and the prefListRows preference
 * through the setup dialog, so the @After method puts both back to 50. The expected words and
 * counts come from the sample dictionary.
 */
package com.zennonor.shored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Browsing the dictionary: search, word pages, links, categories, built-in lists and their pages.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseTest {

	@After
	public void default_rows() {
		// the row count is static: later tests get the default back
		SearchActivity.nb_rows = 50;
		// The stored preference is reset as well as the field, so neither of them carries a row
		// count of 25 into the next test.
		MyPreferences.putInt("prefListRows", 50);
	}

	// --- helpers

	/**
	 * Starts the app and sets the rows per list page in the setup dialog.
	 */
	private static SearchActivity start_with_rows(int rows) {
		SearchActivity a = Screen.start();
		Screen.menu(a, R.string.menu_preferences);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// Each radio button's id is compared with the row count itself, so the setup dialog must
		// give every choice an id equal to its number of rows; a value with no such id taps
		// nothing and leaves the current setting in place.
		for (RadioButton r : Screen.views(d.getWindow().getDecorView(), RadioButton.class))
			if (r.getId() == rows) Screen.tap(r);
		// The choice is confirmed with the positive button before the activity is handed back to
		// the test.
		Screen.tap(d.getButton(AlertDialog.BUTTON_POSITIVE));
		return a;
	}

	private static void open_list(SearchActivity a, String name) {
		Screen.tap(Screen.find(a, ListTextView.class, name));
	}

	/**
	 * The page counter between the page buttons, e.g. "2/4".
	 */
	private static String page(SearchActivity a) {
		// Only the first Nav4Buttons on screen is used. The counter is read as its third child, at
		// index 2, after two buttons.
		Nav4Buttons nav = Screen.views(a.getWindow().getDecorView(), Nav4Buttons.class).get(0);
		return ((TextView) nav.getChildAt(2)).getText().toString();
	}

	private static ButtonPage button(SearchActivity a, String label) {
		return Screen.find(a, ButtonPage.class, label);
	}

	private static ButtonNextWord next_word(SearchActivity a, int i) {
		// Index 0 is the previous-word button and index 1 the next-word button, as the labels " <
		// до́м" and "дома́шний > " in the tests show.
		return Screen.views(a.getWindow().getDecorView(), ButtonNextWord.class).get(i);
	}

	/**
	 * Follows the link on word in the Russian text of the page, as a tap on it does.
	 */
	private static void follow(SearchActivity a, String word) {
		StringBuilder seen = new StringBuilder();
		for (TextView t : Screen.views(a.getWindow().getDecorView(), TextView.class)) {
			// Only a Spanned text can carry clickable spans, so plain texts are skipped.
			if (!(t.getText() instanceof Spanned)) continue;
			Spanned s = (Spanned) t.getText();
			for (MyClickableSpan l : s.getSpans(0, s.length(), MyClickableSpan.class)) {
				// The linked range is trimmed, so blanks inside the span don't make the equality
				// check fail.
				String linked = s.subSequence(s.getSpanStart(l), s.getSpanEnd(l)).toString().trim();
				// Every link seen is collected, so the failure message can list what was linkable.
				seen.append('[').append(linked).append(']');
				if (linked.equals(word)) {
					l.onClick(t);
					// Calling onClick directly stands in for the tap. Idling the main looper runs
					// the work it posted, so the new page is on screen before the helper returns.
					ShadowLooper.idleMainLooper();
					return;
				}
			}
		}
		throw new AssertionError("no link on '" + word + "' in " + seen);
	}

	/**
	 * The bold parts of the text shown offset places after the text s.
	 */
	private static String bold_near(SearchActivity a, String s, int offset) {
		List<TextView> v = Screen.views(a.getWindow().getDecorView(), TextView.class);
		// The position of s in Screen.texts is used as an index into the TextView list, so the two
		// lists must line up. If s is not shown, indexOf gives -1 and the index lands on the wrong
		// view.
		return Screen.bold(v.get(Screen.texts(a).indexOf(s) + offset));
	}

	// --- jobs

	@Test
	public void russian_search_lists_the_words_of_1_2_and_3_letters() {
		SearchActivity a = Screen.start();
		String[][] cases = {
				{ "д", "да", "два́", "де́нь", "до́м", "дру́г", "де́лать", "де́рево", "дома́шний" },
				{ "ст", "ста́рый", "сто́л", "студе́нт", "студе́нтка" },
				{ "дом", "до́м", "дома́шний" } };
		for (String[] c : cases) {
			Screen.type(a, c[0]);
			// c[0] is typed and also used as the failure message. The rest of the row, from index
			// 1 on, is the expected list in display order.
			assertEquals(c[0], Arrays.asList(c).subList(1, c.length), Screen.listedWords(a));
		}
		List<String> t = Screen.texts(a);
		// A word's translation is the text right after the word in the results.
		assertEquals("house, home", t.get(t.indexOf("до́м") + 1));
		assertEquals("adjective of до́м, home, domestic", t.get(t.indexOf("дома́шний") + 1));
	}

	@Test
	public void english_search_lists_the_russian_words_of_a_translation() {
		SearchActivity a = Screen.start();
		String[][] cases = {
				{ "h", "зде́сь", "до́м", "рука́", "дома́шний" },
				{ "ho", "до́м", "дома́шний" },
				// no translation starts with "hox": the words of "ho" are listed
				{ "hox", "до́м", "дома́шний" },
				{ "book", "кни́га" } };
		for (String[] c : cases) {
			Screen.type(a, c[0]);
			assertEquals(c[0], Arrays.asList(c).subList(1, c.length), Screen.listedWords(a));
		}
		List<String> t = Screen.texts(a);
		assertEquals("book", t.get(t.indexOf("кни́га") + 1));
		Screen.type(a, "ho");
		// The matched part of a translation is in bold; bold_near joins bold runs, each followed
		// by "|", so "home|" is the single bold run.
		assertEquals("home|", bold_near(a, "дома́шний", 1));
	}

	@Test
	public void a_word_opened_from_the_results_moves_to_its_neighbours() {
		SearchActivity a = Screen.start();
		Screen.open_word(a, "дом", "до́м");
		assertTrue(Screen.texts(a).contains("house, home"));
		// The text just before the example sentence shows the word with its stressed form in bold.
		assertEquals("до́м|", bold_near(a, "This is my house.", -1));
		// The next-word button shows the following result of the search and an arrow.
		assertEquals("дома́шний > ", next_word(a, 1).getText().toString());

		Screen.tap(next_word(a, 1));
		assertEquals("дома́шний", Screen.shownWord(a));
		assertTrue(Screen.texts(a).contains("adjective of до́м, home, domestic"));
		assertEquals(" < до́м", next_word(a, 0).getText().toString());

		Screen.tap(next_word(a, 0));
		assertEquals("до́м", Screen.shownWord(a));
	}

	@Test
	public void a_link_in_a_word_page_opens_its_word_and_back_returns() {
		SearchActivity a = Screen.start();
		Screen.open_word(a, "мама", "ма́ма");

		follow(a, "ма́ть"); // synonym
		assertEquals("ма́ть", Screen.shownWord(a));
		assertTrue(Screen.texts(a).contains("mother"));
		Screen.back(a);
		assertEquals("ма́ма", Screen.shownWord(a));

		follow(a, "письмо́"); // a word of an example
		assertEquals("письмо́", Screen.shownWord(a));
		follow(a, "писа́ть"); // a related word of that page
		assertEquals("писа́ть", Screen.shownWord(a));
		Screen.back(a);
		assertEquals("ма́ма", Screen.shownWord(a));
		Screen.back(a);
		// Two backs unwind both link jumps to the results of the typed "мама", which list only
		// ма́ма.
		assertEquals(Arrays.asList("ма́ма"), Screen.listedWords(a));
	}

	@Test
	public void a_category_shows_its_lists_and_a_list_its_words() {
		SearchActivity a = Screen.start();
		Screen.tap(Screen.find(a, CategoryTextView.class, "HUMAN"));
		List<String> t = Screen.texts(a);
		// The category's own title and three of its list names must all be shown.
		assertTrue(t.toString(), t.containsAll(Arrays.asList("HUMAN", "anatomy", "family", "wedding")));

		open_list(a, "family");
		assertEquals(Arrays.asList("ма́ма", "ма́ть", "оте́ц", "па́па"), Screen.listedWords(a));
		assertTrue(Screen.texts(a).contains("mom, mum"));

		Screen.back(a);
		assertTrue(Screen.texts(a).contains("family"));
		// Back from a list returns to the category page, which shows list names but no word rows.
		assertTrue(Screen.listedWords(a).isEmpty());
	}

	@Test
	public void the_frequency_list_pages_with_its_buttons() {
		// With 25 rows per page, the "All" list's 4 pages hold 25, 25, 25 and 5 words, so it has
		// 3×25+5 = 80 entries in this sample.
		SearchActivity a = start_with_rows(25);
		open_list(a, "All");
		List<String> w = Screen.listedWords(a);
		assertEquals("1/4", page(a));
		assertEquals(25, w.size());
		assertEquals(Arrays.asList("и", "в", "не"), w.subList(0, 3));
		assertTrue(Screen.texts(a).contains(a.getString(R.string.layout_freq)));

		Screen.tap(button(a, ">"));
		assertEquals("2/4", page(a));
		List<String> t = Screen.texts(a);
		// Each word is preceded by its rank, so the first word of page 2 is 25+1 = 26.
		assertEquals("26", t.get(t.indexOf(Screen.listedWords(a).get(0)) - 1));

		Screen.tap(button(a, ">>>"));
		assertEquals("4/4", page(a));
		// The last page holds 80 − 75 = 5 words.
		assertEquals(5, Screen.listedWords(a).size());

		Screen.tap(button(a, "<"));
		assertEquals("3/4", page(a));
		Screen.tap(button(a, "<<<"));
		assertEquals("1/4", page(a));
		assertEquals(w, Screen.listedWords(a));
	}

	@Test
	public void swipes_turn_the_pages_of_a_list() {
		SearchActivity a = start_with_rows(25);
		open_list(a, "All");
		a.move_right(); // a swipe to the left
		ShadowLooper.idleMainLooper();
		assertEquals("2/4", page(a));
		// Right, then left twice from page 2 goes 2 → 3 → 2 → 1.
		a.move_right();
		a.move_left(); // a swipe to the right
		a.move_left();
		ShadowLooper.idleMainLooper();
		assertEquals("1/4", page(a));
		assertEquals("и", Screen.listedWords(a).get(0));
	}

	@Test
	public void an_alphabetical_list_shows_the_words_of_its_letter() {
		SearchActivity a = Screen.start();
		// The letter list is alphabetical, and its 8 words fit on one page of the default 50 rows,
		// hence "1/1".
		open_list(a, "Д...");
		assertEquals(Arrays.asList("да", "два́", "де́лать", "де́нь", "де́рево", "до́м", "дома́шний", "дру́г"),
				Screen.listedWords(a));
		assertEquals("1/1", page(a));
		assertTrue(Screen.texts(a).contains(a.getString(R.string.layout_order)));
	}

	@Test
	public void random_words_of_the_day_shows_25_words() {
		SearchActivity a = Screen.start();
		open_list(a, a.getString(R.string.list_discoverany));
		List<String> w = Screen.listedWords(a);
		// This list has 25 words, even though a page here has the default 50 rows.
		assertEquals(25, w.size());
		Screen.tap(Screen.find(a, WordTextView.class, w.get(0)));
		assertEquals(w.get(0), Screen.shownWord(a));
	}

	// --- rules the jobs rest on

	@Test
	public void page_buttons_work_only_where_there_is_a_page() {
		SearchActivity a = start_with_rows(25);
		open_list(a, "All");
		// Whether a button is enabled is read as whether it has a click listener; on page 1 the
		// two back buttons have none.
		assertEnabled(a, false, false, true, true);
		Screen.tap(button(a, "<"));
		// Tapping a button with no listener leaves the page where it was.
		assertEquals("1/4", page(a));

		Screen.tap(button(a, ">"));
		assertEnabled(a, true, true, true, true);

		Screen.tap(button(a, ">>>"));
		assertEnabled(a, true, true, false, false);
		Screen.tap(button(a, ">"));
		a.move_right();
		// On the last page, neither ">" nor a swipe to the left moves past 4/4.
		assertEquals("4/4", page(a));

		// The letter list is opened from the top screen, where its entry is shown.
		open_list_from_top(a, "Д...");
		assertEnabled(a, false, false, false, false);
	}

	private static void open_list_from_top(SearchActivity a, String name) {
		SearchActivity._v_navig.go_top();
		open_list(a, name);
	}

	/**
	 * The flags follow the order of labels: <<<, <, >, >>>.
	 */
	private static void assertEnabled(SearchActivity a, boolean... on) {
		String[] labels = { "<<<", "<", ">", ">>>" };
		for (int i = 0; i < 4; i++)
			assertEquals(page(a) + " " + labels[i], on[i], button(a, labels[i]).hasOnClickListeners());
	}

	@Test
	public void moving_past_the_first_or_last_word_stays_on_it() {
		SearchActivity a = Screen.start();
		open_list(a, "Д...");
		Screen.tap(Screen.find(a, WordTextView.class, "дру́г"));
		// дру́г is the last of the 8 words of the Д list. Its next-word button shows the end label
		// and has no click listener.
		assertEquals("<" + a.getString(R.string.button_end) + ">", next_word(a, 1).getText().toString());
		assertFalse(next_word(a, 1).hasOnClickListeners());
		a.move_right(); // swipe to the next word
		ShadowLooper.idleMainLooper();
		assertEquals("дру́г", Screen.shownWord(a));

		// Seven moves back from the 8th word, at position 7, reach the 1st, at position 0.
		for (int i = 0; i < 7; i++)
			a.move_left();
		ShadowLooper.idleMainLooper();
		assertEquals("да", Screen.shownWord(a));
		assertEquals("<" + a.getString(R.string.button_begin) + ">", next_word(a, 0).getText().toString());
		a.move_left();
		// A move before the first word keeps it on screen.
		assertEquals("да", Screen.shownWord(a));
	}

	@Test
	public void a_list_of_ids_that_build_no_word_shows_an_empty_page() {
		// with this small sample, the common words of the day are ranks past its end: no word
		SearchActivity a = Screen.start();
		open_list(a, a.getString(R.string.list_discoverfreq));
		assertTrue(Screen.listedWords(a).isEmpty());
		// An empty list still has one page, and its title is shown.
		assertEquals("1/1", page(a));
		assertTrue(Screen.texts(a).contains(a.getString(R.string.list_discoverfreq)));
	}

	@Test
	public void a_search_with_no_hit_shows_its_longest_matching_start() {
		SearchActivity a = Screen.start();
		Screen.type(a, "домщ");
		// With no hit for "домщ", the longest matching start, "дом", is searched instead.
		assertEquals(Arrays.asList("до́м", "дома́шний"), Screen.listedWords(a));
		// the typed text stays, its unmatched end in the light colour
		Spanned typed = Screen.views(a.ed, EditText.class).get(0).getText();
		assertEquals("домщ", typed.toString());
		// Range 3..4 covers the unmatched "щ". The last span over it is checked because several
		// colour spans may overlap there.
		ForegroundColorSpan[] c = typed.getSpans(3, 4, ForegroundColorSpan.class);
		assertEquals(MyPreferences.ColorWordLT, c[c.length - 1].getForegroundColor());
	}
}
