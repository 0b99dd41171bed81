/*
 * AlertDialog builder that turns button presses into listener.notify calls tagged with a
 * caller-chosen id and an optional view. init must run first to load the localized yes and no
 * labels used when no answers are given. display creates and shows the dialog, then clears window
 * flags so inputs in a custom view can take focus and raise the soft keyboard.
 */
package com.zennonor.shored;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class ORDialog extends AlertDialog.Builder implements DialogInterface.OnClickListener {

	protected View v;
	private final SearchActivity listener;
	/**
	 * Passed back unchanged to notify so the listener can tell dialogs apart.
	 */
	int id;
	Context ctx;

	/**
	 * Fills the shared default labels; until this runs both entries are null.
	 */
	public static void init(Context ctx) {
		yesno[0] = ctx.getResources().getString(R.string.dialog_yes);
		yesno[1] = ctx.getResources().getString(R.string.dialog_no);
	}
	
	public ORDialog(SearchActivity context, int n_id, String prompt, SearchActivity listener, View v, String[] answers) {

		super(context);

		ctx = context;
		// answers needs at least one entry: one gives only a positive button, two add a negative
		// one, exactly three add a neutral one, and with four or more only the first two are used.
		if (answers == null)
			answers = yesno;
		setMessage(prompt);
		this.listener = listener;
		id = n_id;

		setCancelable(true);
		setPositiveButton(answers[0], this);
		if (answers.length >= 2)
			setNegativeButton(answers[1], this);
		if (answers.length == 3)
			setNeutralButton(answers[2], this);

		if (v != null) {
			this.v = v;
			setView(v);
		}
	}

	public AlertDialog display() {
		AlertDialog a = create();
		a.show();
		// The window is read after show, and clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM
		// lets fields in the custom view take focus and open the soft keyboard.
		Window win = a.getWindow();
		win.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
				| WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

		return a;
	}

	/**
	 * Default positive and negative labels shared by every dialog built with null answers.
	 */
	private static String[] yesno = new String[2];

	/**
	 * Positive reports 1, negative 0 and neutral 2 to listener with this dialog's id and view. With
	 * no listener, a click only closes the dialog.
	 */
	@Override
	public void onClick(DialogInterface di, int i) {
		switch (i) {

		case DialogInterface.BUTTON_POSITIVE:
			if (listener != null)
				listener.notify(id, 1, v);
			break;

		case DialogInterface.BUTTON_NEGATIVE:
			if (listener != null)
				listener.notify(id, 0, v);
			break;

		case DialogInterface.BUTTON_NEUTRAL:
			if (listener != null)
				listener.notify(id, 2, v);
			break;

		}

	}
}
