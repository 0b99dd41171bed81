/*
 * Gathers thirty-five grammar lists into two parallel tables and a two-level tree, all three using
 * the same list objects. l_names[i] is the full name passed to the constructor of l[i], so index
 * 20 pairs "NOUNS:no#gender" with AssetGrammarList_020.cat. rootgram places each of those objects
 * once under one of seven nodes, chosen by the text before the colon in the list's full name.
 * Initializing this class first initializes every AssetGrammarList class it names. Each array
 * keeps the cat reference it read at that moment, so a later reassignment of some cat field is not
 * seen here.
 */
package com.zennonor.shored.assets;

import com.zennonor.shored.Category;
import com.zennonor.shored.CategoryDir;
import com.zennonor.shored.CategoryNode;
import com.zennonor.shored.RussianListByListInt;

/**
 * Node sizes add up to the total, 1 + 2 + 1 + 19 + 1 + 9 + 2 = 35. Adding or removing a list
 * therefore means editing l_names, l, cardinality and the matching rootgram node together, in the
 * same position. Nodes and the directory pass one string as both of their names. A list's short
 * name is only the part after the colon, as "ваг" for "ROOT:ваг".
 */
public class AssetGrammar {

	/**
	 * Equals the length of l_names and of l, and the count of lists spread over rootgram's nodes.
	 * As a compile-time constant it is copied into the code that reads it, so reading it neither
	 * initializes this class nor builds any list.
	 */
	public static final int cardinality = 35;

	// names of the lists of this level, same order as l
	public	static final String[] l_names = new String[]
	{ "ADVERBS:any",
		"ANY:long#names",
		"ANY:palindroms",
		"CARDIN:any",
		"NOUNS:animate",
		"NOUNS:femi#a",
		"NOUNS:femi#ia",
		"NOUNS:femi#iia",
		"NOUNS:indeclinable",
		"NOUNS:masc#consonant",
		"NOUNS:masc#decl#femin",
		"NOUNS:masc#irreg#plur#soft#sign#ya",
		"NOUNS:masc#irreg#plur#ya",
		"NOUNS:masc#short#i",
		"NOUNS:neuter#animate",
		"NOUNS:neuter#i",
		"NOUNS:neuter#ie",
		"NOUNS:neuter#mya",
		"NOUNS:neuter#o",
		"NOUNS:neuter",
		"NOUNS:no#gender",
		"NOUNS:soft#sign#femi",
		"NOUNS:soft#sign#masc",
		"PREPOS:any",
		"PRONOUNS:XXX",
		"PRONOUNS:any",
		"PRONOUNS:demonstratif",
		"PRONOUNS:determinatif",
		"PRONOUNS:interrogatif",
		"PRONOUNS:negatif",
		"PRONOUNS:personal",
		"PRONOUNS:possessif",
		"PRONOUNS:undetermined",
		"ROOT:ваг",
		"ROOT:голод"
	};

	// lists for this level
	public static final RussianListByListInt[] l = new RussianListByListInt[]
	{		AssetGrammarList_000.cat,
			AssetGrammarList_001.cat,
			AssetGrammarList_002.cat,
			AssetGrammarList_003.cat,
			AssetGrammarList_004.cat,
			AssetGrammarList_005.cat,
			AssetGrammarList_006.cat,
			AssetGrammarList_007.cat,
			AssetGrammarList_008.cat,
			AssetGrammarList_009.cat,
			AssetGrammarList_010.cat,
			AssetGrammarList_011.cat,
			AssetGrammarList_012.cat,
			AssetGrammarList_013.cat,
			AssetGrammarList_014.cat,
			AssetGrammarList_015.cat,
			AssetGrammarList_016.cat,
			AssetGrammarList_017.cat,
			AssetGrammarList_018.cat,
			AssetGrammarList_019.cat,
			AssetGrammarList_020.cat,
			AssetGrammarList_021.cat,
			AssetGrammarList_022.cat,
			AssetGrammarList_023.cat,
			AssetGrammarList_024.cat,
			AssetGrammarList_025.cat,
			AssetGrammarList_026.cat,
			AssetGrammarList_027.cat,
			AssetGrammarList_028.cat,
			AssetGrammarList_029.cat,
			AssetGrammarList_030.cat,
			AssetGrammarList_031.cat,
			AssetGrammarList_032.cat,
			AssetGrammarList_033.cat,
			AssetGrammarList_034.cat
	};

	// Main grammar entry
	public static CategoryDir rootgram =
	 new CategoryDir("rootgram", "rootgram",
		new Category[]
		{ /* ! [0] */ new CategoryNode("ADVERBS", "ADVERBS",
						new RussianListByListInt[]{
						AssetGrammarList_000.cat }),
		  /* ! [1] */ new CategoryNode("ANY", "ANY",
						new RussianListByListInt[]{
						AssetGrammarList_001.cat,
						AssetGrammarList_002.cat }),
		  /* ! [2] */ new CategoryNode("CARDIN", "CARDIN",
						new RussianListByListInt[]{
						AssetGrammarList_003.cat }),
		  /* ! [3] */ new CategoryNode("NOUNS", "NOUNS",
						new RussianListByListInt[]{
						AssetGrammarList_004.cat,
						AssetGrammarList_005.cat,
						AssetGrammarList_006.cat,
						AssetGrammarList_007.cat,
						AssetGrammarList_008.cat,
						AssetGrammarList_009.cat,
						AssetGrammarList_010.cat,
						AssetGrammarList_011.cat,
						AssetGrammarList_012.cat,
						AssetGrammarList_013.cat,
						AssetGrammarList_014.cat,
						AssetGrammarList_015.cat,
						AssetGrammarList_016.cat,
						AssetGrammarList_017.cat,
						AssetGrammarList_018.cat,
						AssetGrammarList_019.cat,
						AssetGrammarList_020.cat,
						AssetGrammarList_021.cat,
						AssetGrammarList_022.cat }),
		  /* ! [4] */ new CategoryNode("PREPOS", "PREPOS",
						new RussianListByListInt[]{
						AssetGrammarList_023.cat }),
		  /* ! [5] */ new CategoryNode("PRONOUNS", "PRONOUNS",
						new RussianListByListInt[]{
						AssetGrammarList_024.cat,
						AssetGrammarList_025.cat,
						AssetGrammarList_026.cat,
						AssetGrammarList_027.cat,
						AssetGrammarList_028.cat,
						AssetGrammarList_029.cat,
						AssetGrammarList_030.cat,
						AssetGrammarList_031.cat,
						AssetGrammarList_032.cat }),
		  /* ! [6] */ new CategoryNode("ROOT", "ROOT",
						new RussianListByListInt[]{
						AssetGrammarList_033.cat,
						AssetGrammarList_034.cat }) }
	);
}
