import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Encodes tools/dict/sample.txt into the seven raw files that Tools.restore_D installs and
 * FileReader reads: src/main/res/raw/toc, mtoc and dict_1..dict_5. Run it from the repository root
 * with "java tools/dict/MakeDict.java", then copy the printed sizes into AssetSizes and the printed
 * t_alpha into assets/AssetAlpha. The bit layout is the one that Word, LightWord, Sentence,
 * Translation, RootPattern and DeclensionConjugation(Accent) read.
 */
public class MakeDict {

	// Block ordinals of Dict.Block: MISSRUS, MISSENG, SENT, TRANS, ten CMP blocks, their ten ACC
	// blocks (CMP ordinal + 10), WORD.
	static final int MISSRUS = 0, MISSENG = 1, SENT = 2, TRANS = 3, NSING = 4, NPLUR = 5,
			ACMP = 6, ASHORT = 7, AMASC = 8, AFEMI = 9, ANEUT = 10, APLUR = 11, VPRES = 12,
			VPAST = 13, ACC = 10, WORD = 24, NBLOCK = 25;
	static final int[] factor = {6, 5, 1, 1, 6, 6, 6, 6, 6, 6, 6, 6, 6, 6,
		4, 4, 4, 4, 4, 4, 4, 4, 4, 4, 1};
	// Records per suffix/accent table, indexed by CMP ordinal.
	static final int[] nrec = {0, 0, 0, 0, 6, 6, 2, 4, 6, 6, 6, 6, 9, 4};
	static final String vowels = "аеиоуыэюяё";
	static final String sentChar = "_-,;:!?/.\"'()@%+0123456789";
	static final char ACUTE = '\u0301';

	/** Append-only bit string, most significant bit first. */
	static class Bits {
		byte[] b = new byte[8];
		int n = 0;

		Bits put(long v, int w) {
			for (int i = w-1; i >= 0; i--) {
				if (n/8 >= b.length) b = Arrays.copyOf(b, b.length*2);
				if (((v >> i) & 1) != 0) b[n/8] |= 0x80 >> (n%8);
				n++;
			}
			return this;
		}

		Bits put(Bits o) {
			for (int i = 0; i < o.n; i++) put((o.b[i/8] >> (7-i%8)) & 1, 1);
			return this;
		}

		byte[] bytes() {
			return Arrays.copyOf(b, (n+7)/8);
		}
	}

	/** One WORD entry as written in the source. */
	static class W {
		String kind, name, tag, key;
		int type, sub, gender, aspect, id, rank = 0xffff;
		boolean anim, indecl;
		String superroot = "";
		Map<String, List<String[]>> tab = new LinkedHashMap<>();
		Map<String, List<String>> prop = new HashMap<>();

		List<String> get(String k) {
			return prop.getOrDefault(k, List.of());
		}
	}

	/** One TRANS entry: inline text, or a reference ("adjective of") to a word. */
	static class Tr {
		String text;
		W ref;
		List<W> words = new ArrayList<>();
		int id;

		String key() {
			return text == null ? "adjective of x" : text.toLowerCase().replaceAll("[^a-z]", "");
		}
	}

	static List<W> words = new ArrayList<>();
	static Map<String, W> byKey = new HashMap<>();
	static Map<String, Tr> trans = new HashMap<>();
	static List<Tr> trList;
	static Map<String, Integer> sentIdx = new LinkedHashMap<>();
	static Map<String, Integer> missRus = new LinkedHashMap<>(), missEng = new LinkedHashMap<>();
	static List<List<Bits>> blocks = new ArrayList<>();
	static List<Map<String, Integer>> tables = new ArrayList<>();

	static void fail(String s) {
		throw new IllegalStateException(s);
	}

	static int lg2(int n) {
		int r = 0;
		while (n >= (1 << r)) r++;
		return r;
	}

	static int lg(int block) {
		return lg2(blocks.get(block).size());
	}

	static String plain(String s) {
		return s.replace(String.valueOf(ACUTE), "");
	}

	/** Canonical form used for sorting and search: lower-case letters only, ё read as е. */
	static String canon(String s) {
		return plain(s).toLowerCase().replace('ё', 'е').replaceAll("[^а-я]", "");
	}

	static List<Integer> cyr(String s) {
		List<Integer> r = new ArrayList<>();
		for (char c : s.toCharArray()) {
			if (c == ACUTE) r.add(1);
			else if (c == '-') r.add(3);
			else if (c == 'ё') r.add(36);
			else if (c == 'Ё') { r.add(2); r.add(36); }
			else if (c >= 'а' && c <= 'я') r.add(c - 'а' + 4);
			else if (c >= 'А' && c <= 'Я') { r.add(2); r.add(c - 'А' + 4); }
			else fail("not Cyrillic: " + s);
		}
		return r;
	}

	static List<Integer> lat(String s) {
		List<Integer> r = new ArrayList<>();
		for (char c : s.toCharArray()) {
			if (c == '\'') r.add(1);
			else if (c == '-') r.add(3);
			else if (c == ' ') r.add(30);
			else if (c >= 'a' && c <= 'z') r.add(c - 'a' + 4);
			else if (c >= 'A' && c <= 'Z') { r.add(2); r.add(c - 'A' + 4); }
			else fail("not Latin: " + s);
		}
		return r;
	}

	static Bits cyrstr(String s) {
		List<Integer> c = cyr(s);
		if (c.size() > 63) fail("too long: " + s);
		Bits b = new Bits().put(c.size(), 6);
		for (int x : c) b.put(x, 6);
		return b;
	}

	/** Index of the stressed vowel: the one before U+0301, else ё, else a lone vowel; -1 if none. */
	static int stress(String s) {
		int nv = 0, yo = -1;
		for (char c : s.toCharArray()) {
			if (c == ACUTE) return nv-1;
			if (vowels.indexOf(c) >= 0) {
				if (c == 'ё') yo = nv;
				nv++;
			}
		}
		if (yo >= 0) return yo;
		if (nv == 1) return 0;
		if (nv == 0) return -1;
		fail("stress not marked: " + s);
		return -1;
	}

	/** The form as the reader shows it: the mark is dropped under 3 letters and after ё. */
	static String show(String s) {
		String p = plain(s);
		int k = stress(s);
		if (p.length() < 3 || k < 0) return p;
		for (int i = 0, nv = 0; i < p.length(); i++)
			if (vowels.indexOf(p.charAt(i)) >= 0 && nv++ == k)
				return p.charAt(i) == 'ё' ? p : p.substring(0, i+1) + ACUTE + p.substring(i+1);
		return p;
	}

	static String lcp(String a, String b) {
		int i = 0;
		while (i < a.length() && i < b.length() && a.charAt(i) == b.charAt(i)) i++;
		return a.substring(0, i);
	}

	/** Interns an entry of a CMP or ACC block and returns its index; equal entries are shared. */
	static int intern(int block, String key, Bits entry) {
		Map<String, Integer> m = tables.get(block);
		Integer i = m.get(key);
		if (i == null) {
			m.put(key, i = blocks.get(block).size());
			blocks.get(block).add(entry);
		}
		return i;
	}

	/** Adds the suffix and accent tables of one variant; returns {ext, pattern, accent}. */
	static Object[] rootpat(W w, int block, String[] forms) {
		int r = nrec[block];
		if (forms == null) return new Object[]{"", 0, 0};
		if (forms.length != r) fail(w.name + ": " + r + " forms expected, not " + forms.length);
		String root = plain(forms[0]);
		for (String f : forms) root = lcp(root, plain(f));
		Bits sfx = new Bits();
		String key = "";
		for (String f : forms) {
			String s = plain(f).substring(root.length());
			for (int c : cyr(s)) sfx.put(c, 6);
			sfx.put(0, 6);
			key += s + "/";
		}
		int pat = key.replace("/", "").isEmpty() ? 0 : intern(block, key, sfx);
		Bits acc = new Bits();
		int a0 = stress(forms[0]);
		key = "";
		for (int i = 0; i < r; i++) {
			int a = stress(forms[i]);
			if (a0 < 0 && a >= 0) fail(w.name + ": form 0 needs a stress");
			int v = a < 0 ? 8 : i == 0 ? a : a - a0;
			if (v < -7 || v > 7 && a >= 0) fail(w.name + ": stress out of range");
			v = v < 0 ? 8 | -v : v;
			acc.put(v, 4);
			key += v + "/";
		}
		int pacc = intern(block + ACC, key, acc);
		return new Object[]{root.substring(w.superroot.length()), pat, pacc};
	}

	/** Table labels of each kind, with their CMP blocks; the tag is the first form of the first
	 * table (of "m" for adjectives). */
	static final Map<String, Object[]> kinds = new LinkedHashMap<>();
	static {
		kinds.put("word", new Object[]{0, 0});
		kinds.put("pronoun1", new Object[]{0, 1, "forms", NSING});
		kinds.put("pronoun4", new Object[]{0, 2, "m", AMASC, "f", AFEMI, "n", ANEUT, "pl", APLUR});
		kinds.put("adverb", new Object[]{0, 3});
		kinds.put("cardinal1", new Object[]{0, 4, "forms", NSING});
		kinds.put("cardinal3", new Object[]{0, 5, "m", NPLUR, "f", NPLUR, "n", NPLUR});
		kinds.put("prepos", new Object[]{0, 6});
		kinds.put("noun", new Object[]{1, 0, "sg", NSING, "pl", NPLUR});
		kinds.put("adj", new Object[]{2, 0, "cmp", ACMP, "short", ASHORT, "m", AMASC, "f", AFEMI,
			"n", ANEUT, "pl", APLUR});
		kinds.put("verb", new Object[]{3, 0, "pres", VPRES, "past", VPAST});
	}

	static void parse(Path src) throws IOException {
		W w = null;
		int lineNo = 0;
		for (String line : Files.readAllLines(src, StandardCharsets.UTF_8)) {
			lineNo++;
			if (line.isBlank() || line.trim().startsWith("#")) continue;
			String[] t = line.trim().split("\\s+");
			if (!Character.isWhitespace(line.charAt(0))) {
				w = new W();
				w.kind = t[0];
				w.name = t[1];
				Object[] k = kinds.get(w.kind);
				if (k == null) fail("line " + lineNo + ": unknown kind " + t[0]);
				w.type = (Integer)k[0];
				w.sub = (Integer)k[1];
				for (int i = 2; i < t.length; i++) {
					switch (t[i]) {
					case "m": w.gender = 1; break;
					case "f": w.gender = 2; break;
					case "n": w.gender = 3; break;
					case "anim": w.anim = true; break;
					case "indecl": w.indecl = true; break;
					case "perf": w.aspect = 1; break;
					case "impf": w.aspect = 2; break;
					case "rare": w.rank = -1; break;
					default: fail("line " + lineNo + ": unknown flag " + t[i]);
					}
				}
				words.add(w);
				continue;
			}
			int colon = line.indexOf(':');
			String key = line.substring(0, colon).trim(), val = line.substring(colon+1).trim();
			String label = key.endsWith("2") ? key.substring(0, key.length()-1) : key;
			if (Arrays.asList(kinds.get(w.kind)).contains(label))
				w.tab.computeIfAbsent(label, x -> new ArrayList<>())
					.add(val.equals("-") ? null : val.split("\\s+"));
			else if (key.equals("tr"))
				for (String s : val.split(";")) w.prop.computeIfAbsent(key, x -> new ArrayList<>()).add(s.trim());
			else if (key.equals("ex"))
				w.prop.computeIfAbsent(key, x -> new ArrayList<>()).add(val);
			else if (List.of("syn", "rel", "partner", "cat").contains(key))
				w.prop.computeIfAbsent(key, x -> new ArrayList<>()).addAll(Arrays.asList(val.split("[,\\s]+")));
			else fail("line " + lineNo + ": unknown key " + key);
		}
	}

	/** Every form a sentence can name, by form number (Word.get_raw_form), as the reader shows it. */
	static Map<Integer, String> sentenceForms(W w) {
		Map<Integer, String> m = new TreeMap<>();
		Object[] k = kinds.get(w.kind);
		if (k.length == 2) m.put(0, w.tag);
		// Verbs count from 0 (the infinitive), the others from 1; each table follows the last.
		for (int i = 2, base = w.type == 3 ? 0 : 1; i < k.length; i += 2) {
			String[] f = w.tab.get((String)k[i]).get(0);
			int r = nrec[(Integer)k[i+1]];
			for (int j = 0; j < r; j++) if (f != null) m.putIfAbsent(base + j, show(f[j]));
			base += r;
		}
		return m;
	}

	/** The word and form number a sentence word stands for: the word whose tag it is, else the
	 * only word that has it, taking the stress into account when the text marks it. */
	static Object[] lookup(String tok) {
		String force = null;
		if (tok.endsWith("}")) {
			force = tok.substring(tok.indexOf('{')+1, tok.length()-1);
			tok = tok.substring(0, tok.indexOf('{'));
		}
		String low = tok.toLowerCase();
		for (int exact = 1; exact >= 0; exact--) {
			List<Object[]> hits = new ArrayList<>();
			for (W w : words) {
				if (force != null && !w.key.equals(force)) continue;
				for (Map.Entry<Integer, String> e : sentenceForms(w).entrySet())
					if (exact == 1 ? e.getValue().equals(low) : plain(e.getValue()).equals(plain(low))) {
						if (w.key.equals(canon(low))) return new Object[]{w, e.getKey()};
						hits.add(new Object[]{w, e.getKey()});
						break;
					}
			}
			if (hits.size() == 1) return hits.get(0);
			if (hits.size() > 1) fail("ambiguous " + tok + ": add {name}");
		}
		return null;
	}

	static int formBits(W w) {
		int t = w.type != 0 ? w.type : new int[]{0, 4, 5, 6, 7, 8, 9}[w.sub];
		return new int[]{0, 4, 5, 4, 3, 5, 0, 3, 5, 0}[t];
	}

	/** Encodes one "ex:" line, "Russian text = English text", as a SENT entry. */
	static Bits sentence(String ex) {
		String[] sides = ex.split(" = ");
		Bits b = new Bits();
		int items = 0;
		for (String tok : tokens(sides[0])) {
			items++;
			if (tok.length() == 1 && sentChar.indexOf(tok.charAt(0)) >= 0) {
				b.put(2, 2).put(sentChar.indexOf(tok.charAt(0)), 5);
				continue;
			}
			Object[] hit = lookup(tok);
			if (hit == null) {
				b.put(1, 2).put(missRus.get(plain(tok)), lg(MISSRUS));
				continue;
			}
			W w = (W)hit[0];
			b.put(3, 2).put(w.id, lg(WORD));
			if (formBits(w) > 0) b.put((Integer)hit[1], formBits(w)).put(1, 1);
		}
		b.put(0, 2);
		items++;
		for (String tok : tokens(sides[1].replaceAll("[.!?]+$", ""))) {
			items++;
			if (tok.length() == 1 && sentChar.indexOf(tok.charAt(0)) >= 0)
				b.put(2, 2).put(sentChar.indexOf(tok.charAt(0)), 5);
			else if (trans.containsKey(tok))
				b.put(3, 2).put(trans.get(tok).id, lg(TRANS));
			else
				b.put(1, 2).put(missEng.get(tok), lg(MISSENG));
		}
		// Sentence sizes its item array as one slot per 8 bits of the entry.
		if (items > b.n / 8) fail("sentence has " + items + " items in " + b.n + " bits: " + ex);
		return b;
	}

	/** Splits on blanks and peels punctuation off both ends of each word. */
	static List<String> tokens(String s) {
		List<String> r = new ArrayList<>();
		for (String t : s.trim().split("\\s+")) {
			int i = 0, j = t.length();
			while (i < j && sentChar.indexOf(t.charAt(i)) >= 0) r.add(String.valueOf(t.charAt(i++)));
			List<String> tail = new ArrayList<>();
			while (j > i && sentChar.indexOf(t.charAt(j-1)) >= 0)
				tail.add(0, String.valueOf(t.charAt(--j)));
			if (j > i) r.add(t.substring(i, j));
			r.addAll(tail);
		}
		return r;
	}

	static Bits decl(W w, String label, int block) {
		List<String[]> vars = w.tab.get(label);
		if (vars == null || vars.size() > 2) fail(w.name + ": needs 1 or 2 '" + label + "' lines");
		Bits b = new Bits().put(vars.size()-1, 1);
		for (String[] f : vars) {
			Object[] rp = rootpat(w, block, f);
			String ext = (String)rp[0];
			List<Integer> c = cyr(ext);
			b.put(c.size(), 6);
			for (int x : c) b.put(x, 6);
			b.put((Integer)rp[1], lg(block)).put((Integer)rp[2], lg(block + ACC));
		}
		return b;
	}

	static W ref(W w, String name) {
		W r = byKey.get(canon(name));
		if (r == null) fail(w.name + ": unknown word " + name);
		return r;
	}

	static void ids(Bits b, List<String> names, W w, int width, int max) {
		if (names.size() > max) fail(w.name + ": more than " + max + " links");
		b.put(names.size(), width);
		for (String s : names) b.put(ref(w, s).id, lg(WORD));
	}

	static Bits wordEntry(W w) {
		Bits b = new Bits().put(w.type, 2);
		if (w.type == 0) b.put(w.sub, 3);
		b.put(w.rank, 16);
		List<String> ex = w.get("ex");
		if (ex.size() > 7 || w.get("tr").size() > 7) fail(w.name + ": more than 7 ex or tr");
		b.put(ex.size(), 3);
		for (String s : ex) b.put(sentIdx.get(s), lg(SENT));
		b.put(w.get("tr").size(), 3);
		for (String s : w.get("tr")) b.put(trans.get(s).id, lg(TRANS));
		ids(b, w.get("syn"), w, 2, 3);
		ids(b, w.get("rel"), w, 3, 7);
		Object[] k = kinds.get(w.kind);
		if (w.type == 0) {
			b.put(cyrstr(k.length == 2 ? w.name : w.superroot));
			if (w.sub == 6) b.put(0, 5);
		} else if (w.type == 1) {
			b.put(w.anim ? 1 : 0, 1).put(w.indecl ? 1 : 0, 1).put(0, 2).put(w.gender, 2);
			List<String> p = w.get("partner");
			b.put(p.size(), 1);
			if (p.size() > 1) fail(w.name + ": one noun partner at most");
			for (String s : p) b.put(ref(w, s).id, lg(WORD));
			b.put(cyrstr(w.superroot));
		} else if (w.type == 2) {
			b.put(0, 3).put(cyrstr(w.superroot));
		} else {
			b.put(w.aspect, 2);
			ids(b, w.get("partner"), w, 2, 3);
			b.put(cyrstr(w.superroot));
		}
		for (int i = 2; i < k.length; i += 2) b.put(decl(w, (String)k[i], (Integer)k[i+1]));
		return b;
	}

	public static void main(String[] args) throws IOException {
		Path root = Path.of(args.length > 0 ? args[0] : ".");
		parse(root.resolve("tools/dict/sample.txt"));
		for (int i = 0; i < NBLOCK; i++) {
			blocks.add(new ArrayList<>());
			tables.add(new HashMap<>());
		}
		// Entry 0 of every CMP block is the empty "null pattern"; entry 0 of every ACC block has
		// no stress.
		for (int c = NSING; c <= VPAST; c++) {
			blocks.get(c).add(new Bits());
			intern(c + ACC, "", new Bits().put(0x888888888L, 4*nrec[c]));
		}

		// Ranks follow the order of the source; then words are sorted by canonical tag.
		int rank = 1;
		for (W w : words) {
			w.rank = w.rank < 0 ? 0xffff : rank++;
			Object[] k = kinds.get(w.kind);
			String all = null;
			for (int i = 2; i < k.length; i += 2) {
				if (!w.tab.containsKey(k[i])) fail(w.name + ": missing " + k[i]);
				for (String[] f : w.tab.get(k[i]))
					if (f != null) for (String s : f) all = all == null ? plain(s) : lcp(all, plain(s));
			}
			w.superroot = all == null ? "" : all;
			w.tag = k.length == 2 ? w.name : show(w.tab.get(w.type == 2 ? "m" : k[2]).get(0)[0]);
			w.key = canon(w.tag);
			if (!w.key.equals(canon(w.name))) fail(w.name + ": tag is " + w.tag);
			if (byKey.put(w.key, w) != null) fail("two words " + w.key);
			if (w.key.isEmpty() || w.key.startsWith("е") && w.tag.startsWith("ё")) fail("bad tag " + w.tag);
		}
		List<W> sorted = new ArrayList<>(words);
		sorted.sort((a, b) -> a.key.compareTo(b.key));
		for (int i = 0; i < sorted.size(); i++) sorted.get(i).id = i;

		// TRANS: one entry per distinct text, sorted by canonical English; "@word" is a reference.
		for (W w : sorted)
			for (String s : w.get("tr")) {
				Tr t = trans.computeIfAbsent(s, x -> new Tr());
				if (s.startsWith("@")) t.ref = ref(w, s.substring(1));
				else t.text = s;
				if (!t.words.contains(w)) t.words.add(w);
			}
		trList = new ArrayList<>(trans.values());
		trList.sort((a, b) -> a.key().compareTo(b.key()));
		for (int i = 0; i < trList.size(); i++) trList.get(i).id = i;

		// Sizes come first, because every index field is lg2(size of its block) bits wide.
		for (W w : sorted)
			for (String ex : w.get("ex")) {
				sentIdx.putIfAbsent(ex, sentIdx.size());
				String[] sides = ex.split(" = ");
				if (sides.length != 2) fail("ex needs ' = ': " + ex);
			}
		for (int i = 0; i < sentIdx.size(); i++) blocks.get(SENT).add(null);
		for (int i = 0; i < sorted.size(); i++) blocks.get(WORD).add(null);
		for (int i = 0; i < trList.size(); i++) blocks.get(TRANS).add(null);
		for (String ex : sentIdx.keySet()) {
			String[] sides = ex.split(" = ");
			for (String tok : tokens(sides[0]))
				if (!(tok.length() == 1 && sentChar.indexOf(tok.charAt(0)) >= 0) && lookup(tok) == null)
					missRus.putIfAbsent(plain(tok), missRus.size());
			for (String tok : tokens(sides[1].replaceAll("[.!?]+$", "")))
				if (!(tok.length() == 1 && sentChar.indexOf(tok.charAt(0)) >= 0) && !trans.containsKey(tok))
					missEng.putIfAbsent(tok, missEng.size());
		}
		for (String s : missRus.keySet()) {
			Bits b = new Bits();
			for (int c : cyr(s)) b.put(c, 6);
			blocks.get(MISSRUS).add(b);
		}
		for (String s : missEng.keySet()) {
			Bits b = new Bits();
			for (int c : lat(s)) b.put(c, 5);
			blocks.get(MISSENG).add(b);
		}
		// The suffix and accent tables are interned while the words are encoded, but their
		// sizes must be known first: a dry run fills them, the real run reuses the same indices.
		for (W w : sorted) {
			Object[] k = kinds.get(w.kind);
			for (int i = 2; i < k.length; i += 2)
				for (String[] f : w.tab.get(k[i])) rootpat(w, (Integer)k[i+1], f);
		}
		for (W w : sorted) blocks.get(WORD).set(w.id, wordEntry(w));
		for (Tr t : trList) {
			Bits b = new Bits();
			if (t.ref != null) b.put(30, 5).put(t.ref.id, lg(WORD));
			else {
				List<Integer> c = lat(t.text);
				if (c.size() > 127 || c.get(0) == 0 || c.get(0) == 30) fail("bad translation " + t.text);
				for (int x : c) b.put(x, 5);
				b.put(0, 5);
			}
			for (W w : t.words) b.put(w.id, lg(WORD));
			blocks.get(TRANS).set(t.id, b);
		}
		for (Map.Entry<String, Integer> e : sentIdx.entrySet())
			blocks.get(SENT).set(e.getValue(), sentence(e.getKey()));

		// toc: 26 records of 12 bytes (the 26th only has to exist), then each block's table of
		// n+1 offsets; dict: the blocks one after another, each starting on a byte.
		ByteArrayOutputStream dict = new ByteArrayOutputStream();
		Bits offs = new Bits();
		Bits head = new Bits();
		int tocHead = 12 * (NBLOCK + 1);
		for (int bl = 0; bl < NBLOCK; bl++) {
			List<Bits> es = blocks.get(bl);
			Bits data = new Bits();
			long[] v = new long[es.size() + 1];
			for (int i = 0; i < es.size(); i++) {
				if (es.get(i).n % factor[bl] != 0) fail("block " + bl + " entry " + i + " not aligned");
				data.put(es.get(i));
				v[i+1] = data.n / factor[bl];
			}
			int lgToc = Math.max(1, lg2((int)v[es.size()]));
			head.put(lgToc, 8).put(tocHead + offs.n/8, 24).put(es.size(), 32).put(dict.size(), 32);
			for (long x : v) offs.put(x, lgToc);
			offs.put(0, (8 - offs.n%8) % 8);
			dict.writeBytes(data.bytes());
		}
		head.put(0, 8).put(tocHead + offs.n/8, 24).put(0, 32).put(dict.size(), 32);
		byte[] toc = head.put(offs).bytes();

		// mtoc: four rank tables (all, nouns, adjectives, verbs), then the preferred words for
		// 1- and 2-letter Cyrillic and Latin input, 50 slots each, filled by rank.
		List<List<Integer>> ranked = new ArrayList<>();
		for (int t = 0; t < 4; t++) ranked.add(new ArrayList<>());
		for (W w : words)
			if (w.rank != 0xffff) {
				ranked.get(0).add(w.id);
				if (w.type > 0) ranked.get(w.type).add(w.id);
			}
		List<W> byRank = new ArrayList<>(sorted);
		byRank.sort((a, b) -> a.rank != b.rank ? a.rank - b.rank : a.id - b.id);
		List<List<Integer>> cyr1 = slots(33), cyr2 = slots(33*33), lat1 = slots(26), lat2 = slots(26*26);
		for (W w : byRank) {
			int c1 = w.key.charAt(0) - 'а';
			add(cyr1.get(c1), w.id);
			if (w.key.length() > 1) add(cyr2.get(c1*33 + w.key.charAt(1) - 'а'), w.id);
			for (String s : w.get("tr")) {
				String t = s.toLowerCase();
				if (s.startsWith("@") || t.charAt(0) < 'a' || t.charAt(0) > 'z') continue;
				add(lat1.get(t.charAt(0) - 'a'), w.id);
				if (t.length() > 1 && t.charAt(1) >= 'a' && t.charAt(1) <= 'z')
					add(lat2.get((t.charAt(0) - 'a')*26 + t.charAt(1) - 'a'), w.id);
			}
		}
		Bits mtoc = new Bits();
		for (List<Integer> r : ranked) mtoc.put(r.size(), 16);
		for (List<Integer> r : ranked) for (int x : r) mtoc.put(x, 16);
		for (List<List<Integer>> s : List.of(cyr1, cyr2, lat1, lat2))
			for (List<Integer> slot : s)
				for (int i = 0; i < 50; i++) mtoc.put(i < slot.size() ? slot.get(i) : 0xffff, 16);

		Path raw = root.resolve("src/main/res/raw");
		Files.createDirectories(raw);
		Files.write(raw.resolve("toc"), toc);
		Files.write(raw.resolve("mtoc"), mtoc.bytes());
		byte[] d = dict.toByteArray();
		int part = (d.length + 4) / 5;
		for (int i = 0; i < 5; i++)
			Files.write(raw.resolve("dict_" + (i+1)), Arrays.copyOfRange(d, i*part, Math.min(d.length, (i+1)*part)));

		// What the Java sources must match.
		System.out.println("WORD " + sorted.size() + ", TRANS " + trList.size() + ", SENT " + sentIdx.size()
			+ ", MISSRUS " + missRus.size() + ", MISSENG " + missEng.size());
		System.out.println("AssetSizes: sz_dict = " + d.length + "; sz_toc = " + toc.length
			+ "; sz_mtoc = " + mtoc.bytes().length + ";");
		int[] alpha = new int[34];
		for (int i = 0; i < 33; i++)
			for (W w : sorted) if (w.key.charAt(0) - 'а' < i) alpha[i]++;
		alpha[33] = sorted.size();
		System.out.println("AssetAlpha.t_alpha = " + Arrays.toString(alpha));
		Map<String, List<Integer>> cats = new TreeMap<>();
		for (W w : sorted)
			for (String c : w.get("cat")) cats.computeIfAbsent(c, x -> new ArrayList<>()).add(w.id);
		for (Map.Entry<String, List<Integer>> e : cats.entrySet())
			System.out.println("list " + e.getKey() + " " + e.getValue());
		for (W w : sorted)
			System.out.println(w.id + " " + w.tag + " (" + w.kind + (w.rank == 0xffff ? ", rare" : ", #" + w.rank) + ")");
	}

	static List<List<Integer>> slots(int n) {
		List<List<Integer>> r = new ArrayList<>();
		for (int i = 0; i < n; i++) r.add(new ArrayList<>());
		return r;
	}

	static void add(List<Integer> slot, int id) {
		if (slot.size() < 50 && !slot.contains(id)) slot.add(id);
	}
}
