/*
 * Reads a reduced dictionary entry from a FileReader, keeping only what is needed to name the
 * word: its index, type, subtype, rank and the data that yields its first form. The constructor
 * switches the reader to the word block, selects the entry and reads the fields in stored order.
 * It skips the sentence, translation, synonym and related sections by their lengths, then reads a
 * root and declension or conjugation patterns according to type. Finally it switches back to the
 * block that was active before. get_raw_tag picks the first form from those patterns, and get_tag
 * and get_canonical_tag convert it to text.
 */
package com.zennonor.shored;

import com.zennonor.shored.Dict.Block;

class LightWord{
	private int _idx;
	private int _type;
	/**
	 * Read only for WORD_WORD; other types keep 0.
	 */
	private byte _subtype;
	private int _rank;
	
	/**
	 * The root shared by every RootPattern of this word. It must be read before the patterns,
	 * which are built with it.
	 */
	private byte[] _superroot;
	byte[] _code;
	
	/**
	 * _rp1 holds the main patterns, while _rp2 is set only for nouns and holds the plural ones.
	 */
	RootPattern[] _rp1;
	RootPattern[] _rp2;
	
	LightWord(FileReader fr, int idx) throws Exception
	{
		
		_rp1 = null;
		_rp2 = null;
		
		_superroot = null;
		
		// use returns the active block, which is restored at the end so the caller's reader
		// position in blocks is unchanged.
		Block prevBlock = fr.use(Block.blockWORD);
		fr.select(idx);
		_idx = idx;
		// Each read and skip consumes the next stored field, so the order here must match the
		// stored layout exactly. One missing or extra read misaligns every later field.
		_type = fr.read(2);
		if (_type == Dict.WORD_WORD)
		{
			_subtype = (byte)fr.read(3);
		}
		_rank = fr.read(16);
		int n_sent = fr.read(3);
		for(int i = 0; i < n_sent; i++)
		{
			fr.skip(fr.get_lg(Block.blockSENT));
		}
		int n_trans = fr.read(3);
		for(int i = 0; i < n_trans; i++)
		{
			fr.skip(fr.get_lg(Block.blockTRANS));
		}
		int n_syn = fr.read(2);
		for(int i = 0; i < n_syn; i++)
		{
			fr.skip(fr.get_lg(Block.blockWORD));
		}
		int n_rel = fr.read(3);
		for(int i = 0; i < n_rel; i++)
		{
			fr.skip(fr.get_lg(Block.blockWORD));
		}
		
		switch(_type)
		{
			// Plain words, adverbs and prepositions store a code directly. Pronouns and cardinals
			// store a root plus patterns. Any other subtype reads nothing more, leaving _code and
			// _rp1 null.
			case Dict.WORD_WORD:
			{
				switch(_subtype)
				{
					case Word.subType_WORD:
					case Word.subType_ADVERB:
					case Word.subType_PREPOS:
					{
						_code = read_cyr(fr);
						break;
					}
					case Word.subType_PRONOUN1:
					{
						_superroot = read_cyr(fr); 
						
						// Pattern counts are stored minus one, so at least one pattern is always
						// read.
						int sz_decl = fr.read(1)+1;
						_rp1 = new RootPattern[sz_decl];
						for(int i = 0; i < sz_decl; i++)
						{
							_rp1[i] = new RootPattern(fr, Block.blockCMPNSING, Block.blockCMPNSINGACC, _superroot);
						}
						break;
					}
					case Word.subType_PRONOUN4:
					{
						_superroot = read_cyr(fr);
						
						int sz_decl = fr.read(1)+1;
						_rp1 = new RootPattern[sz_decl];
						for(int i = 0; i < sz_decl; i++)
						{
							_rp1[i] = new RootPattern(fr, Block.blockCMPAMASC, Block.blockCMPAMASCACC, _superroot);
						}
						break;
					}
					case Word.subType_CARDINAL1:
					{
						_superroot = read_cyr(fr);
						
						int sz_decl = fr.read(1)+1;
						_rp1 = new RootPattern[sz_decl];
						for(int i = 0; i < sz_decl; i++)
						{
							_rp1[i] = new RootPattern(fr, Block.blockCMPNSING, Block.blockCMPNSINGACC, _superroot);
						}
						break;
					}
					case Word.subType_CARDINAL3:
					{
						_superroot = read_cyr(fr);
												
						int sz_decl = fr.read(1)+1;
						_rp1 = new RootPattern[sz_decl];
						for(int i = 0; i < sz_decl; i++)
						{
							_rp1[i] = new RootPattern(fr, Block.blockCMPNPLUR, Block.blockCMPNPLURACC, _superroot);
						}
						break;
					}

				}
				break;
			}		
			case Dict.WORD_NOUN:
			{
				// singular and plural declensions
				fr.skip(4);

				fr.skip(2);

				// A nonzero flag means a word reference follows, and it is skipped.
				if (fr.read(1) != 0)
				{
					fr.skip(fr.get_lg(Block.blockWORD));
				}
				_superroot = read_cyr(fr);
				
				int sz_decl = fr.read(1)+1;
				_rp1 = new RootPattern[sz_decl];
				for(int i = 0; i < sz_decl; i++)
				{
					_rp1[i] = new RootPattern(fr, Block.blockCMPNSING, Block.blockCMPNSINGACC, _superroot);
				}
				
				int sz_decl_2 = fr.read(1)+1;
				_rp2 = new RootPattern[sz_decl_2];
				for(int i = 0; i < sz_decl_2; i++)
				{
					_rp2[i] = new RootPattern(fr, Block.blockCMPNPLUR, Block.blockCMPNPLURACC, _superroot);
				}
				
				break;
			}	
			case Dict.WORD_ADJ:
			{
				// comparative, short and long forms; only the long form is kept
				
				fr.skip(3);
 
				_superroot = read_cyr(fr);	
				
				int sz_decl = fr.read(1)+1;
				// The comparative and short patterns are built only so the reader moves past them,
				// then dropped.
				RootPattern[] decl_cmp = new RootPattern[sz_decl];
				for(int i = 0; i < sz_decl; i++)
				{
					decl_cmp[i] = new RootPattern(fr, Block.blockCMPACMP, Block.blockCMPACMPACC, _superroot);
				}
				
				int sz_decl_1 = fr.read(1)+1;
				RootPattern[] decl_short = new RootPattern[sz_decl_1];
				for(int i = 0; i < sz_decl_1; i++)
				{
					decl_short[i] = new RootPattern(fr, Block.blockCMPASHORT, Block.blockCMPASHORTACC, _superroot);
				}
				
				int sz_decl_2 = fr.read(1)+1;
				_rp1 = new RootPattern[sz_decl_2];
				for(int i = 0; i < sz_decl_2; i++)
				{
					_rp1[i] = new RootPattern(fr, Block.blockCMPAMASC, Block.blockCMPAMASCACC, _superroot);
				}
				break;
			}
			// Any type other than a plain word, noun or adjective is read as a conjugation.
			default:
			{
				// present tense conjugation
				fr.skip(2);
				int n_partner = fr.read(2);
				for(int i = 0; i < n_partner; i++)
				{
					fr.skip(fr.get_lg(Block.blockWORD));
				}
				_superroot = read_cyr(fr);
				// _decl_conj builds patterns with _superroot, so the root must be read first, as
				// on the line above.
				_rp1 = _decl_conj(fr, Block.blockCMPVPRES, Block.blockCMPVPRESACC);
				break;
			}
		}
		fr.use(prevBlock);
	}
	
	int get_idx(){return _idx;}

	static byte[] read_cyr(FileReader fr) throws Exception
	{
		int sz = fr.read(6);
		byte[] res = new byte[sz];
		for (int i = 0; i < sz; i++) {res[i] = (byte)fr.read(6);}
		// A single code equal to 3 comes back as an empty array rather than a one-code array.
		return sz == 1 && res[0] == 3? new byte[0]: res;
	}
	
	RootPattern[] _decl_conj(FileReader fr, Block bt, Block ba) throws Exception
	{
		int sz = fr.read(1)+1;
		RootPattern[] res = new RootPattern[sz];
		for(int i = 0; i < sz; i++)
		{
			res[i] = new RootPattern(fr, bt, ba, _superroot);
		}
		return res;
	}
	
	/**
	 * Values at or above 65535 mean no rank and are returned as -1.
	 */
	int get_rank(){return _rank >= 65535? -1: _rank;}
	
	/**
	 * The tag is the first form of the first pattern. For a noun it falls back to the plural when
	 * the singular form is null.
	 */
	byte[] get_raw_tag() throws Exception
	{
		switch(_type)
		{
			case Dict.WORD_WORD:
			{
				if (_subtype == Word.subType_PRONOUN1 || _subtype == Word.subType_PRONOUN4 || _subtype == Word.subType_CARDINAL1 || _subtype == Word.subType_CARDINAL3)	
				{
					return _rp1[0].get_raw_form(0);
				}
				// Subtypes that read no code or pattern leave _code null, so they get null here.
				return _code;
			}
			case Dict.WORD_NOUN:
			{
				byte[] res = _rp1[0].get_raw_form(0);
				return res == null? _rp2[0].get_raw_form(0): res;
			}
			case Dict.WORD_ADJ:
			{
				return _rp1[0].get_raw_form(0);
			}
			case Dict.WORD_VERB:
			{
				return _rp1[0].get_raw_form(0);
			}
			default:
			{
				// Types reaching this case get null, since the constructor sets _code only for
				// plain words, adverbs and prepositions; get_tag then returns "".
				return _code;
			}
		}
	}
	
	String get_tag(){
		byte[] bstr = new byte[0];
		// On an exception, bstr stays an empty array and is still converted. get_canonical_tag
		// instead starts from null and so returns "".
		try {bstr = get_raw_tag();} catch (Exception e) {e.printStackTrace();}
		if (bstr == null) {return "";}
		String res = UTF8.from_code_cyr_to_utf8(bstr);
		return res == null? new String(): res;
	}

	String get_canonical_tag(){
		byte[] bstr = null;
		try {bstr = get_raw_tag();} catch (Exception e) {e.printStackTrace();}
		if (bstr == null) {return "";}
		String res = UTF8.from_code_cyr_to_utf8_canonical(bstr);
		return res == null? new String(): res;
	}
}
