/*
 * Opens word pages of the sample dictionary through Screen.open_word and checks that the expected
 * texts appear among those shown: grammar labels, declension and conjugation tables, examples,
 * related words and synonyms. Other tests check the bold endings of a variant, the wrapping of a
 * wide table under a larger text size, the counts in the about dialog, and the base form found for
 * a shared inflected word. assertShows is the common check: it takes the list of shown texts that
 * open_word returns.
 */
package com.zennonor.shored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * What the sample dictionary shows: word pages, its counts, and the base form of a shared word.
 * The searches are in BrowseTest.
 */
@RunWith(RobolectricTestRunner.class)
public class DictionaryTest {

	/**
	 * Each run of texts is shown in this order, one after the other.
	 */
	private static void assertShows(List<String> t, String[]... runs) {
		for (String[] run : runs)
			assertTrue(Arrays.toString(run) + " in " + t, Collections.indexOfSubList(t, Arrays.asList(run)) >= 0);
	}

	@Test
	public void a_noun_page_shows_its_declension_translations_examples_and_links() {
		// open_word types the search text, opens the stressed word and returns the texts then
		// shown.
		List<String> t = Screen.open_word(Screen.start(), "мама", "ма́ма");
		assertShows(t,
				new String[] { "Noun", "Feminine, animate" },
				new String[] { "Translations", "mom, mum", "Declension" },
				new String[] { "Singular", "Nominative", "ма́ма", "Genitive", "ма́мы", "Dative", "ма́ме",
						"Accusative", "ма́му", "Instrumental", "ма́мой", "Prepositional", "ма́ме" },
				new String[] { "Plural", "Nominative", "ма́мы", "Genitive", "ма́м", "Dative", "ма́мам" },
				new String[] { "Ма́ма пи́шет письмо́.", "Mom is writing a letter." },
				new String[] { "Related word", "па́па", "dad" },
				new String[] { "Synonym", "ма́ть", "mother" });
	}

	@Test
	public void an_adjective_page_shows_its_declension_short_forms_and_comparative() {
		List<String> t = Screen.open_word(Screen.start(), "новый", "но́вый");
		assertShows(t,
				new String[] { "Adjective" },
				new String[] { "Translation", "new", "Declension" },
				new String[] { "Masculine", "Nominative", "но́вый", "Genitive", "но́вого" },
				new String[] { "Feminine", "Nominative", "но́вая", "Genitive", "но́вой" },
				new String[] { "Short form", "Masculine", "но́в", "Feminine", "нова́", "Neuter", "но́во",
						"Plural", "новы́" },
				new String[] { "Comparative", "Relative", "нове́е", "Absolute", "нове́йший" },
				new String[] { "Это на́ша но́вая шко́ла.", "This is our new school." },
				new String[] { "Related word", "ста́рый", "old" });
	}

	@Test
	public void a_verb_page_shows_its_conjugation_pair_and_examples() {
		List<String> t = Screen.open_word(Screen.start(), "читать", "чита́ть");
		assertShows(t,
				new String[] { "Verb", "Imperfective" },
				new String[] { "Translation", "to read", "Conjugation" },
				new String[] { "Present", "я", "чита́ю", "ты", "чита́ешь" },
				new String[] { "Future", "я", "бу́ду чита́ть" },
				new String[] { "Past", "Masculine", "чита́л", "Feminine", "чита́ла" },
				new String[] { "Imperative", "Singular", "чита́й", "Plural", "чита́йте" },
				new String[] { "Я чита́ю кни́гу.", "I am reading a book." },
				new String[] { "Related word", "кни́га", "book" });
		// The pair line is matched only by its start and end, so the text between the label and
		// прочита́ть may vary.
		boolean pair = false;
		for (String s : t)
			pair |= s.startsWith(s_pair()) && s.endsWith("прочита́ть");
		assertTrue("pair line in " + t, pair);
	}

	private static String s_pair() {
		// The label is trimmed, so spacing in the resource text doesn't stop startsWith from
		// matching.
		return org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.word_partner).trim();
	}

	@Test
	public void a_second_variant_in_a_cell_has_its_ending_in_bold() {
		SearchActivity a = Screen.start();
		Screen.open_word(a, "книга", "кни\u0301га");
		// One table cell holds both instrumental variants on two lines. Only their endings are
		// bold, giving "ой|ою|".
		assertEquals("ой|ою|", Screen.bold(Screen.find(a, MyTextView.class, "кни\u0301гой\nкни\u0301гою")));
	}

	@Test
	@Config(qualifiers = "w360dp-h640dp-port-xxhdpi")
	public void a_numeral_of_three_columns_on_two_rows_shows_each_once() {
		SearchActivity a = Screen.start();
		// At 150% text size, a line on this 360dp screen holds fewer than 37 characters, so the
		// numeral table has to wrap.
		MyPreferences.setTextPercent(150);
		assertTrue(MyPreferences.nb_char_per_line < 37);
		List<String> t = Screen.open_word(a, "два", "два\u0301");
		// The text size is restored before the assertion, so a failed count doesn't leave 150% for
		// later tests.
		MyPreferences.setTextPercent(100);
		// Three columns, each showing двумя́ once, give a count of 3; a row drawn twice after
		// wrapping would raise it.
		assertEquals(3, Collections.frequency(t, "двумя\u0301"));
	}

	@Test
	public void about_shows_the_counts_of_the_dictionary() {
		SearchActivity a = Screen.start();
		Screen.menu(a, R.string.menu_colophon);
		String about = String.join("|",
				Screen.texts(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView()));
		// The dialog texts are joined with "|". The counts are one text whose lines are separated
		// by newlines.
		assertTrue(about, about.contains("\n83 words\n38 example sentences\n102 translations\n"));
	}

	@Test
	public void a_shared_inflected_form_lists_its_base_form_first() {
		// "дома" is no prefix of до́м: only the guess finds it
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_TEXT, "дома");
		SearchActivity a = Screen.start(i).get();
		assertEquals("дома", Screen.views(a.ed, EditText.class).get(0).getText().toString());
		// The shared form stays in the search field, and the base form is listed first.
		assertEquals("до́м", Screen.listedWords(a).get(0));
	}
}
