package com.zennonor.shored;

import android.util.Log;

import com.zennonor.shored.assets.SuffixTable;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class Search {
	
	/**
	 * Search permet d'effectuer une recherche à partir d'une chaîne de caractères
	 * Suivant la chaine en entrée, la recherche est en cyrillique ou en latin ;
	 * dans les deux cas elle retourne au plus 25 index de mots
	 * @param reader	attribut fileReader
	 * @param query	chaîne de caractères
	 * @return	au plus 25 index de mots, retourne null si erreur
	 */
	public static int[] Search(FileReader reader, String query) {
		
		// An empty string throws here, outside both try blocks. A first char at or above 0x80
		// selects the Cyrillic search.
		if (query.charAt(0) >= 0x80)
			try {
				return search_russian(reader, query);
			} catch (Exception e) {
				e.printStackTrace();
			}
		else
			try {
				return search_english(reader, query);
			} catch (Exception e) {
				e.printStackTrace();
			}
		
		// Reached only when the chosen search threw; the exception has been printed.
		return null;
	}
	/**
	 * effectue la recherche dans la liste de mots dans le cas d'une entrée cyrillique
	 * @param reader
	 * @param _query
	 * @return
	 * @throws Exception
	 */
	private static int[] search_russian(FileReader reader, String _query) throws Exception {
		/* ici on cherche les mots qui ont la racine _query */
		/* il nous faut 2 index qui encadre les 25 mots retournés */
		/* ces 25 mots doivent être compris entre ces 2 index */

		/* où le mot lexicographiquement précède _query ? */
		_query = _canonicalize(_query);
		// If canonicalizing leaves no letter, charAt(-1) throws and Search returns null.
		char last = _query.charAt(_query.length()-1);
		char c;
		if (last == 1072)	// cas de 'а'
			c = last;	// on ne change rien
		else
			c = (char)(last - 1); // on prend le caractère précédent
		// 1072 is 'а', the lowest kept letter, so it is left as is. Any other last letter is
		// lowered and padded with 'я' so the key sorts just before every word with the prefix:
		// "дом" gives "доляяяяяяяяя".
		String key = _query.substring(0, _query.length()-1) + c + 
			// on complète avec des lettres assez forte mais tout de même loin d'être lexicographique suivante
			(last == 1072 ? "" : "яяяяяяяяя");	// на, может, ...
		Indices idx1 = new Indices();
		_dicho_russian(reader, key, idx1);
			// vérif
		LightWord lw;
		// These reads only check that both bounds can be loaded; a failure throws and Search
		// returns null.
		lw = new LightWord(reader, idx1.i0);
		lw = new LightWord(reader, idx1.i1);

		/* où le mot lexicographiquement est supérieur et hors de _query ? */
		key = _query + "яяяяяяяяя";
		Indices idx2 = new Indices();
		_dicho_russian(reader, key, idx2);
			// vérif
		lw = new LightWord(reader, idx2.i0);
		lw = new LightWord(reader, idx2.i1);

		int len = _query.length();
		// Moves the lower bound forward to the first word starting with the prefix. If none does,
		// it stops at idx2.i1.
		int i = idx1.i0;
		String w;
		while (i != idx2.i1) {
			w = (new LightWord(reader, i)).get_canonical_tag();
			w = _canonicalize(w);
			if (w.length() < len) {
				i += 1;
				continue;
			} else {
				if (_query.equals(w.substring(0, len)))
					break;
				i += 1;
			}
		}
		idx1.i0 = i;
		
		// Moves the upper bound back to the last matching word, stopping at idx1.i0 if none
		// matches.
		i = idx2.i1;
		while (i != idx1.i0) {
			w = (new LightWord(reader, i)).get_canonical_tag();
			w = _canonicalize(w);
			if (w.length() < len) {
				i -= 1;
				continue;
			} else {
				if (_query.equals(w.substring(0, len)))
					break;
				i -= 1;
			}
		}
		idx2.i1 = i;
		
		/* maintenant que l'on a 2 index on peut déjà rassembler tous les mots dans 1 tableau */
		/* plus qu'à classer par rank */
		int size = idx2.i1-idx1.i0+1;
		LightWord[] t_lw = new LightWord[size];
		for (i = 0; i < size; i++) {
			t_lw[i] = new LightWord(reader, idx1.i0+i);
		}
		
		/* on classe par rank mais attention un mot sans rank est classé en fin */
		Vector<LightWord> vec = new Vector<LightWord>(25);
		for (i = 0; i < size; i++) {
			LightWord i_lw = t_lw[i];
			String lw_w = i_lw.get_canonical_tag();
			lw_w = _canonicalize(lw_w);
			int lw_w_len = lw_w.length();
			int lw_l = _query.length();
			if ((lw_l <= lw_w_len) && (lw_w.startsWith(_query)))
				vec.add(i_lw);
		}
		// A negative rank counts as 0xffff so unranked words sort last. Collections.sort is
		// stable, so equal ranks keep dictionary order.
		Collections.sort(vec, new Comparator<LightWord>()
				{
					@Override
					public int compare(LightWord w1, LightWord w2) {
						int r1 = w1.get_rank();
						r1 = r1 < 0 ? 0xffff : r1;
						int r2 = w2.get_rank();
						r2 = r2 < 0 ? 0xffff : r2;
						
						return r1 - r2;
					}
				});
		
		int[] ret = new int[vec.size() > 25 ? 25 : vec.size()];
		for (i = 0; i < ret.length; i++)
			ret[i] = vec.elementAt(i).get_idx();
		return ret;
	}
	/**
	 * convertit le mot en paramètre en chaîne de caractères canonique
	 * @param word
	 * @return le mot canoniquement
	 */
	static String _canonicalize (String word) {
		StringBuilder buf = new StringBuilder ();
		
		for (int i = 0; i < word.length(); i++) {
			char c = word.charAt(i);
			if (c < 1072 || c > 1105)
				continue;	
			if (c == 'ё')
				c = 'е';
			buf.append(c);
		}
		return(buf.toString());
			
	}
	/**
	 * convertit un code anglais (lettres codées de 4 à 29) en chaîne de minuscules
	 * @param word
	 * @return "adjective of X" si le code est null
	 */
	static String _canonicalize_eng (byte word[]) {
		if (word == null)
			return "adjective of X";
		StringBuilder buf = new StringBuilder ();
		
		for (byte c : word) {
			if (c < 4 || c > 29)
				continue;	
			c += 97 - 4;
			buf.append((char)c);
		}
		return(buf.toString());
			
	}
	
	/**
	 * Keeps only 'a' to 'z'; capitals are dropped, not lowered, so "Cat" gives "at".
	 */
	static String _canonicalize_eng (String word) {
		StringBuilder buf = new StringBuilder ();
		
	for (int i = 0; i < word.length(); i++) {
		char c = word.charAt(i);
	if (c<'a' || c>'z')
		continue;
		buf.append(c);
	}
	return(buf.toString());
		
	}

	
	/**
	 * recherche dichotomique de la clé parmi les mots russes canonicalisés.
	 * Si la clé est trouvée, idx.i0 == idx.i1 donne sa position,
	 * sinon idx.i0 et idx.i1 encadrent la position où elle serait
	 * @param reader
	 * @param key
	 * @param idx : Indices
	 * @throws Exception
	 */
	private static void _dicho_russian(FileReader reader, String key, Indices idx) throws Exception {
		/* NE PAS CONFONDRE POSITION DANS LE FICHIER ET INDEX DANS LE TEXTE */
		LightWord w;
		String tag = null;

		reader.use(Dict.Block.blockWORD);
		
		/* soit la clé est le premier mot */
		idx.i0 = 0;
		w = new LightWord(reader, idx.i0);
		tag = w.get_canonical_tag();
		tag = _canonicalize(tag);
		if (0 == _strcmp(tag, key)) {
			idx.i1 = idx.i0;
			return;
		}
		
		/* soit la clé est le dernier mot */
		idx.i1 = reader.get_n_entries() - 1;	// nombre de mots
		w = new LightWord(reader, idx.i1);
		tag = w.get_canonical_tag();
		tag = _canonicalize(tag);
		if (0 == _strcmp(tag, key)) {
			idx.i0 = idx.i1;
			return;
		}
		
		while (idx.i1 - idx.i0 >= 2) {
			int middle = (idx.i1+idx.i0)/2;
			
			w = new LightWord(reader, middle);
			tag = w.get_canonical_tag();
			tag = _canonicalize(tag);
			int cmp = _strcmp(tag, key);
			if (0 == cmp) {
				idx.i0 = middle;
				idx.i1 = middle;
				return;
			}
			
			if (cmp < 0)
				idx.i0 = middle;
			else
				idx.i1 = middle;
		}
		
		// The bounds can meet unmatched only with a single entry; bumping i1 keeps i0 != i1 so
		// spot reports not found.
		if (idx.i0 == idx.i1)
			idx.i1++;
	}

	/**
	 * recherche dichotomique de la clé parmi les codes anglais canonicalisés.
	 * Si la clé est trouvée, idx.i0 == idx.i1 donne sa position,
	 * sinon idx.i0 et idx.i1 encadrent la position où elle serait
	 * @param reader
	 * @param key
	 * @param idx : Indices
	 * @throws Exception
	 */
	private static void _dicho_english(FileReader reader, String key, Indices idx) throws Exception {
		/* NE PAS CONFONDRE POSITION DANS LE FICHIER ET INDEX DANS LE TEXTE */
		Translation t ;
		byte[] tag = null;

		reader.use(Dict.Block.blockTRANS);
		
		/* soit la clé est la première traduction */
		idx.i0 = 0;
		t = new Translation(reader, idx.i0);
		tag = t.get_code();
		if (0 == _strcmp_eng(tag, key)) {
			idx.i1 = idx.i0;
			return;
		}
		
		/* soit la clé est la dernière traduction */
		idx.i1 = reader.get_n_entries() - 1;	// nombre de mots
		t = new Translation(reader, idx.i1);
		tag = t.get_code();
		if (0 == _strcmp_eng(tag, key)) {
			idx.i0 = idx.i1;
			return;
		}
		
		while (idx.i1 - idx.i0 >= 2) {
			int middle = (idx.i1+idx.i0)/2;
			
			t = new Translation(reader, middle);
			tag = t.get_code();
			int cmp = _strcmp_eng_string(tag == null ? "adjective of X" : _canonicalize_eng(tag), key);
			if (0 == cmp) {
					idx.i0 = middle;
					idx.i1 = middle;
					return;
			}
			
			if (cmp < 0)
				idx.i0 = middle;
			else
				idx.i1 = middle;
		}

		if (idx.i0 == idx.i1)
			idx.i1++;
	}

	/**
	 * retourn 1 si chaine est null, sinon compare s1 et s2
	 * @param s1       , chaine de caractère à comparer
	 * @param s2       , chaine de caractère à comparer
	 * @return				; 1 si null, valeur de comparaison sinon
	 */
	private static int _strcmp(String s1, String s2) {
		if (s1 == null)
			return 1;
		return s1.compareTo(s2);
	}

	/**
	 * retourne 1 si code est null, sinon compare sa forme canonique à s2 sans tenir compte de la casse
	 * @param code			code à comparer
	 * @param s2			chaîne à comparer
	 * @return				1 si null, valeur de comparaison sinon
	 */
	private static int _strcmp_eng(byte[] code, String s2) {
		if (code == null)
			return 1;
		return _canonicalize_eng(code).compareToIgnoreCase(s2);
	}

	/**
	 * retourne 1 si chaîne s1 null, sinon compare s1 et s2 sans tenir compte de la casse
	 * @param s1			chaîne à comparer
	 * @param s2			chaîne à comparer
	 * @return				1 si null, valeur de comparaison sinon
	 */
	private static int _strcmp_eng_string(String s1, String s2) {
		if (s1 == null)
			return 1;
		return s1.compareToIgnoreCase(s2);
	}

	/**
	 * crée deux chaînes de caractères lexicographiquement supérieures et inférieures
	 * afin d'effectuer les recherches lexicographiquement
	 * @param reader : atribut FileReader qui va permettre d'effectuer des lectures dans le dictionnaire
	 * @param _query : chaine de caractères pour laquelle effectuer une recherche
	 * @return le tableau contenant au plus 25 index de mots : ceux des traductions exactes d'abord,
	 * puis les autres classés par rank
	 * @throws Exception : une erreur est renvoyée si la recherche ne produit pas d'index valides pour
	 * les 25 mots
	 */
	private static int[] search_english(FileReader reader, String _query) throws Exception {
		/* ici on cherche les mots qui ont la racine _query */
		/* il nous faut 2 index qui encadre les 25 mots retournés */
		/* ces 25 mots doivent être compris entre ces 2 index */
		
		/* où le mot lexicographiquement précède _query ? */
		_query = _canonicalize_eng(_query);
		char last = _query.charAt(_query.length()-1);
		char c;
		if (last == 'a')	// si le dernier caractère de la chaîne est 'a'
			c = last;	// on ne change rien
		else
			c = (char)(last - 1); // on veut rechercher tous les mots commencant par le caractère précédent
		// As for Cyrillic: 'a' is kept, and any other last letter is lowered and padded, so "cat"
		// gives "caszzzzzzzz".
		String key = _query.substring(0, _query.length()-1) + c + 
			// on complète avec des lettres assez forte mais tout de même loin d'être lexicographique suivante
			(last == 'a' ? "" : "zzzzzzzz");
		Indices idx1 = new Indices();
		_dicho_english(reader, key, idx1);
			// vérif
		Translation t ;
		t = new Translation(reader, idx1.i0);
		t = new Translation(reader, idx1.i1);
		
		/* où le mot lexicographiquement est supérieur et hors de _query ? */
		key = _query + "zzzzzzzzz";
		Indices idx2 = new Indices();
		_dicho_english(reader, key, idx2);
			// vérif
		t = new Translation(reader, idx2.i0);
		t = new Translation(reader, idx2.i1);
		
		/* où est lexicographiquement _query ? */
		int len = _query.length();
		// Same narrowing as the Cyrillic search; a null code is read as "adjective of X".
		int i = idx1.i0;
		String w;
		while (i != idx2.i1) {
			t = new Translation(reader, i);
			if (t.get_code() == null)
				w = "adjective of X";
			else
				w = _canonicalize_eng(t.get_code());

			if (w.length() < len) {
				i += 1;
				continue;
			} else {
				if (_query.equals(w.substring(0, len)))
					break;
				i += 1;
			}
		}
		idx1.i0 = i;
		i = idx2.i1;
		while (i != idx1.i0) {
			t = new Translation(reader, i);
			if (t.get_code() == null)
				w = "adjective of X";
			else
				w = _canonicalize_eng(t.get_code());
			if (w.length() < len) {
				i -= 1;
				continue;
			} else {
				if (_query.equals(w.substring(0, len)))
					break;
				i -= 1;
			}
		}
		idx2.i1 = i;
		
		/* maintenant que l'on a 2 index on peut déjà rassembler tous les mots dans 1 tableau */
		/* plus qu'à classer par rank */
		t = new Translation(reader, idx1.i0);
		t = new Translation(reader, idx2.i1);
		
		if (_query.length() < 9) {
			w = "adjective".substring(_query.length());
			if (w.equals(_query)) {
			}
		}
		
		// Codes equal to the query feed preciseSet and other prefix matches feed englishSet; each
		// set drops repeated word indices, and englishSet those already in preciseSet.
		Set<Integer> englishSet = new HashSet<Integer>();
		Set<Integer> preciseSet = new HashSet<Integer>();

		// remplir un set de manière à éviter les doublons 
		for (i = idx1.i0; i <= idx2.i1; i++) {
			t = new Translation(reader, i);
			if (_canonicalize_eng(t.get_code()).equals(_query)) {
				int[] set = t.get_trans();
				for (int j : set)
				{
						preciseSet.add(j);
				}
			} else if (_canonicalize_eng(t.get_code()).startsWith(_query)) {
				int[] set = t.get_trans();
				for (int j : set) {
					englishSet.add(j);
				}
			}
		}
		englishSet.removeAll(preciseSet);
		
		// transformer le set en tableau
		LightWord[] t_lw = new LightWord[englishSet.size()];
		int k = 0;
		
		for (int j : englishSet) {
			t_lw[k] = new LightWord(reader, j);
			k++;
		}
		
		// classer le tableau des index des mots par rank
		Collections.sort(Arrays.asList(t_lw), new Comparator<LightWord>()
		{
			@Override
			public int compare(LightWord w1, LightWord w2) {
				int r1 = w1.get_rank();
				r1 = r1 < 0 ? 0xffff : r1;
				int r2 = w2.get_rank();
				r2 = r2 < 0 ? 0xffff : r2;
				
				return r1 - r2;
			}
		});
		
		// en 1er, mettre les mots des traductions exactes, puis les mots classés par rank
		int preciseSize = preciseSet.size();
		int size = t_lw.length + preciseSize;

		if (size > 25)
			size = 25;
		int[] ret = new int[size];
		i = 0;
		
		// Exact matches come first, in HashSet order rather than by rank, and may fill all 25
		// slots alone.
		for (int j : preciseSet) {
			ret[i] = j;
			i += 1;
			
			if (i >= size)
				break;
		}
		
		k = 0;
		// Ranked words fill the remaining slots; size never exceeds both set sizes combined, so k
		// stays within t_lw.
		while (i < size) {
			ret[i] = t_lw[k].get_idx();
			i++;
			k++;
		}
			
		return ret;
	}
	/**
	 * Retourne l'int de la position du mots en paramètre (chaîne) dans le lexique (FileReader)
	 * @param reader : FileReader, dissionnaire d'arrière fond
	 * @param word : Chaine de caractères, la clef que l'on cherche en russe
	 * @return position de 'word' dans le dictionnaire, -1 si il n'a pas été trouvé
	 */
	public static int spot(FileReader reader, String word) {
		/* ce mot-là existe-t-il ? */
		String key = _canonicalize(word);
		Indices idx = new Indices();
		try {
			_dicho_russian(reader, key, idx);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
		
		// Only an exact hit collapses the bounds to one index; a miss or a read failure gives -1.
		if (idx.i0 != idx.i1)
			return -1;
		
		return idx.i0;	// la plage se réduit à un index
	}
	/**
	 * Retourne l'int de la position du mots en paramètre (chaîne) dans le lexique (FileReader)
	 * @param reader : FileReader, dissionnaire d'arrière fond
	 * @param word : Chaine de caractères, la clef que l'on cherche en anglais
	 * @return position de 'word' dans le dictionnaire, -1 si il n'a pas été trouvé
	 */
	public static int spot_eng(FileReader reader, String word) {
		/* ce mot-là existe-t-il ? */
		String key = _canonicalize_eng(word);
		Indices idx = new Indices();
		try {
			_dicho_english(reader, key, idx);
		} catch (Exception e) {
			e.printStackTrace();
			return -1;
		}
		
		// Same rule as spot, over the translation block.
		if (idx.i0 != idx.i1)
			return -1;
		
		return idx.i0;	// la plage se réduit à un index
	}
	/**
	 * Fait un guess d'après le suffixTable
	 * @param reader
	 * @param canonical
	 * @return		; vector contenant la position des guess trouver dans le lexique 
	 */
	public static Vector<Integer> GuessCanonical (FileReader reader, String canonical) {
		Vector<Integer> ret = new Vector<Integer>();
		// Candidates keep SuffixTable order; those with no exact dictionary entry are skipped.
		for (String tag: SuffixTable.getCanonical(canonical)) {
			int pos = spot(reader, tag);
			if (pos == -1)
			{
				Log.d("JMD", "cannonical guess dropped: " + tag);
				continue;
			}
			Log.d("JMD", "canonical guess exists: " + tag);
			ret.add(Integer.valueOf(pos));
		}
		
		return ret;
	}
	

}
