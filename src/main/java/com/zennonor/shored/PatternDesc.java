/*
 * Holds a list pattern's type, name, index, region and number with plain accessors, except that
 * setType also resets the index.
 */
package com.zennonor.shored;

class PatternDesc
{
	private int type, region, number, idx;
	private String name;
	
	PatternDesc(int type, String name, int idx, int region, int number) {
		this.type = type;
		this.name = name;
		this.region = region;
		this.number = number;
		this.idx = idx;
	}
	
	public int getType() {
		return this.type;
	}

	public String getName() {
		return this.name;
	}
	
	public int getRegion() {
		return this.region;
	}
	
	public int getNumber() {
		return this.number;
	}
	
	public int getIdx() {
		return this.idx;
	}
	
	public void setType(int type) {
		this.type = type;
		// idx becomes 0 for the three ListManager types listed and -1 for any other, overwriting
		// any earlier value, so setIdx has to be called after setType to keep a chosen index.
		if(type != ListManager.ListType_BUILTIN_SORTED_FREQ && type != ListManager.ListType_AUTOMATIC_RECENT_BROWSED && type != ListManager.ListType_AUTOMATIC_RECENT_QUIZED) // only these types use an index
			this.idx = -1;
		else
			this.idx = 0;
	}

	public void setName(String name) {
		this.name = name;
	}
	
	public void setRegion(int region) {
		this.region = region;
	}
	
	public void setNumber(int number) {
		this.number = number;
	}
	
	public void setIdx(int idx) {
		this.idx = idx;
	}
}
