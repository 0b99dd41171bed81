package com.zennonor.shored;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.RadioButton;
import android.widget.TextView;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The setup dialog: case order, rows per list page, text size and stress colouring, kept over a
 * stop and a new start.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupTest {

	@After
	public void defaults() {
		// the choices are static: later tests get the defaults back
		SearchActivity.nagdip = false;
		SearchActivity.nb_rows = 50;
		MyPreferences.setTextPercent(100);
		MyPreferences.putBoolean("prefNagdip", false);
		MyPreferences.putInt("prefListRows", 50);
		MyPreferences.putInt("prefTextPercent", 100);
		MyPreferences.putBoolean("prefColorizedAccent", true);
	}

	@Test
	public void the_setup_choices_redraw_the_pages_and_stay_after_a_new_start() {
		ActivityController<SearchActivity> c = Screen.start(new Intent(Intent.ACTION_MAIN));
		SearchActivity a = c.get();
		Screen.open_word(a, "мама", "ма́ма");
		float size = Screen.find(a, MyTextView.class, "ма́му").getTextSize();

		Screen.menu(a, R.string.menu_preferences);
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		for (String s : new String[] { a.getString(R.string.dialog_NAGDIP), "25", "150%",
				a.getString(R.string.dialog_accent_nocolor) })
			for (RadioButton r : Screen.views(d.getWindow().getDecorView(), RadioButton.class))
				if (r.getText().toString().equals(s)) Screen.tap(r);
		Screen.tap(d.getButton(AlertDialog.BUTTON_POSITIVE));
		assertChosen(a, size);

		c.pause().stop();
		// a new process holds none of the choices until onStart reads them back
		SearchActivity.nagdip = false;
		SearchActivity.nb_rows = 50;
		MyPreferences.setTextPercent(100);
		a = Screen.start();
		Screen.open_word(a, "мама", "ма́ма");
		assertChosen(a, size);
	}

	/**
	 * The word page of ма́ма shown has its cases in the order Nom, Acc, Gen, its forms at 150% of
	 * size and its stress in black; the frequency list then shows 25 rows a page.
	 */
	private static void assertChosen(SearchActivity a, float size) {
		List<String> t = Screen.texts(a);
		assertTrue(t.toString(), Collections.indexOfSubList(t, Arrays.asList("Singular", "Nominative", "ма́ма",
				"Accusative", "ма́му", "Genitive", "ма́мы", "Dative", "ма́ме")) >= 0);
		TextView form = Screen.find(a, MyTextView.class, "ма́му");
		assertEquals(size * 1.5, form.getTextSize(), size * 0.1);
		Spanned s = (Spanned) form.getText();
		ForegroundColorSpan[] stress = s.getSpans(0, s.length(), ForegroundColorSpan.class);
		assertEquals(Color.BLACK, stress[0].getForegroundColor());

		SearchActivity._v_navig.go_top();
		Screen.tap(Screen.find(a, ListTextView.class, "All"));
		assertEquals(25, Screen.listedWords(a).size());
	}
}
