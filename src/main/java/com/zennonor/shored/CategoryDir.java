package com.zennonor.shored;

import java.util.Arrays;
import java.util.Vector;

public class CategoryDir  extends Category {
    Vector<Category> categories;
    Vector<Category> get_categories() {
        return categories;
    }
    public CategoryDir(String name, String title, Category[] p_categories) {
        super(name, title);
        // Vector copies the array's contents; a null p_categories throws.
        categories = new Vector<>(Arrays.asList(p_categories));
    }
}
