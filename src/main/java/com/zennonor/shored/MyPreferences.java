/*
 * Keeps app-wide static settings: screen metrics, text sizes derived from them, and a write-back
 * cache over a SharedPreferences file named "Params". init must run first with an Activity. It
 * refreshes display size and dpi on every call, but opens the preferences, creates the caches, the
 * density scale and the star paints only once. Getters read through in-memory maps, falling back
 * to the stored value and then to the default, and cache whatever they return. Putters only touch
 * the maps and set a dirty flag until commit writes everything through one editor. Booleans share
 * the int map as 0 or 1.
 */
package com.zennonor.shored;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View.MeasureSpec;
import android.widget.TextView;
import android.widget.TextView.BufferType;

import java.util.HashMap;
import java.util.Map;

public class MyPreferences {

	private static SharedPreferences mySharedPreferences;
	static final String prefColorizedAccent = "prefColorizedAccent";
	static final String prefBuiltinCursor = "prefBuiltinCursor";
	static final String prefMakeCategoryCursor = "prefMakeCategoryCursor";
	static final String prefListDef = "prefListDef";
	static final String prefTextPercent = "prefTextPercent";
	static final String prefListRows = "prefListRows";
	static final String prefListPos = "prefListPos";
	static final String prefNagdip = "prefNagdip";
	
	// seen and quiz variables
	static final String seenTopIndex = "seenTopIndex";
	static final String quizzedTopIndex = "quizzedTopIndex";
	static final String seenCurrentDate = "seenCurrentDate";
	static final String quizzedCurrentDate = "quizzedCurrentDate";
	
	/**
	 * User text scale in percent; at 100 the sizes below are the base sizes scaled only by the dpi
	 * ratio in adjustCharText.
	 */
	static int _text_percent = 100;
	/**
	 * Public sizes start at the base values and are overwritten whenever adjustCharText runs.
	 */
	static int TextSize = 13;
	static int TextSizeSmall = 10;
	static int TextSizeSubTitle = 20;
	static int TextSizeTitle = 25;
	static int TextSizeWord = 20;
	static int TextSizeProperty = 15;

	/**
	 * Rough count of characters that fit across screen_width at TextSize; only adjustCharText sets
	 * it.
	 */
	public static int nb_char_per_line;

	/**
	 * Base sizes never change; every public size is recomputed from these, so repeated adjustments
	 * do not compound.
	 */
	private static final int _text_size = 13;
	private static final int _text_size_small = 10;
	private static final int _text_size_word = 20;
	private static final int _text_size_subTitle = 20;
	private static final int _text_size_title = 25;
	private static final int _text_size_property = 15;
	
	static int ColorGray1 		= 0xfff0f0f0;
	static int ColorGray2 		= 0xffcccccc;
	static int ColorWord 		= 0xffff9900;
	static int ColorLink 		= 0xff0000dd;
	static int ColorLinkLT 		= 0xff809fff;
	static int ColorNav 		= 0xff00ff00;
	static int ColorWordLT 		= 0xffffc266;
	static int ColorBritts 		= 0xfff0f0f0;
	static int ColorMatrix 		= 0xffaaaaaa;
	static int ColorAccentVar 	= 0xffcc0000;
	static int ColorAccentFix 	= 0xff00cc00;
	static int ColorRuskoff 	= 0xfff0f0f0;
	static int ColorTitle 		= 0xff663300;

	/**
	 * Guards the one-time part of init.
	 */
	private static boolean fl_init = false;
	
	public static void adjustCharText() {

		// Needs init to have set _mydpi first. At 100 percent and xdpi 435.42825 the ratio is 1,
		// so TextSize stays 13; at xdpi 217.7 it is about 2, giving 26; each size is truncated to
		// int.
		final double ratio = _text_percent * 435.42825 / (_mydpi * 100.0F);
		TextSize = (int) (_text_size * ratio);
		TextSizeSmall = (int) (_text_size_small * ratio);
		TextSizeProperty = (int) (_text_size_property * ratio);
		TextSizeSubTitle = (int) (_text_size_subTitle * ratio);
		TextSizeTitle = (int) (_text_size_title * ratio);
		TextSizeWord = (int) (_text_size_word * ratio);
		// integer division first, then scaled
		nb_char_per_line = (int)(0.55 * (screen_width / TextSize));
		Log.d("JMD", "================ nb_char_per_line: " + nb_char_per_line + ", width: " + screen_width
				+ ", text size: " + TextSize);
	}

	static Paint star_off;
	static Paint star_on;

	/**
	 * Lays txt out in a throwaway TextView at sz sp with width capped at deviceWidth and height
	 * unconstrained, then returns the measured pixel width; longer text wraps, so the result never
	 * exceeds deviceWidth. Needs init for deviceWidth.
	 */
	public static int getWidth(SearchActivity parent, String txt, int sz) {

		TextView probe = new TextView(parent);
		probe.setText(txt, BufferType.SPANNABLE);
		probe.setTextSize(TypedValue.COMPLEX_UNIT_SP, sz);
		final int wspec = MeasureSpec.makeMeasureSpec(deviceWidth,
				MeasureSpec.AT_MOST);
		final int hspec = MeasureSpec.makeMeasureSpec(0 /* size */,
				MeasureSpec.UNSPECIFIED);
		probe.measure(wspec, hspec);
		return probe.getMeasuredWidth();
	}

	/**
	 * Keeps only characters Character counts as letters or digits, so "A-b 1!" becomes "Ab1";
	 * returns null both for null input and when nothing is left, e.g. "--".
	 */
	public static String normalize(String s) {
		
		if (s == null)
			return s;

		StringBuilder b = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isDigit(c) || Character.isLetter(c))
				b.append(c);
		}
		if (b.length() == 0) {
			s = null;
		} else
			s = b.toString();
		return s;
	}

	/**
	 * Recomputes every derived size at once; 150 makes each one 1.5 times its dpi-scaled base.
	 */
	public static void setTextPercent(int text_percent) {
		_text_percent = text_percent;
		adjustCharText();
	}

	public static int getTextPercent() {
		return _text_percent;
	}

	public static int deviceWidth;
	public static int screen_height;
	public static int screen_width;
	public static float screen_height_cm;
	public static float screen_width_cm;
	private static float _mydpi;
	
	/**
	 * scale is the display density read once in init; 10 dp at density 2.0 gives 20 px, truncated
	 * toward zero.
	 */
	public static int dpsToPix(float dps) {
		return ((int) (dps * scale));
	}

	/**
	 * Inverse of dpsToPix, divides by scale, so init must have run first.
	 */
	public static float pixToDps(int pix) {
		return (pix / scale);
	}
	
	private static float scale;
	public static void init(Activity act) {

		Display display = act.getWindowManager().getDefaultDisplay();

		DisplayMetrics metrics = new DisplayMetrics();
		display.getMetrics(metrics);

		Point screenSize = new Point();
		display.getSize(screenSize);
		
		// deviceWidth comes from Display.getSize and screen_width from the metrics; both are in
		// pixels.
		deviceWidth = screenSize.x;
		screen_height = metrics.heightPixels;
		screen_width = metrics.widthPixels;
		// Pixels divided by dpi gives inches, then scaled by 2.5454; both dimensions use the
		// horizontal xdpi. For example, 1080 px at 432 dpi is 2.5 in, about 6.36.
		screen_height_cm = (float) (screen_height / metrics.xdpi * 2.5454);
		screen_width_cm = (float) (screen_width / metrics.xdpi * 2.5454);
		Log.d("JMD", "===SCREEN: " + screen_width + "x" + screen_height);
		Log.d("JMD", "===SCREEN CM: " + screen_width_cm + "x" + screen_height_cm);
		Log.d("JMD", "===SCREEN DPI: " + metrics.xdpi + " DENSITY: " + metrics.density);
		_mydpi = metrics.xdpi;

		// Everything above is refreshed on each call; everything below runs once, so the caches
		// and their pending edits survive later init calls.
		if (fl_init) return;
		
		fl_init = true;
		mySharedPreferences = act.getSharedPreferences("Params",
				Activity.MODE_PRIVATE);
		t_string = new HashMap<String, String>();
		t_int = new HashMap<String, Integer>();

		scale = act.getResources().getDisplayMetrics().density;

		// Paints for unset and set stars, filled and stroked in ColorGray2 and ColorWord.
		star_off = new Paint(Paint.ANTI_ALIAS_FLAG);
		star_off.setStrokeWidth(1);
		star_off.setColor(ColorGray2);
		star_off.setStyle(Style.FILL_AND_STROKE);

		star_on = new Paint(Paint.ANTI_ALIAS_FLAG);
		star_on.setStrokeWidth(1);
		star_on.setColor(ColorWord);
		star_on.setStyle(Style.FILL_AND_STROKE);
	}

	/**
	 * Set by every put method and cleared only by a completed commit.
	 */
	private static boolean fl_dirty;

	/**
	 * Hold every key read or written since init; ints and booleans share t_int.
	 */
	private static Map<String, Integer> t_int;
	private static Map<String, String> t_string;

	/**
	 * Checks the cache, then storage. A stored value of another type makes getInt throw, and that
	 * is swallowed so the default stands. Whatever is returned, even a default, is cached, so
	 * later calls ignore a different default.
	 */
	public static int getInt(String s, int default_value) {

		if (t_int.containsKey(s))
			default_value = t_int.get(s);
		else {
			if(mySharedPreferences.contains(s)) {
				try {
					default_value = mySharedPreferences.getInt(s, default_value);
				} catch (Exception alwaysignored) {}
			}
			
			t_int.put(s, default_value);
		}
		
		return default_value;
	}

	/**
	 * Same cache-then-storage lookup as getInt, and a missing key caches default_value, including
	 * null.
	 */
	public static String getString(String s, String default_value) {

		String value;

		if (t_string.containsKey(s))
			value = t_string.get(s);
		else {
			if (mySharedPreferences.contains(s))
				value = mySharedPreferences.getString(s, default_value);
			else
				value = default_value;
			t_string.put(s, value);
		}

		return value;
	}

	/**
	 * Stored as an int where any nonzero value is true. The answer is cached as 0 or 1 in t_int,
	 * so getInt on the same key then returns 0 or 1.
	 */
	public static boolean getBoolean(String s, boolean default_value) {

		boolean value;

		if (t_int.containsKey(s))
			value = t_int.get(s) == 0 ? false : true;
		else {
			if (mySharedPreferences.contains(s)) {
				try {
					int tmp_int = mySharedPreferences.getInt(s, default_value == true ? 1 : 0);
					value = tmp_int == 0 ? false : true;
				} catch (Exception alwayssignored) {
					value = default_value;
				}
			} else
				value = default_value;
			
			t_int.put(s, value == true ? 1 : 0);
		}

		return value;
	}

	/**
	 * Memory only; nothing reaches storage until commit.
	 */
	public static void putInt(String s, int value) {
		
		t_int.put(s, value);
		fl_dirty = true;
		
	}

	public static void putString(String s, String value) {

		t_string.put(s, value);
		fl_dirty = true;
		
	}

	/**
	 * The entry is dropped from memory and from storage at once.
	 */
	public static void delString(String s) throws Exception {
		// Only the string cache is touched; an int or boolean under the same key stays in t_int
		// and is written again by the next commit.
		t_string.remove(s);
		mySharedPreferences.edit().remove(s).commit();
	}

	public static void putBoolean(String s, boolean value) {

		// A null or empty key throws before anything is cached.
		if (s == null || s.equals("")) {
			throw new RuntimeException();
		}

		t_int.put(s, value == true ? 1 : 0);
		fl_dirty = true;
		
	}

	/**
	 * Writes every cached entry, not just changed ones, including values that were only read,
	 * through one editor committed synchronously. An empty key in t_int throws before
	 * editor.commit, so nothing is written and fl_dirty stays true.
	 */
	public static void commit() {

		if (!fl_dirty)
			return;

		SharedPreferences.Editor editor = mySharedPreferences
				.edit();

		for (String key : t_string.keySet()) {
			editor.putString(key, t_string.get(key));
		}

		for (String key : t_int.keySet()) {
			if (key == null || key.equals("")) {
				throw new RuntimeException();
			}
			editor.putInt(key, t_int.get(key));
		}

		editor.commit();
		fl_dirty = false;
	}

	/**
	 * Resolves a measure spec: EXACTLY uses the spec size, AT_MOST the smaller of content and spec
	 * (content 300, spec 200 gives 200), and anything else the content size.
	 */
	public static int getActualMeasure(int measureSpec, int contentSize) {
		int specMode = MeasureSpec.getMode(measureSpec);
		int specSize = MeasureSpec.getSize(measureSpec);
		int size = 0;
		if(specMode == MeasureSpec.EXACTLY) size = specSize;
		else if(specMode == MeasureSpec.AT_MOST) size = contentSize > specSize ? specSize : contentSize;
		else size = contentSize;
		return size;
	}
}
