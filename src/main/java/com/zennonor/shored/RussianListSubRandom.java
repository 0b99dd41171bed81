package com.zennonor.shored;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RussianListSubRandom extends RussianList {
	private Integer[] shuffled;
	
	RussianListSubRandom(RussianList liste) {

		// Keeps half the source list, capped at 50 once it has over 100 entries: 80 gives 40, 300
		// gives 50.
		super(liste.get_name(), 
			liste.max > 100 ? 50 : liste.max/2, 
			-1);
		
		List<Integer> random = new ArrayList<Integer>();
		for (int i=0; i < liste.max; i++)
			random.add(liste._from_cursor(i));
		Collections.shuffle(random);
		shuffled = new Integer[random.size()];
		shuffled = random.toArray(shuffled);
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
