package com.zennonor.shored;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helpers: start the app as the launcher does and read or tap what is on its screen.
 */
class Screen {

	/**
	 * A new process starts with no history: the one of an earlier test is dropped.
	 */
	static ActivityController<SearchActivity> start(Intent intent) {
		SearchActivity._v_navig.push_top();
		return Robolectric.buildActivity(SearchActivity.class, intent).setup();
	}

	static SearchActivity start() {
		return start(new Intent(Intent.ACTION_MAIN)).get();
	}

	/**
	 * Every text shown under v, in screen order.
	 */
	static List<String> texts(View v) {
		List<String> l = new ArrayList<String>();
		for (TextView t : views(v, TextView.class))
			l.add(t.getText().toString());
		return l;
	}

	static List<String> texts(SearchActivity a) {
		return texts(a.getWindow().getDecorView());
	}

	static <T extends View> List<T> views(View v, Class<T> c) {
		List<T> l = new ArrayList<T>();
		collect(v, c, l);
		return l;
	}

	private static <T extends View> void collect(View v, Class<T> c, List<T> l) {
		if (c.isInstance(v)) l.add(c.cast(v));
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), c, l);
	}

	/**
	 * The first text view of class c showing exactly s.
	 */
	static <T extends TextView> T find(SearchActivity a, Class<T> c, String s) {
		for (T t : views(a.getWindow().getDecorView(), c))
			if (t.getText().toString().equals(s)) return t;
		throw new AssertionError("no " + c.getSimpleName() + " '" + s + "' in " + texts(a));
	}

	static void tap(View v) {
		v.performClick();
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Types s into the search field, as the keyboard does.
	 */
	static void type(SearchActivity a, String s) {
		views(a.ed, android.widget.EditText.class).get(0).setText(s);
		ShadowLooper.idleMainLooper();
	}

	/**
	 * Types typed, taps word in the results and checks its page is shown; returns the page's texts.
	 */
	static List<String> open_word(SearchActivity a, String typed, String word) {
		type(a, typed);
		tap(find(a, WordTextView.class, word));
		org.junit.Assert.assertEquals(word, shownWord(a));
		return texts(a);
	}

	/**
	 * The bold parts of the text of t, each followed by '|'.
	 */
	static String bold(TextView t) {
		Spanned s = (Spanned) t.getText();
		String bold = "";
		for (StyleSpan b : s.getSpans(0, s.length(), StyleSpan.class))
			bold += s.subSequence(s.getSpanStart(b), s.getSpanEnd(b)) + "|";
		return bold;
	}

	/**
	 * Presses the Back key.
	 */
	static void back(SearchActivity a) {
		a.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
				new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		ShadowLooper.idleMainLooper();
	}

	/**
	 * The word in the title of the word page shown, null when no word page is shown.
	 */
	static String shownWord(SearchActivity a) {
		List<TextViewWord> l = views(a.getWindow().getDecorView(), TextViewWord.class);
		return l.isEmpty() ? null : ((TextView) l.get(0).getChildAt(1)).getText().toString();
	}

	/**
	 * The words listed on the screen (search results or a list page), in order.
	 */
	static List<String> listedWords(SearchActivity a) {
		List<String> l = new ArrayList<String>();
		for (WordTextView t : views(a.getWindow().getDecorView(), WordTextView.class))
			l.add(t.getText().toString());
		return l;
	}

	/**
	 * Chooses the item of the options menu titled by the string title.
	 */
	static void menu(SearchActivity a, int title) {
		org.robolectric.fakes.RoboMenu m = new org.robolectric.fakes.RoboMenu(a);
		a.onCreateOptionsMenu(m);
		for (int i = 0; i < m.size(); i++)
			if (m.getItem(i).getTitle().toString().equals(a.getString(title))) {
				a.onOptionsItemSelected(m.getItem(i));
				ShadowLooper.idleMainLooper();
				return;
			}
		throw new AssertionError("no menu item " + a.getString(title));
	}
}
