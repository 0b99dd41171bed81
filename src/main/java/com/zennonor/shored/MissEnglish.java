package com.zennonor.shored;

class MissEnglish {

	private byte[] _code = null;

	/**
	 * Reads select(idx)/5 values with read(5), each kept as one byte. Leftover data throws, and
	 * the previous block is restored only on success.
	 */
	MissEnglish(FileReader fr, int idx) throws Exception {

		Dict.Block oldb = fr.use(Dict.Block.blockMISSENG);
		int len = fr.select(idx) / 5;
		_code = new byte[len];
		for (int i = 0; i < len; i++) {
			_code[i] = (byte)fr.read(5);
		}
		if (fr.remain() != 0) {
			throw new Exception(String.format("remain %d byte/s", fr.remain()));
		}
		fr.use(oldb);
	}

	byte[] get_code() {
		return _code;
	}
}
