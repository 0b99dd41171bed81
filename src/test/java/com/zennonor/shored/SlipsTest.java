/*
 * Robolectric tests that each replay one user path through SearchActivity with the Screen helpers
 * and then check what the screen shows. The paths are: the menu item with id Menu.FIRST and a
 * restart, Back from a list page or a word page, a verb table at 150% text size, and a hard sign
 * typed before a word.
 */
package com.zennonor.shored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The slips of the first commit, each as the user meets it.
 */
@RunWith(RobolectricTestRunner.class)
public class SlipsTest {

	@Test
	public void menu_top_forgets_the_history() {
		ActivityController<SearchActivity> c = Screen.start(new Intent(Intent.ACTION_MAIN));
		SearchActivity a = c.get();
		Screen.tap(Screen.find(a, ListTextView.class, a.getString(R.string.list_all)));
		// Chooses the options item whose id is Menu.FIRST. The full pause, stop, restart, start
		// and resume cycle that follows must still land on the top screen with an empty navigation
		// stack.
		shadowOf(a).clickMenuItem(android.view.Menu.FIRST);
		c.pause().stop().restart().start().resume();
		assertTrue(Screen.texts(a).contains(a.getString(R.string.search_builtinlists)));
		assertEquals(0, SearchActivity._v_navig.size());
	}

	@Test
	public void a_banner_starts_no_quiz_on_the_list_shown_before() {
		SearchActivity a = Screen.start();
		Screen.tap(Screen.find(a, ListTextView.class, a.getString(R.string.list_all)));
		Screen.back(a);
		// After Back from the All list, tapping the user-defined lists heading must open no quiz:
		// no ButtonQuiz may appear, and the top screen must stay.
		Screen.tap(Screen.find(a, android.widget.TextView.class, a.getString(R.string.search_userdeflists)));
		assertTrue(Screen.views(a.getWindow().getDecorView(), ButtonQuiz.class).isEmpty());
		assertTrue(Screen.texts(a).contains(a.getString(R.string.search_builtinlists)));
	}

	@Test
	public void back_from_a_word_shows_the_search_again() {
		SearchActivity a = Screen.start();
		// The typed text has no stress mark, while the result to tap carries U+0301. open_word
		// also asserts that the word page opened.
		Screen.open_word(a, "стол", "сто\u0301л");
		assertFalse(Screen.texts(a).contains(a.getString(R.string.layout_russian)));
		Screen.back(a);
		assertTrue(Screen.texts(a).contains(a.getString(R.string.layout_russian)));
		// Exactly one WordTextView shows that the search result for стол is listed again after
		// Back.
		assertEquals(1, Screen.views(a.getWindow().getDecorView(), WordTextView.class).size());
	}

	@Test
	public void a_narrow_verb_table_shows_each_column_once() {
		SearchActivity a = Screen.start();
		// Set before the word opens so that the table is laid out at 150%. The check below
		// confirms the line really is that narrow. Each column header must then appear only once.
		MyPreferences.setTextPercent(150);
		Screen.open_word(a, "читать", "чита\u0301ть");
		assertTrue(MyPreferences.nb_char_per_line < 34);
		assertEquals(1, Collections.frequency(Screen.texts(a), a.getString(R.string.layout_present)));
		assertEquals(1, Collections.frequency(Screen.texts(a), a.getString(R.string.layout_future)));
		MyPreferences.setTextPercent(100);
	}

	@Test
	public void a_leading_hard_or_soft_sign_is_skipped() {
		SearchActivity a = Screen.start();
		// find throws an AssertionError when стол is not listed, so this line is the assertion.
		Screen.type(a, "ъстол");
		Screen.find(a, WordTextView.class, "сто\u0301л");
	}
}
