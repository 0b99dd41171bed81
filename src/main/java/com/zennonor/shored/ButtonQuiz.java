/*
 * Answer buttons for the quiz panel: each click cancels the shared timer, records a fail or a pass
 * on the quiz list and redraws the quiz through the activity.
 */
package com.zennonor.shored;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;

public class ButtonQuiz extends MyTextView {
    /**
     * Static, so each new button overwrites these for all instances; every button's move then uses
     * the list and timer of the one built last.
     */
    static RussianListForQuiz l;
    static CountDownTimer cdt;
    private static final int[] text = {R.string.button_dontknow, R.string.button_knowcheck, R.string.button_know};
    private static final int back_color = MyPreferences.ColorGray1;

    protected int idx;

    ButtonQuiz(Context context, RussianListForQuiz p_l, int p_idx, CountDownTimer p_cdt) {
        super(context, context.getResources().getString(text[p_idx]), MyPreferences.TextSize);
        idx = p_idx;
        l = p_l;
        cdt = p_cdt;

        setGravity(Gravity.CENTER_HORIZONTAL);
        setOnClickListener((View.OnClickListener) context);
    }

    // idx: 0 = don't know, 1 = know (check), 2 = know (next word)
    boolean move(SearchActivity context) {
        // Cancelled first, so a pending tick cannot still time out and record a fail after the
        // answer.
        cdt.cancel();
        switch (idx) {
            case 0 : l.fail();
                context.show_word_quiz(l, l.current(), false);
                break;
            case 1 : l.pass();
                context.show_word_quiz(l, l.current(), false);
                break;
            default : l.pass();
                Word word = l.move_next_word();
                // Returning false means the pass was recorded but no next word exists, and nothing
                // is redrawn.
                if (word == null)
                    return false;
                context.show_word_quiz(l, word, true);
                break;
        }
        return true;
    }
}
