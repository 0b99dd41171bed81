package com.zennonor.shored;

import java.util.Vector;

/**
 * liste de mots qui ont été chargé dans le canvas
 */
class RussianListStack extends RussianList {
	Vector<Integer> _stack;
	
	RussianListStack(Word w) {
		super("<stack>", 1, -1) ;
		_stack = new Vector<Integer>(10) ;
		cursor = 0;
		_stack.add(w.get_idx());
	}

	/**
	 * Truncates every entry after the cursor, then appends and points the cursor at the new last
	 * entry. For example, [a,b,c] with cursor 0, pushing d gives [a,d] with cursor 1.
	 */
	void push(Word w) {

		int sz = _stack.size();
		if (sz != 0) {
			// on supprime les mots situés après le curseur
			for (int i = cursor+1; i < sz; i++) {
				if (i<0) continue ;
                // The index stays cursor+1 because each removal shifts the later entries down.
                _stack.removeElementAt(cursor + 1);
			}	
		}
		_stack.add(w.get_idx());
		set_max(_stack.size());
		cursor = _stack.size()-1;


	}

	@Override
	void set_cursor(int c) {
		super.set_cursor(c);
	}

	@Override
	int _from_cursor(int pos) {
		try {
			return _stack.elementAt(pos);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
	}
}
