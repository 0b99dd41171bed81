package com.zennonor.shored;

import java.util.Arrays;
import java.util.Vector;

public class CategoryDir  extends Category {
    Vector<Category> t;
    Vector<Category> get_categories() {
        return t;
    }
    public CategoryDir(String snam, String stit, Category[] p_t) {
        super(snam, stit);
        // Vector copies the array's contents; a null p_t throws.
        t = new Vector<>(Arrays.asList(p_t));
    }
}
