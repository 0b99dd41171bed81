/*
 * Holds the four dialog settings in memory between loading and saving. The constructor reads them
 * from MyPreferences, with defaults of 25 rows, nagdip on, 100 percent and colorized accent on.
 * The setters change only these fields, and flush writes all four back.
 */
package com.zennonor.shored;

class ORDialogPrefContext
{
	private int nb_rows;
	private boolean nagdip, colorized_accent;
	private int text_percent;
	
	public ORDialogPrefContext() {
		this.nb_rows = MyPreferences.getInt(MyPreferences.prefListRows, 25);
		this.nagdip = MyPreferences.getBoolean(MyPreferences.prefNagdip, true);
		this.text_percent = MyPreferences.getInt(MyPreferences.prefTextPercent, 100);
		this.colorized_accent = MyPreferences.getBoolean(MyPreferences.prefColorizedAccent, true);
	}

	/**
	 * Writes every field, changed or not, under the same keys the constructor reads.
	 */
	public void flush() {
		MyPreferences.putInt(MyPreferences.prefListRows, nb_rows);
		MyPreferences.putBoolean(MyPreferences.prefNagdip, nagdip);
		MyPreferences.putBoolean(MyPreferences.prefColorizedAccent, colorized_accent);
		MyPreferences.putInt(MyPreferences.prefTextPercent, text_percent);
	}

	int get_nb_rows() {
		return this.nb_rows;
	}

	int get_text_percent() {
		return this.text_percent;
	}

	boolean get_nagdip() {
		return this.nagdip;
	}

	boolean get_colorized_accent() {
		return this.colorized_accent;
	}

	void set_nb_rows(int nb_rows) {
		this.nb_rows = nb_rows;
	}
	
	void set_text_percent(int text_percent) {
		this.text_percent = text_percent;
	}
	
	void set_nagdip(boolean flag) {
		this.nagdip = flag;
	}

	void set_colorized_accent(boolean flag) {
		this.colorized_accent = flag;
	}

}
