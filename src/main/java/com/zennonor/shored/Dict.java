/*
 * Defines the packed character codes, letter ranks, word classes and block names used by the
 * dictionary format, and decodes packed Cyrillic text back to UCS-2. Codes 0 to 3 are control
 * marks, codes from 4 up map to letters by offset from 'a' or U+0430, 36 is U+0451, and 37 to 47
 * each stand for a two-letter cluster, all within cyr_code_sz bits. lg2 gives the bit width needed
 * to store a count; it sizes the punctuation table index here and the entry index in
 * FileBitReader.
 */
package com.zennonor.shored;

class Dict {

	static final byte char_nul = 0;
	static final byte char_accent = 1;
	static final byte char_esc_maj = 2;
	static final byte char_dash = 3;
	static final byte char_spec = 0x1e;

	static final byte lat_a = 'a';
	/**
	 * Latin a..z take codes 4..29 in order, so a letter's code is its offset from 'a' plus
	 * lat_a_code.
	 */
	static final byte lat_a_code = 4;
	static final byte lat_z = 'z';
	static final byte lat_z_code = 29;
	
	static final byte lat_A = 'A';
	static final byte lat_Z = 'Z';
	
	static final short cyr_A = 0x410;
	static final short cyr_a = 0x430;
	/**
	 * Cyrillic U+0430..U+044F take codes 4..35 by the same offset rule. U+0451 lies outside that
	 * run, so it gets its own code.
	 */
	static final byte cyr_a_code = 4;
	
	static final short cyr_IA = 0x42f;
	static final short cyr_ia = 0x44f;
	static final byte cyr_ia_code = 35;
	
	static final short cyr_IO = 0x401;
	static final short cyr_io = 0x451;
	static final byte cyr_io_code = 36;
	
	/**
	 * Codes 37..47 each expand to a fixed pair of lowercase letters in codecyr_to_ucs2 and ignore
	 * the uppercase flag.
	 */
	static final byte cyr_st = 37;
	static final byte cyr_al = 38;
	static final byte cyr_va = 39;
	static final byte cyr_ra = 40;
	static final byte cyr_ro = 41;
	static final byte cyr_ov = 42;
	static final byte cyr_en = 43;
	static final byte cyr_po = 44;
	static final byte cyr_ni = 45;
	static final byte cyr_re = 46;
	static final byte cyr_er = 47;
	
	/**
	 * Six bits hold codes 0..63, the limit codecyr_to_ucs2 enforces.
	 */
	static final byte cyr_code_sz = 6;
	
	/**
	 * Ranks run 1..33, and U+0451 takes the last rank, 33, after rank_cyr_ia at 32.
	 */
	static final byte rank_cyr_a = 1;
	static final byte rank_cyr_b = 2;
	static final byte rank_cyr_v = 3;
	static final byte rank_cyr_g = 4;
	static final byte rank_cyr_d = 5;
	static final byte rank_cyr_ie = 6;
	static final byte rank_cyr_j = 7;
	static final byte rank_cyr_z = 8;
	static final byte rank_cyr_i = 9;
	static final byte rank_cyr_ishort = 10;
	static final byte rank_cyr_k = 11;
	static final byte rank_cyr_l = 12;
	static final byte rank_cyr_m = 13;
	static final byte rank_cyr_n = 14;
	static final byte rank_cyr_o = 15;
	static final byte rank_cyr_p = 16;
	static final byte rank_cyr_r = 17;
	static final byte rank_cyr_s = 18;
	static final byte rank_cyr_t = 19;
	static final byte rank_cyr_ou = 20;
	static final byte rank_cyr_f = 21;
	static final byte rank_cyr_kh = 22;
	static final byte rank_cyr_ts = 23;
	static final byte rank_cyr_tch = 24;
	static final byte rank_cyr_ch = 25;
	static final byte rank_cyr_chtch = 26;
	static final byte rank_cyr_hsign = 27;
	static final byte rank_cyr_uy = 28;
	static final byte rank_cyr_ssign = 29;
	static final byte rank_cyr_ai = 30;
	static final byte rank_cyr_iou = 31;
	static final byte rank_cyr_ia = 32;
	static final byte rank_cyr_io = 33;
	
	/**
	 * The trailing 0 equals char_nul, and the other entries fall in the letter code range.
	 */
	static final byte[] vowels = {4, 9, 12, 18, 23, 31, 33, 34, 35, 36, 0};
	
	enum Block {blockMISSRUS, blockMISSENG, blockSENT, blockTRANS, 
		blockCMPNSING, blockCMPNPLUR, blockCMPACMP, blockCMPASHORT, 
		blockCMPAMASC, blockCMPAFEMI, blockCMPANEUT, blockCMPAPLUR,
		blockCMPVPRES, blockCMPVPAST, blockCMPNSINGACC, blockCMPNPLURACC,
		blockCMPACMPACC, blockCMPASHORTACC, blockCMPAMASCACC,
		blockCMPAFEMIACC, blockCMPANEUTACC, blockCMPAPLURACC,
		blockCMPVPRESACC, blockCMPVPASTACC, blockWORD};
	
	
	/**
	 * Names match the Block constants by position, so block_name[b.ordinal()] gives a block's
	 * name. Both lists hold 25 entries and must change together.
	 */
	static final String[] block_name = {"MISSRUS", "MISSENG", "SENT", "TRANS",
		"CMPNSING", "CMPNPLUR", "CMPACMP", "CMPASHORT", "CMPAMASC", 
		"CMPAFEMI", "CMPANEUT", "CMPAPLUR", "CMPVPRES", "CMPVPAST",
		"CMPNSINGACC", "CMPNPLURACC",
		"CMPACMPACC", "CMPASHORTACC", "CMPAMASCACC",
		"CMPAFEMIACC", "CMPANEUTACC", "CMPAPLURACC",
		"CMPVPRESACC", "CMPVPASTACC", "WORD"};
	
	static final byte WORD_WORD = 0;
	static final byte WORD_NOUN = 1;
	static final byte WORD_ADJ = 2;
	static final byte WORD_VERB = 3;
	static final byte WORD_PRONOUN1 = 4;
	static final byte WORD_PRONOUN4 = 5;
	static final byte WORD_ADVERB = 6;
	static final byte WORD_CARDINAL1 = 7;
	static final byte WORD_CARDINAL3 = 8;
	static final byte WORD_PREPOS = 9;
	
	static final byte GENDER_UNKN = 0;
	static final byte GENDER_MASC = 1;
	static final byte GENDER_FEMI = 2;
	static final byte GENDER_NEUT = 3;
	
	static final byte ASPECT_UNKN = 0;
	static final byte ASPECT_PERF = 1;
	static final byte ASPECT_IMPE = 2;
	
	static final byte SENT_SEP = 0;
	static final byte SENT_MISS = 1;
	static final byte SENT_CHAR = 2;
	static final byte SENT_WORD_TRANS = 3;
	
	static final char[] sent_char = {'_','-',',',';',':','!','?','/','.','"',
		'\'','(',')','@','%','+','0','1','2','3','4','5','6','7','8','9',
		};
	/**
	 * sent_char has 26 entries, so lg2 gives 5 and each index fits in 5 bits.
	 */
	static final int lg_sent_char = lg2(sent_char.length);

	// Decodes packed Cyrillic codes into UCS-2 chars; returns the number of chars written.
	static int codecyr_to_ucs2(byte[] codecyr, short[] ucs2)
			throws Exception {
		// ucs2 must hold up to two chars per input code, because two-letter codes and 0xff each
		// write two; a shorter array gets an ArrayIndexOutOfBoundsException.
		int i_u = 0;
		boolean uppercase = false;
		byte c;
		for(int i = 0; i < codecyr.length; i++) {
			c = codecyr[i];
			// The cast is needed because byte is signed: 0xff arrives as -1, so the c > 63 test
			// alone would not catch it.
			if(c == (byte)0xff) {
				ucs2[i_u++] = ','; ucs2[i_u++] = ' ';
			} else
				if (c > 63) throw new Exception(
						String.format("cyr code ovf: %02x", c));
			else {
				switch(c) {
				case char_accent:
					ucs2[i_u++] = '\'';
					break;
				case char_esc_maj:
					// uppercase flag applies to the next code only
					uppercase = true;
					continue;
				case char_dash:
					ucs2[i_u++] = '-';
					break;
				case cyr_st:
					ucs2[i_u++] = '\u0441'; ucs2[i_u++] = '\u0442'; break;
				case cyr_al:
					ucs2[i_u++] = '\u0430'; ucs2[i_u++] = '\u043b'; break;
				case cyr_va:
					ucs2[i_u++] = '\u0432'; ucs2[i_u++] = '\u0430'; break;
				case cyr_ra:
					ucs2[i_u++] = '\u0440'; ucs2[i_u++] = '\u0430'; break;
				case cyr_ro:
					ucs2[i_u++] = '\u0440'; ucs2[i_u++] = '\u043e'; break;
				case cyr_ov:
					ucs2[i_u++] = '\u043e'; ucs2[i_u++] = '\u0432'; break;
				case cyr_en:
					ucs2[i_u++] = '\u0435'; ucs2[i_u++] = '\u043d'; break;
				case cyr_po:
					ucs2[i_u++] = '\u043f'; ucs2[i_u++] = '\u043e'; break;
				case cyr_ni:
					ucs2[i_u++] = '\u043d'; ucs2[i_u++] = '\u0438'; break;
				case cyr_re:
					ucs2[i_u++] = '\u0440'; ucs2[i_u++] = '\u0435'; break;
				case cyr_er:
					ucs2[i_u++] = '\u0435'; ucs2[i_u++] = '\u0440'; break;
				// Gets its own case because U+0401 and U+0451 sit outside the offset run used by
				// default.
				case cyr_io_code:
					ucs2[i_u++] = uppercase ? cyr_IO : cyr_io;
					break;
				default:
					// Example: code 4 gives U+0430 and code 35 gives U+044F, or U+0410 and U+042F
					// right after char_esc_maj.
					ucs2[i_u++] = (short)((c-cyr_a_code) +
							(uppercase ? cyr_A : cyr_a));
				}
			}
			// Runs after every emitted code, so the flag set by char_esc_maj lasts only until the
			// next code; the continue above skips this reset.
			uppercase = false;
		}
		// Example: codes {2, 4, 37} give U+0410, then U+0441 U+0442, and return 3.
		return i_u;
	}

	static byte lg2(int n) {
		byte r;
		// Stops at the smallest r with n < 2^r, the bit count of n: lg2(0) = 0, lg2(1) = 1,
		// lg2(26) = 5, lg2(32) = 6.
		for(r = 0; n >= (1<<r); r++);
		return r;
	}

}
