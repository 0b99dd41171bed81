/*
 * Reads variable-length bit-packed entries from the dictionary file through a table of contents,
 * both static files on FileReader. The constructor reads one 12-byte TOC record: a byte of offset
 * width, a 24-bit base for the packed offsets, the entry count and the dictionary base. select(i)
 * sets the cursor to entry i's bit range. After that, read and skip consume bits within it, remain
 * reports what is left, and both throw once the cursor passes the end. Every access seeks first,
 * so no state carries over between calls.
 */
package com.zennonor.shored;

import java.io.RandomAccessFile;

class FileBitReader {

	private final byte SIZEOF_C_INT = 4;
	private byte _factor;
	private byte _lg_toc, _lg;
	private int _base_toc, _base_dict;
	private int _n_entries;
	private int _offbit, _offbit_max;

	FileBitReader(int toc_ind, int factor) throws Exception {
		_factor = (byte)factor;
		_offbit = _base_toc = _base_dict = _n_entries = 0;
		// Records are three 4-byte ints, so record toc_ind starts at byte toc_ind*12.
		FileReader.f_toc.seek(toc_ind*3*SIZEOF_C_INT);
		int b;
		if((b = FileReader.f_toc.read()) != -1) _lg_toc = (byte)b;
		for(byte i = 1; i < SIZEOF_C_INT; i++) {
			if((b = FileReader.f_toc.read()) != -1) _base_toc |=
					b << ((SIZEOF_C_INT-1-i)*8);
			else throw new Exception("underrun");
		}
		for(byte i = 0; i < SIZEOF_C_INT; i++) {
			if((b = FileReader.f_toc.read()) != -1) _n_entries |=
					b << ((SIZEOF_C_INT-1-i)*8);
			else throw new Exception();
		}
		for(byte i = 0; i < SIZEOF_C_INT; i++) {
			if((b = FileReader.f_toc.read()) != -1) _base_dict |=
					b << ((SIZEOF_C_INT-1-i)*8);
			else throw new Exception();
		}
		// Reads the next record's last int only to check that it exists; the bytes are discarded.
		FileReader.f_toc.seek(((toc_ind+1)*3+2)*SIZEOF_C_INT);
		for(byte i = 0; i < SIZEOF_C_INT; i++) {
			if((b = FileReader.f_toc.read()) == -1) throw new Exception();
		}
		_lg = Dict.lg2(_n_entries);
	}

	int get_n_entries() {
		return _n_entries;
	}

	byte get_lg() {
		return _lg;
	}

	int select(int i) throws Exception {
		if(i >= _n_entries)
			throw new Exception(String.format("entry %d >= %d\n", i,
					_n_entries));
		// Offsets are _lg_toc-bit fields packed from byte _base_toc. Entry i spans field i to
		// field i+1, each scaled by _factor bits from _base_dict. Example: with _lg_toc 10, i 3
		// reads bits 30..39 past the base.
		int bit_toc = _base_toc*8+i*_lg_toc;
		FileReader.f_toc.seek(bit_toc/8);
		_offbit = _base_dict*8 + _read(FileReader.f_toc, bit_toc, _lg_toc)*_factor;
		bit_toc += _lg_toc;
		_offbit_max = _base_dict*8 +
				_read(FileReader.f_toc, bit_toc, _lg_toc)*_factor;
		FileReader.f.seek(_offbit/8);
		return _offbit_max - _offbit;
	}

	/**
	 * Needs select first: until then _offbit_max is 0, so any nonzero read throws.
	 */
	int read(byte lenbit) throws Exception {
		int ret = _read(FileReader.f, _offbit, lenbit);
		_offbit += lenbit;
		if(_offbit > _offbit_max) throw new Exception(
				String.format("entry overflow: exp %d, got %d", _offbit_max,
						_offbit));
		return ret;
	}

	void skip(byte lenbit) throws Exception {
		_offbit += lenbit;
		if(_offbit > _offbit_max) throw new Exception(
				String.format("entry overflow: exp %d, got %d", _offbit_max,
						_offbit));
	}

	int remain() {
		return _offbit_max - _offbit;
	}

	// Reads lenbit bits, most significant first, starting at bit offset off.
	private int _read(RandomAccessFile fd, int off, byte lenbit)
			throws Exception
	{
		if (lenbit > 32) throw new Exception("bad lenbit");
		int offbyte = off/8;
		fd.seek(offbyte);
		// Example: off 13 and lenbit 7 span bits 13..19 in bytes 1..2, so tmp holds 2 bytes and
		// idx_bit starts at 5.
		byte[] tmp = new byte[((off + lenbit-1)/8) - offbyte + 1];
		fd.read(tmp);
		int idx_bit = off & 0x7;
		int ret = 0;
		for(byte nbit = 0; nbit < lenbit; nbit++, idx_bit++) {
			if ((tmp[idx_bit/8] & (1<<(7-(idx_bit%8)))) != 0)
				ret |= (1 << (lenbit-nbit-1));
		}
		return ret;
	}
}
