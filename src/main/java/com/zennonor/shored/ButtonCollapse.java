/*
 * Acts as a more/less toggle for a group. While the stored flag is true, every child of vg from
 * index N on is hidden and the label reads more; otherwise those children show and the label reads
 * less. A click reverses and persists the flag, then reapplies it.
 */
package com.zennonor.shored;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

public class ButtonCollapse extends MyTextView implements View.OnClickListener {
    /**
     * Static and shared by every instance; 1 keeps the first child of each group always visible.
     */
    public static int N = 1;
    ViewGroup vg;
    Bool fl_collapse;
    int idx;

    ButtonCollapse(Context context, ViewGroup p_vg, Bool p_fl_collapse) {
        super(context, context.getResources().getString(R.string.button_more), MyPreferences.TextSizeProperty);
        vg = p_vg;
        fl_collapse = p_fl_collapse;
        idx = -1;

        setTextColor(MyPreferences.ColorLink);
        setGravity(Gravity.CENTER_VERTICAL);
        setOnClickListener(this);
        setPadding(10, 0, 0, 0);
        show();
    }

    void flip() {
        fl_collapse.reverse();
        show();
    }

    void show() {
        final String text;
        final int visibility;
        if (fl_collapse.get()) {
            text = getResources().getString(R.string.button_more);
            visibility = View.GONE;
        } else {
            text = getResources().getString(R.string.button_less);
            visibility = View.VISIBLE;
        }

        for (int i = N; i < vg.getChildCount(); i++)
                vg.getChildAt(i).setVisibility(visibility);
        setText(text);
    }
    public void onClick(View v) {
        flip();
    }
}
