package com.zennonor.shored;

import java.io.IOException;
import java.util.LinkedHashMap;

/**
 * The words quizzed, in <stem>.quiz, with their right and wrong answer counts:
 * "idx/tag/right/wrong". It goes through the mapper's map, the only path that writes the counts;
 * a linked map keeps the file's order.
 */
class RussianListQuizzed extends RussianListAuto {
	private final LinkedHashMap<Integer, ListFileMapper.ListValue> counts =
		new LinkedHashMap<Integer, ListFileMapper.ListValue>();

	RussianListQuizzed(String stem, String name, int day) throws IOException {
		super(stem + ListManager.suffixQuizzed, name, day, 2);
		if (!mapper.read(counts, null, pending))
			throw new IOException("cannot read " + stem + ListManager.suffixQuizzed);
		for (Integer idx : counts.keySet())
			_add(idx);
	}

	/**
	 * Counts a right answer when truth is not 0, else a wrong one.
	 */
	void add_quizzed(int idx, int truth) {
		ListFileMapper.ListValue v = counts.get(idx);
		if (v == null) {
			v = new ListFileMapper.ListValue(idx);
			counts.put(idx, v);
			_add(idx);
		}
		if (truth != 0)
			v.setExtra1(v.getExtra1() + 1);
		else
			v.setExtra2(v.getExtra2() + 1);
	}

	@Override
	void flush() {
		mapper.write(counts, null, pending, false);
	}
}
