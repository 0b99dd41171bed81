/*
 * Generates candidate base forms for an inflected Russian word by swapping its ending for
 * replacement endings. The array t_suffix holds slash-separated replacement endings, and d_suffix
 * maps each recognised ending to one row of that array; the static initializer fills the map once,
 * at class load, before any call can run. getCanonical tries every split of the word into a base
 * and an ending, looks the ending up in the map, and appends each replacement to the base,
 * collecting unique guesses in order. Nothing is checked against a word list, so the result holds
 * every possibility the tables allow rather than a single answer.
 */
package com.zennonor.shored.assets;

import java.util.HashMap;
import java.util.Vector;

/**
 * Has only static members, so no instance is needed. Both tables are private and written only in
 * the static block, so every call to getCanonical reads the same fixed data.
 */
public class SuffixTable
{

	/**
	 * Each row is a "/"-separated list of replacement endings. A row that starts with "/" yields
	 * an empty first element after splitting, so the bare base itself also becomes a guess: "/о"
	 * gives "" and "о". The static block refers to rows by position, so inserting or removing a
	 * row shifts every later index and silently rewires the keys that use it. New rows belong at
	 * the end. Many keys share one row, so editing a row changes the guesses for all of them.
	 */
	private static String[] t_suffix = {"а/е/ее/ий/ин/нуть/ный/о/ой/ти/ть/ый",
			"/е/ее/ий/ный/о/ой/ый",
			"ать",
			"аться",
			"/а/е/ин/о/ь",
			"ать/ить/онок",
			"аться/иться",
			"ее/ий/ой/ый",
			"вать",
			"деть/дить/сть",
			"дить",
			"диться",
			"деть/дить/сть/ть",
			"деться/диться/ться",
			"деться/диться",
			"деть/дить",
			"деться/диться/сться/ться",
			"/а/ий/ин/й/о/ь/я",
			"/й",
			"евать",
			"ий/ый",
			"/а/ий/ить/ый/ь/ья/ьё/я",
			"ийся/иться",
			"йка/ка/ко/ька/ький",
			"еть",
			"ести/еть",
			"/е/ий/й/оть/ть/уть/ый/ь/ять",
			"ийся/оться/ться/уться/яться",
			"йный/на/нее/ний/ный/ня/ьный/ьня",
			"оть/ть/уть/ять",
			"оться/ться/уться/яться",
			"зать",
			"деть/дить/зать/зить",
			"деться/диться/заться/зиться",
			"зить",
			"зиться",
			"/а/ать/е/еть/ий/ить/й/о/оть/ти/ть/уть/ь/я",
			"ий/ой",
			"ье/ья",
			"ить",
			"иться",
			"ать/ее/еть/ий/ить/ой/ять",
			"аться/еться/ийся/иться",
			"ин",
			"аться/еться/иться/оться/тись/уться",
			"ать/еть/ить/ять",
			"ать/еть/ить/оть/ти/ть/уть/ять",
			"аться/еться/иться",
			"е/ить/ть/я/ять",
			"йка",
			"йка/йкий",
			"йный",
			"иться/ться/яться",
			"ить/ть/ять",
			"ец",
			"ек/кий/ко/ок",
			"ек/ка/ко/ок",
			"кий",
			"ек/ка/кий/ко/ок/чь",
			"ек/ок",
			"ка/кий/че",
			"ек/ка/ко/ок/чь",
			"сть/ть",
			"ел/ло/нуть/сть/ти/ть",
			"сться/тись/ться",
			"ать/ля/нуть/сть/ти/ть",
			"нуть/сть/ти/ть",
			"сться/ться",
			"ать/еть/ить/ля",
			"нее/но/ный",
			"нее/ный",
			"ень/на/ний/но/ня",
			"ний",
			"ень/ний/ня",
			"ень/ний/нуть/ть",
			"нуть/ть",
			"ень/ний/нуть/ня",
			"нуть",
			"на/нее/ный",
			"на/но/нуть/ть",
			"нее",
			"нее/ной/ный",
			"ень/ний",
			"/ее/ий/ный/ой/ый",
			"/о",
			"овать",
			"оваться",
			"ее/ий/ое/ой/ый",
			"/а/ая/ее/ий/ый/ыть",
			"ка/кий",
			"/ее/ий/о/ое/ой/ый",
			"сить",
			"ситься",
			"стить",
			"стеть/стить",
			"ститься",
			"тать",
			"теть/тить",
			"тить",
			"титься",
			"теться/титься",
			"/а/ать/е/ить/о/ти/ть/уть",
			"евать/овать",
			"уть",
			"уться",
			"аться/иться/тись/уться",
			"ать/ти/ть/уть",
			"аться/тись/уться",
			"евать/ее/ий/овать/ой/ый",
			"ец/це/цо",
			"ец/ца",
			"кать/тать",
			"кать/тать/теть/тить",
			"таться/титься",
			"сать/сить/хать",
			"саться/ситься",
			"скать/стить/тить",
			"/а/ее/ный/ой/ый",
			"ая/ее/ое/ой/ый",
			"ыть",
			"/ее/ое/ой/ый",
			"/ее/ой/ый",
			"/ая/ее/ое/ой/ый",
			"ать/ить/уть/я",
			"ий/ья/ьё",
			"ий",
			"ий/ья",
			"ий/ье",
			"ей/ий/ья",
			"ький/ёк",
			"ька/ёк",
			"ький",
			"ька/ький/ёк",
			"ька/ький",
			"ьный",
			"ьня",
			"ьнее/ьный",
			"иться/уться",
			"ать/ить/ть/уть",
			"ец/ьце/ьцо",
			"ий/ить/ь/ье/ья/ьё",
			"/ей/ий/о/ье/ьё",
			"/ье/ья/ьё",
			"вать/е/еть/ить/й/оть/ть/ь/я/ять",
			"ваться/еться/иться/оться/ться/яться",
			"вать/оть/ть/ять",
			"ваться/оться/ться/яться",
			"е/й/ь",
			"ять",
			"е/й/ь/я",
			"еть/ить/ять/ёнок",
			"еться/иться",
			"я",
			"ести",
			"ать/вать/ти/ть/уть/ь",
			"аться/ваться/уться",
			"ёнок",
			"ённый",
			"ать/вать/ти/ть/уть"};
	//...Установление словоизменительных суффиксов
	private static HashMap<String, String> d_suffix = new HashMap<>();
	
	/**
	 * Runs once when the class is initialised. Each put maps one exact ending to a row. A repeated
	 * key would replace the earlier mapping without warning, because HashMap.put overwrites. An
	 * index past the end of t_suffix would throw here and fail class initialisation, which leaves
	 * getCanonical unusable.
	 */
	static
	{
	    // The empty key is needed because the final split in getCanonical always has an empty
	    // ending. Row 0 is therefore appended to every whole word, and the returned list is never
	    // empty. Row 0 has no empty element, so this step never adds the unchanged word itself.
	    d_suffix.put("", t_suffix[0]);
	    d_suffix.put("а", t_suffix[1]);
	    d_suffix.put("ал", t_suffix[2]);
	    d_suffix.put("ала", t_suffix[2]);
	    d_suffix.put("алась", t_suffix[3]);
	    d_suffix.put("али", t_suffix[3]);
	    d_suffix.put("ались", t_suffix[3]);
	    d_suffix.put("ало", t_suffix[3]);
	    d_suffix.put("алось", t_suffix[3]);
	    d_suffix.put("ался", t_suffix[3]);
	    d_suffix.put("ам", t_suffix[4]);
	    d_suffix.put("ами", t_suffix[4]);
	    d_suffix.put("ат", t_suffix[5]);
	    d_suffix.put("атся", t_suffix[6]);
	    d_suffix.put("ах", t_suffix[6]);
	    d_suffix.put("ая", t_suffix[7]);
	    d_suffix.put("вал", t_suffix[8]);
	    d_suffix.put("вала", t_suffix[8]);
	    d_suffix.put("вали", t_suffix[8]);
	    d_suffix.put("вало", t_suffix[8]);
	    d_suffix.put("ди", t_suffix[9]);
	    d_suffix.put("дил", t_suffix[10]);
	    d_suffix.put("дила", t_suffix[10]);
	    d_suffix.put("дилась", t_suffix[11]);
	    d_suffix.put("дили", t_suffix[11]);
	    d_suffix.put("дились", t_suffix[11]);
	    d_suffix.put("дило", t_suffix[11]);
	    d_suffix.put("дилось", t_suffix[11]);
	    d_suffix.put("дился", t_suffix[11]);
	    d_suffix.put("дим", t_suffix[12]);
	    d_suffix.put("димся", t_suffix[13]);
	    d_suffix.put("дись", t_suffix[14]);
	    d_suffix.put("дит", t_suffix[15]);
	    d_suffix.put("дите", t_suffix[15]);
	    d_suffix.put("дитесь", t_suffix[16]);
	    d_suffix.put("дится", t_suffix[16]);
	    d_suffix.put("дишь", t_suffix[16]);
	    d_suffix.put("дишься", t_suffix[16]);
	    d_suffix.put("дят", t_suffix[16]);
	    d_suffix.put("дятся", t_suffix[16]);
	    // Single-letter keys such as "е" match almost any word ending in that letter. They map to
	    // rows with an empty element, so the word minus that letter is always among the guesses.
	    d_suffix.put("е", t_suffix[17]);
	    d_suffix.put("ев", t_suffix[18]);
	    d_suffix.put("евал", t_suffix[19]);
	    d_suffix.put("евала", t_suffix[19]);
	    d_suffix.put("евали", t_suffix[19]);
	    d_suffix.put("евало", t_suffix[19]);
	    d_suffix.put("его", t_suffix[20]);
	    d_suffix.put("ее", t_suffix[20]);
	    d_suffix.put("ей", t_suffix[21]);
	    d_suffix.put("ейся", t_suffix[22]);
	    d_suffix.put("ек", t_suffix[23]);
	    d_suffix.put("ел", t_suffix[24]);
	    d_suffix.put("ела", t_suffix[25]);
	    d_suffix.put("ели", t_suffix[25]);
	    d_suffix.put("ело", t_suffix[25]);
	    d_suffix.put("ем", t_suffix[26]);
	    d_suffix.put("емся", t_suffix[27]);
	    d_suffix.put("ему", t_suffix[27]);
	    d_suffix.put("ен", t_suffix[28]);
	    d_suffix.put("ет", t_suffix[29]);
	    d_suffix.put("ете", t_suffix[29]);
	    d_suffix.put("етесь", t_suffix[30]);
	    d_suffix.put("ется", t_suffix[30]);
	    d_suffix.put("ешь", t_suffix[30]);
	    d_suffix.put("ешься", t_suffix[30]);
	    d_suffix.put("жем", t_suffix[31]);
	    d_suffix.put("жет", t_suffix[31]);
	    d_suffix.put("жете", t_suffix[31]);
	    d_suffix.put("жешь", t_suffix[31]);
	    d_suffix.put("жу", t_suffix[32]);
	    d_suffix.put("жусь", t_suffix[33]);
	    d_suffix.put("жут", t_suffix[33]);
	    d_suffix.put("зал", t_suffix[33]);
	    d_suffix.put("зала", t_suffix[33]);
	    d_suffix.put("зали", t_suffix[33]);
	    d_suffix.put("зало", t_suffix[33]);
	    d_suffix.put("зи", t_suffix[34]);
	    d_suffix.put("зил", t_suffix[34]);
	    d_suffix.put("зила", t_suffix[34]);
	    d_suffix.put("зили", t_suffix[34]);
	    d_suffix.put("зило", t_suffix[34]);
	    d_suffix.put("зим", t_suffix[34]);
	    d_suffix.put("зит", t_suffix[34]);
	    d_suffix.put("зите", t_suffix[34]);
	    d_suffix.put("зитесь", t_suffix[35]);
	    d_suffix.put("зишь", t_suffix[35]);
	    d_suffix.put("зят", t_suffix[35]);
	    // "и" points to row 36, the longest row, so any word ending in "и" adds more than a dozen
	    // guesses from this split alone.
	    d_suffix.put("и", t_suffix[36]);
	    d_suffix.put("ие", t_suffix[37]);
	    d_suffix.put("ий", t_suffix[38]);
	    d_suffix.put("ил", t_suffix[39]);
	    d_suffix.put("ила", t_suffix[39]);
	    d_suffix.put("илась", t_suffix[40]);
	    d_suffix.put("или", t_suffix[40]);
	    d_suffix.put("ились", t_suffix[40]);
	    d_suffix.put("ило", t_suffix[40]);
	    d_suffix.put("илось", t_suffix[40]);
	    d_suffix.put("ился", t_suffix[40]);
	    d_suffix.put("им", t_suffix[41]);
	    d_suffix.put("ими", t_suffix[41]);
	    d_suffix.put("имся", t_suffix[42]);
	    d_suffix.put("ина", t_suffix[43]);
	    d_suffix.put("ине", t_suffix[43]);
	    d_suffix.put("ином", t_suffix[43]);
	    d_suffix.put("ину", t_suffix[43]);
	    d_suffix.put("ись", t_suffix[44]);
	    d_suffix.put("ит", t_suffix[45]);
	    d_suffix.put("ите", t_suffix[46]);
	    d_suffix.put("итесь", t_suffix[46]);
	    d_suffix.put("ится", t_suffix[47]);
	    d_suffix.put("их", t_suffix[47]);
	    d_suffix.put("ишь", t_suffix[47]);
	    d_suffix.put("ишься", t_suffix[47]);
	    d_suffix.put("й", t_suffix[48]);
	    d_suffix.put("йкам", t_suffix[49]);
	    d_suffix.put("йками", t_suffix[49]);
	    d_suffix.put("йках", t_suffix[49]);
	    d_suffix.put("йке", t_suffix[49]);
	    d_suffix.put("йки", t_suffix[49]);
	    d_suffix.put("йкой", t_suffix[50]);
	    d_suffix.put("йку", t_suffix[50]);
	    d_suffix.put("йна", t_suffix[51]);
	    d_suffix.put("йная", t_suffix[51]);
	    d_suffix.put("йно", t_suffix[51]);
	    d_suffix.put("йного", t_suffix[51]);
	    d_suffix.put("йное", t_suffix[51]);
	    d_suffix.put("йной", t_suffix[51]);
	    d_suffix.put("йном", t_suffix[51]);
	    d_suffix.put("йному", t_suffix[51]);
	    d_suffix.put("йную", t_suffix[51]);
	    d_suffix.put("йны", t_suffix[51]);
	    d_suffix.put("йные", t_suffix[51]);
	    d_suffix.put("йным", t_suffix[51]);
	    d_suffix.put("йными", t_suffix[51]);
	    d_suffix.put("йных", t_suffix[51]);
	    d_suffix.put("йся", t_suffix[52]);
	    d_suffix.put("йте", t_suffix[53]);
	    d_suffix.put("йтесь", t_suffix[53]);
	    d_suffix.put("йца", t_suffix[54]);
	    d_suffix.put("йцев", t_suffix[54]);
	    d_suffix.put("ка", t_suffix[55]);
	    d_suffix.put("кам", t_suffix[56]);
	    d_suffix.put("ками", t_suffix[56]);
	    d_suffix.put("ках", t_suffix[56]);
	    d_suffix.put("кая", t_suffix[57]);
	    d_suffix.put("ке", t_suffix[57]);
	    d_suffix.put("ки", t_suffix[58]);
	    d_suffix.put("кие", t_suffix[58]);
	    d_suffix.put("ким", t_suffix[58]);
	    d_suffix.put("кими", t_suffix[58]);
	    d_suffix.put("ких", t_suffix[58]);
	    d_suffix.put("ко", t_suffix[58]);
	    d_suffix.put("ков", t_suffix[59]);
	    d_suffix.put("кого", t_suffix[59]);
	    d_suffix.put("кое", t_suffix[59]);
	    d_suffix.put("кой", t_suffix[60]);
	    d_suffix.put("ком", t_suffix[60]);
	    d_suffix.put("кому", t_suffix[60]);
	    d_suffix.put("ку", t_suffix[61]);
	    d_suffix.put("кую", t_suffix[61]);
	    d_suffix.put("л", t_suffix[62]);
	    d_suffix.put("ла", t_suffix[63]);
	    d_suffix.put("лась", t_suffix[64]);
	    d_suffix.put("ли", t_suffix[65]);
	    d_suffix.put("лись", t_suffix[65]);
	    d_suffix.put("ло", t_suffix[66]);
	    d_suffix.put("лось", t_suffix[66]);
	    d_suffix.put("лся", t_suffix[67]);
	    d_suffix.put("лю", t_suffix[68]);
	    d_suffix.put("люсь", t_suffix[68]);
	    d_suffix.put("на", t_suffix[69]);
	    d_suffix.put("ная", t_suffix[70]);
	    d_suffix.put("не", t_suffix[71]);
	    d_suffix.put("него", t_suffix[72]);
	    d_suffix.put("нее", t_suffix[72]);
	    d_suffix.put("ней", t_suffix[73]);
	    d_suffix.put("нем", t_suffix[74]);
	    d_suffix.put("нему", t_suffix[74]);
	    d_suffix.put("нет", t_suffix[75]);
	    d_suffix.put("нете", t_suffix[75]);
	    d_suffix.put("нешь", t_suffix[75]);
	    d_suffix.put("ни", t_suffix[76]);
	    d_suffix.put("ние", t_suffix[76]);
	    d_suffix.put("ним", t_suffix[76]);
	    d_suffix.put("ними", t_suffix[76]);
	    d_suffix.put("ните", t_suffix[77]);
	    d_suffix.put("них", t_suffix[77]);
	    d_suffix.put("но", t_suffix[77]);
	    d_suffix.put("ного", t_suffix[77]);
	    d_suffix.put("ное", t_suffix[77]);
	    d_suffix.put("ной", t_suffix[78]);
	    d_suffix.put("ном", t_suffix[78]);
	    d_suffix.put("ному", t_suffix[78]);
	    d_suffix.put("ну", t_suffix[79]);
	    d_suffix.put("нут", t_suffix[79]);
	    d_suffix.put("ную", t_suffix[79]);
	    d_suffix.put("ны", t_suffix[79]);
	    d_suffix.put("ные", t_suffix[79]);
	    d_suffix.put("ный", t_suffix[80]);
	    d_suffix.put("ным", t_suffix[81]);
	    d_suffix.put("ными", t_suffix[81]);
	    d_suffix.put("ных", t_suffix[81]);
	    d_suffix.put("нюю", t_suffix[81]);
	    d_suffix.put("ня", t_suffix[82]);
	    d_suffix.put("няя", t_suffix[82]);
	    d_suffix.put("о", t_suffix[83]);
	    d_suffix.put("ов", t_suffix[84]);
	    d_suffix.put("овал", t_suffix[85]);
	    d_suffix.put("овала", t_suffix[85]);
	    d_suffix.put("овалась", t_suffix[86]);
	    d_suffix.put("овали", t_suffix[86]);
	    d_suffix.put("овались", t_suffix[86]);
	    d_suffix.put("овало", t_suffix[86]);
	    d_suffix.put("овалось", t_suffix[86]);
	    d_suffix.put("овался", t_suffix[86]);
	    d_suffix.put("ого", t_suffix[87]);
	    d_suffix.put("ое", t_suffix[87]);
	    d_suffix.put("ой", t_suffix[88]);
	    d_suffix.put("ок", t_suffix[89]);
	    d_suffix.put("ом", t_suffix[90]);
	    d_suffix.put("ому", t_suffix[90]);
	    d_suffix.put("си", t_suffix[91]);
	    d_suffix.put("сил", t_suffix[91]);
	    d_suffix.put("сила", t_suffix[91]);
	    d_suffix.put("силась", t_suffix[92]);
	    d_suffix.put("сили", t_suffix[92]);
	    d_suffix.put("сились", t_suffix[92]);
	    d_suffix.put("сило", t_suffix[92]);
	    d_suffix.put("силось", t_suffix[92]);
	    d_suffix.put("сился", t_suffix[92]);
	    d_suffix.put("сим", t_suffix[92]);
	    d_suffix.put("симся", t_suffix[92]);
	    d_suffix.put("сит", t_suffix[92]);
	    d_suffix.put("сите", t_suffix[92]);
	    d_suffix.put("ситесь", t_suffix[92]);
	    d_suffix.put("сится", t_suffix[92]);
	    d_suffix.put("сишь", t_suffix[92]);
	    d_suffix.put("сишься", t_suffix[92]);
	    d_suffix.put("сти", t_suffix[93]);
	    d_suffix.put("стил", t_suffix[93]);
	    d_suffix.put("стила", t_suffix[93]);
	    d_suffix.put("стили", t_suffix[93]);
	    d_suffix.put("стило", t_suffix[93]);
	    d_suffix.put("стим", t_suffix[93]);
	    d_suffix.put("стит", t_suffix[93]);
	    d_suffix.put("стите", t_suffix[94]);
	    d_suffix.put("ститесь", t_suffix[95]);
	    d_suffix.put("стишь", t_suffix[95]);
	    d_suffix.put("стят", t_suffix[95]);
	    // Keys need not start with a vowel or form a full inflection. Any ending whose exact text
	    // appears here is tried, including short ones such as "сь".
	    d_suffix.put("сь", t_suffix[95]);
	    d_suffix.put("сьте", t_suffix[95]);
	    d_suffix.put("сят", t_suffix[95]);
	    d_suffix.put("сятся", t_suffix[95]);
	    d_suffix.put("тал", t_suffix[96]);
	    d_suffix.put("тала", t_suffix[96]);
	    d_suffix.put("тали", t_suffix[96]);
	    d_suffix.put("тало", t_suffix[96]);
	    d_suffix.put("ти", t_suffix[97]);
	    d_suffix.put("тил", t_suffix[98]);
	    d_suffix.put("тила", t_suffix[98]);
	    d_suffix.put("тилась", t_suffix[99]);
	    d_suffix.put("тили", t_suffix[99]);
	    d_suffix.put("тились", t_suffix[99]);
	    d_suffix.put("тило", t_suffix[99]);
	    d_suffix.put("тилось", t_suffix[99]);
	    d_suffix.put("тился", t_suffix[99]);
	    d_suffix.put("тим", t_suffix[99]);
	    d_suffix.put("тимся", t_suffix[99]);
	    d_suffix.put("тись", t_suffix[99]);
	    d_suffix.put("тит", t_suffix[99]);
	    d_suffix.put("тите", t_suffix[99]);
	    d_suffix.put("титесь", t_suffix[100]);
	    d_suffix.put("тится", t_suffix[100]);
	    d_suffix.put("тишь", t_suffix[100]);
	    d_suffix.put("тишься", t_suffix[100]);
	    d_suffix.put("тят", t_suffix[100]);
	    d_suffix.put("тятся", t_suffix[100]);
	    d_suffix.put("у", t_suffix[101]);
	    d_suffix.put("уем", t_suffix[102]);
	    d_suffix.put("уемся", t_suffix[102]);
	    d_suffix.put("ует", t_suffix[102]);
	    d_suffix.put("уете", t_suffix[102]);
	    d_suffix.put("уетесь", t_suffix[102]);
	    d_suffix.put("уется", t_suffix[102]);
	    d_suffix.put("уешь", t_suffix[102]);
	    d_suffix.put("уешься", t_suffix[102]);
	    d_suffix.put("уй", t_suffix[102]);
	    d_suffix.put("уйся", t_suffix[102]);
	    d_suffix.put("уйте", t_suffix[102]);
	    d_suffix.put("уйтесь", t_suffix[102]);
	    d_suffix.put("ул", t_suffix[103]);
	    d_suffix.put("ула", t_suffix[103]);
	    d_suffix.put("улась", t_suffix[104]);
	    d_suffix.put("ули", t_suffix[104]);
	    d_suffix.put("улись", t_suffix[104]);
	    d_suffix.put("уло", t_suffix[104]);
	    d_suffix.put("улось", t_suffix[104]);
	    d_suffix.put("улся", t_suffix[104]);
	    d_suffix.put("усь", t_suffix[105]);
	    d_suffix.put("ут", t_suffix[106]);
	    d_suffix.put("утся", t_suffix[107]);
	    d_suffix.put("ую", t_suffix[108]);
	    d_suffix.put("уюсь", t_suffix[108]);
	    d_suffix.put("уют", t_suffix[108]);
	    d_suffix.put("уются", t_suffix[108]);
	    d_suffix.put("ца", t_suffix[109]);
	    d_suffix.put("цам", t_suffix[109]);
	    d_suffix.put("цами", t_suffix[109]);
	    d_suffix.put("цах", t_suffix[109]);
	    d_suffix.put("це", t_suffix[109]);
	    d_suffix.put("цев", t_suffix[109]);
	    d_suffix.put("цем", t_suffix[109]);
	    d_suffix.put("цов", t_suffix[109]);
	    d_suffix.put("цом", t_suffix[109]);
	    d_suffix.put("цу", t_suffix[109]);
	    d_suffix.put("цы", t_suffix[110]);
	    d_suffix.put("чем", t_suffix[111]);
	    d_suffix.put("чет", t_suffix[111]);
	    d_suffix.put("чете", t_suffix[111]);
	    d_suffix.put("чешь", t_suffix[111]);
	    d_suffix.put("чи", t_suffix[111]);
	    d_suffix.put("чите", t_suffix[111]);
	    d_suffix.put("чу", t_suffix[112]);
	    d_suffix.put("чусь", t_suffix[113]);
	    d_suffix.put("чут", t_suffix[113]);
	    d_suffix.put("шу", t_suffix[114]);
	    d_suffix.put("шусь", t_suffix[115]);
	    d_suffix.put("щу", t_suffix[116]);
	    d_suffix.put("ы", t_suffix[117]);
	    d_suffix.put("ые", t_suffix[118]);
	    d_suffix.put("ыл", t_suffix[119]);
	    d_suffix.put("ыла", t_suffix[119]);
	    d_suffix.put("ыли", t_suffix[119]);
	    d_suffix.put("ыло", t_suffix[119]);
	    d_suffix.put("ым", t_suffix[120]);
	    d_suffix.put("ыми", t_suffix[121]);
	    d_suffix.put("ых", t_suffix[122]);
	    d_suffix.put("ь", t_suffix[123]);
	    d_suffix.put("ье", t_suffix[124]);
	    d_suffix.put("ьего", t_suffix[125]);
	    d_suffix.put("ьей", t_suffix[126]);
	    d_suffix.put("ьем", t_suffix[127]);
	    d_suffix.put("ьему", t_suffix[127]);
	    d_suffix.put("ьи", t_suffix[128]);
	    d_suffix.put("ьим", t_suffix[128]);
	    d_suffix.put("ьими", t_suffix[128]);
	    d_suffix.put("ьих", t_suffix[128]);
	    d_suffix.put("ька", t_suffix[129]);
	    d_suffix.put("ькам", t_suffix[130]);
	    d_suffix.put("ьками", t_suffix[130]);
	    d_suffix.put("ьках", t_suffix[130]);
	    d_suffix.put("ькая", t_suffix[131]);
	    d_suffix.put("ьке", t_suffix[131]);
	    d_suffix.put("ьки", t_suffix[132]);
	    d_suffix.put("ькие", t_suffix[132]);
	    d_suffix.put("ьким", t_suffix[132]);
	    d_suffix.put("ькими", t_suffix[132]);
	    d_suffix.put("ьких", t_suffix[132]);
	    d_suffix.put("ько", t_suffix[132]);
	    d_suffix.put("ького", t_suffix[132]);
	    d_suffix.put("ькое", t_suffix[132]);
	    d_suffix.put("ькой", t_suffix[133]);
	    d_suffix.put("ьком", t_suffix[133]);
	    d_suffix.put("ькому", t_suffix[133]);
	    d_suffix.put("ьку", t_suffix[133]);
	    d_suffix.put("ькую", t_suffix[133]);
	    d_suffix.put("ьна", t_suffix[134]);
	    d_suffix.put("ьная", t_suffix[134]);
	    d_suffix.put("ьне", t_suffix[135]);
	    d_suffix.put("ьни", t_suffix[135]);
	    d_suffix.put("ьно", t_suffix[135]);
	    d_suffix.put("ьного", t_suffix[136]);
	    d_suffix.put("ьное", t_suffix[136]);
	    d_suffix.put("ьной", t_suffix[136]);
	    d_suffix.put("ьном", t_suffix[136]);
	    d_suffix.put("ьному", t_suffix[136]);
	    d_suffix.put("ьную", t_suffix[136]);
	    d_suffix.put("ьны", t_suffix[136]);
	    d_suffix.put("ьные", t_suffix[136]);
	    d_suffix.put("ьным", t_suffix[136]);
	    d_suffix.put("ьными", t_suffix[136]);
	    d_suffix.put("ьных", t_suffix[136]);
	    d_suffix.put("ься", t_suffix[137]);
	    d_suffix.put("ьте", t_suffix[138]);
	    d_suffix.put("ьтесь", t_suffix[138]);
	    d_suffix.put("ьца", t_suffix[139]);
	    d_suffix.put("ьцев", t_suffix[139]);
	    d_suffix.put("ью", t_suffix[140]);
	    d_suffix.put("ья", t_suffix[141]);
	    d_suffix.put("ьям", t_suffix[142]);
	    d_suffix.put("ьями", t_suffix[142]);
	    d_suffix.put("ьях", t_suffix[142]);
	    d_suffix.put("ю", t_suffix[143]);
	    d_suffix.put("юсь", t_suffix[144]);
	    d_suffix.put("ют", t_suffix[145]);
	    d_suffix.put("ются", t_suffix[146]);
	    d_suffix.put("я", t_suffix[147]);
	    d_suffix.put("ял", t_suffix[148]);
	    d_suffix.put("яла", t_suffix[148]);
	    d_suffix.put("яли", t_suffix[148]);
	    d_suffix.put("яло", t_suffix[148]);
	    d_suffix.put("ям", t_suffix[149]);
	    d_suffix.put("ями", t_suffix[149]);
	    d_suffix.put("ят", t_suffix[150]);
	    d_suffix.put("ятся", t_suffix[151]);
	    d_suffix.put("ях", t_suffix[151]);
	    // Keys with "ё" are separate from the keys with "е". The lookup does no normalisation, so
	    // a word spelled with "е" in place of "ё" matches only the "е" entries.
	    d_suffix.put("ёй", t_suffix[152]);
	    d_suffix.put("ёл", t_suffix[153]);
	    d_suffix.put("ём", t_suffix[154]);
	    d_suffix.put("ёмся", t_suffix[155]);
	    d_suffix.put("ёнка", t_suffix[156]);
	    d_suffix.put("ённого", t_suffix[157]);
	    d_suffix.put("ённое", t_suffix[157]);
	    d_suffix.put("ённой", t_suffix[157]);
	    d_suffix.put("ённом", t_suffix[157]);
	    d_suffix.put("ённому", t_suffix[157]);
	    d_suffix.put("ённые", t_suffix[157]);
	    d_suffix.put("ённым", t_suffix[157]);
	    d_suffix.put("ённых", t_suffix[157]);
	    d_suffix.put("ёт", t_suffix[158]);
	    d_suffix.put("ёте", t_suffix[158]);
	    d_suffix.put("ётесь", t_suffix[158]);
	    d_suffix.put("ётся", t_suffix[158]);
	    d_suffix.put("ёшь", t_suffix[158]);
	    // The last put uses the final row of t_suffix. Any new key must use an index that the
	    // array already has.
	    d_suffix.put("ёшься", t_suffix[158]);
	}

    /**
     * Returns every distinct base-plus-replacement guess for the word, in discovery order. Worked
     * trace for "ходил": no key matches "ходил" or "одил". The split at "дил" takes row 10 and
     * gives "ходить". The split at "ил" takes row 39 and gives "ходить" again, which is skipped.
     * The split at "л" takes row 62 and gives "ходисть", while its "ходить" is skipped. The empty
     * ending then adds the twelve row-0 forms of "ходил", such as "ходила". A null word throws
     * NullPointerException from the StringBuffer constructor. An empty word yields only row 0's
     * endings.
     */
    public static Vector<String> getCanonical(String word) {
    	// The buffer is only read through substring, which returns new Strings, so the caller's
    	// word is never changed.
    	StringBuffer sb = new StringBuffer(word);
        // A new Vector is created on each call, so results from separate calls never share state.
        Vector<String> canonical = new Vector<>();

    	// i counts down from word.length() to 0 inclusive, stopping at -1, which gives length+1
    	// splits. The ending therefore shrinks from the whole word down to the empty string.
    	// Guesses from longer endings are collected first, and that fixes the order of the result.
    	for (int i=word.length(), j=0; i!=-1; i--)
    	{
    		// j is the base length and runs from 0 to word.length(). For a five-letter word, i=5
    		// gives j=0, an empty base with the whole word as the ending. i=0 gives j=5, the whole
    		// word as the base with an empty ending.
    		j = word.length() - i;
    		// With j at 0 the base is empty, so a key equal to the whole word yields bare
    		// replacement endings as guesses.
    		String base = sb.substring(0, j);
    		// The ending is everything after position j, so base plus ending always rebuilds the
    		// original word exactly.
    		String suffix = sb.substring(j);
    		// Prints one trace line to standard output for each split, whether or not a key
    		// matches. A word of n letters prints n+1 lines here, plus one line for each match and
    		// each guess below.
    		System.out.println("i: " + i + ", body: " + base + ", sfx: " + suffix);
    		// Matching is by exact, case-sensitive String equality. A capitalised or uppercase
    		// ending finds no key, so only the empty-ending split contributes for such input.
    		String l_sfx = d_suffix.get(suffix); // null when the suffix is not in the table
    		// Splits whose ending is not a key add nothing. This is the normal case for most
    		// splits of a word.
    		if (l_sfx != null)
    		{
    			// Prints the whole matched row before it is split.
    			System.out.println("l_sfx: " + l_sfx);
    			// String.split drops trailing empty strings but keeps leading ones. A row such as
    			// "/а/ее/ный/ой/ый" therefore gives "" first, and the bare base becomes a guess.
    			// For "столы" the "ы" split yields "стол" first, then "стола", "столее" and the
    			// rest.
    			String[] l_sfxes = l_sfx.split("/");
    			// Replacements are tried in row order, and that order carries into the result.
    			for (String s : l_sfxes)
    			{
					// Printed before the duplicate check, so repeated guesses still appear in the
					// trace even though they are not added again.
					System.out.println("canonical guess: " + base + s);
    				// Concatenation only; the result is not checked against any list of real
    				// words, so guesses like "ходисть" are kept.
    				String canonical_word = base + s;
					// Vector.contains scans the list with equals, so a guess produced by several
					// splits stays at the position where it first appeared. The cost grows with
					// the square of the number of guesses. That is acceptable for rows of a few
					// endings, but it matters if the tables grow large.
					if (!canonical.contains(canonical_word))
						canonical.add(canonical_word);
    			}
    		}
    	}
    	// Returns the caller's own Vector in insertion order. Its first entries come from the
    	// longest matched ending, and its last entries are always row 0 appended to the unchanged
    	// word.
    	return canonical;
    }
}
