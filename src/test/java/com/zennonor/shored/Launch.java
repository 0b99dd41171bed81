/*
 * Starts SearchActivity on a simulated 411dp phone, either with a plain ACTION_MAIN intent or,
 * when the shared.text system property is non-empty, with a plain-text ACTION_SEND carrying it. It
 * then prints every visible non-empty text and draws the window into a PNG. The print helper walks
 * the view tree depth first and skips any view that isn't VISIBLE, together with its children.
 */
package com.zennonor.shored;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app on a phone screen, prints the texts shown and writes the window to
 * target/launch.png. With -Dshared.text=... the text comes in through the app's share entry.
 * Run: mvn -q test -Dtest=Launch -Dshared.text=книги
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void launch() throws Exception {
		Intent intent = new Intent(Intent.ACTION_MAIN);
		String text = System.getProperty("shared.text");
		// A missing or empty property keeps the plain launch intent.
		if (text != null && !text.isEmpty()) {
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_TEXT, text);
		}
		// setup() takes the activity through create, start and resume, so the views are laid out
		// before drawing.
		SearchActivity a = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
		View root = a.getWindow().getDecorView();
		print(root);
		// The bitmap takes the laid-out size of the decor view. The NATIVE graphics mode on the
		// class makes draw() render real pixels.
		Bitmap bm = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new android.graphics.Canvas(bm));
		// The path is relative to the working directory, so the target directory must already
		// exist there.
		try (FileOutputStream out = new FileOutputStream("target/launch.png")) {
			bm.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("wrote target/launch.png");
	}

	private static void print(View v) {
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0)
			System.out.println(((TextView) v).getText());
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				print(((ViewGroup) v).getChildAt(i));
	}
}
