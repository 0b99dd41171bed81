/*
 * Shows a category title as a link-coloured label. Clicks go to the context, which must implement
 * View.OnClickListener and can call get_cat to learn which category was tapped.
 */
package com.zennonor.shored;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;

class CategoryTextView extends MyTextView {
    private SpannableString title;
    private final Category cat;

    CategoryTextView(Context context, Category p_cat) {
        super(context, p_cat.get_title(), MyPreferences.TextSizeProperty);
        cat = p_cat;
        setBackgroundColor(Color.WHITE);
        setTextColor(MyPreferences.ColorLink);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setOnClickListener((View.OnClickListener) context);
    }
    Category get_cat() {
        return cat;
    }
}
