/*
 * A centered cell on white holding a single space, with no list behind it and no click listener.
 */
package com.zennonor.shored;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

class ListTextViewEmpty extends MyTextView {

		ListTextViewEmpty(Context context) {
			super(context, " " , MyPreferences.TextSizeProperty);
			setBackgroundColor(Color.WHITE);
			setGravity(Gravity.CENTER_HORIZONTAL);
		}
	}
