package com.zennonor.shored;

/**
 * A fixed list of word indices, built at class load by the assets: it reads no dictionary there.
 */
public class RussianListByListInt extends RussianList {
	private final int[] ids;

	public RussianListByListInt(String name, String title, int[] ids) {
		super(name, ids.length, -1);
		this.title = title;
		this.ids = ids;
	}

	@Override
	int _from_cursor(int pos) {
		return pos >= 0 && pos < max ? ids[pos] : -1;
	}
}
