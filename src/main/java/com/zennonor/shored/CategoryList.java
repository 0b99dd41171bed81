/*
 * Keeps a back/forward history of visited categories with a cursor. push drops every entry after
 * the cursor, appends the new one and moves the cursor onto it: with [A, B, C] at cursor 0,
 * pushing D leaves [A, D] at cursor 1.
 */
package com.zennonor.shored;

import java.util.Vector;

public class CategoryList implements Movable {
    private String name;
    private Vector<Category> _stack;
    protected int cursor;

    CategoryList(String p_name, Category cat) {
        name = p_name;
        // Starts with one entry and the cursor on it, so get works at once.
        cursor = 0;
        _stack = new Vector<>(10);
        _stack.add(cat);
    }

    void push(Category cat) {
        if ((_stack.size() != 0) && (cursor >= 0))
            while (_stack.size() > (cursor + 1))
                _stack.remove(_stack.size() - 1);
        _stack.add(cat);
        cursor = _stack.size() - 1;
    }

    public Category get() {
        return _stack.elementAt(cursor);
    }

    /**
     * No range check: a cursor outside 0 to size-1 makes get throw.
     */
    public void set_cursor(int c) { cursor = c; }

    @Override
    public String get_name() {
        return name;
    }

    @Override
    public int get_cursor() {
        return cursor;
    }

    @Override
    public void move_prev() {
        if (cursor > 0)
            cursor--;
    }

    @Override
    public void move_next() {
        if (cursor < _stack.size() - 1)
            cursor++;
    }

    @Override
    public int get_size() {
        return _stack.size();
    }

    @Override
    public String get_tag(int n) {
        if ((n >= 0) && (n < _stack.size()))
            return _stack.elementAt(n).get_name();
        return null;
    }

    @Override
    public Word move_next_word() {
        // Moves the cursor and returns null, since this list holds no words; callers then read
        // get() instead.
        move_next();
        return null;
    }

    @Override
    public Word move_prev_word() {
        move_prev();
        return null;
    }

    @Override
    public void move_first() {
        cursor = 0;
    }

    @Override
    public void move_last() {
        cursor = _stack.size()-1;
    }

}
