/*
 * A search bar: a horizontal black strip holding one EditText, whose TextWatcher runs a search on
 * every edit. Each edit is lowercased and stripped of leading 'ъ' and 'ь'. It is then recorded in
 * SearchActivity._v_navig and passed to act.show_search. When fewer characters match than the text
 * holds, the field is rewritten with the unmatched tail in ColorWordLT. reset, set and setFromApp
 * all work by calling setText, so they drive the same listener, and they differ only in how they
 * leave last_search and fl_try_to_resolve, the state that listener reads.
 */
package com.zennonor.shored;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

public class Input extends LinearLayout
{
    private EditText ed;
    /**
     * Last normalized text searched. The listener skips an edit whose raw text equals it.
     */
    private String last_search;

    /**
     * Passed to show_search. setFromApp sets it; reset clears it, and so does set with a different
     * word.
     */
    private boolean fl_try_to_resolve = false;

    private final SearchActivity act;

    public Input(SearchActivity activity)
    {
        super(activity);
        LayoutParams lpLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lpLayout.setMargins(2, 2, 2, 2);
        setLayoutParams(lpLayout);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setBackgroundColor(Color.BLACK);
        setOrientation(LinearLayout.HORIZONTAL);

        act = activity;
        last_search = new String();

        ed = new EditText(activity);

        ed.setPadding(20, 0, 20, 0);
        ed.setTextColor(MyPreferences.ColorWord);
        ed.setTextSize(MyPreferences.TextSizeWord);
        ed.setHint(getResources().getString(R.string.input_hint));
        ed.setGravity(Gravity.CENTER);
        ed.setBackgroundColor(MyPreferences.ColorGray1);
        ed.setCompoundDrawablesWithIntrinsicBounds(
                activity.getResources().getDrawable(android.R.drawable.ic_menu_search)
                , null, null, null);

        lpLayout = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        lpLayout.setMargins(2, 2, 2, 2);
        addView(ed, lpLayout);

        ed.addTextChangedListener(new TextWatcher()
        {
            // Set just before the listener's own setText call, which fires onTextChanged again.
            // The nested call clears the flag and returns, so the rewrite doesn't search a second
            // time.
            boolean fl_change_because_of_spannable = false;

            public void afterTextChanged(Editable s)
            {
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if (fl_change_because_of_spannable)
                {
                    fl_change_because_of_spannable = false;
                    return;
                }
                Log.i("DBG", "onTextChanged in TextWatcher: " + s.toString() + " last: " + last_search);
                if (s.toString().equals(last_search))
                {
                    Log.w("DBG", "actually does not changed that much => RETURN");
                    return;
                }
                // Drops 'ъ' and 'ь' only while they lead the text. "Ъьдом" gives "дом", while
                // "подъезд" keeps its 'ъ'.
                int i_start_string = 0;
                StringBuilder st_bld = new StringBuilder();
                for (int i = 0; i < s.length(); i++)
                {
                    if (i == i_start_string
                            && (Character.toLowerCase(s.charAt(i_start_string)) == 'ъ'
                            || Character.toLowerCase(s.charAt(i_start_string)) == 'ь'))
                    {
                        i_start_string++;
                        continue;
                    }
                    st_bld.append(Character.toLowerCase(s.charAt(i)));
                }
                String new_search = st_bld.toString();

                // The first non-empty search after an empty one calls push_search with the
                // still-empty last_search, and every non-empty search calls replace_search. Typing
                // "д", "до", "дом" therefore pushes once and replaces three times.
                if (new_search.length() != 0)
                {
                    if (last_search.length() == 0)
                    {
                        SearchActivity._v_navig.push_search(last_search);
                        Log.i("DBG", "push Search: " + last_search);
                    }
                    last_search = new_search;
                    SearchActivity._v_navig.replace_search(last_search);
                    Log.i("DBG", "replace Search: " + last_search);
                } else
                {
                    // Empty text is still searched as "", but _v_navig is left untouched.
                    last_search = "";
                }

                int nb_matched = act.show_search(last_search, fl_try_to_resolve);
                Log.d("DBG", "nb matched: " + nb_matched);
                // When show_search matched a different count than the text's length, the matched
                // prefix is shown in ColorWord and the rest in ColorWordLT. This rewrite also puts
                // the normalized text into the field.
                if (nb_matched != last_search.length())
                {
                    fl_change_because_of_spannable = true;
                    Log.d("DBG", "play with spannable: ");
                    SpannableString word = new SpannableString(last_search);
                    int l_matched = nb_matched;
                    // A U+0301 stress mark right after the matched prefix belongs to its last
                    // letter and widens it by one character. For example, 3 matched becomes 4. A
                    // mark inside the prefix is already counted in it.
                    int index = last_search.toString().indexOf('\u0301');
                    if (index >= 0 && index == l_matched)
                        l_matched += 1;
                    word.setSpan(new ForegroundColorSpan(MyPreferences.ColorWord), 0, l_matched, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    word.setSpan(new ForegroundColorSpan(MyPreferences.ColorWordLT), l_matched, last_search.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ed.setText(word);
                }
                // Runs after the rewrite too, so the cursor stays at the end of the searched text.
                ed.setSelection(last_search.length());
                ed.requestFocus();
            }
        });

        if (last_search != null && last_search.length() != 0)
            ed.setText(last_search);
    }

    /**
     * Turns guessing off and empties the field, after which the listener searches "". An already
     * empty field is left alone, so no search runs.
     */
    public void reset()
    {
        Log.i("DBG", "reset");
        fl_try_to_resolve = false;
        if (ed.getText().length() != 0)
            ed.setText("");
    }

    public void set(String word)
    {
        Log.i("DBG", "set String: " + word);
        // The same text is searched again, as when going back to it, and keeps its guessing.
        if (!word.equals(last_search))
            fl_try_to_resolve = false;
        // Clearing last_search stops the listener from skipping this word as a repeat. For a
        // non-empty word it also makes the listener call push_search again.
        last_search = "";
        ed.setText(word);
    }

    public void setFromApp(String word)
    {
        Log.i("DBG", "set String: " + word);
        // Turns guessing on before the search. last_search is kept, so a word equal to it is
        // skipped by the listener and not searched.
        fl_try_to_resolve = true;
        ed.setText(word);
    }

    public void dismiss_kbd()
    {
        // Hides the soft keyboard attached to the field's window.
        InputMethodManager imm = (InputMethodManager) act.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(ed.getWindowToken(), 0);
    }
}
