/*
 * Draws one paging button whose index picks both its arrow label and its move on the Movable:
 * first, previous, next or last. Clicks go to the context, which must implement
 * View.OnClickListener; move then redraws either the list or the category under the cursor.
 * Subclasses reuse idx with their own meanings and override move.
 */
package com.zennonor.shored;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public class ButtonPage extends MyTextView {
    public static final int BUTTON_MOVE_FIRST = 0;
    public static final int BUTTON_MOVE_PREV = 1;
    public static final int BUTTON_MOVE_NEXT = 2;
    public static final int BUTTON_MOVE_LAST = 3;

    private static final String[] text = {"<<<", "<", ">", ">>>"};
    private static final int back_color = MyPreferences.ColorGray1;

    protected int idx;
    protected Movable rl;

    ButtonPage(Context context, Movable p_rl, int p_idx) {
        // p_idx indexes text, so it must be 0 to 3.
        super(context, text[p_idx], MyPreferences.TextSizeSmall);
        rl = p_rl;
        idx = p_idx;

        setTextColor(MyPreferences.ColorLink);
        setBackgroundColor(back_color);
        setGravity(Gravity.CENTER);
        setOnClickListener((View.OnClickListener) context);
    }

    /**
     * Returns the constant colour set in the constructor, not a value read back from the view.
     */
    int getBackgroundColor() {
        return back_color;
    }

    void disable() {
        setTextColor(MyPreferences.ColorGray2);
        // Removing the listener makes clicks do nothing; the grey text only signals that.
        setOnClickListener(null);
    }

    void move(SearchActivity context) {
        switch (idx) {
        case BUTTON_MOVE_FIRST: rl.move_first(); break;
        case BUTTON_MOVE_PREV: rl.move_prev(); break;
        case BUTTON_MOVE_NEXT: rl.move_next(); break;
        case BUTTON_MOVE_LAST: rl.move_last(); break;
        }
        if (rl instanceof RussianList)
            context.show_list((RussianList) rl);
        else if (rl instanceof CategoryList) {
            Category cat = ((CategoryList) rl).get();
            if (cat != null)
                context.show_cat(cat, (CategoryList) rl);
        }
    }
}
