/*
 * A text view showing a Word's tag, which keeps the word and its RussianList for the activity's
 * click handler. The first constructor adds swipe handling: a right swipe calls act.move_left, a
 * left swipe calls act.move_right, and every touch-down is forwarded to act.onClick with this
 * view. The second constructor, told apart by its extra flag, only sets the click listener.
 */
package com.zennonor.shored;

import android.text.SpannableString;

class WordTextView extends MyTextView
{
	private final Word word;
	private final RussianList list;
    private boolean fl_stack;
    private SearchActivity act;
    private WordTextView self;


	WordTextView(final SearchActivity act, RussianList l, final Word w)
	{
		// The tag is wrapped in a SpannableString here, while the second constructor passes the
		// tag as is.
		super(act, new SpannableString(w.get_tag()), MyPreferences.TextSize);
		word = w;
		list = l;
        fl_stack = false;
        this.act = act;
        // Kept so the anonymous listener can pass this view to act.onClick, since inside the
        // listener this refers to the listener.
        self = this;
        setOnTouchListener(new SwipeListener(act)
        {
        	@Override
            public void onSwipeRight()
            {
            	act.move_left();
            }
        	
            @Override
            public void onSwipeLeft()
            {
            	act.move_right();
            }
            
            @Override
            public boolean onClick()
            {
            	act.onClick(self);
            	return true;
            }
        });
		setOnClickListener(act);
	}

	WordTextView(SearchActivity act, RussianList l, Word w, boolean fl)
	{
		super(act, w.get_tag(), MyPreferences.TextSize);
		word = w;
		list = l;
        fl_stack = false;
		setOnClickListener(act);
	}

	Word get_word() {
		return word;
	}

	RussianList get_list()
	{
		return list;
	}
}
