/*
 * Keeps one boolean preference in memory: it loads it by name with default false and writes it
 * back on every reverse or set.
 */
package com.zennonor.shored;

public class Bool {
    private String name;
    private boolean b;
    Bool(String p_name) {
        name = p_name;
        b = MyPreferences.getBoolean(name, false);
    }
    public void reverse() {
        b = !b;
        MyPreferences.putBoolean(name, b);
    }
    public void set(boolean p_b) {
        b = p_b;
        MyPreferences.putBoolean(name, b);
    }
    public boolean get() {
        return b;
    }

}
