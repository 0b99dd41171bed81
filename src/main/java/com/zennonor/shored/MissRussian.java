package com.zennonor.shored;

class MissRussian {

	private byte[] _code = null;

	/**
	 * Reads select(idx)/6 values with read(6), each kept as one byte. Leftover data throws, and
	 * the previous block is restored only on success.
	 */
	MissRussian(FileReader fr, int idx) throws Exception {

		Dict.Block oldb = fr.use(Dict.Block.blockMISSRUS);
		int len = fr.select(idx) / 6;
		_code = new byte[len];
		for (int i = 0; i < len; i++) {
			_code[i] = (byte)fr.read(6);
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
