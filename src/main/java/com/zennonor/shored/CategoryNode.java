package com.zennonor.shored;

import java.util.Arrays;
import java.util.Vector;

public class CategoryNode  extends Category {
    Vector<RussianListByListInt> rl;
    Vector<RussianListByListInt> get_lists() {
        return rl;
    }
    public CategoryNode(String snam, String stit, RussianListByListInt[] p_rl) {
        super(snam, stit);
        // Keeps a copy of the lists, not the array passed in.
        rl = new Vector<>(Arrays.asList(p_rl));
    }
}
