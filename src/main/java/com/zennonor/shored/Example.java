/*
 * Holds one example as a Russian string, its English string and the Part array, all returned as
 * given.
 */
package com.zennonor.shored;

public class Example {
    String russian, english;
    Part[] parts;
    
    public Example(String _russian, String _english, Part[] _parts) {
        russian = _russian;
        english = _english;
        parts = _parts;
    }
    
    public String getRussian() { return russian; }
    public String getEnglish() { return english; }    
    public Part[] getParts() { return parts; }
}
