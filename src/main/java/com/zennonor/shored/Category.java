package com.zennonor.shored;

/**
 * Named category; CategoryList uses the name as its navigation tag.
 */
public class Category {
    private String name;
    private String title;

    public String get_name() {
        return name;
    }
    public String get_title() { return title; }
    Category(String snam, String stit) {
        name = snam;
        title = stit;
    }
}
