package com.zennonor.shored;

import android.util.Log;

/**
 * La classe sentence enregistre toute les données liées à une phrase : son chargement
 * depuis le lexique et son affichage en russe et en latin.
 *
 */
class Sentence {
	
	private _Item[] _t_item = null ;
	private int _n_item = 0 ;
	private boolean _fl_inverted_comas = false ;	// utile à _process_char
	
	class _Item {
		byte type;
		byte wtype ;
		byte form;
		int idx;
		char ch;
		
		boolean fl_acc ;	// une information accessoire si la représentation graphique est double
		
		_Item(byte t) { type = t; }
	}
	
	/**
	 * Russian items run until type 0; translation items then run until no bits remain, and a type
	 * 0 among them throws.
	 */
	Sentence(FileReader reader, int sentence_idx) throws Exception {
	
		// tout d'abord il faut sélectionner le bloc
		// chaque élément commence par un type sur 2 bits :
		// 0 fin de la partie russe, 1 mot absent du dictionnaire, 2 caractère, 3 mot

		Dict.Block b = reader.use(Dict.Block.blockSENT);
		reader.select(sentence_idx);	// sélectionner la phrase
		
		_t_item = new _Item[reader.remain()/8];
		int i = 0;
		_Item sel;
		byte type;
		
		for(;;) {
			type = (byte) reader.read(2);
			if (type == Dict.SENT_SEP) // stop
				break;
			
			sel = new _Item(type);
			_t_item[i++] = sel;
			
			switch (sel.type) {
			default:
				throw new Exception("unknown type");
			case Dict.SENT_MISS:	// parasite
				sel.idx = reader.read(reader.get_lg(Dict.Block.blockMISSRUS));
				break;
			case Dict.SENT_CHAR:	// char
				sel.ch = Dict.sent_char[reader.read(Dict.lg_sent_char)];
				break;
			case Dict.SENT_WORD_TRANS: {	// word
				// Form bits follow the word index directly, their width set by the word type: 3
				// for one-table pronouns and cardinals, 4 for nouns and verbs, 5 for adjectives,
				// four-table pronouns and three-table cardinals, each followed by one accent bit.
				// Plain words, adverbs and prepositions read none.
				sel.idx = reader.read(reader.get_lg(Dict.Block.blockWORD));
				Word w = new Word(reader, sel.idx);
				sel.wtype = (byte) w.get_type();
				switch (sel.wtype) {
				default:
					throw new Exception("unknown WORD");
				case Dict.WORD_CARDINAL1:
				case Dict.WORD_PRONOUN1:
					sel.form = (byte) reader.read(3);
					sel.fl_acc = reader.read(1) != 0;
						break ;
					
				case Dict.WORD_CARDINAL3:
				case Dict.WORD_PRONOUN4:
					sel.form = (byte) reader.read(5);
					sel.fl_acc = reader.read(1) != 0;
						break ;
					
				case Dict.WORD_WORD:
					sel.form = 0 ;
						break ;
					
				case Dict.WORD_NOUN:
					sel.form =(byte) reader.read(4);
					sel.fl_acc = reader.read(1) != 0;
						break ;
					
				case Dict.WORD_PREPOS:
				case Dict.WORD_ADVERB:
					sel.form = 0 ; // préposition non flexible
					break ;
					
				case Dict.WORD_ADJ:
					sel.form =(byte) reader.read(5);
					sel.fl_acc = reader.read(1) != 0;
						break ;
					
				case Dict.WORD_VERB:
					sel.form =(byte) reader.read(4);
					sel.fl_acc = reader.read(1) != 0;
						break ;
					
				}	// sous-switch
				} break ;
			}	// switch
		}
	
		// l'élément de fin de la partie russe est conservé comme séparateur
		_t_item[i++] = new _Item(type);
		
		// et maintenant - les translation.
		while (reader.remain() != 0) {
			type = (byte) reader.read(2);	// le même pot mais des conversions de type qui peuvent être différents
			sel = new _Item(type);
			_t_item[i++] = sel;

			switch (sel.type) {
			default:
				throw new Exception("unknown type "+type);
			case Dict.SENT_MISS:	// parasite
				sel.idx = reader.read(reader.get_lg(Dict.Block.blockMISSENG));
				break;
			case Dict.SENT_CHAR:	// char
				sel.ch = Dict.sent_char[reader.read(Dict.lg_sent_char)];
				break;
			case Dict.SENT_WORD_TRANS: {	// word
				// Translation words carry no form bits.
				sel.idx = reader.read(reader.get_lg(Dict.Block.blockTRANS));
				}
			}
		}

		_n_item = i ;
		
		// Restores the block that was in use on entry.
		reader.use(b);
	}

	/**
	 * Dump a specific phrase of a dictionary into 2 canvas (one for russian one for english)
	 * In other words, sentence.dump(...) returns 3 informations:
	 * - Part[] (see this class)
	 * - russian canvas
	 * - english canvas
	 * @param reader : le fichier dictionnaire
	 * @param cyr, lat
	 * @return	un tableau d'objets Part, créé dans cette fonction au fur et à mesure que les mots russes sont
	 * ajoutés dans le canvas 'cyr'
	 * @throws Exception : si le dictionnaire contient des indices non définis
	 * (qui ne parviennet pas à remplir les conditions du switch)
     */
	Part[] dump(FileReader reader, UTF8 cyr, UTF8 lat) throws Exception {
		Part[] ret ;

		cyr.next_is_maj() ;
		lat.next_is_maj() ;
		
		_fl_inverted_comas = false ;	// ne pas s'embrouiller sur l'état précédent des guillemets
		
		int parti = 0 ;
		// Holds at most 100 Russian words per sentence.
		Part[] tpart = new Part[100];
		
		int i ;
		
		byte first_pending_char = -1 ;	// caractères non encore affichés (attendant une phrase ou une intertranslation)
		byte sep_idx = -1 ;	// position du séparateur entre le russe et les translations
		
		boolean fl_grab_translate = false ;	// indique que l'on cherche à capter une translation, et non du russe
		boolean fl_echo_lat = true ;	// les caractères sont aussi recopiés en latin tant qu'aucun mot n'est affiché
		
		for(i=0;i<_n_item;i++) {
			_Item sel = _t_item[i] ;
			
			if (!fl_grab_translate) {
				switch(sel.type) {
				case Dict.SENT_MISS : {
					MissRussian missing = new MissRussian(reader, sel.idx) ;
					cyr.add_code_cyr(missing.get_code(), false, sel.fl_acc);
					cyr.add_string(" ");
					first_pending_char = -1;
					fl_echo_lat = false;
				}	break ;
					
				case Dict.SENT_CHAR :
					_process_char(cyr, sel.ch);
					if (fl_echo_lat)
						_process_char(lat, sel.ch);
					
					// Remembers the first char after the last word; a word or missing word resets
					// it to -1.
					if (first_pending_char == -1)
						first_pending_char = (byte) i ;
					break ;
					
				case Dict.SENT_WORD_TRANS : {
					Word w = new Word(reader, sel.idx);
					Log.d("JMD", "word " + w.get_tag() + ", idx: " + sel.idx + ", form: " + sel.form);
					
					byte[] raw_form = w.get_raw_form(sel.form, true);

					if ((raw_form == null) || (raw_form.length == 0))
						throw new Exception(String.format("W%d/%d", sel.idx, sel.form));

					// Records where the word starts in cyr and its form length, taken before the
					// word is appended.
					tpart[parti] = new Part(sel.idx, cyr.length(), raw_form.length);
					++parti;
					
					cyr.add_code_cyr(raw_form, false, sel.fl_acc);
					cyr.add_string(" ");
					
					first_pending_char = -1;		// un « mot » (au sens général) est affiché
					fl_echo_lat = false;
				}	break ;
				
				// The quote state is reset so a quote left open in the Russian part does not carry
				// into the translation.
				default :	// fin de la partie russe, passage aux translations
					sep_idx = (byte) i ;
					cyr.remove_previous_if_space();
					if (!cyr.if_previous_eol())
						cyr.add_string(".");
					_fl_inverted_comas = false ;
					fl_grab_translate = true ;
					fl_echo_lat = true ;
						break ;
				}
			}
			else
				switch(sel.type) {
				case Dict.SENT_MISS : {
					MissEnglish missing = new MissEnglish(reader, sel.idx);
					lat.add_code_lat(missing.get_code());
					lat.add_string(" ");
				}	break ;
					
				case Dict.SENT_CHAR :
					_process_char(lat, sel.ch);
						break ;
					
				case Dict.SENT_WORD_TRANS : {
					Translation t = new Translation(reader, sel.idx);
					lat.add_code_lat(t.get_code());
					lat.add_string(" ");
				}	break ;
				
				default :
					break ;
				}
		}

		// Chars after the last Russian word, such as final punctuation, are written again to the
		// Latin text. They are all chars because any word resets first_pending_char.
		if ((first_pending_char != -1) && (sep_idx != -1)) {
			for(i=first_pending_char; i < sep_idx; i++) {
				if (_t_item[i].type != Dict.SENT_CHAR)	// par définition
					throw new Exception();
				_process_char(lat, _t_item[i].ch);
			}
		}
		
		lat.remove_previous_if_space();
		if (!lat.if_previous_eol())
			lat.add_string(".");
		
		// Trimmed to the number of Russian words actually shown.
		ret = new Part[parti];
		
		for(i=0; i < ret.length; i++) {
			ret[i] = tpart[i];
		}
		return ret ;
	}
	
	void _process_char(UTF8 out, char ch) {
		switch(ch) {
		// Consecutive digits join without a space, so '1' then '2' gives "12 ".
		case '0' : case '1' : case '2' : case '3' : case '4' : case '5' :
		case '6' : case '7' : case '8' : case '9' :
			// ne pas écrire de chiffre à la suite d'un chiffre
			out.remove_previous_if_space();
			if (!out.if_previous_digit())
				out.add_string(" ");
			out.add_char(ch);
			out.add_string(" "); // mais laisser un espace à la suite
			break ;
			
		// A closing quote sticks to the previous text; an opening quote gets no trailing space, so
		// it sticks to the next.
		case '"' : 
			if (_fl_inverted_comas) {	// viens de s'ouvrir
				out.remove_previous_if_space();		// refermer d'abord
				out.add_char(ch);
				out.add_string(" "); // mais laisser un espace à la suite
				_fl_inverted_comas = false ;	// donc c'est refermé
			}
			else {	// viens de se fermer
				out.add_char(ch);
				_fl_inverted_comas = true ;	// donc c'est ouvert
			}
			break ;

		case '-' : case '+' :
		case '_' : case '%' :
			// ne pas se préoccuper de l'espace
			out.add_char(ch);
			out.add_string(" "); // mais laisser un espace à la suite
			break;
			
		// Other punctuation attaches to the preceding text; '!', '.' and '?' also call
		// next_is_maj.
		default:
			out.remove_previous_if_space();
			out.add_char(ch);
			out.add_string(" ");
			
			switch(ch) {
			case '!': case '.': case '?':
				
				out.next_is_maj();
				break;

			default:
				
				break;
			}
			break;
		}
	}
}
