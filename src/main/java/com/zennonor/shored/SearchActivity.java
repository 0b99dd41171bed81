package com.zennonor.shored;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zennonor.shored.assets.AssetCategories;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class SearchActivity extends Activity implements View.OnClickListener {
/*
 *  the main activity class of Shored:
 *   - global menu is managed here
 *   - any user interaction with the top search input is managed here
 *   - any user interaction with the words lists
 *       (display word(s) or go deeper) is managed here
 *   - any user interaction with the categories lists
 *       (go deeper into cat or display the list) is managed here
 *   - any user interaction with the quiz words lists
 *       (give answers) is managed here
 */
    public static final int TYPENUM_ALPHA = 0;
    public static final int TYPENUM_FREQ = 1;
    public static final int TYPENUM_ORDER = 2;
    public static final int TYPENUM_CLICK = 3;
    
    /* holds the browsing history */
    public static Navigate _v_navig = new Navigate();  

    public static FileReader D;

    /* variables stored in the preferences */
    public static boolean nagdip = false;
    /**
     * Rows per list page, kept between 25 and 100 by the setup dialog.
     */
    public static int nb_rows = 50;
    
    /*
     * utility class to store the context needed to make user-defined category
     */
    static class MakeCat {
        /* true if creation of a user category is currently going on */
        public boolean fl_cat;
        /* used for the category creation:  */
        /* this is a link on the layout in which the user adds category */
        public LayoutListRussian layout;
        /*
         * when adding, store the last_word clicked.
         * this permits to undo if the user cancels
         */
        public Word prev_word;
        /* indexes of the words added during the last step, for the undo */
        public List<Integer> prev_list_tv;
        /* this is the collector, in which the user land words they click on */
        RussianListBookmark last_list;
        Word last_word;
    }
    /**
     * Static, so it survives the activity being recreated.
     */
    static MakeCat _mk = new MakeCat();

    private LinearLayout search = null;
    public Input ed = null;

    private final int DIALOG_LIST_CREATE = 0;
    private final int DIALOG_LIST_SELECT = 1;
    private final int DIALOG_LIST_DELETE = 2;
    private final int DIALOG_ABOUT = 3;
    private final int DIALOG_HELP = 4;
    private final int DIALOG_SETUP = 5;
    private final int DIALOG_PATTERN_CREATE = 6;
    private final int DIALOG_LIST_QUIZ_END = 7;
    private final int DIALOG_LIST_CREATE_ERROR = 8;
    private final int DIALOG_LIST_QUIZ_DROP = 9;
    private final int DIALOG_PATTERN_CREATE_NAME = 11;
    private final int DIALOG_PATTERN_DELETE = 12;
    private final int DIALOG_PATTERN_SELECT = 13;
    private final int DIALOG_PRIVACY = 14;

    private RussianListForQuiz _list_quiz;

    /* current pattern edited during quiz creation from pattern */
    private PatternDesc[] current_pattern = null;

    /*
     * this is the stack corresponding to the browsing
     * of one word and its neighbors
     */
    private static RussianListStack _stack;

    /*
     * this is the stack corresponding to the browsing
     * of category tree
     */
    private static CategoryList _cat_stack;

    /*
     * this manages the drawing of the navigation buttons
     */
    private NavButtons nav_buttons = null;

    /* current list used for quiz */
    private RussianList _list_selected = null;

    private static MenuManager menu_man;
    /**
     * on back button touch, go up in history
     * @param keyCode the key which was touched
     * @param event
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.d("JMD", "keycode: "+keyCode+" keyevent: "+event+" navig size: "+_v_navig.size());
        // Back key handling: while a quiz is running, back either ends a finished quiz or asks
        // whether to drop it. Otherwise it pops one history entry. With an empty history, the key
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (_list_quiz != null) {
                
                if (_list_quiz.is_finished()) {
                    
                    end_quiz();
                    return true;
                }
                TextView tv = new TextView(this);
                tv.setText(getResources().getString(R.string.search_dropquiz));
                tv.setGravity(Gravity.CENTER_HORIZONTAL);
                tv.setTextSize(MyPreferences.TextSizeProperty);
                
                String title = getResources().getString(R.string.search_endofquiz);
                String [] tab = new String [2];
                tab[0] = getResources().getString(R.string.search_dropquiz);
                tab[1] = getResources().getString(R.string.search_continuequiz);
                
                ORDialog dia = new ORDialog(this, DIALOG_LIST_QUIZ_DROP, title, this, tv, tab);
                dia.display();
                return true;
            }
            if (_v_navig.size() != 0) {
                _v_navig.pop();
                // The word stack is discarded so the next followed link starts a new stack and a
                // new history entry.
                _stack = null;
                // When the last entry has been popped, the top screen is drawn here, since there
                // is nothing left to redraw.
                if (_v_navig.size() == 0) {
                    show_top();
                }
                return true;
            }
            
        }

        return super.onKeyDown(keyCode, event);
    }
    
    private void end_quiz() {
        String global_score = getResources().getString(R.string.search_globalscore);
        // The score is kept in tenths; for example, 73 is shown as "7.3".
        global_score += " " + (_list_quiz.get_global_score() / 10) + "."+_list_quiz.get_global_score()%10;
        
        int size = MyPreferences.TextSizeProperty;
        MyTextView tv = new MyTextView(this, global_score, size);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);

        String title = getResources().getString(R.string.search_endofquiz);
        String [] tab = new String [1];
        tab[0] = getResources().getString(R.string.search_dismiss);
        ORDialog dia = new ORDialog(this, DIALOG_LIST_QUIZ_END, title, this, tv, tab);
        dia.display();
        
        // History goes back to the top and the quiz is forgotten before the menu is enabled again.
        _v_navig.go_top();
        _list_quiz = null;
        
        /* enable the menu back */
        menu_man.enable(ListManager.size_set(ListManager.ListType_CUSTOM_BOOKMARK));
    }
    
    /**
     * on creation of activity; set the personnality of the application
     * and retrieve the value of the global variables
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*
         * init preferences to be ready when all the functions needing these ones
         * will be called
         */
        MyPreferences.init(this);
        /*
         * init LayoutWord properties
         */
        LayoutWord.init(this);
        /*
         * init the dialogs
         */
        ORDialog.init(this);
        ORDialogPattern.init(this);

        _v_navig.setAct(this);
        
        search = new LinearLayout(this);
        search.setGravity(Gravity.CENTER_HORIZONTAL);
        search.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        search.setBackgroundColor(Color.WHITE);
        search.setOrientation( LinearLayout.VERTICAL );

        search.setPadding(0,30,0,30);
        
        setContentView(search);

        /* keep the current dictionary if none was restored */
        FileReader temp = Tools.restore_D(this);
        if (temp != null) {
            D = temp;
        }
        
        ListManager.init(this);
        
        Tools.restore_D_complete(this);
        
        ed = new Input(this);
        search.addView(ed);

        menu_man = new MenuManager(this);
        
        /*
         * retrieve the search string in case another application sent it to Shored
         */
        injectSearchString(getIntent());
    }
    
    @Override
    protected void onNewIntent(Intent intent) {
        /*
         * needed in case this activity is alive and receives an intent from another app
         */
        injectSearchString(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        
        ListManager.set_default(this);
        
        nagdip = MyPreferences.getBoolean(MyPreferences.prefNagdip, false);
        // The current row count is the default when no preference has been stored yet.
        nb_rows = MyPreferences.getInt(MyPreferences.prefListRows, nb_rows);
        MyPreferences.setTextPercent(MyPreferences.getInt(MyPreferences.prefTextPercent, 100));
        
        // Redraws whatever the history currently points at.
        _v_navig.peek();
        
        ed.dismiss_kbd();
    }

    @Override
    protected void onStop() {
        super.onStop();
        
        // User lists and the three display preferences are written on every stop.
        ListManager.save();
        
        MyPreferences.putBoolean(MyPreferences.prefNagdip, nagdip);
        MyPreferences.putInt(MyPreferences.prefListRows, nb_rows);
        MyPreferences.putInt(MyPreferences.prefTextPercent, MyPreferences.getTextPercent());
        MyPreferences.commit();
    }
    
    /**
     * on creation of menu; remove some options if needed
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        menu_man.make_menu(menu);
        menu_man.set_custom_nb(ListManager.size_set(ListManager.ListType_CUSTOM_BOOKMARK));
        menu_man.set_pattern_nb(ListManager.size_set(ListManager.ListType_CUSTOM_PATTERN));
        return true;
    }

    /**
     * on touching a menu item, manage appropriate behavior
     * @param item the selected menu item
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        menu_man.menu_option_select(item);
        return true;
    }

    /**
     * on screens larger than large, the menu is opened while the screen
     * layout is temporarily set to large
     */
    @Override
    public void openOptionsMenu() {
        Configuration config = getResources().getConfiguration();
        // When the screen is larger than "large", the size bits are lowered to large only while
        // the menu opens, and the original value is put back right after.
        if ((config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
            > Configuration.SCREENLAYOUT_SIZE_LARGE) {
            int originalScreenLayout = config.screenLayout;
            config.screenLayout = Configuration.SCREENLAYOUT_SIZE_LARGE;
            super.openOptionsMenu();
            config.screenLayout = originalScreenLayout;
        } else {
            super.openOptionsMenu();
        }
    }
    
    /**
     * click on any text view
     * @param v the view selected
     */
    public void onClick(View v) {
        /*
         * if we just want to browse the categories or the lists,
         * simply check the clicked element
         * and go for a simple right treatment
         */
        if (v instanceof WordTextView) {
            ed.dismiss_kbd();

            WordTextView tv = (WordTextView)v;
            
            Word word = tv.get_word();
            RussianList list = tv.get_list();

            /* if we land on a word, we push this one on the stack */
            _v_navig.push_word(word, list);
            show_word(word, list);
            return;
        }
        
        if ( v instanceof ListTextView ) {
            RussianList list = ((ListTextView)v).get_list();
            
            if (list instanceof RussianListPattern) {
                menu_pattern_edit((RussianListPattern)list);
                return;
            }
            
            /*
             * this block is only in case the user wants to add categories in the
             * list he created (_mk.fl_cat == true)
             */
            
            /*
             * here, on click on a ListTextView, we want to add it to the category
             * start by storing this word position index in a list
             * (for the undo if the user clicks on "cancel" after this)
             */
            if (_mk.fl_cat == true) {
                // Make-category mode: only indices that add() reports as newly inserted are
                // recorded, so a later cancel removes exactly what this click added and leaves
                // words that were already in the list.
                _mk.prev_list_tv = new ArrayList();
                RussianListBookmark l_list = (RussianListBookmark)list;
                if (l_list.add(_mk.last_word.get_idx())) {
                    _mk.prev_list_tv.add(_mk.last_word.get_idx());
                }

                /*
                 * here we get the editable list (which can only be
                 * RussianListBookmark)
                 */
                _mk.last_list = l_list;
                _mk.prev_word = _mk.last_word;
                for(MyTextView mtv : _mk.layout.get_rank_views()) {
                    int idx = mtv.getRank();
                    // A rank of -1 marks a text view without a word index; it is skipped.
                    if (idx == -1) {
                        continue;
                    }
                    if (l_list.add(idx)) {
                        _mk.prev_list_tv.add(idx);                        
                    }
                }
                RussianList all = ListManager.get_list(ListManager.ListType_BUILTIN_SORTED_FREQ,
                        getResources().getString(R.string.list_all));
                // The cursor of the built-in "all" list moves one step per added group and is
                // saved, so the session can resume where it stopped.
                int cursor = all.get_cursor() + 1;
                all.set_cursor(cursor);

                MyPreferences.putInt(MyPreferences.prefMakeCategoryCursor, cursor);
            }

            else {
                list.realize();
                // realize() is called before the emptiness check; an empty list only gets a toast
                // and nothing is pushed.
                if (list.isEmpty()) {           
                    Toast.makeText(this,
                            getResources().getString(R.string.search_emptylist),
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                
                /*
                 * get offset of word in list
                 */
                
                _v_navig.push_list(list, list.page()*nb_rows);
                show_list(list);
                return;
            }
            
            return;
        }
        
        if ( v instanceof CategoryTextView ) {
            /* if we land on a category, we descend one the stack */
            push_cat(((CategoryTextView)v).get_cat());
            return;
        }

        if ( v instanceof StarIcon ) {
            ListManager.add_rem(this, ((StarIcon)v).get_idx());
            _v_navig.peek();
            return;
        }

        if ( v instanceof ButtonNextWord ) {
            ((ButtonNextWord) v).move(this);
            return;
        }

        if ( v instanceof ButtonQuiz ) {
            if (!((ButtonQuiz) v).move(this))
            {
                end_quiz();
            }
            return;
        }

        if ( v instanceof ButtonPage ) {
            ((ButtonPage) v).move(this);
            return;
        }

        // The Button checks are ordered. Specialised button classes must be tested above this
        // generic branch, because here any remaining Button acts as "cancel" for the last
        // make-category step.
        if ( v instanceof Button ) {
            RussianListBookmark l_list = _mk.last_list;
            _mk.prev_word = null;

            /* 
             * remove the words added during the last step
             * and reduce list_all cursor 
             */
            if (l_list != null) {

                // Undo: the words recorded by the last add step are removed and the "all" cursor
                // goes back by one, never below 0.
                for(Integer idx : _mk.prev_list_tv) {
                    l_list.remove(idx);
                }
                RussianList all = ListManager.get_list(ListManager.ListType_BUILTIN_SORTED_FREQ,
                        getResources().getString(R.string.list_all));
                int cursor = all.get_cursor() - 1;
                if (cursor >=0 ) {
                    all.set_cursor(cursor);
                }
            }
            return;
        }
        
        // Any other TextView, while a list is displayed, is taken as the list title. Clicking it
        // starts a quiz over a random subset of that list.
        if ((v instanceof TextView) && _list_selected != null) {
            /* a click on the list title starts a quiz on this list */
            _list_quiz = new RussianListForQuiz(new RussianListSubRandom(
                _list_selected));
            _v_navig.push_quiz(_list_quiz.current(), _list_quiz, true);
            show_word_quiz(_list_quiz, _list_quiz.current(), true);
        }
        
        Log.d("JMD", "ONCLICK DEFAULT: "+v);
    }
    
    /**
     * a private method to retrieve the search string sent from another activity
     * @param intent the intent containing the action send (in case the user
     * has clicked on send)
     */
    private void injectSearchString(Intent intent) {
        String action = intent.getAction();
        String type = intent.getType();
        // Only ACTION_SEND with a text/plain type is handled; any other intent is ignored.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            Log.d("JMD", "type: "+type);
            if ("text/plain".equals(type)) {     // Handle text being sent
                String sharedText = intent.getStringExtra(Intent.EXTRA_TEXT);
                Log.d("JMD", "sharedText: "+sharedText);
                if (sharedText != null) {
                    // Text shared from another app clears all history before it is placed in the
                    // input, so back does not return to earlier screens.
                    while (_v_navig.size() != 0) {
                        _v_navig.pop();
                    }
                    ed.reset();
                    ed.setFromApp(sharedText);
                }
            }
        }
    }

    /**
     * this private method creates the base layout for the whole tree of objects
     * that will contain all the specialized views
     * @param shw the view in which the result of the search will be displayed:
     * a list, a "your searched", ...
     * @return the base layout in which will be drawn the result data
     */
    private LinearLayout make_scrolling_top(ViewGroup shw) {
        ScrollView sc = new ScrollViewSwipe(this);
        sc.setBackgroundColor(Color.WHITE);

        LinearLayout base1 = new LinearLayout(this);
        base1.setOrientation( LinearLayout.VERTICAL );
        base1.setGravity(Gravity.CENTER_HORIZONTAL);

        base1.setBackgroundColor(Color.BLACK);
        
        sc.addView(base1, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.FILL_PARENT));
        // The scroll view fills the width and wraps its height; callers add their content to the
        // returned inner layout.
        shw.addView(sc,  new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        return base1;
    }
    
    /*
     * this private method enables to create a top for any list of category
     * or list of list
     */
    View show_top_title(String s) {
        // The frame's ColorWord background shows through the 2-pixel margins around the white text
        // and forms a border. The title is clickable through onClick.
        FrameLayout fl = new FrameLayout(this);
        fl.setBackgroundColor(MyPreferences.ColorWord);
        TextView tv = new TextView(this);
        tv.setTextSize(MyPreferences.TextSizeTitle);
        
        tv.setTextColor(MyPreferences.ColorWord);
        tv.setText(s);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setBackgroundColor(Color.WHITE);
        tv.setOnClickListener(this);
        
        FrameLayout.LayoutParams parms = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parms.setMargins(2,2,2,2);
        fl.addView(tv, parms);
        
        LinearLayout.LayoutParams parms2 = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        parms2.setMargins(2,30,2,2);
        fl.setLayoutParams(parms2);
        
        return fl;
    }
    
    
    /**
     * this method shows the top, i.e. all the lists.
     * this includes the lists that were created by the user
     * and the standards lists.
     */
    void show_top() {
        // Returning to the top screen ends any category-making mode.
        _mk.fl_cat = false;
        // no list is displayed any more: a tap on a banner starts no quiz
        _list_selected = null;
        
        search.removeAllViews();

        nav_buttons = null;
        search.addView(ed);
        ed.reset();
        /* hide the keyboard by default */
        ed.dismiss_kbd();

        /* this is just to attach a specialized OnSwipeListener */
        search.setOnTouchListener(new SwipeListener(this) {
            // A right swipe moves back and a left swipe moves forward.
            public void onSwipeRight() {
                move_left();
            }
            public void onSwipeLeft() {
                move_right();
            }
            @Override
            public boolean onClick() {   
                return false;
            }
        });
        
        LinearLayout line = make_scrolling_top(search);
        line.setBackgroundColor(Color.WHITE);

        // Leaving for the top screen drops both browsing stacks, so the next word or category
        // starts a new one.
        _stack = null;
        _cat_stack = null;
        
        /*
         * compute the number of columns by dividing the screen width
         * (in cm) by 2
         */
        int nb_col = (int)(MyPreferences.screen_width_cm / 2);
        if (nb_col == 0) {
            nb_col = 1;
        }

        /* display the 'User-defined Lists' banner here */
        
        int i = 0;
        
        line.addView(show_top_title(getResources().
                getString(R.string.search_userdeflists)));

        /* display the User lists here */

        if ( !ListManager.is_empty_set(ListManager.ListType_CUSTOM_BOOKMARK) ) {
            line.addView(ListManager.make_list_of_list(this,
                    ListManager.ListType_CUSTOM_BOOKMARK,
                    nb_col,
                    getResources().getString(R.string.search_bookmarks),
                    i++)); 
        }

        /* display the Pattern Lists here */

        if ( !ListManager.is_empty_set(ListManager.ListType_CUSTOM_PATTERN)) {
            line.addView(ListManager.make_list_of_list(this, 
                    ListManager.ListType_CUSTOM_PATTERN,
                    nb_col,
                    getResources().getString(R.string.search_patterns),
                    i++ ));
        }

        /* display the 'Built-in Lists' bar here */
        
        line.addView(show_top_title(getResources().
                getString(R.string.search_builtinlists)));
        
        /* display the list of categories */
        
        line.addView(new LayoutList(this,
                AssetCategories.rootcat.get_categories(),
                nb_col, getResources().getString(R.string.search_categories),
                i++, true));

        /* display the list of special lists of words here */
        
        line.addView(ListManager.make_list_of_list(this,
                ListManager.ListType_BUILTIN_SORTED_FREQ, nb_col,
                getResources().getString(R.string.search_byfreq), i++));

       line.addView(ListManager.make_list_of_list(this,
                ListManager.ListType_BUILTIN_SORTED_ALPHA, nb_col,
                getResources().getString(R.string.search_byalpha), i++));

        /* display the 'User History Lists' bar here */
        
        line.addView(show_top_title(getResources().
                getString(R.string.search_automaticlists)));

        /* display the list of special lists of lists here */
        
        line.addView(ListManager.make_list_of_list(this,
                ListManager.ListType_AUTOMATIC_RECENT_BROWSED, nb_col,
                getResources().getString(R.string.search_recentbrowsed), i++));

        line.addView(ListManager.make_list_of_list(this,
                ListManager.ListType_AUTOMATIC_RECENT_QUIZED, nb_col,
                getResources().getString(R.string.search_recentquized), i++));
        
        line.addView(ListManager.make_list_of_list(this,
                ListManager.ListType_AUTOMATIC_OF_THE_DAY, nb_col,
                getResources().getString(R.string.search_lotd), i++));
        
        // The menu counts are refreshed because lists may have been added or removed since the
        // menu was built.
        menu_man.set_custom_nb(ListManager.size_set(ListManager.ListType_CUSTOM_BOOKMARK));
        menu_man.set_pattern_nb(ListManager.size_set(ListManager.ListType_CUSTOM_PATTERN));

    }
    
    /*
     * This function is a call to display a list
     */
    void show_list(RussianList list) {
        ed.reset();

        /* hide the keyboard by default */
        ed.dismiss_kbd();

        search.removeAllViews();
        nav_buttons = null;

        /* use the iterator of the list to find the current page
         * and adapt the buttons to this iterator
         */

        byte flags = list.get_flags();
        // The page size must be set before the buttons are built so they page in steps of nb_rows.
        list.set_page_sz(nb_rows);
        nav_buttons = new Nav4Buttons(this, list);
        nav_buttons.setFlags(flags);
        /* create a positionner for navigation buttons */
        search.addView(nav_buttons);

        _v_navig.update_list(list, list.page()*nb_rows);

        LinearLayout ls = new LinearLayout(this);
        ls.setOrientation(LinearLayout.VERTICAL);
        ls.setBackgroundColor(Color.BLACK);
        ls.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LinearLayout.LayoutParams)ls.getLayoutParams()).setMargins(2, 2, 2, 2);
        search.addView(ls);

        LinearLayout ll = new MyLinearLayout(this, Color.BLACK);
        ll.setOrientation(LinearLayout.VERTICAL);
        ll.setBackgroundColor(Color.WHITE);
        ll.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ((LinearLayout.LayoutParams)ll.getLayoutParams()).setMargins(2, 2, 2, 2);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);
        search.addView(ll);
        
        MyTextView my = new MyTextView(this, list.get_name(), MyPreferences.TextSizeTitle);
        my.setGravity(Gravity.CENTER_HORIZONTAL);
        my.setLayoutParams(new TableLayout.LayoutParams(
                TableLayout.LayoutParams.WRAP_CONTENT,
                TableLayout.LayoutParams.WRAP_CONTENT));

        my.setTextColor(MyPreferences.ColorLink);
        my.setOnClickListener(this);
        /* remember the list to make a quiz on it, if requested */
        _list_selected = list;
        
        ll.addView(my);

        MyTextView my1 = new MyTextView(this, list.get_itemtitle(), MyPreferences.TextSize);
        my1.setGravity(Gravity.CENTER_HORIZONTAL);
        ll.addView(my1, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout line = make_scrolling_top(search);

        Word [] w = list.get_page();
        // A null page draws only the header and the buttons.
        if (w != null) {
            line.addView(new LayoutListRussian(this, list, w, null, -1),
                    new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.FILL_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        return;
    }
    
    /*
     * function called when the user touch the category button
     * in a standard list mode and choose to descend one level
     */
    public void push_cat(Category cat) {
        // The first category pushed creates the stack and registers it in the history once; later
        // pushes only grow that same stack.
        if (_cat_stack == null) {
            /*
             * push the root of the category tree first
             */
            _cat_stack = new CategoryList(getResources().getString(R.string.search_stack), cat);
            _v_navig.push_cat(cat, _cat_stack);
        } else {
            _cat_stack.push(cat);
        }

        show_cat(cat, _cat_stack);
    }
    
    public void show_cat(Category cat, CategoryList cl) {
        
        search.removeAllViews();

        nav_buttons = null;
        ed.dismiss_kbd();

        nav_buttons = new Nav2ButtonsCategory(this, cl);
        search.addView(nav_buttons);

        
        LinearLayout line = make_scrolling_top(search);

        _v_navig.update_cat(cat);
        
        /* reposition the cursor on the right list */
        int i = cl.get_cursor();
        if (i != -1) {
            cl.set_cursor(i);
        }

        // A node shows its word lists, while a directory shows its subcategories, always in 3
        // columns.
        if (cat instanceof CategoryNode) {
            line.addView(new LayoutList(this, ((CategoryNode)cat).get_lists(),
                         3, cat.get_title(), 0, false));
        } else {
            line.addView(new LayoutList(this, ((CategoryDir)cat).get_categories(),
                         3, cat.get_title(), 0, false));
        }
    }
    
    /*
     * this wrapper encapsulates the treatment of word pushing on the stack
     * and is to be used by any object that wants to browse the dictionary
     * from link to link
     */
    void push_show_word(Word w) {
        // The first linked word creates the stack and its history entry; later links push onto
        // that stack.
        if (_stack == null) {
            _stack = new RussianListStack(w);
            _v_navig.push_word(w, _stack);
        } else {
            _stack.push(w);
        }

        show_word(w, _stack);
    }
    
    /**
     * method called to show one word if the user clicks on the bottom list
     * @param w the word to be displayed
     */
    void show_word(Word w, RussianList list) {
        
        // A null word returns to the top with a toast instead of drawing an empty page.
        if (w == null) { /* error case; search returned NULL */
            Toast.makeText(this, getResources().
                    getString(R.string.search_noword), Toast.LENGTH_SHORT).show();
            _v_navig.go_top();
            return;
        }

        /*
         * add one, since we are searching this word!
         */
        ListManager.see(w);

        search.removeAllViews();
        nav_buttons = null;

        _v_navig.update_word(w);

        // A cursor of -1 means the word has no rank, and the list cursor is left as it is.
        int i = w.get_cursor();
        if (i != -1) {
            list.set_cursor(i);
        }

        ed.dismiss_kbd();

        nav_buttons = new Nav2Buttons(this, list);

        search.addView(nav_buttons);
        
        search.addView(new TextViewWord(this, w.get_tag(), w.get_idx(),
                ListManager.is_enlisted(w), false));

        LinearLayout line = make_scrolling_top(search);

        line.addView(new LayoutWord(this, w, true, nagdip), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    void show_word_quiz(RussianListForQuiz list, Word w, boolean question) {
        
        // On a null word or list, the quiz is abandoned: the menu is enabled again and the history
        // entry pushed by the caller is removed.
        if (w == null || list == null) { /* error case; search returned NULL */
            
            Toast.makeText(this, getResources().
                        getString(R.string.search_noword), Toast.LENGTH_SHORT).show();
            /* enable the menu back */
            menu_man.enable(ListManager.size_set(ListManager.ListType_CUSTOM_BOOKMARK));
            
            _list_quiz = null;
            
            _v_navig.pop();
            return;
        }

        // The menu stays disabled for the whole quiz and is enabled again only when the quiz ends
        // or is dropped.
        menu_man.disable();
        
        _list_quiz = list;
        
        _v_navig.update_quiz(w, question);

        search.removeAllViews();
        nav_buttons = null;

        ed.dismiss_kbd();
        
        nav_buttons = new Nav2ButtonsQuiz(this, _list_quiz, question);

        search.addView(nav_buttons);
        
        // The question side is marked by a trailing "?".
        TextViewWord tv = new TextViewWord(this, w.get_tag() + (question?"?":""), w.get_idx(),
                ListManager.is_enlisted(w), true);
        search.addView(tv);

        LinearLayout line = make_scrolling_top(search);

        if (question) {

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT,
                    ViewGroup.LayoutParams.FILL_PARENT);
            line.addView(new BlockQuiz(this, _list_quiz), lp);
            
        } else {
            
            /* show the answer page */
            line.addView(new LayoutWord(this, w, false, nagdip));
            
        }

    }
    
    /**
     * a simple method to search the user input in the internal dictionary
     * and display the result
     * @param s the search string to be searched
     * @return the length of the part of the search string that gave the results,
     * 0 if the search string is empty or is neither russian nor english
     */
    public int show_search(String s, boolean should_guess) {
        
        String temp_s = s;

        if (s == null || s.length() == 0) {
            while (_v_navig.size() != 0) {
                _v_navig.pop();
            }
            return 0;
        }

        int c = 0, i=0;
        int[] d=null;

        try {

            /* 
             * search language by first letter
             */
             /*
              * reduce the String pattern if need be and while no answer
              */
            while (temp_s.length() != 0) {
                c = (short)Character.toLowerCase(temp_s.charAt(0));
                Log.d("JMD", "ch: "+c+", c: "+temp_s.charAt(0));
                
                // Lower-cased code points 1072 to 1103 are the Cyrillic letters а to я and 1105 is
                // ё; 97 to 122 are ASCII a to z. Only the first character decides the language,
                // and it never changes while the loop shortens the string, so every pass takes the
                // same branch. Any other first character returns 0 and leaves the screen as it is.
                if (c >= 1072 && c<=1103 || c==1105) {
                    Log.d("JMD", "this is russian");
                    i = TYPENUM_FREQ;
                } else if (c >= 97 && c <= 122) {
                    i = TYPENUM_ALPHA;
                    Log.d("JMD", "this is english");
                } else { /* don't know what to do*/
                    return 0;
                }
                
                // Search length picks the lookup: one or two characters use the prefix tables,
                // three or more use a full search.
                switch (temp_s.length()) {
                    
                    default:
                        // Guessing is done only for Russian input; English always goes straight to
                        // a plain search.
                        if (i == TYPENUM_ALPHA) {
                            should_guess = false;
                        }
                         
                        if (should_guess) {
                        
                            // Guessed entries come first and direct hits are appended after them.
                            // If both are empty, d is set to null so the loop shortens the string
                            // and tries again.
                            Vector<Integer> d_t = Search.GuessCanonical(D, temp_s);
                        
                             /*
                              * mix guessCanonical and real results
                              */
                           d = Search.Search(D, temp_s);
                            for (int tempo: d) {
                            d_t.add(tempo);
                            }
                            if (d_t.size() != 0) {
                                d = new int[d_t.size()];
                                for (int count=0 ; count<d_t.size() ; ++ count) {
                                    d[count] = d_t.elementAt(count);
                                }
                            } else {
                                d = null;
                            }
                        } else {
                        
                            d = Search.Search(D, temp_s);
                        }
                        break;
                    case 2:
                        if (i == TYPENUM_ALPHA) {
                            d = D.get_lat_prefered((byte)(c-'a'),
                                    (byte)(Character.toLowerCase(temp_s.charAt(1))-(short)'a'));
                        } else {
                            short c2 = (short)Character.toLowerCase(temp_s.charAt(1));
                            // The prefix tables take a zero-based letter index: c-1072 gives 0 for
                            // а and 5 for е (1077), so ё is folded onto е's slot 5. The second
                            // index is the next letter, indexed the same way.
                            d = D.get_cyr_prefered((byte)(c==1105 ? 5:(c-1072)),
                                    (byte)(c2==1105 ? 5:(c2-1072)));
                        }
                        break;
                    case 1:
                        if (i == TYPENUM_ALPHA) {
                            // A second index of -1 asks for the entries of the first letter alone.
                            d = D.get_lat_prefered((byte)(c-'a'), (byte)-1);
                        } else {
                            d = D.get_cyr_prefered((byte)(c==1105 ? 5:(c-1072)), (byte)-1);
                        }
                        
                        break;
                }

                if (d != null && d.length != 0) {
                    Log.d("JMD", "found some results: "+d.length);
                    break;
                }
                // When nothing matched, the last character is dropped and the search is retried
                // without guessing. For example, "abcd" with no hits is retried as "abc", then
                // "ab", and so on.
                temp_s = temp_s.substring(0, temp_s.length()-1);
                should_guess = false;
            }
            
        } catch (IOException e) {

            e.printStackTrace();
            // A read failure returns 0 before the screen is touched, so the previous display stays
            // up.
            return 0; 
        }
        
        Word words[];
        
        if (d == null) {
            words = new Word[0];
        } else {
            words = new Word[d.length];
        }

        int mid = 0;
        Word word;
        
        if (d != null) {
            for (int ii: d) {

                Log.d("JMD", "idx: "+ii);
                try {
                    word = new Word(D, ii);
                    
                    Log.w("JMD", "tag: "+ word.get_tag());
                } catch (Exception e) {
                    e.printStackTrace();
                    continue;
                }
                
                System.out.println(getResources().
                getString(R.string.search_closeto) + ": " + word.get_tag() + ": "
                        + word.get_translation(D, null));
                
                /*
                 * put the current rank of word in list, for the pager to work
                 */
                word.set_cursor(mid);
                /*
                 * add this word result
                 */
                words[mid++] = word;
            }
        }
        Log.w("JMD", "end of loop");
        int [] found;
        if (d == null) {
            found = new int [0];
        } else {
            found = d;
        }
        RussianList list = new RussianListByListWord(
            "<" + getResources().getString(R.string.input_hint) + ">",
             found);
        
        search.removeAllViews();
        nav_buttons = null;

        search.addView(ed);

        LinearLayout line = make_scrolling_top(search);
        // The matched prefix is passed for highlighting only for English input; its length is
        // passed in every case.
        line.addView(new LayoutListRussian(this, list, words, i==TYPENUM_ALPHA?temp_s:null, temp_s.length()),
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        
        Log.d("JMD", "before LEAVING: "+temp_s.length());
        // The caller gets the length of the prefix that produced results, which may be shorter
        // than the string typed.
        return temp_s.length();
    }
    
    /**
     * private method called by the menu when user chooses to set up these
     * variables
     */
    public void menu_setup() {
        ORDialogPrefContext c = new ORDialogPrefContext();
        View v = new ORDialogPref(this, c);
        String title = getResources().getString(R.string.search_setup);
        String [] tab = new String [2];
        tab[0] = getResources().getString(R.string.search_OK);
        tab[1] = getResources().getString(R.string.search_cancel);
        ORDialog dia = new ORDialog(this, DIALOG_SETUP, title, this, v, tab);
        dia.display();
    }
    
    /**
     * private method called by the menu when user chooses to select a
     * customized list to display
     */
    @SuppressWarnings("deprecation")
    public void menu_list_select() {
        // With no user lists there is nothing to choose from, so no dialog opens; the other
        // pickers follow the same rule.
        if (ListManager.is_empty_set(ListManager.ListType_CUSTOM_BOOKMARK) == true) {
            return;
        }

        Spinner sp = new Spinner(this);
       
        // Names are sorted so the spinner shows them alphabetically.
        List<String> temp = ListManager.make_list(ListManager.ListType_CUSTOM_BOOKMARK, false, false);
        Collections.sort(temp);
        sp.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, temp));
        String title = getResources().getString(R.string.search_selectlist);
        String [] tab = new String [2];
        tab[0] = getResources().getString(R.string.search_OK);
        tab[1] = getResources().getString(R.string.search_cancel);
        ORDialog dia = new ORDialog(this, DIALOG_LIST_SELECT, title, this, sp, tab);
        dia.display();
    }
    
    /**
     * private method called by the menu when user chooses to create a new
     * customized list
     */
    public void menu_list_create() {
        EditText et = new EditText(this);

        // only letters, digits and '+' are accepted in a list name

        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end,
                Spanned dest, int dstart, int dend) {
                // If any character of the inserted chunk is not a letter, digit or '+', returning
                // "" rejects the whole chunk. Returning null keeps the input unchanged.
                for (int i = start; i < end; i++) {
                    if (source.charAt(i) != '+' && !Character.isLetterOrDigit(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        };
        
        // The character filter runs first, and names are capped at 20 characters.
        et.setFilters(new InputFilter[] { filter, new InputFilter.LengthFilter(20) });

        String title = getResources().getString(R.string.search_choosenamelist);
        String [] tab = new String [2];
        tab[0] = getResources().getString(R.string.search_OK);
        tab[1] = getResources().getString(R.string.search_cancel);
        ORDialog dia = new ORDialog(this, DIALOG_LIST_CREATE, title, this, et, tab);
        dia.display();
    }
    
    /**
     * private method called by the menu when user chooses to delete a
     * customized list
     */
    public void menu_list_delete() {
        if (ListManager.is_empty_set(ListManager.ListType_CUSTOM_BOOKMARK) == true) {
            return;
        }
        Spinner sp = new Spinner(this);
        
        List<String> temp = ListManager.make_list(ListManager.ListType_CUSTOM_BOOKMARK, false, false);
        Collections.sort(temp);
        sp.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, temp));

        String title = getResources().getString(R.string.search_selectdelete);
        String [] tab = new String [2];
        tab[0] = getResources().getString(R.string.search_OK);
        tab[1] = getResources().getString(R.string.search_cancel);
        ORDialog dia = new ORDialog(this, DIALOG_LIST_DELETE, title, this, sp, tab);
        dia.display();
    }
    
    /**
     * private method called by the menu when user chooses to create a new
     * customized pattern list
     */
    public void menu_pattern_create() {
        String title = getResources().getString(R.string.search_patterncreation);
        
        View p = new ORDialogPattern(this, null);
        
        String [] tab = new String [2];
        tab[0] = getResources().getString(R.string.search_OK);
        tab[1] = getResources().getString(R.string.search_cancel);
        
        ORDialog dia = new ORDialog(this, DIALOG_PATTERN_CREATE,
                title, this, p, tab);
        dia.display();
    }
    
    /**
     * private method called when user chooses to edit an existing
     * pattern list
     */
    public void menu_pattern_edit(RussianListPattern pattern) {
        String title = getResources().getString(R.string.search_patternedition);
        
        View p = new ORDialogPattern(this, pattern);
        
        String [] tab = new String [2];
        tab[0] = getResources().getString(R.string.search_OK);
        tab[1] = getResources().getString(R.string.search_cancel);
        
        ORDialog dia = new ORDialog(this, DIALOG_PATTERN_CREATE,
                title, this, p, tab);
        dia.display();
    }
    
    /**
     * private method called by the menu when user chooses to delete a
     * pattern list
     */
    public void menu_pattern_delete() {
        if (ListManager.is_empty_set(ListManager.ListType_CUSTOM_PATTERN) == true) {
            return;
        } 
        Spinner sp = new Spinner(this);
        
        List<String> temp = ListManager.make_list(ListManager.ListType_CUSTOM_PATTERN, false, false);
        Collections.sort(temp);
        sp.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, temp));

        String title = getResources().getString(R.string.search_selectdeletepat);
        String [] tab = new String [2];
        tab[0] = getResources().getString(R.string.search_OK);
        tab[1] = getResources().getString(R.string.search_cancel);
        ORDialog dia = new ORDialog(this, DIALOG_PATTERN_DELETE,
                title, this, sp, tab);
        dia.display();
    }
    

    /**
     * private method called by the menu when user chooses to make a quiz
     * on a pattern list
     */
    public void menu_quiz() {
        if (ListManager.is_empty_set(ListManager.ListType_CUSTOM_PATTERN) == true) {
            return;
        }

        Spinner sp = new Spinner(this);
        
        List<String> temp = ListManager.make_list(ListManager.ListType_CUSTOM_PATTERN, false, false);
        Collections.sort(temp);
        sp.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, temp));
        String title = getResources().getString(R.string.search_selectpat);
        String [] tab = new String [2];
        tab[0] = getResources().getString(R.string.search_OK);
        tab[1] = getResources().getString(R.string.search_cancel);
        ORDialog dia = new ORDialog(this, DIALOG_PATTERN_SELECT,
                title, this, sp, tab);
        dia.display();
        
    }
    
    /**
     * private method called by the menu when user chooses to display
     * the application about screen
     */
    public void menu_about() {
        int n_word = D.get_n_entries(Dict.Block.blockWORD);
        int n_sent = D.get_n_entries(Dict.Block.blockSENT);
        int n_trans = D.get_n_entries(Dict.Block.blockTRANS);

        String text = String.format(
                  getResources().
                  getString(R.string.search_textabout),
                   AssetSizes.dict_version, n_word, n_sent, n_trans,
                   39);
        
        int size = MyPreferences.TextSize;
        MyTextView tv = new MyTextView(this, text, size);
                
        String title = getResources().getString(R.string.search_about);
        String [] tab = new String [1];
        tab[0] = getResources().getString(R.string.search_OK);
        ORDialog dia = new ORDialog(this, DIALOG_ABOUT, title, this, tv, tab);
        dia.display();
    }
  
    /**
     * private method called by the menu when user chooses to display
     * the application privacy screen
     */
    public void menu_privacy() {
        String text = getResources().getString(R.string.search_textprivacy);
        
        int size = MyPreferences.TextSize;
        MyTextView tv = new MyTextView(this, text, size);
                
        String title = getResources().getString(R.string.search_privacy);
        String [] tab = new String [1];
        tab[0] = getResources().getString(R.string.search_OK);
        ORDialog dia = new ORDialog(this, DIALOG_PRIVACY, title, this, tv, tab);
        dia.display();
    }
  
    
    /**
     * private method called by the menu when user chooses to display
     * the application features screen
     */
    public void menu_help() {
        String text = getResources().getString(R.string.search_textfeatures);
        
        int size = MyPreferences.TextSize;
        MyTextView tv = new MyTextView(this, text, size);
                
        String title = getResources().getString(R.string.search_features);
        String [] tab = new String [1];
        tab[0] = getResources().getString(R.string.search_OK);
        ORDialog dia = new ORDialog(this, DIALOG_HELP, title, this, tv, tab);
        dia.display();
    }
  
    @SuppressWarnings("deprecation")
    public void notify(int type, int result, View view)
    {
        String name;
        switch (type) {
        case DIALOG_LIST_CREATE:
        case DIALOG_PATTERN_CREATE_NAME:
            ((InputMethodManager)getSystemService(
                    Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(),0);

            /* 0: the dialog was cancelled */
            if (result == 0) {
                return;
            }
            
            EditText t = (EditText)view;
            if (t.getText() == null || t.getText().length() == 0) {
                return;
            }

            String content;
            if (type == DIALOG_LIST_CREATE) {
                // A non-null return is an error text, which is shown in an error dialog. Null
                // means the list was created.
                content = ListManager.new_custom(this, t.getText().toString());
            } else {
                content = ListManager.new_pattern(this, t.getText().toString(), current_pattern);
                // The pending pattern is cleared once naming has been tried, whether or not it
                // succeeded.
                current_pattern = null;
            }

            if (content != null) {
                content = getResources().getString(R.string.search_list)+" '"+t.getText()+"' "+content;
                int size = MyPreferences.TextSize;
                MyTextView tv = new MyTextView(this, content, size);
                String title = getResources().getString(R.string.search_errcreate);
                String [] tab = new String [1];
                tab[0] = getResources().getString(R.string.search_OK);
                ORDialog dia = new ORDialog(this, DIALOG_LIST_CREATE_ERROR,
                        title, this, tv, tab);
                dia.display();
                break;
            }

            if (type == DIALOG_LIST_CREATE) {
                /*
                 * show this to the user
                 */
                Toast.makeText(this, getResources().getString(R.string.search_listdef), Toast.LENGTH_SHORT).show();
            }
            break;
        case DIALOG_PATTERN_CREATE:
            if (result == 0) {
                return;
            }
            
            // Pattern creation takes two steps. This dialog stores the pattern in current_pattern,
            // and the name dialog that follows passes it to ListManager.new_pattern. An empty
            // pattern stops here with a toast.
            ORDialogPattern v = (ORDialogPattern)view;
            current_pattern = v.get_quiz();
            if (current_pattern == null || current_pattern.length == 0) {
                Toast.makeText(this, getResources().getString(R.string.search_emptypat), Toast.LENGTH_SHORT).show();
                return;
            }
            EditText et = new EditText(this);
            InputFilter filter = new InputFilter() {
                public CharSequence filter(CharSequence source, int start, int end,
                        Spanned dest, int dstart, int dend) {
                    for (int i = start; i < end; i++) {
                        if (source.charAt(i) != '+' && !Character.isLetterOrDigit(source.charAt(i))) {
                            return "";
                        }
                    }
                    return null;
                }
            };
            
            et.setFilters(new InputFilter[] { filter, new InputFilter.LengthFilter(20) });
            RussianList l=null;
            if (v != null)
            {
                l = v.getList();
            }
            // When a pattern is being edited, the name field is pre-filled with its current name.
            if (l != null)
            {
                et.setText(l.get_name());
            }
            String title = getResources().getString(R.string.search_choosenamepat);
            String [] tab = new String [2];
            tab[0] = getResources().getString(R.string.search_OK);
            tab[1] = getResources().getString(R.string.search_cancel);
            ORDialog dia = new ORDialog(this, DIALOG_PATTERN_CREATE_NAME, title, this, et, tab);
            dia.display();
            
            return;
        case DIALOG_SETUP:
            if (result == 0) {
                return;
            }
            // This relies on the preference layout keeping its radio groups at children 2, 5, 8
            // and 11 of the scroll view's first child, and on each button id carrying the option
            // value itself.
            LinearLayout ll1 = (LinearLayout)(((ScrollView)view).getChildAt(0));

            nagdip = ((RadioGroup)ll1.getChildAt(2)).
                    getCheckedRadioButtonId() == 0;
            MyPreferences.putBoolean(MyPreferences.prefNagdip, nagdip);

            nb_rows = ((RadioGroup)ll1.getChildAt(5)).
            getCheckedRadioButtonId();
            // Row counts outside 25 to 100, including -1 when nothing is checked, fall back to 50.
            if (nb_rows < 25 || nb_rows > 100) {
                nb_rows = 50;
            }
            MyPreferences.putInt(MyPreferences.prefListRows, nb_rows);
            
            int scpercent = ((RadioGroup)ll1.getChildAt(8)).getCheckedRadioButtonId();
            // Only the five listed percentages are accepted; anything else falls back to 100.
            if (scpercent != 50 && scpercent != 75 && scpercent != 100 && scpercent != 125 && scpercent != 150) {
                scpercent = 100;
            }
            MyPreferences.putInt(MyPreferences.prefTextPercent, scpercent);
            MyPreferences.setTextPercent(scpercent);
            
            boolean colorizedAccent = ((RadioGroup)ll1.getChildAt(11)).
                    getCheckedRadioButtonId() == 1;
            MyPreferences.putBoolean(MyPreferences.prefColorizedAccent, colorizedAccent);
            
            menu_man.refresh_menu_size();
            
            MyPreferences.commit();

            break;
        case DIALOG_LIST_SELECT:
            if (result == 0) {
                return;
            }

            name = (String)((Spinner)view).getSelectedItem();
            // Only the text before the first space is used as the list name. Names cannot contain
            // spaces because the creation filter admits only letters, digits and '+'.
            name = name.split(" ")[0];
            ListManager.select(this, name);
            
            break;
        case DIALOG_LIST_DELETE:
            if (result == 0) {
                return;
            }
            
            name = (String)((Spinner)view).getSelectedItem();
            ListManager.remove_custom(this, name);
            break;

        case DIALOG_PATTERN_DELETE:
            if (result == 0) {
                return;
            }
            
            name = (String)((Spinner)view).getSelectedItem();
            ListManager.remove_pattern(name);
            break;
        case DIALOG_LIST_QUIZ_DROP:
            if (result == 0) {
                return;
            }
            /* enable the menu back */
            menu_man.enable(ListManager.size_set(ListManager.ListType_CUSTOM_BOOKMARK));
        
            // Dropping a quiz re-enables the menu, forgets the quiz and removes its entry from the
            // history.
            _list_quiz = null;
            
            _v_navig.pop();
            break;
            
        case DIALOG_PATTERN_SELECT:
            if (result == 0) {
                return;
            }
            name = (String)((Spinner)view).getSelectedItem();
            RussianListPattern pattern =
                (RussianListPattern)ListManager.get(ListManager.ListType_CUSTOM_PATTERN, name);
            if (pattern == null) {
                return;
            }
            
            // The pattern list is refreshed before the quiz is built from it.
            pattern.refresh();
            
            _list_quiz = new RussianListForQuiz(pattern);
            
            _v_navig.push_quiz(_list_quiz.current(), _list_quiz, true);
            show_word_quiz(_list_quiz, _list_quiz.current(), true);
            // Return here, because show_word_quiz has already drawn the screen and a redraw
            // through peek would replace it.
            return;
            
        case DIALOG_LIST_QUIZ_END:
            // Dismissing the end-of-quiz dialog is what brings the top screen back.
            show_top();
            return;
        default:
            break;
        }

        // After every other dialog, the menu counts are updated and the current history entry is
        // redrawn.
        menu_man.set_custom_nb(ListManager.size_set(ListManager.ListType_CUSTOM_BOOKMARK));
        menu_man.set_pattern_nb(ListManager.size_set(ListManager.ListType_CUSTOM_PATTERN));

        _v_navig.peek();
    }
    
    public void move_right()
    {
        Toast.makeText(this, "right", Toast.LENGTH_SHORT).show();
        if (nav_buttons != null) {
            nav_buttons.moveNext(this);
        }
        return;
    }
    
    public void move_left()
    {
        Toast.makeText(this, "left", Toast.LENGTH_SHORT).show();
        if (nav_buttons != null) {
            nav_buttons.movePrev(this);
        }
        return;
    }
}
