/*
 * Builds a timed self-check panel for one quiz word: a top row with a don't-know button
 * (ButtonQuiz 0), a score label and a know button (2), above a row with a single check button (1).
 * All three buttons share one CountDownTimer, which runs only while the panel is attached to a
 * window. Each 100 ms tick redraws the score from lfq.dec(). When that value reaches zero, the
 * tick stops the timer and runs onFinish, which records a fail on lfq and redraws the quiz through
 * the activity.
 */
package com.zennonor.shored;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

class BlockQuiz extends TableLayout {
    private final SearchActivity _act;
    private final RussianListForQuiz lfq;
    private TextView score;

    /**
     * Ticks every 100 ms for up to 100,000,000 ms (about 27.8 hours); onTick ends it early as soon
     * as adjust_score_view reports a zero score.
     */
    private CountDownTimer timer = new CountDownTimer(100000000, 100) {
        public void onTick(long millisUntilFinished) {
            if (adjust_score_view()) {
                // CountDownTimer does not call onFinish when cancelled, so the tick first stops
                // further ticks and then calls onFinish itself.
                cancel();
                onFinish();
            }
        }

        public void onFinish() {
            // A timeout counts as a wrong answer and reshows the same current word with the flag
            // false.
            lfq.fail();
            _act.show_word_quiz(lfq, lfq.current(), false);
        }
    };

    public BlockQuiz(SearchActivity context, RussianListForQuiz p_lfq) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.WHITE);

        lfq = p_lfq;
        _act = context;

        TableRow.LayoutParams ll_some;
        LinearLayout.LayoutParams ll_wrapper_veri;

        {
            TableRow tr_answers = new TableRow(context);

            ButtonQuiz dont_know = new ButtonQuiz(context, lfq, 0, timer);
            // Zero width with weight 1 splits the row into equal thirds; each view needs its own
            // params object because its margins differ.
            ll_some = new TableRow.LayoutParams(0, MyPreferences.dpsToPix(100), 1);
            // Outer edges get 2 px and inner edges 1 px, so two neighbouring 1 px margins also
            // make a 2 px gap, through which the black wrapper shows as grid lines.
            ll_some.setMargins(2, 2, 1, 2);
            dont_know.setLayoutParams(ll_some);
            dont_know.setGravity(Gravity.CENTER);
            dont_know.setBackgroundColor(MyPreferences.ColorGray1);
            dont_know.setTextColor(Color.RED);
            dont_know.setTextSize(MyPreferences.TextSizeSubTitle);
            tr_answers.addView(dont_know);

            score = new TextView(context);
            ll_some = new TableRow.LayoutParams(0, MyPreferences.dpsToPix(100), 1);
            ll_some.setMargins(1, 2, 1, 2);
            score.setLayoutParams(ll_some);
            score.setGravity(Gravity.CENTER);
            score.setBackgroundColor(MyPreferences.ColorGray1);
            score.setTextColor(Color.RED);
            score.setTextSize(MyPreferences.TextSizeSubTitle);
            tr_answers.addView(score);

            ButtonQuiz know = new ButtonQuiz(context, lfq, 2, timer);
            ll_some = new TableRow.LayoutParams(0, MyPreferences.dpsToPix(100), 1);
            ll_some.setMargins(1, 2, 2, 2);
            know.setLayoutParams(ll_some);
            know.setGravity(Gravity.CENTER);
            know.setBackgroundColor(MyPreferences.ColorGray1);
            know.setTextColor(Color.GREEN);
            know.setTextSize(MyPreferences.TextSizeSubTitle);
            tr_answers.addView(know);

            // The second block reuses these params, so it must stay after this one.
            ll_wrapper_veri = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            ll_wrapper_veri.setMargins(2, 2, 2, 2);// pix

            LinearLayout ll_wrapper_horz = new LinearLayout(context);
            ll_wrapper_horz.setOrientation(LinearLayout.VERTICAL);
            ll_wrapper_horz.setGravity(Gravity.CENTER_HORIZONTAL);
            ll_wrapper_horz.setBackgroundColor(Color.BLACK);
            ll_wrapper_horz.addView(tr_answers);

            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setGravity(Gravity.CENTER_HORIZONTAL);
            ll.setBackgroundColor(Color.WHITE);
            ll.addView(ll_wrapper_horz, ll_wrapper_veri);

            addView(ll, ll_wrapper_veri);
        }

        {
            LinearLayout ll_wrapper_horz = new LinearLayout(context);
            ll_wrapper_horz.setOrientation(LinearLayout.VERTICAL);
            ll_wrapper_horz.setGravity(Gravity.CENTER_HORIZONTAL);
            ll_wrapper_horz.setBackgroundColor(Color.BLACK);

            TableRow tr_check = new TableRow(context);

            ButtonQuiz know_check = new ButtonQuiz(context, lfq, 1, timer);
            ll_some = new TableRow.LayoutParams(0, MyPreferences.dpsToPix(100), 1);
            ll_some.setMargins(2, 2, 2, 2);
            know_check.setLayoutParams(ll_some);
            know_check.setGravity(Gravity.CENTER);
            know_check.setBackgroundColor(MyPreferences.ColorGray1);
            know_check.setTextColor(Color.GREEN);
            know_check.setTextSize(MyPreferences.TextSizeSubTitle);
            tr_check.addView(know_check);

            ll_wrapper_horz.addView(tr_check);

            LinearLayout ll = new LinearLayout(context);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setGravity(Gravity.CENTER_HORIZONTAL);
            ll.setBackgroundColor(Color.WHITE);
            ll.addView(ll_wrapper_horz, ll_wrapper_veri);

            addView(ll, ll_wrapper_veri);
        }

        lfq.quizz();
        // score already exists from the first block, so the first value is shown before the timer
        // starts on attach.
        adjust_score_view();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts, or restarts from the full duration, each time the panel is attached; detaching
        // cancels it so no tick updates a panel that is off screen.
        timer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        timer.cancel();
    }

    /**
     * Reads lfq.dec() as tenths: 37 shows as "<quiz_score>: 3.7" in cyan, since red is below 20,
     * cyan is 20 to 39 and green is 40 and up. Returns true only when the value is exactly 0.
     */
    private boolean adjust_score_view() {
        int x = lfq.dec();

        score.setText(getResources().getString(R.string.quiz_score) + ": " + x/10 + "." + x%10);
        if (x < 20)
            score.setTextColor(Color.RED);
        else
            if (x < 40)
                score.setTextColor(Color.CYAN);
            else
                score.setTextColor(Color.GREEN);
        return x==0;
    }
}
