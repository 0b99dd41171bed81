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
	static Vector<QuizzProfile> profiles;

	static void init() {
		profiles = new Vector<QuizzProfile>();
	}

	static int size() {
		return profiles.size();
	}

	/**
	 * Returns a new list of names in vector order, so changes to it do not touch profiles.
	 */
	static List<String> get_list() {
		List<String> names = new ArrayList<String>();
		for(QuizzProfile aprofile : profiles) {
			names.add(aprofile.getName());
		}
		return names;
	}

	static
	{
		init();
	}

}
