/*
 * Mutable pair of int fields, i0 and i1, with no behaviour.
 */
package com.zennonor.shored;

public class Indices
{
    public int i0;
    public int i1;
}
