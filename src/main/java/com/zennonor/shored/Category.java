/*
 * Pairs a name, which CategoryList uses as its tag, with a title that CategoryTextView shows.
 */
package com.zennonor.shored;

public class Category {
    private String name;
    private String title;

    public String get_name() {
        return name;
    }
    public String get_title() { return title; }
    Category(String p_name, String p_title) {
        name = p_name;
        title = p_title;
    }
}
