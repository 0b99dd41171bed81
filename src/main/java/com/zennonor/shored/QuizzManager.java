package com.zennonor.shored;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

class QuizzManager
{
	/**
	 * Created empty by the static block when the class loads. Calling init() again drops every
	 * profile.
	 */
	static Vector<QuizzProfile> _v;

	static void init() {
		_v = new Vector<QuizzProfile>();
	}

	static int size() {
		return _v.size();
	}

	/**
	 * Returns a new list of names in vector order, so changes to it do not touch _v.
	 */
	static List<String> get_list() {
		List<String> vec = new ArrayList<String>();
		for(QuizzProfile aprofile : _v) {
			vec.add(aprofile.getName());
		}
		return vec;
	}

	static
	{
		init();
	}

}
