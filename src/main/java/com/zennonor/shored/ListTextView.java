/*
 * A centered text cell on white that shows a RussianList's name in the preference text size and
 * passes clicks to the context, which must implement View.OnClickListener; get_list gives back the
 * list it shows.
 */
package com.zennonor.shored;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

class ListTextView extends MyTextView {

		private final RussianList rl;

		ListTextView(Context context, RussianList _rl) {
			super(context, _rl.get_name(), MyPreferences.TextSizeProperty);
			rl = _rl;
			setBackgroundColor(Color.WHITE);
			setTextColor(
					(ListManager.is_default(rl)) ? Color.GREEN : MyPreferences.ColorLink);
			
			// Gray replaces the green or link color chosen just above, so an empty list looks gray
			// even when it is the default.
			if (rl != null && rl.isEmpty()) {
				setTextColor(MyPreferences.ColorGray2);
			}
			setGravity(Gravity.CENTER_HORIZONTAL);
			if (rl != null) setOnClickListener((View.OnClickListener)context); 
		}
		RussianList get_list() {
			return rl;
		}
	}
