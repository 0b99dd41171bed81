package com.zennonor.shored;

import android.content.Intent;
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

	static ActivityController<SearchActivity> start(Intent intent) {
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
}
