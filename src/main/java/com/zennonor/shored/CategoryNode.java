/*
 * A category holding a group of word lists; the array's elements are copied into a Vector, and a
 * null array throws.
 */
package com.zennonor.shored;

import java.util.Arrays;
import java.util.Vector;

public class CategoryNode  extends Category {
    Vector<RussianListByListInt> lists;
    Vector<RussianListByListInt> get_lists() {
        return lists;
    }
    public CategoryNode(String name, String title, RussianListByListInt[] p_lists) {
        super(name, title);
        lists = new Vector<>(Arrays.asList(p_lists));
    }
}
