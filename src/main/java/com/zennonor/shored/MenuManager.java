/*
 * Builds the options menu, keeps its item ids, and enables or disables items from list and pattern
 * counts. make_menu must run first: until then _menu and the saved items are null, and every other
 * method returns without doing anything. menu_option_select maps each id to one activity action.
 */
package com.zennonor.shored;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.Menu;
import android.view.MenuItem;

class MenuManager {

	private final SearchActivity activity; 
	
	// Menu Constant
	private static final int MENU_TOP = Menu.FIRST;
	/**
	 * Ids are Menu.FIRST plus distinct offsets; menu_option_select switches on them, so each must
	 * stay unique.
	 */
	private static final int MENU_SETUP = Menu.FIRST + 1;
	private static final int MENU_LIST_CREATE = Menu.FIRST + 2;
	private static final int MENU_LIST_SELECT = Menu.FIRST + 3;
	private static final int MENU_LIST_DELETE = Menu.FIRST + 4;
	private static final int MENU_ABOUT = Menu.FIRST + 5;
	private static final int MENU_HELP = Menu.FIRST + 6;
	private static final int MENU_QUIZ = Menu.FIRST + 7;
	private static final int MENU_PATTERN_CREATE = Menu.FIRST + 8;
	private static final int MENU_PATTERN_DELETE = Menu.FIRST + 9;
	private static final int MENU_PRIVACY = Menu.FIRST + 10;
	
	/**
	 * Set only at the end of make_menu; refresh_menu_size, disable and enable return at once while
	 * it is null.
	 */
	private Menu		_menu;
	/**
	 * These four stay null when there is no sdcard, which turns set_custom_nb and set_pattern_nb
	 * into no-ops.
	 */
	private MenuItem	menu_list_select = null;
	private MenuItem	menu_list_delete = null;
	private MenuItem	menu_pattern_delete = null;
	private MenuItem	menu_quiz = null;
	
	MenuManager(SearchActivity _a) {
    	activity = _a;
    }
	
	/**
	 * nb is a list count: 0 disables both items, 1 allows delete but not select, and 2 or more (or
	 * any negative value) enables both.
	 */
	void set_custom_nb(int nb) {
		if (menu_list_delete == null || menu_list_select == null)
			return;
		switch (nb) {
		case 0:
			menu_list_delete.setEnabled(false);
			menu_list_select.setEnabled(false);
			break;
		case 1:
			menu_list_delete.setEnabled(true);
			menu_list_select.setEnabled(false);
			break;
		default:
			menu_list_delete.setEnabled(true);
			menu_list_select.setEnabled(true);
			break;
		}
	}

	/**
	 * Only a count of exactly 0 disables quiz and pattern delete; any other value enables both.
	 */
	void set_pattern_nb(int nb) {
		if (menu_pattern_delete == null || menu_quiz == null)
			return;
		switch (nb) {
		case 0:
			menu_quiz.setEnabled(false);
			menu_pattern_delete.setEnabled(false);
			break;
		default:
			menu_quiz.setEnabled(true);
			menu_pattern_delete.setEnabled(true);
			break;
		}
	}

	
	
    public void refresh_menu_size() {
    	
    	if (_menu == null) return;
    	
		// toString drops earlier spans, so calling this again resizes titles instead of stacking
		// spans; the true argument makes TextSize a dip value.
		for(int i = 0; i < _menu.size(); i++) {
			MenuItem mi = _menu.getItem(i);
			SpannableString sostr;
			sostr = new SpannableString(mi.getTitle().toString());
			sostr.setSpan(new AbsoluteSizeSpan(MyPreferences.TextSize, true), 0, sostr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); 
			mi.setTitle(sostr);
		}
    }

    // disable menu
    public void disable() {
    	
    	if (_menu == null) return;

    	// Every item is disabled, including the items that enable later turns on again.
    	for(int i = 0; i < _menu.size(); i++) {
    		_menu.getItem(i).setEnabled(false);
    	}
    }

    // enable menu
    public void enable(int nb_list) {
    	
    	if (_menu == null) return;
    	
    	// Pattern items end up enabled whatever the pattern count, because only set_custom_nb runs
    	// afterwards.
    	for(int i = 0; i < _menu.size(); i++) {
    		_menu.getItem(i).setEnabled(true);
    	}
    	// override some parts following nb_list
    	set_custom_nb(nb_list);
    }

	    
	/**
	 * The order of the adds is the order shown; _menu is saved last so the size refresh covers
	 * every item.
	 */
	void make_menu(Menu menu) {
		menu.add(Menu.NONE, MENU_TOP, Menu.NONE,
				activity.getResources().getString(R.string.menu_top));

		menu.add(Menu.NONE, MENU_SETUP, Menu.NONE,
				activity.getResources().getString(R.string.menu_preferences));

		// List and pattern items are added only when an sdcard is present.
		if (ListManager.hasSdcard()) {
			menu.add(Menu.NONE, MENU_LIST_CREATE, Menu.NONE, 
					activity.getResources().getString(R.string.menu_createlist));
			menu_list_select = menu.add(Menu.NONE, MENU_LIST_SELECT, Menu.NONE,
					activity.getResources().getString(R.string.menu_selectlist));
			menu_list_delete = menu.add(Menu.NONE, MENU_LIST_DELETE, Menu.NONE,
					activity.getResources().getString(R.string.menu_deletelist));
			menu.add(Menu.NONE, MENU_PATTERN_CREATE, Menu.NONE, 
					activity.getResources().getString(R.string.menu_createpattern));
			menu_pattern_delete = menu.add(Menu.NONE, MENU_PATTERN_DELETE, Menu.NONE,
					activity.getResources().getString(R.string.menu_deletepattern));
			menu_quiz = menu.add(Menu.NONE, MENU_QUIZ, Menu.NONE,
					activity.getResources().getString(R.string.menu_quiz));
		}

		menu.add(Menu.NONE, MENU_HELP, Menu.NONE,
				activity.getResources().getString(R.string.menu_features));

		menu.add(Menu.NONE, MENU_ABOUT, Menu.NONE,
				activity.getResources().getString(R.string.menu_colophon));

		menu.add(Menu.NONE, MENU_PRIVACY, Menu.NONE,
				activity.getResources().getString(R.string.menu_privacy));

		_menu = menu;
		refresh_menu_size();
	}

	
	/**
	 * Always returns true, so every id, even an unknown one, counts as handled; MENU_TOP goes
	 * through the static SearchActivity._v_navig and not through activity.
	 */
	boolean menu_option_select(MenuItem item) {
	
		// Handle item selection
		switch (item.getItemId()) {
		case MENU_TOP:
			SearchActivity._v_navig.go_top();
			break;
		case MENU_SETUP:
			activity.menu_setup();
			break;
		case MENU_ABOUT:
			activity.menu_about();
			break;
		case MENU_HELP:
			activity.menu_help();
			break;
		case MENU_QUIZ:
			activity.menu_quiz();
			break;
		case MENU_LIST_CREATE:
			activity.menu_list_create();
			break;
		case MENU_LIST_SELECT:
			activity.menu_list_select();
			break;
		case MENU_LIST_DELETE:
			activity.menu_list_delete();
			break;
		case MENU_PATTERN_CREATE:
			activity.menu_pattern_create();
			break;
		case MENU_PATTERN_DELETE:
			activity.menu_pattern_delete();
			break;
		case MENU_PRIVACY:
			activity.menu_privacy();
			break;
		default:
			break;
		}
		return true;
	}
}
