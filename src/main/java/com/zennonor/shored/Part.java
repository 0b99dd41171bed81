/*
 * Holds an index, a start and a length set by the constructor; the fields are package-visible, so
 * code in the same package can change them.
 */
package com.zennonor.shored;

public class Part
{
	public int getIdx() {
		return this.idx;
	}
	
	public int getStart() {
		return this.start;
	}
	
	public int getLength() {
		return this.length;
	}
	
	
	public Part(int idx, int start, int length) {
		this.idx = idx;
		this.start = start;
		this.length = length;
	}

	int idx;
	int start;
	int length;
}
