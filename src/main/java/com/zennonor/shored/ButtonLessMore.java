/*
 * Flips the visibility of t[first] through t[last], inclusive, on each click, skipping null slots;
 * each view flips on its own, so a range with mixed states stays mixed.
 */
package com.zennonor.shored;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

class ButtonLessMore extends MyTextView implements View.OnClickListener {
    private final TextView[] t;
    int first;
    int last;

    public ButtonLessMore(Context context, TextView[] t_, String str) {
        super(context, str, str.length());
        setBackgroundColor(MyPreferences.ColorGray1);
        setTextSize(MyPreferences.TextSizeProperty);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOnClickListener(this);
        t = t_;
    }

    /**
     * Setting the end also applies one toggle at once, so views visible at that moment are hidden
     * straight away.
     */
    public void setLast(int p_last) {
        // last must be below t.length, or toggle throws.
        last = p_last;
        toggle();
    }

    public void toggle() {
        for (int i = first; i <= last; i++){
            if (t[i] != null)
                if (t[i].getVisibility() == View.GONE)
                    t[i].setVisibility(View.VISIBLE);
                else
                    t[i].setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        toggle();
    }
}
