/*
 * Robolectric tests of a first start: the top screen must list every block heading and the All
 * list, and an empty version file in the cache must lead to the dictionary being installed again.
 */
package com.zennonor.shored;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopScreenTest {

	@Test
	public void start_shows_the_top_screen_blocks() {
		SearchActivity a = Screen.start();
		List<String> t = Screen.texts(a);
		for (int id : new int[] { R.string.search_userdeflists, R.string.search_builtinlists,
				R.string.search_automaticlists, R.string.search_categories, R.string.search_byfreq,
				R.string.search_byalpha, R.string.search_lotd })
			assertTrue(a.getString(id) + " in " + t, t.contains(a.getString(id)));
		assertTrue(t.contains(a.getString(R.string.list_all)));
	}

	@Test
	public void an_empty_version_file_installs_the_dictionary_again() throws Exception {
		// as after an interrupted write
		File cache = RuntimeEnvironment.getApplication().getCacheDir();
		cache.mkdirs();
		// The file exists but holds nothing. Opening стол afterwards through search proves the
		// dictionary was installed again.
		new File(cache, "version").createNewFile();
		Screen.open_word(Screen.start(), "стол", "сто\u0301л");
	}
}
