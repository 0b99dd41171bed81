package com.zennonor.shored;

/**
 * Cursor navigation over a named word collection; get_tag takes a position and does not move the
 * cursor.
 */
interface Movable {
	String get_name();
	int get_size(); // the size of collection
	void move_next();
	void move_prev();
	void move_first();
	void move_last();
    String get_tag(int pos); // get word's tag at pos
    Word move_next_word();
    Word move_prev_word();
    int get_cursor();
}
