/*
 * Quiz variant of the previous/next buttons: labels come from the word beside the cursor. The next
 * word's tag is replaced by "? >" when the list asks for non-disclosure, and a missing neighbour
 * gives a disabled begin or end label.
 */
package com.zennonor.shored;

import android.content.Context;

public class ButtonNextWordQuizz extends ButtonPage {
    private boolean non_disclose;
    // p_idx: 0 = previous word, 1 = next word
    ButtonNextWordQuizz(Context context, RussianListForQuiz l, int p_idx) {
        super(context, l, p_idx);

        non_disclose = l.non_disclose();

        int current = l.get_cursor();
        Word word;
        if (p_idx == 0) {
            word = l.from_cursor(current - 1);
            if (word != null)
                setText("< " + word.get_tag());
            else {
                setText(getResources().getString(R.string.button_begin) + " [");
                disable();
            }
        }

        if (idx == 1) {
            word = l.from_cursor(current + 1);
            if (word != null) {
                if (non_disclose)
                    setText("? >");
                else
                    setText(word.get_tag() + " >");
            }
            else {
                setText("] " + getResources().getString(R.string.button_end));
                disable();
            }
        }
    }

    /**
     * Moving back always redraws with the flag false. Moving forward passes true only while
     * already_scored() is false, and that check runs after the move, so it reflects the new word.
     */
    void move(SearchActivity context) {
        Word word;
        switch (idx) {
            case 0: word = ((RussianListForQuiz) rl).move_prev_word();
                                            context.show_word_quiz((RussianListForQuiz) rl, word, false);
                                            break;
            case 1: word = ((RussianListForQuiz) rl).move_next_word();
                                            context.show_word_quiz((RussianListForQuiz) rl, word, !((RussianListForQuiz) rl).already_scored());
                                            break;
        }
    }
}
