package com.zennonor.shored;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

/**
 * A quiz pattern kept in <name>.pat: one row per PatternDesc, its fields split by tabs, the list
 * name last and empty when none. Names hold ':', '#', spaces and Cyrillic but never a tab.
 * The words come only from refresh().
 */
class RussianListPattern extends RussianList {
	private static final String sep = "\t";
	private final File file;
	private PatternDesc[] rows;
	private int[] ids = new int[0];

	RussianListPattern(File f, String name) throws IOException {
		super(name, 0, -1);
		file = f;
		rows = read(f);
	}

	/**
	 * Keeps copies of p and writes the file at once.
	 */
	RussianListPattern(File f, String name, PatternDesc[] p) throws IOException {
		super(name, 0, -1);
		file = f;
		rows = copy(p);
		write();
	}

	private static PatternDesc[] copy(PatternDesc[] p) {
		PatternDesc[] c = new PatternDesc[p.length];
		for (int i = 0; i < p.length; i++)
			c[i] = new PatternDesc(p[i].getType(), p[i].getName(), p[i].getIdx(),
					p[i].getRegion(), p[i].getNumber());
		return c;
	}

	/**
	 * A line without its five fields makes the whole file unreadable; blank lines are skipped.
	 */
	private static PatternDesc[] read(File f) throws IOException {
		Vector<PatternDesc> v = new Vector<PatternDesc>();
		BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8));
		try {
			String line;
			while ((line = br.readLine()) != null) {
				if (line.length() == 0) continue;
				String[] t = line.split(sep, -1);
				if (t.length != 5) throw new IOException(f + ": bad row '" + line + "'");
				try {
					v.add(new PatternDesc(Integer.parseInt(t[0]), t[1].length() == 0 ? null : t[1],
							Integer.parseInt(t[2]), Integer.parseInt(t[3]), Integer.parseInt(t[4])));
				} catch (NumberFormatException e) {
					throw new IOException(f + ": bad row '" + line + "'");
				}
			}
		} finally {
			br.close();
		}
		return v.toArray(new PatternDesc[v.size()]);
	}

	private void write() throws IOException {
		Writer w = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8);
		try {
			for (PatternDesc p : rows)
				w.write(p.getType() + sep + (p.getName() == null ? "" : p.getName()) + sep + p.getIdx()
						+ sep + p.getRegion() + sep + p.getNumber() + "\n");
		} finally {
			w.close();
		}
	}

	/**
	 * Copies: the editor changes the rows it gets, and a cancelled edit must not reach the pattern.
	 */
	PatternDesc[] get_patterns() {
		return copy(rows);
	}

	/**
	 * Empty means no rows: the words are only drawn by refresh().
	 */
	@Override
	boolean isEmpty() {
		return rows.length == 0;
	}

	/**
	 * Draws again, for each row, number distinct words from the first region positions of its
	 * list; a word drawn by an earlier row is not taken twice. Rows whose list is gone are skipped.
	 */
	void refresh() {
		List<Integer> drawn = new ArrayList<Integer>();
		for (PatternDesc p : rows) {
			RussianList src = null;
			try {
				switch (p.getType()) {
				case ListManager.ListType_BUILTIN_SORTED_FREQ: case ListManager.ListType_AUTOMATIC_RECENT_BROWSED: case ListManager.ListType_AUTOMATIC_RECENT_QUIZED:
					src = ListManager.get_list_idx(p.getType(), p.getIdx());
					break;
				default:
					src = ListManager.get(p.getType(), p.getName());
				}
			} catch (RuntimeException e) { // an index out of range
				e.printStackTrace();
			}
			if (src == null) continue;
			src.realize();
			int n = Math.min(p.getRegion(), src.get_size());
			List<Integer> pos = new ArrayList<Integer>();
			for (int i = 0; i < n; i++)
				pos.add(i);
			Collections.shuffle(pos);
			int taken = 0;
			for (int i = 0; i < n && taken < p.getNumber(); i++) {
				int idx = src.get_idx(pos.get(i));
				if (idx < 0 || drawn.contains(idx)) continue;
				drawn.add(idx);
				taken++;
			}
		}
		Collections.shuffle(drawn);
		ids = new int[drawn.size()];
		for (int i = 0; i < ids.length; i++)
			ids[i] = drawn.get(i);
		set_max(ids.length);
		set_cursor(0);
	}

	@Override
	int _from_cursor(int pos) {
		return pos >= 0 && pos < max ? ids[pos] : -1;
	}

	void flush() {
		try {
			write();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	void erase() {
		file.delete();
	}
}
