/*
 * Labels a previous or next button with the neighbouring tag from the Movable, or with a begin or
 * end marker and a disabled state when there is no neighbour. For example, at cursor 0 get_tag(-1)
 * is null, so the previous button shows the begin marker.
 */
package com.zennonor.shored;

import android.content.Context;

public class ButtonNextWord extends ButtonPage {
    // p_idx: 0 = previous word, 1 = next word
    ButtonNextWord(Context context, Movable l, int p_idx) {
        super(context, l, p_idx);

        int current = l.get_cursor();
        String tag;
        if (p_idx == 0) {
            tag = l.get_tag(current - 1);
            if (tag != null)
                setText(" < " + tag);
            else {
                setText("<" + getResources().getString(R.string.button_begin) + ">");
                disable();
            }
        }
        if (idx == 1) {
            tag = l.get_tag(current + 1);
            if (tag != null)
                setText(tag + " > ");
            else {
                setText("<" + getResources().getString(R.string.button_end) + ">");
                disable();
            }
        }
    }

    /**
     * CategoryList's word moves shift its cursor and return null, so for a category history the
     * fallback redraws the category now under the cursor.
     */
    void move(SearchActivity context) {
        Word word = null;
        switch (idx) {
            case 0: word = rl.move_prev_word(); break;
            case 1: word = rl.move_next_word(); break;
        }
        if (word != null)
            context.show_word(word, (RussianList) rl);
        else if (rl instanceof CategoryList) {
            Category cat = ((CategoryList) rl).get();
            if (cat != null)
                context.show_cat(cat, (CategoryList) rl);
        }
    }
}
