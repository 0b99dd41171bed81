/*
 * Reads one word root from a FileReader by appending 6-bit codes to a given prefix. It then reads
 * pattern numbers for an ending block and an accent block and builds a table for each. The
 * constructor's reads must follow the file layout: count, codes, pattern, accent pattern, then
 * whatever the two table constructors read. get_raw_form joins the root with ending idx and
 * inserts Dict.char_accent after the accented vowel.
 */
package com.zennonor.shored;

class RootPattern
{
	private byte _root[];
	private int _pat, _pat_acc;
	private Dict.Block _block_acc;
	
	private DeclensionConjugation _decl_conj;
	private DeclensionConjugationAccent _decl_conj_acc;

	RootPattern(FileReader file, Dict.Block block, Dict.Block block_acc, byte[] subroot) throws Exception {
		int len1 = subroot.length;
		// The first 6-bit value is how many codes follow; each later read(6) gives one code.
		int len2 = file.read(6);
		int len = len1+len2;
		_root = new byte[len];
		System.arraycopy(subroot, 0, _root, 0, len1);
		for(int k=len1;k<len;k++)
			_root[k] = (byte) file.read(6);
		// A single added code equal to 3 is dropped, leaving the root equal to the prefix.
		if(len2 == 1 && _root[len1] == 3) { // ERROR NODE: reset root
			_root = new byte[len1];
			System.arraycopy(subroot, 0, _root, 0, _root.length);
		}
		// The bit width of each pattern number comes from its block through get_lg.
		_pat = file.read(file.get_lg(block));
		_pat_acc = file.read(file.get_lg(block_acc));
		_block_acc = block_acc;
		// This check also catches a prefix that itself starts with code 3.
		if(_root.length > 0 && _root[0] == 3) // anyway, this is an error
			throw new Exception(String.format("- for %s", UTF8.from_code_cyr_to_utf8(_root)));
		_decl_conj = new DeclensionConjugation(file, block, _pat);
		_decl_conj_acc = new DeclensionConjugationAccent(file, block_acc, _pat_acc);
	}

	int get_root_sz()
	{
		return _root.length;
	}

	boolean is_null_pat()
	{
		return _pat == 0;
	}

	boolean get_fl_acc_move()
	{
		return _decl_conj_acc.get_fl_acc_move();
	}

	boolean get_fl_acc_move_3_8()
	{
		return _decl_conj_acc.get_fl_acc_move_3_8();
	}
	
	boolean get_fl_acc_move_1_2()
	{
		return _decl_conj_acc.get_fl_acc_move_1_2();
	}
	
	byte[] get_raw_form(int idx) throws Exception{
		byte[] end = _decl_conj.get(idx);
		int l_root = _root.length, l_end = end.length;
		if(_root.length > 0 && _root[0] == 3) // anyway, this is an error
			throw new Exception(String.format("- for %s", UTF8.from_code_cyr_to_utf8(_root)));
		if(end.length > 0 && end[0] == 3) // anyway, this is an error
			throw new Exception(String.format("- for %s", UTF8.from_code_cyr_to_utf8(end)));
		
		byte[] result = new byte[l_root+l_end];
		System.arraycopy(_root, 0, result, 0, l_root);
		System.arraycopy(end, 0, result, l_root, l_end);
		int l = result.length;
		// Results shorter than three codes are returned without an accent mark.
		if(l<3) return result;
		
		// accUNKN means no accent, and every later check relies on that.
		byte acc = _decl_conj_acc.get(idx);
		// The accent of form 0 is absolute, and a later form's accent is an offset. For example,
		// if the first earlier accented form has 2 and this form has -1, the result is 1. If no
		// earlier form is accented, the form gets no accent.
		if(acc != DeclensionConjugationAccent.accUNKN && idx != 0) {// relative accent: offset by the first earlier form with an accent
			int base_acc = DeclensionConjugationAccent.accUNKN;
			for(int k=0;k<idx;k++)
			{
				base_acc = _decl_conj_acc.get(k);
				if(base_acc != DeclensionConjugationAccent.accUNKN) break;
			}
			if(base_acc != DeclensionConjugationAccent.accUNKN) {
				acc += base_acc;
				if(acc < 0)
					throw new Exception(String.format("negative accent: %s/%d\n", _block_acc, _pat_acc));
			} else
				acc = DeclensionConjugationAccent.accUNKN;
		}
		if(acc != DeclensionConjugationAccent.accUNKN) {
			// acc counts the vowels to skip before the accented one
			int pos = acc;
			// With pos 1, the first vowel is skipped and the mark goes after the second.
			for(int k=0;k<l;k++) {
				if(is_vowel(result[k])) {
					if(pos == 0) {
						// pos is already 0 here, so leaving without a mark does not trigger the
						// exception below.
						if(result[k] == Dict.cyr_io_code) break; // no accent mark after this char
						// put a 0x01 after this char
						byte[] tmp = new byte[l+1];
						System.arraycopy(result, 0, tmp, 0, k+1);
						tmp[k+1] = Dict.char_accent;
						System.arraycopy(result, k+1, tmp, k+2, l-k-1);
						result = tmp;
						break;
					} else
						pos = (byte) (pos - 1);
				}
			}
			// Thrown when the word has fewer than acc+1 vowels.
			if(pos != 0)
				throw new Exception(String.format("could not find enough char: l: %d, acc: %d, %s/%d\n", l, acc, _block_acc, _pat_acc));
		}
		return result;
	}

	static boolean is_vowel(byte c) {
		for(byte x: Dict.vowels)
			if(x == c) return true;
		return false;
	}
}
