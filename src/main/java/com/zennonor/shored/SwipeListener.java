/*
 * Turns a view's touch events into click and horizontal swipe callbacks for subclasses to
 * implement. onTouch hands each event to a GestureDetector whose inner listener calls onClick on
 * every touch-down. On a fling it calls onSwipeLeft or onSwipeRight when the horizontal travel and
 * speed are both large enough. Whatever onClick returns becomes onDown's result, which feeds the
 * detector's handled result for the down event.
 */
package com.zennonor.shored;

import android.content.Context;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public abstract class SwipeListener implements View.OnTouchListener 
{


	private final GestureDetector gestureDetector;
	protected Context ctx;
	public SwipeListener(Context ctx) 
	{
		gestureDetector = new GestureDetector(ctx, new GestureListener());
		this.ctx = ctx;
	}

	@Override
	public boolean onTouch(final View v, final MotionEvent event) 
	{
		// Returning true consumes the event, so the view's own onTouchEvent does not receive it.
		return gestureDetector.onTouchEvent(event);
	}

	public abstract boolean onClick();

	public abstract void onSwipeLeft();

	public abstract void onSwipeRight();

	private final class GestureListener extends GestureDetector.SimpleOnGestureListener 
	{
		/**
		 * Both limits must be exceeded: pixels of x travel and x velocity in pixels per second;
		 * e.g. a 150 px fling at 40 px/s is ignored, while at 60 px/s it swipes.
		 */
		private static final int SWIPE_THRESHOLD = 100;
		private static final int SWIPE_VELOCITY_THRESHOLD = 50;

		@Override
		public boolean onDown(MotionEvent e) 
		{
			// Runs on every finger-down, before it is known whether the gesture becomes a fling,
			// so a swipe also triggers onClick first.
			return onClick();
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2,
				float velocityX, float velocityY) 
		{
			Log.d ("JMD", "onFling");
			boolean result = false;
			try 
			{
				// Only horizontal travel is tested; a positive diffX (finger moved right) calls
				// onSwipeRight. Any exception is printed and the fling is reported as unhandled.
				float diffX = e2.getX() - e1.getX();
				Log.d ("JMD", "diffX: " + diffX + " vel: " + velocityX);
				if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) 
				{
					if (diffX > 0) 
					{
						Log.d ("JMD", "call swipe right");
						onSwipeRight();
					}
					else 
					{
						Log.d ("JMD", "call swipe left");
						onSwipeLeft();
					}
					result = true;
				}
			} 
			catch (Exception exception) 
			{
				exception.printStackTrace();
			}
			return result;
		}

	}
}
