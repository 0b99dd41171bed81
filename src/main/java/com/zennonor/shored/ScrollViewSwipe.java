/*
 * A scroll view that sends a left swipe to the activity's move_right and a right swipe to its
 * move_left, and leaves taps unconsumed.
 */
package com.zennonor.shored;

import android.widget.ScrollView;

public class ScrollViewSwipe extends ScrollView {

	public ScrollViewSwipe(final SearchActivity act) {
		super(act);
		
		setOnTouchListener(new SwipeListener(act)
		{
			@Override
			public boolean onClick()
			{
				return false;
			}

			@Override
			public void onSwipeLeft()
			{
				act.move_right();
			}
			
			@Override
			public void onSwipeRight()
			{
				act.move_left();
			}

		});							
	}
}
