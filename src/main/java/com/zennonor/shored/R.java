package com.zennonor.shored;

public final class R 
{
	private R() {}

	public static final class mipmap 
	{
		private mipmap() {}
		public static final int ic_launcher = 0x7f010000;
	}

	public static final class raw 
	{
		private raw() {}
		public static final int dict_1 = 0x7f020000;
		public static final int dict_2 = 0x7f020001;
		public static final int dict_3 = 0x7f020002;
		public static final int dict_4 = 0x7f020003;
		public static final int dict_5 = 0x7f020004;
		public static final int mtoc = 0x7f020005;
		public static final int toc = 0x7f020006;
	}

	public static final class string 
	{
		private string() {}
		public static final int app_name = 0x7f030000;
		public static final int button_begin = 0x7f030001;
		public static final int button_dontknow = 0x7f030002;
		public static final int button_end = 0x7f030003;
		public static final int button_know = 0x7f030004;
		public static final int button_knowcheck = 0x7f030005;
		public static final int button_less = 0x7f030006;
		public static final int button_more = 0x7f030007;
		public static final int dialog_NAGDIP = 0x7f030008;
		public static final int dialog_NGDAIP = 0x7f030009;
		public static final int dialog_accent_color = 0x7f03000a;
		public static final int dialog_accent_nocolor = 0x7f03000b;
		public static final int dialog_caseorder = 0x7f03000c;
		public static final int dialog_charsize = 0x7f03000d;
		public static final int dialog_colorization = 0x7f03000e;
		public static final int dialog_list = 0x7f03000f;
		public static final int dialog_no = 0x7f030010;
		public static final int dialog_number = 0x7f030011;
		public static final int dialog_profile = 0x7f030012;
		public static final int dialog_region = 0x7f030013;
		public static final int dialog_rowslist = 0x7f030014;
		public static final int dialog_type = 0x7f030015;
		public static final int dialog_typealpha = 0x7f030016;
		public static final int dialog_typebookmark = 0x7f030017;
		public static final int dialog_typebrowsed = 0x7f030018;
		public static final int dialog_typecategory = 0x7f030019;
		public static final int dialog_typefreq = 0x7f03001a;
		public static final int dialog_typegrammar = 0x7f03001b;
		public static final int dialog_typequizzed = 0x7f03001c;
		public static final int dialog_yes = 0x7f03001d;
		public static final int input_hint = 0x7f03001e;
		public static final int layout_accusative = 0x7f03001f;
		public static final int layout_adjective = 0x7f030020;
		public static final int layout_adverb = 0x7f030021;
		public static final int layout_cardinal = 0x7f030022;
		public static final int layout_compabsolute = 0x7f030023;
		public static final int layout_comparative = 0x7f030024;
		public static final int layout_comprelative = 0x7f030025;
		public static final int layout_conjugation = 0x7f030026;
		public static final int layout_dative = 0x7f030027;
		public static final int layout_declension = 0x7f030028;
		public static final int layout_english = 0x7f030029;
		public static final int layout_example = 0x7f03002a;
		public static final int layout_examples = 0x7f03002b;
		public static final int layout_feminine = 0x7f03002c;
		public static final int layout_freq = 0x7f03002d;
		public static final int layout_future = 0x7f03002e;
		public static final int layout_genitive = 0x7f03002f;
		public static final int layout_imperative = 0x7f030030;
		public static final int layout_instrumental = 0x7f030031;
		public static final int layout_masculine = 0x7f030032;
		public static final int layout_neuter = 0x7f030033;
		public static final int layout_nominative = 0x7f030034;
		public static final int layout_noun = 0x7f030035;
		public static final int layout_order = 0x7f030036;
		public static final int layout_past = 0x7f030037;
		public static final int layout_plural = 0x7f030038;
		public static final int layout_prepos = 0x7f030039;
		public static final int layout_prepositional = 0x7f03003a;
		public static final int layout_present = 0x7f03003b;
		public static final int layout_pronoun = 0x7f03003c;
		public static final int layout_rank = 0x7f03003d;
		public static final int layout_rare = 0x7f03003e;
		public static final int layout_relatedword = 0x7f03003f;
		public static final int layout_relatedwords = 0x7f030040;
		public static final int layout_russian = 0x7f030041;
		public static final int layout_shortform = 0x7f030042;
		public static final int layout_singular = 0x7f030043;
		public static final int layout_synonym = 0x7f030044;
		public static final int layout_synonyms = 0x7f030045;
		public static final int layout_translation = 0x7f030046;
		public static final int layout_translations = 0x7f030047;
		public static final int layout_verb = 0x7f030048;
		public static final int layout_word = 0x7f030049;
		public static final int list_addedto = 0x7f03004a;
		public static final int list_adjectives = 0x7f03004b;
		public static final int list_all = 0x7f03004c;
		public static final int list_alreadyexist = 0x7f03004d;
		public static final int list_cannotcreatepat = 0x7f03004e;
		public static final int list_cannotread = 0x7f03004f;
		public static final int list_cannotreadpat = 0x7f030050;
		public static final int list_day = 0x7f030051;
		public static final int list_deleted = 0x7f030052;
		public static final int list_deletednomoredef = 0x7f030053;
		public static final int list_discoverany = 0x7f030054;
		public static final int list_discoverfreq = 0x7f030055;
		public static final int list_emptypattern = 0x7f030056;
		public static final int list_errstorage = 0x7f030057;
		public static final int list_errsys = 0x7f030058;
		public static final int list_newdef = 0x7f030059;
		public static final int list_nodef = 0x7f03005a;
		public static final int list_nostorage = 0x7f03005b;
		public static final int list_nouns = 0x7f03005c;
		public static final int list_removedfrom = 0x7f03005d;
		public static final int list_reviewbrowsed = 0x7f03005e;
		public static final int list_reviewquized = 0x7f03005f;
		public static final int list_today = 0x7f030060;
		public static final int list_verbs = 0x7f030061;
		public static final int menu_colophon = 0x7f030062;
		public static final int menu_createlist = 0x7f030063;
		public static final int menu_createpattern = 0x7f030064;
		public static final int menu_deletelist = 0x7f030065;
		public static final int menu_deletepattern = 0x7f030066;
		public static final int menu_features = 0x7f030067;
		public static final int menu_preferences = 0x7f030068;
		public static final int menu_privacy = 0x7f030069;
		public static final int menu_quiz = 0x7f03006a;
		public static final int menu_selectlist = 0x7f03006b;
		public static final int menu_top = 0x7f03006c;
		public static final int quiz_score = 0x7f03006d;
		public static final int search_OK = 0x7f03006e;
		public static final int search_about = 0x7f03006f;
		public static final int search_automaticlists = 0x7f030070;
		public static final int search_bookmarks = 0x7f030071;
		public static final int search_builtinlists = 0x7f030072;
		public static final int search_byalpha = 0x7f030073;
		public static final int search_byfreq = 0x7f030074;
		public static final int search_cancel = 0x7f030075;
		public static final int search_categories = 0x7f030076;
		public static final int search_choosenamelist = 0x7f030077;
		public static final int search_choosenamepat = 0x7f030078;
		public static final int search_closeto = 0x7f030079;
		public static final int search_continuequiz = 0x7f03007a;
		public static final int search_dismiss = 0x7f03007b;
		public static final int search_dropquiz = 0x7f03007c;
		public static final int search_emptylist = 0x7f03007d;
		public static final int search_emptypat = 0x7f03007e;
		public static final int search_endofquiz = 0x7f03007f;
		public static final int search_errcreate = 0x7f030080;
		public static final int search_features = 0x7f030081;
		public static final int search_globalscore = 0x7f030082;
		public static final int search_grammar = 0x7f030083;
		public static final int search_list = 0x7f030084;
		public static final int search_listdef = 0x7f030085;
		public static final int search_lotd = 0x7f030086;
		public static final int search_noword = 0x7f030087;
		public static final int search_patterncreation = 0x7f030088;
		public static final int search_patternedition = 0x7f030089;
		public static final int search_patterns = 0x7f03008a;
		public static final int search_privacy = 0x7f03008b;
		public static final int search_recentbrowsed = 0x7f03008c;
		public static final int search_recentquized = 0x7f03008d;
		public static final int search_selectdelete = 0x7f03008e;
		public static final int search_selectdeletepat = 0x7f03008f;
		public static final int search_selectlist = 0x7f030090;
		public static final int search_selectpat = 0x7f030091;
		public static final int search_setup = 0x7f030092;
		public static final int search_stack = 0x7f030093;
		public static final int search_textabout = 0x7f030094;
		public static final int search_textfeatures = 0x7f030095;
		public static final int search_textprivacy = 0x7f030096;
		public static final int search_userdeflists = 0x7f030097;
		public static final int tools_installing = 0x7f030098;
		public static final int word_animate = 0x7f030099;
		public static final int word_female = 0x7f03009a;
		public static final int word_imperfective = 0x7f03009b;
		public static final int word_inanimate = 0x7f03009c;
		public static final int word_male = 0x7f03009d;
		public static final int word_neuter = 0x7f03009e;
		public static final int word_partner = 0x7f03009f;
		public static final int word_perfective = 0x7f0300a0;
	}
}
