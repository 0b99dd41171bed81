/*
 * Copies every word index of the source list in order, shuffles them, and serves only the first
 * max of them by position; any position outside 0..max-1 gives -1.
 */
package com.zennonor.shored;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RussianListSubRandom extends RussianList {
	private Integer[] shuffled;
	
	RussianListSubRandom(RussianList source) {

		// The subset size is half the source, capped at 50: a source of 40 words gives 20, and one
		// of 300 gives 50.
		super(source.get_name(), 
			source.max > 100 ? 50 : source.max/2, 
			-1);
		
		List<Integer> ids = new ArrayList<Integer>();
		for (int i=0; i < source.max; i++)
			ids.add(source._from_cursor(i));
		Collections.shuffle(ids);
		shuffled = new Integer[ids.size()];
		shuffled = ids.toArray(shuffled);
	}

	
	@Override
	int _from_cursor(int pos) {
		if (pos < 0)
			return -1;
		
		if (pos < max)
			return shuffled[pos];
		else
			return -1;
	}
}
