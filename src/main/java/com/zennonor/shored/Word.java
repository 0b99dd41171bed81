/*
 * Loads one dictionary word record from a FileReader and answers display queries about it. The
 * constructor switches the reader to the word block and reads the shared fields: type, rank, and
 * the sentence, translation, synonym and related indices. It then reads a part-of-speech section
 * into at most one of the Special, Noun, Adjective or Verb holders, building RootPattern arrays
 * that later yield inflected forms. get_raw_form maps a flat form number onto a table, variant and
 * slot, and get_form, get_2form and get_tag turn those codes into text. Lookup methods build
 * further Word, Translation or Sentence objects from the same reader.
 */
package com.zennonor.shored;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.util.Log;

/**
 * Instances come only from the constructor, which reads the whole record; afterwards the getters
 * work from stored fields, except the lookups that take a FileReader and read more records.
 */
class Word
{
	/**
	 * Subtype codes read only for WORD_WORD records; the constructor maps each to a Dict word
	 * type, and get_raw_form and get_raw_tag branch on them again.
	 */
	static final byte subType_WORD     = 0;
	static final byte subType_PRONOUN1 = 1;
	static final byte subType_PRONOUN4 = 2;
	static final byte subType_ADVERB   = 3;
	static final byte subType_CARDINAL1= 4;
	static final byte subType_CARDINAL3= 5;
	static final byte subType_PREPOS   = 6;
		
	/**
	 * Index of this record in the word block, as passed to select.
	 */
	private int   _idx = 0;
	/**
	 * Starts as the stored part-of-speech code; for WORD_WORD records the constructor replaces it
	 * with the subtype's Dict type, except subType_WORD, which keeps WORD_WORD.
	 */
	private int   _type;
	/**
	 * Raw rank; get_rank turns 0xffff into -1.
	 */
	private int   _rank;
	private int   _n_sent;
	/**
	 * Each index table has seven slots, so the stored counts must not exceed seven; only the first
	 * count entries are meaningful.
	 */
	private int[] _t_sent  = new int[7];
	private int   _n_trans;
	private int[] _t_trans = new int[7];
	private int   _n_syn;
	private int[] _t_syn   = new int[7];
	private int   _n_rel;
	private int[] _t_rel   = new int[7];
	
	private int   _cursor = -1;
	
	/**
	 * After construction, at most one of these four holders is non-null, chosen by the stored
	 * type; methods pick their branch by testing which holder is set or by _type.
	 */
	Special   special   = null;
	Noun      noun      = null;
	private Adjective adjective = null;
	Verb      verb      = null;
	
	/**
	 * Shared stem code handed to every RootPattern built by _decl_conj, so it must be assigned
	 * before the pattern tables are read.
	 */
	private byte[] _superroot = null;

	/**
	 * Data of WORD_WORD records: the literal code, an extension value and up to four pattern
	 * tables whose meaning depends on subtype; for PRONOUN4 they follow the masculine, feminine,
	 * neuter and plural blocks.
	 */
	private class Special
	{
		byte         subtype;
		int          extension;
		byte[]       code;
		RootPattern[] t_1;
		RootPattern[] t_2;
		RootPattern[] t_3;
		RootPattern[] t_4;
	}
	
	/**
	 * flags combine the fl_Animate, fl_Indeclinable, fl_Singular and fl_Plural bits; partner is a
	 * word index, or -1 when absent.
	 */
	private class Noun
	{
		byte flags;
		int gender;
		int partner;

		RootPattern[] t_sing;
		RootPattern[] t_plur;
	}
	
	/**
	 * Six pattern tables, one per form group, in the order get_raw_form numbers them: comparative,
	 * short, masculine, feminine, neuter, plural.
	 */
	private class Adjective
	{
		byte flags;
		RootPattern[] t_cmp;
		RootPattern[] t_short;
		RootPattern[] t_masc;
		RootPattern[] t_femi;
		RootPattern[] t_neut;
		RootPattern[] t_plur;
	}
	
	/**
	 * t_partner has three slots, so only records with n_partner up to three fit.
	 */
	private class Verb
	{
		int aspect;
		int n_partner;
		int[] t_partner = new int[3];
		RootPattern[] t_pres;
		RootPattern[] t_past;
	}
	
	/**
	 * Reads the record field by field in a fixed order; the final remain() check throws if
	 * anything is left unread, so any added or reordered read must match the record layout
	 * exactly.
	 */
	Word(FileReader f, int idx) throws Exception
	{
		// use switches the reader to the word block and returns the previous block, which is
		// restored before a normal return.
		Dict.Block saved = f.use(Dict.Block.blockWORD);

		f.select(idx);
		_idx = idx;
		_type = f.read(2);
		
		// Only WORD_WORD records carry a subtype; others get -1, which matches no subtype case.
		byte subtype = (_type == Dict.WORD_WORD) ? (byte)f.read(3) : (byte)-1; 
		
		_rank = f.read(16);

		// sentences: count, then indices
		_n_sent = f.read(3);

		int i;

		// Each index is read with the width get_lg reports for the block it points into: sentences
		// here, then translations, then words for synonyms and related entries.
		for (i = 0; i < _n_sent; i++)
			_t_sent[i] = f.read(f.get_lg(Dict.Block.blockSENT));

		// translations: count, then indices
		_n_trans = f.read(3);

		for (i = 0; i < _n_trans; i++)
			_t_trans[i] = f.read(f.get_lg(Dict.Block.blockTRANS));

		// synonyms: count, then indices
		_n_syn = f.read(2);

		for (i = 0; i < _n_syn; i++)
			_t_syn[i] = f.read(f.get_lg(Dict.Block.blockWORD));

		// related words: count, then indices
		_n_rel = f.read(3);

		for (i = 0; i < _n_rel; i++)
			_t_rel[i] = f.read(f.get_lg(Dict.Block.blockWORD));

		switch (_type)
		{
		case Dict.WORD_WORD: // Special
			special = new Special();
			
			special.subtype = subtype;
			
			// The special's own code comes before any pattern tables, and subtypes with tables
			// copy it into _superroot first so that RootPattern receives it.
			special.code = read_cyr(f);

			Log.e("DBG", "W.CODE: "+UTF8.from_code_cyr_to_utf8(special.code)+", subtype: "+special.subtype);
			
			switch(special.subtype)
			{
			case subType_WORD:
				break;
			case subType_PRONOUN1:
				_type = Dict.WORD_PRONOUN1;
				_superroot = special.code;
				special.t_1 = _decl_conj(f, Dict.Block.blockCMPNSING, Dict.Block.blockCMPNSINGACC);
				break;
			case subType_PRONOUN4:
				_type = Dict.WORD_PRONOUN4;
				_superroot = special.code;
				special.t_1 = _decl_conj(f, Dict.Block.blockCMPAMASC, Dict.Block.blockCMPAMASCACC);
				special.t_2 = _decl_conj(f, Dict.Block.blockCMPAFEMI, Dict.Block.blockCMPAFEMIACC);
				special.t_3 = _decl_conj(f, Dict.Block.blockCMPANEUT, Dict.Block.blockCMPANEUTACC);
				special.t_4 = _decl_conj(f, Dict.Block.blockCMPAPLUR, Dict.Block.blockCMPAPLURACC);
				break;
			case subType_ADVERB:
				_type = Dict.WORD_ADVERB;
				// Adverbs reuse their first related word as the extension; get_adjective_adv loads
				// that word.
				special.extension = _t_rel[0];
				break;
			case subType_CARDINAL1:
				_type = Dict.WORD_CARDINAL1;
				_superroot = special.code;
				special.t_1 = _decl_conj(f, Dict.Block.blockCMPNSING, Dict.Block.blockCMPNSINGACC);
				break;
			case subType_CARDINAL3:
				_type = Dict.WORD_CARDINAL3;
				_superroot = special.code;
				// CARDINAL3 reads three tables from the same plural blocks; get_raw_form exposes
				// t_1 to t_3 in steps of six forms.
				special.t_1 = _decl_conj(f, Dict.Block.blockCMPNPLUR, Dict.Block.blockCMPNPLURACC);
				special.t_2 = _decl_conj(f, Dict.Block.blockCMPNPLUR, Dict.Block.blockCMPNPLURACC);
				special.t_3 = _decl_conj(f, Dict.Block.blockCMPNPLUR, Dict.Block.blockCMPNPLURACC);
				break;
			case subType_PREPOS:
				_type = Dict.WORD_PREPOS;
				// Prepositions store a value read from the record rather than a related-word
				// index.
				special.extension = f.read(5);
				break;
			default:
				Log.e("DBG","should not be here!!!");
				break;
			}
			
			break;
		case Dict.WORD_NOUN: // Noun
			noun = new Noun();
			
			noun.flags = 0;
			noun.flags |= (f.read(1) != 0) ? fl_Animate : 0;
			noun.flags |= (f.read(1) != 0) ? fl_Indeclinable : 0;
			noun.flags |= (f.read(1) != 0) ? fl_Singular : 0;
			noun.flags |= (f.read(1) != 0) ? fl_Plural : 0;
			// The partner index is present only when the preceding single read is non-zero;
			// otherwise -1 marks no partner.
			noun.gender = f.read(2);
			if (f.read(1) != 0)
				noun.partner = f.read(f.get_lg(Dict.Block.blockWORD));
			else
				noun.partner = -1;
			
			// Read before the pattern tables because each RootPattern receives it in its
			// constructor.
			_superroot = read_cyr(f); // get superroot

			noun.t_sing = _decl_conj(f, Dict.Block.blockCMPNSING, Dict.Block.blockCMPNSINGACC); 
			noun.t_plur = _decl_conj(f, Dict.Block.blockCMPNPLUR, Dict.Block.blockCMPNPLURACC);
			break;
			
		case Dict.WORD_ADJ: // Adjective
			adjective = new Adjective();
			
			adjective.flags = 0;
			adjective.flags |= (f.read(1) != 0) ? fl_Incomparable : 0;
			adjective.flags |= (f.read(1) != 0) ? fl_Comparative : 0;
			adjective.flags |= (f.read(1) != 0) ? fl_Superlative : 0;

			_superroot = read_cyr(f);

			adjective.t_cmp = _decl_conj(f, Dict.Block.blockCMPACMP, Dict.Block.blockCMPACMPACC);
			adjective.t_short = _decl_conj(f, Dict.Block.blockCMPASHORT, Dict.Block.blockCMPASHORTACC);
			adjective.t_masc = _decl_conj(f, Dict.Block.blockCMPAMASC, Dict.Block.blockCMPAMASCACC);
			adjective.t_femi = _decl_conj(f, Dict.Block.blockCMPAFEMI, Dict.Block.blockCMPAFEMIACC);
			adjective.t_neut = _decl_conj(f, Dict.Block.blockCMPANEUT, Dict.Block.blockCMPANEUTACC);
			adjective.t_plur = _decl_conj(f, Dict.Block.blockCMPAPLUR, Dict.Block.blockCMPAPLURACC);
			break;
			
		case Dict.WORD_VERB: // Verb
			verb = new Verb();
			
			verb.aspect = f.read(2);
			verb.n_partner = f.read(2);
			
			for (i = 0; i < verb.n_partner; i++)
				verb.t_partner[i] = f.read(f.get_lg(Dict.Block.blockWORD));
			
			_superroot = read_cyr(f);
			
			verb.t_pres = _decl_conj(f, Dict.Block.blockCMPVPRES, Dict.Block.blockCMPVPRESACC);
			verb.t_past = _decl_conj(f, Dict.Block.blockCMPVPAST, Dict.Block.blockCMPVPASTACC);
			break;
		}
		
		if (f.remain() != 0)
			throw new Exception("remain not null: "+f.remain());
		
		f.use(saved);
	}
	
	/**
	 * Precondition: only for verbs, since verb is null for every other type.
	 */
	boolean is_perfective()
	{
		return verb.aspect == Dict.ASPECT_PERF;
	}
	
	void set_cursor(int c)
	{
		_cursor = c;	
	}
	int get_cursor()
	{
		return _cursor;
	}

    int get_idx()
    {
    	return _idx;
    }

    /**
     * Returns the root size of variant 0 for a form group. nForm selects the group per part of
     * speech. For adjectives, 1..5 select short to plural and any other value selects comparative.
     * For nouns, 1 selects plural and anything else singular; for verbs, 1 selects past and
     * anything else present. For specials, 1..3 select t_2 to t_4 and anything else t_1. Returns
     * -1 when no holder is set.
     */
    int get_radixsz(int nForm)
    {
    	if (adjective != null)
    	{
    		switch (nForm)
    		{
    		case 1: return adjective.t_short[0].get_root_sz();
    		case 2: return adjective.t_masc [0].get_root_sz();
    		case 3: return adjective.t_femi [0].get_root_sz();
    		case 4: return adjective.t_neut [0].get_root_sz();
    		case 5: return adjective.t_plur [0].get_root_sz();
    		default: return adjective.t_cmp  [0].get_root_sz();
    		}
    	}
    	else if (noun != null)
    	{
    		if (nForm != 1)
    		{
    			if ((noun.flags & fl_Indeclinable) != 0)
    				return noun.t_sing[0].get_root_sz();
    			else
    			{
    				// A declinable noun with a null pattern has no root, hence 0.
    				if (noun.t_sing[0].is_null_pat()) return 0;
    				return noun.t_sing[0].get_root_sz();
    			}
    		}
    		else
    		{
				if ((noun.flags & fl_Indeclinable) != 0)
					return noun.t_plur[0].get_root_sz();
				else
				{
					if (noun.t_plur[0].is_null_pat()) return 0;
					return noun.t_plur[0].get_root_sz();
				}
    		}
    	}
    	else if (verb != null)
    	{
    		if (nForm != 1)
    			return verb.t_pres[0].get_root_sz();
    		else
    			return verb.t_past[0].get_root_sz();
    	}
    	else if (special != null)
    	{
    		switch (nForm)
    		{
    		case 1: return special.t_2[0].get_root_sz();
    		case 2: return special.t_3[0].get_root_sz();
    		case 3: return special.t_4[0].get_root_sz();
    		default:return special.t_1[0].get_root_sz();
    		}
    	}
    	
 		return -1;
    }
    
    /**
     * Uses the same group numbering as get_radixsz, except that verbs split their present forms: 2
     * reads the 1_2 flag, and values other than 1 and 2 read the 3_8 flag.
     */
    boolean get_fl_acc_move(int nForm)
    {
    	if (adjective != null)
    	{
    		switch (nForm)
    		{
    		case 1: return adjective.t_short[0].get_fl_acc_move();
    		case 2: return adjective.t_masc [0].get_fl_acc_move();
    		
    		case 3: return adjective.t_femi [0].get_fl_acc_move();
    		
    		case 4: return adjective.t_neut [0].get_fl_acc_move();
    		
    		case 5: return adjective.t_plur [0].get_fl_acc_move();
    		
    		default: return adjective.t_cmp  [0].get_fl_acc_move();
    		}
    	}
    	else if (noun != null)
    	{
    		if (nForm != 1)
    			return noun.t_sing[0].get_fl_acc_move();
    		else
    			return noun.t_plur[0].get_fl_acc_move();
    	}
    	else if (verb != null)
    	{
    		if (nForm == 1)
    			return verb.t_past[0].get_fl_acc_move();
    		else if (nForm == 2)
    			return verb.t_pres[0].get_fl_acc_move_1_2();
    		else
    			return verb.t_pres[0].get_fl_acc_move_3_8(); // remaining present forms
    	}
    	else if (special != null)
    	{
    		switch (nForm)
    		{
    		case 1: return special.t_2[0].get_fl_acc_move();
    		case 2: return special.t_3[0].get_fl_acc_move();
    		case 3: return special.t_4[0].get_fl_acc_move();
    		default: return special.t_1[0].get_fl_acc_move();
    		}
    	}
    	
 		return false;
    }
    
    /**
     * Noun and adjective flags live in separate bytes, so equal bit values such as fl_Indeclinable
     * and fl_Incomparable, or fl_Singular and fl_Comparative, never collide.
     */
    private static final byte fl_Singular = 1 << 1;
	private static final byte fl_Plural = 1 << 0;
	private static final byte fl_Incomparable = 1 << 2;
	private static final byte fl_Indeclinable = 1 << 2;
	private static final byte fl_Animate = 1 << 3;
	private static final byte fl_Comparative = 1 << 1;
	
	private static final byte fl_Superlative = 1 << 0;
    
    /**
     * Reads a length, then that many code units of the same width; a single unit equal to 3 comes
     * back as an empty array.
     */
    private static byte[] read_cyr(FileReader f) throws Exception
    {
    	int sz = f.read(6);
    	byte[] cyr = new byte[sz];
    	
    	int i;
    	
    	for (i = 0; i < sz; i++)
    		cyr[i] = (byte) f.read(6);
    	
    	if ((sz == 1) && (cyr[0] == 3)) return new byte[0]; // filter the indeclinable marker
    	
    	return cyr;
    }

	/**
	 * Converts the default form to text. An exception is printed and leaves an empty code, and a
	 * null code or null conversion gives an empty string.
	 */
	String get_tag() 
	{
		byte[] code = new byte[0];
		
		try
		{
			code = get_raw_tag(); // get default form
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}
		if (code == null) return "";
		String tag = UTF8.from_code_cyr_to_utf8(code);

		if (tag == null) return "";
		
		return tag;
	}

    /**
     * Default form per type. For nouns it is the first form of singular variant 0, or of the
     * plural when the singular is empty. Adjectives use masculine and verbs use present. Specials
     * use either their literal code or t_1's first form.
     */
    private byte[] get_raw_tag() throws Exception
    {
    	switch(_type)
    	{
    	case Dict.WORD_NOUN:    // default is the singular, else the plural
    		{
    			byte[] sc = noun.t_sing[0].get_raw_form(0);
    			
    			if (sc != null && sc.length != 0)
    				return sc;
    			else
    				return noun.t_plur[0].get_raw_form(0);
    		}
    	case Dict.WORD_ADJ:
    		return adjective.t_masc[0].get_raw_form(0);
    		
    	case Dict.WORD_VERB: 		
    		return verb.t_pres[0].get_raw_form(0);
    		
    	default:
				// All types other than noun, adjective and verb land here, which includes the
				// special subtypes because the constructor rewrote _type.
				if (special.subtype == Word.subType_WORD || special.subtype == Word.subType_ADVERB
						|| special.subtype == Word.subType_PREPOS)
					return special.code;
				else
    				return special.t_1[0].get_raw_form(0);
    	}
    }
    
	String get_properties(Context c)
    {	
		String s = "";

		switch (_type)
		{
		case Dict.WORD_NOUN:
		{
			switch (noun.gender)
			{
			case Dict.GENDER_MASC: // masculine
				s = c.getResources().getString(R.string.word_male);				
				break;
			case Dict.GENDER_FEMI: // feminine
				s = c.getResources().getString(R.string.word_female);
				break;
			case Dict.GENDER_NEUT: // neuter
				s = c.getResources().getString(R.string.word_neuter);
				break;
			}

			boolean isAnimate;
			
			isAnimate = (noun.flags & fl_Animate) != 0;
			
			String animate = c.getResources().getString(
					isAnimate? R.string.word_animate : R.string.word_inanimate);

			// With an unrecognized gender, s stays empty, so only the animacy label is returned,
			// with no leading comma.
			if (s.length() == 0)
				return animate;
			else
				return s + ", " + animate;
				
		}
		case Dict.WORD_VERB:
			switch (verb.aspect)
			{
			case Dict.ASPECT_PERF: // perfective
				s = c.getResources().getString(R.string.word_perfective);
				break;
			case Dict.ASPECT_IMPE: // imperfective
				s = c.getResources().getString(R.string.word_imperfective);
				break;
			}
			break;
		}
		
		return s;
    }

	/**
	 * Builds one Example per related word: its tag, its translation text and a Part linking the
	 * whole tag to that word's index. Entries whose word fails to load or has no translation stay
	 * null in the array. Returns null when there are no related words.
	 */
	Example[] get_related(FileReader f) 
	{
		if (_n_rel == 0) return null;
		
		Example[] r = new Example[_n_rel];
		
		Word w;
		String tag;

		for (int i = 0; i < _n_rel; i++)
		{
			try
			{
				w = new Word(f, _t_rel[i]);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				continue;
			}
			
			tag = w.get_tag();
			// A null target skips the prefix filter, so get_translation returns null here only on
			// a read failure.
			SpannableString trans = w.get_translation(f, null);
			if (trans == null)
				continue;
			
			Part[] parts = { new Part(_t_rel[i], 0, tag.length()) };
			
			r[i] = new Example(tag, trans.toString(), parts);
		}
		
		return r;
	}

	/**
	 * Same construction as get_related, applied to the synonym indices; skipped entries likewise
	 * stay null.
	 */
	Example[] get_synonyms(FileReader f) 
	{		
		if (_n_syn == 0) return null;
		
		Example[] r = new Example[_n_syn];
		
		Word w;
		String tag;

		for (int i = 0; i < _n_syn; i++)
		{
			try
			{
				w = new Word(f, _t_syn[i]);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				continue;
			}
			
			tag = w.get_tag();
			SpannableString trans = w.get_translation(f, null);
			if (trans == null)
				continue;
			
			Part[] parts = { new Part(_t_syn[i], 0, tag.length()) };
			
			r[i] = new Example(tag, trans.toString(), parts);
		}
		
		return r;
	}
	
	/**
	 * Concatenates partner tags with no separator. Non-verbs and verbs without partners give an
	 * empty string, and partners that fail to load are skipped.
	 */
	String get_partner(FileReader f)
	{
		String s = "";
		
		if (_type == Dict.WORD_VERB) // verb
		{
			Word w;
			
			for (int i = 0; i < verb.n_partner; i++)
			{
				try
				{
					w = new Word(f, verb.t_partner[i]);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					continue;
				}
				
				s = s + w.get_tag();
			}
		}

		return s;
	}
	
	/**
	 * Produces a single Example whose text is the localized partner label followed by the partner
	 * tags, with a Part for each partner marking where its tag sits in that text.
	 */
	Example[] get_partner_example(FileReader f, Context c)
	{
		String ss = "";
		
		if (_type == Dict.WORD_VERB) // verbs
		{
			if (verb.n_partner == 0)
				return null;
			else
			{
				Example[] r = new Example[1];
				
				Part[] p = new Part[verb.n_partner];
				
				ss = c.getResources().getString(R.string.word_partner);
				
				int cnt = verb.n_partner;
				
				for (int i = 0; i < cnt; i++)
				{
					Word w;
					
					try
					{
						w = new Word(f, verb.t_partner[i]);
					}
					catch (Exception e)
					{
						e.printStackTrace();
						continue;
					}
					
					String tag = w.get_tag();
					
					// Offsets are taken before appending: the first tag follows one space, later
					// ones follow a comma and space. For example, with an 8-character label and
					// tags of length 2, the Parts start at 9 and then at 13.
					if (i == 0)
					{
						p[i] = new Part(verb.t_partner[i], ss.length() + 1, tag.length());
						ss = ss + " " + w.get_tag();
					}
					else
					{
						p[i] = new Part(verb.t_partner[i], ss.length() + 2, tag.length());
						ss = ss + ", " + w.get_tag();
					}
					
					// Rebuilt on each pass, so r[0] holds the latest text; if every partner fails
					// to load it stays null, and failed partners leave null Parts.
					r[0] = new Example(ss, null, p);
				}
				
				return r;
			}
		}
		else if (_type == Dict.WORD_NOUN) // nouns
		{
			if (noun.partner == -1) // no partner
				return null;
			else
			{
				Word w;
				
				try
				{
					w = new Word(f, noun.partner);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					return null;
				}

				Example[] r = new Example[1];
				
				Part[] p = new Part[1];
				
				ss = c.getResources().getString(R.string.word_partner);
				
				String tag = w.get_tag();
				
				// The noun's partner tag is appended directly after the label with no separator,
				// so its Part starts at the label length.
				p[0] = new Part(noun.partner, ss.length(), tag.length());
				
				ss = ss + w.get_tag();
				
				r[0] = new Example(ss, null, p);
				
				return r;
			}
		}
		
		return null;
	}
	
	/**
	 * One Example per stored sentence; Sentence.dump fills the sentence and translation text and
	 * returns the linked Parts. A failing sentence leaves its slot null, and zero sentences give
	 * an empty array rather than null.
	 */
	Example[] get_examples(FileReader f)
	{
		Example[] r = new Example[_n_sent];
		
		for (int i = 0; i < _n_sent; i++)
		{
			UTF8 sent = new UTF8();
			UTF8 trans = new UTF8();
			Part[] parts;

			try
			{
				Sentence s = new Sentence(f, _t_sent[i]);

				parts = s.dump(f, sent, trans);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				continue;
			}

			r[i] = new Example(sent.get(), trans.get(), parts);
		}

		return r;
	}

	/**
	 * 0xffff is the no-rank value and maps to -1.
	 */
	int get_rank()
	{
		if (_rank < 0xffff)
			return _rank;
		else
			return -1;
	}

	/**
	 * Returns null when the form number has no table behind it for this word.
	 */
	String get_form(byte nForm, boolean bCmp)
	{
		try
		{
			byte[] raw = get_raw_form(nForm,bCmp);
			
			return UTF8.from_code_cyr_to_utf8(raw);
		}
		
		catch (Exception e)
		{
			e.printStackTrace();
		}
		
		return null;
	}

	/**
	 * Shows the same form from the next variant on a second line when that form exists and
	 * differs. The step between variants is 31 for adjectives and 13 for nouns and verbs, matching
	 * get_raw_form; for example, adjective form 8 also reads 39, masculine variant 1 slot 1.
	 * Returns null if the first lookup throws, and an empty string if its conversion is null.
	 */
	String get_2form(byte nForm, boolean bCmp)
	{
		String f1, f2 = null;
		
		try
		{
			byte[] raw = get_raw_form(nForm,bCmp);
			
			f1 = UTF8.from_code_cyr_to_utf8(raw);
		}
		
		catch (Exception e)
		{
			e.printStackTrace();
			return null;
		}
		
		if (f1 == null) return "";
	
		int ww = get_type();
		
		switch (ww)
    	{
    	case Dict.WORD_ADJ: 
			try {
		   		byte[] raw = get_raw_form(nForm+31,bCmp);
		   		
    			f2 = UTF8.from_code_cyr_to_utf8(raw);
    		} 
    		catch (Exception e) { return f1; }
    		
    		if (f2 != null && !f1.equals(f2))
    			return f1 + "\n" + f2;
    		break;
    		
    	case Dict.WORD_NOUN:
    	case Dict.WORD_VERB:
    		try {
		   		byte[] raw = get_raw_form(nForm+13,bCmp);
		   		
    			f2 = UTF8.from_code_cyr_to_utf8(raw);
    		} 
    		catch (Exception e) { return f1; }
    		
    		if (f2 != null && !f1.equals(f2))
    			return f1 + "\n" + f2;
    		break;
    	default:
    		break; 
    	}
	
		return f1;
	}
	
	/**
	 * Maps a flat form number to a pattern table, variant and slot; the numbering depends on the
	 * part of speech, and any number with no table behind it throws.
	 */
	byte[] get_raw_form(int nForm, boolean bCmp) throws Exception
	{
	    int ww = get_type();

    	switch (ww)
    	{
    	case Dict.WORD_WORD:
    	case Dict.WORD_PRONOUN1:
    	case Dict.WORD_PRONOUN4:
    	case Dict.WORD_ADVERB:
    	case Dict.WORD_CARDINAL1:
    	case Dict.WORD_CARDINAL3:
    	case Dict.WORD_PREPOS:
    	
			switch(special.subtype)
			{
			case Word.subType_PRONOUN1:
			case Word.subType_CARDINAL1:
				// PRONOUN1 and CARDINAL1 have six forms, 1..6, mapped to slots 0..5 of t_1; 0
				// returns the default tag.
				if (nForm < 1)
					return get_raw_tag();
				
				if (nForm >= 7)
					throw new Exception("cannot get for "+nForm+" for "+get_tag());

				return special.t_1[0].get_raw_form(nForm-1);
			case Word.subType_PRONOUN4:
			case Word.subType_CARDINAL3:
				// Six forms per table: 1..6 use t_1, 7..12 use t_2, 13..18 use t_3, and 19..24 use
				// t_4, for PRONOUN4 only. For example, 14 gives t_3 slot 1, while 20 throws for a
				// CARDINAL3, which read no t_4.
				if (nForm < 1)
					return get_raw_tag();
				else if (nForm < 7)
					return special.t_1[0].get_raw_form(nForm-1);
				else if (nForm < 13)
					return special.t_2[0].get_raw_form(nForm-7);
				else if (nForm < 19)
					return special.t_3[0].get_raw_form(nForm-13);
				else if ((nForm < 25) && ((special.subtype == subType_PRONOUN4)))
					return special.t_4[0].get_raw_form(nForm-19);
				
				throw new Exception("cannot get for "+nForm+" for "+get_tag());
			case Word.subType_WORD:
			case Word.subType_ADVERB:
			case Word.subType_PREPOS:
				return get_raw_tag();
			}
			// an unknown subtype falls through to the noun forms

    	case Dict.WORD_NOUN: // noun
    		{
    			// Thirteen numbers per variant: remainders 1..6 are singular slots 0..5 and 7..12
    			// are plural slots 0..5. Remainder 0 means singular form 1, or plural form 7 when
    			// the singular's first form is empty. For example, 20 gives variant 1, remainder
    			// 7, plural slot 0. A variant beyond the table length falls through to the
    			// exception.
    			int nReq = nForm;
    			ww = nForm / 13;
    			nForm = nForm % 13;
    			
    			if (nForm == 0)
    			{
    				if (noun.t_sing[ww].get_raw_form(0).length == 0)
    					nForm = 7;
    				else
    					nForm = 1;
    			}
    			
    			if (nForm < 7)
    			{
    				if (ww < noun.t_sing.length)
    					if ((noun.flags & fl_Indeclinable) != 0)
    						return noun.t_sing[ww].get_raw_form(nForm-1);
    					else
     					{
    	    				// Returns the same single-unit code that read_cyr filters, for a
    	    				// declinable noun whose pattern is null.
    	    				if (noun.t_sing[ww].is_null_pat()) return new byte[]{3}; // null-pat => ind
    						return noun.t_sing[ww].get_raw_form(nForm-1);
    					}
    			}
    			else
    			{
    				if (ww < noun.t_plur.length)
    					if ((noun.flags & fl_Indeclinable) != 0)
    						return noun.t_plur[ww].get_raw_form(nForm-7);
    					else
    					{
    						if (noun.t_plur[ww].is_null_pat()) return new byte[]{3}; // null-pat => ind
    						return noun.t_plur[ww].get_raw_form(nForm-7);
    					}
    			}
    			
    			throw new Exception("cannot get for "+nReq+" for "+get_tag());
    		}
    		
    	case Dict.WORD_ADJ: // adjective
    		{
    			// Per variant: 1..2 comparative, 3..6 short, 7..12 masculine, 13..18 feminine,
    			// 19..24 neuter, 25..30 plural; remainder 0 becomes 7, the first masculine form.
    			// For example, 40 gives variant 1, remainder 9, masculine slot 2.
    			ww = nForm / 31; // 31 forms per variant
    			nForm = nForm % 31;
    			
    			if (nForm == 0)
    				nForm = 7;

    			if (nForm < 3)
    			{
    				if (ww < adjective.t_cmp.length)
    					return adjective.t_cmp[ww].get_raw_form(nForm-1);
    			}
    			else if (nForm < 7)
    			{
    				if (ww < adjective.t_short.length)
    					return adjective.t_short[ww].get_raw_form(nForm-3);
    			}
    			else if (nForm < 13)
    			{
    				if (ww < adjective.t_masc.length)
    					return adjective.t_masc[ww].get_raw_form(nForm-7);
    			}
    			else if (nForm < 19)
    			{
    				if (ww < adjective.t_femi.length)
    					return adjective.t_femi[ww].get_raw_form(nForm-13);
    			}
    			else if (nForm < 25)
    			{
    				if (ww < adjective.t_neut.length)
    					return adjective.t_neut[ww].get_raw_form(nForm-19);
    			}
    			else
    			{
    				if (ww < adjective.t_plur.length)
    					return adjective.t_plur[ww].get_raw_form(nForm-25);
    			}
    			
    			// The message reports the remainder, not the requested number.
    			throw new Exception("cannot get for "+nForm+" for "+get_tag());
    		}
    		
    	default: // verb
    		{
    			// For example, 22 gives variant 1, remainder 9, past slot 0; remainders 0..8 are
    			// present slots with no offset.
    			ww = nForm / 13; // var 9 (pres) + var 4 (past)
			    nForm = nForm % 13;

    			if (nForm < 9)
    			{
    				if (ww < verb.t_pres.length)
    					return verb.t_pres[ww].get_raw_form(nForm);
    			}
    			else
    			{
    				if (ww < verb.t_past.length)
    					return verb.t_past[ww].get_raw_form(nForm-9);
    			}
    			
    			throw new Exception("cannot get for "+nForm+" for "+get_tag());
    		}
    	}
	}

    int get_type()
    {
    	return _type;
    }
    
	/**
	 * Only meaningful for adverbs, whose extension holds their first related word index; returns
	 * null when that word cannot be loaded.
	 */
	String get_adjective_adv(FileReader f)
	{
		Word adj;
		
		try
		{
			adj = new Word(f, special.extension);
		}
		catch (Exception e)
		{
			return null;
		}
		
		return adj.get_tag();
	}

	/**
	 * The stored count is one less than the number of variants, so every table has at least one
	 * entry and the [0] accesses elsewhere are valid. Each RootPattern reads itself from the
	 * reader using the current _superroot.
	 */
	private RootPattern[] _decl_conj(FileReader f, Dict.Block block, Dict.Block blockAcc) throws Exception
	{
		int sz = f.read(1) + 1;
		RootPattern[] r = new RootPattern[sz];
		
		int i;
		
		for (i = 0; i < sz; i++)
			r[i] = new RootPattern(f, block, blockAcc, _superroot);
			
		return r;
	}

	int get_n_translation(FileReader f)
	{
		return _n_trans;
	}
	
	/**
	 * Joins all translations with ", "; reference entries render as "adjective of" plus the
	 * referenced word's tag. With a target, each plain translation that starts with it, ignoring
	 * case, is bolded, and null is returned if none matched. Any read failure returns null.
	 */
	SpannableString get_translation(FileReader f, String target)
	{
		UTF8 r = new UTF8();
		
		int i;
			
		Part[] p = null;
		
		if (target != null)
			p = new Part[_n_trans];
		
		for (i = 0; i < _n_trans; i++)
		{
			Translation t;

			try
			{
				t = new Translation(f, _t_trans[i]);
			}
			catch (Exception e)
			{
				e.printStackTrace();
				return null;
			}
			
			if ((i != 0))
				r.add_string(", ");
			
			if (t.get_fl_ref())
			{
				Word w;
				
				try
				{
					w = new Word(f, t.get_ref());
				}
				catch (Exception e)
				{
					e.printStackTrace();
					return null;					
				}
				
				r.add_string("adjective of ");
				r.add_string(w.get_tag());
			}
			else
			{
				try
				{
					if (target != null)
					{
						target = target.toLowerCase();
						
						// The start offset is taken before the code is appended, so it points at
						// this translation; for example, after "house" the second translation
						// starts at 7, which is 5 plus the separator.
						int sz = r.length();
						UTF8 t1 = new UTF8();
						t1.add_code_lat(t.get_code());
						String trans = t1.get().toLowerCase();
						boolean match = true;
						int ln;
						
						// the target must be a prefix of the translation
						for (ln = 0; ln < target.length(); ln++)
							if (ln >= trans.length() || target.charAt(ln) != trans.charAt(ln))
							{
								match = false;
								break;
							}

						// The span width is the length of the lowercased translation text.
						if (match)
							p[i] = new Part(-1, sz, trans.length());
					}
				
					r.add_code_lat(t.get_code());
				}

				catch (Exception e)
				{
					e.printStackTrace();
					return null;
				}
			}
		}

		SpannableString ss = new SpannableString(r.get());
				
		if (target != null)
		{
			boolean matched = false;
			
			for (i = 0; i < p.length; i++)
				if (p[i] != null)
				{
					matched = true;
					ss.setSpan(new StyleSpan(Typeface.BOLD), 
							p[i].getStart(), 
							p[i].getStart() + p[i].getLength(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
				
			// Returning null tells the caller this word has no translation starting with the
			// target.
			if (!matched) return null;
		}
		
		return ss;
	}
}
