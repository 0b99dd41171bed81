/*
 * Collects up to 128 translation pairs in parallel arrays. get_trans returns the stored utf8
 * string, or null at or past the count.
 */
package com.zennonor.shored;

class EnglishDump {

	private int _n_trans;
	private String[] _trans;
	private String[] _word;

	EnglishDump() {
		_n_trans = 0;
		_trans = new String[128];
		_word = new String[_trans.length];
	}

	String get_trans(int idx) {
		if (idx < _n_trans) return _trans[idx];
		else return null;
	}

	int get_n_trans() {
		return _n_trans;
	}

	/**
	 * When full, the pair is dropped. A null or empty string leaves its slot null, but the count
	 * still advances.
	 */
	void set_trans(String utf8, String ucs) {
		if (_n_trans < _trans.length)  {
			if (utf8 != null && utf8.length() != 0)
				_trans[_n_trans] = utf8;
			if (ucs != null && ucs.length() != 0)
				_word[_n_trans] = ucs;
			_n_trans++;
		}
	}
}
