package com.zennonor.shored;

import android.util.Log;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

/**
 * class for interacting with user's list files (on sdcard)
 */
public class ListFileMapper {

	/**
	 * One parsed list line, "idx/tag[/extra1[/extra2]]"; an idx of -1 marks a word still pending
	 * in the dictionary.
	 */
	static class ListValue {

		String tag; // word tag
		int idx; // word index
		int extra1 = 0; // nb right answer
		int extra2 = 0; // nb wrong anwser

		public int getExtra1() {
			return extra1;
		}

		public int getExtra2() {
			return extra2;
		}

		public int getIdx() {
			return idx;
		}

		public void setIdx(int idx) {
			this.idx = idx;
		}

		public String getTag() {
			return tag;
		}

		ListValue(int _idx) {
			idx = _idx;
		}

		/**
		 * The line is trimmed and cut at the first '#', and must then split on '/' into exactly
		 * _nb_args + 2 fields, or it throws. With nb_args 2, "12/word/3/1" parses; "12/word"
		 * throws.
		 */
		ListValue(String s, int _nb_args) throws Exception {

			s = s.trim();
			if (s.length() == 0) throw new Exception("empty line");

			String[] a;

			String t = s.split("#")[0].trim(); // strip end comment if any
			idx = -1;
			tag = null;

			a = t.split("/");

			if (a.length != _nb_args + 2) {
				Log.e("JMD", "erreur on line: " + s + ", nb_arg: " + _nb_args);
				throw new Exception("erreur of line format: " + t);
			}

			// A non-numeric index becomes 0, not -1, so that line is kept as a known word rather
			// than a pending one.
			try {
				idx = Integer.parseInt(a[0]);
			} catch (NumberFormatException e) {
				idx = 0;
			}
			tag = a[1];
			if (_nb_args > 0) {
				try {
					extra1 = Integer.parseInt(a[2]);
				} catch (NumberFormatException e) {
					extra1 = 0;
				}
			}
			if (_nb_args > 1) {
				try {
					extra2 = Integer.parseInt(a[3]);
				} catch (NumberFormatException e) {
					extra2 = 0;
				}
			}
		}

		/**
		 * The tag written comes from the argument, not the field, so the caller can write the
		 * dictionary's current tag. trn, if any, comes with its leading '#' and ends the line as a
		 * comment the reader skips. If writing fails, bw is closed here before returning false.
		 */
		public boolean write(BufferedWriter bw, String tag, String trn, int nb_args) {

			try {
				bw.write(idx + "/" + tag);
				if (nb_args > 0) bw.write("/" + extra1);
				if (nb_args > 1) bw.write("/" + extra2);
				if (trn != null) bw.write(" " + trn);
				bw.newLine();
			} catch (IOException e2) {
				e2.printStackTrace();
				try {
					bw.close();
				} catch (IOException e3) {}
				return false;
			}
			return true;
		}

		public void setExtra1(int _extra1) { // nb right anwser
			extra1 = _extra1;
		}

		public void setExtra2(int _extra2) { // nb wrong answer
			extra2 = _extra2;
		}
	}

	private int nb_args; // nb of extra int param
	private File file;
	private boolean fl_local_align = false; // align just this file
	/**
	 * While this is set, every new mapper realigns its file inside its constructor.
	 */
	private static boolean fl_align = false; // align all files

	/**
	 * The path is relative to ListManager.sdcard. The result of align() is ignored.
	 */
	ListFileMapper(String s, int _nb_args) throws IOException {

		nb_args = _nb_args;
		file = new File(ListManager.sdcard, s);

		if (fl_align == true) {
			align();
		}
	}

	static void setAlign() {
		fl_align = true;
	}

	static void resetAlign() {
		fl_align = false;
	}

	static boolean isAlign() {
		return fl_align;
	}

	/**
	 * Rereads the file, resolves pending tags through Search.spot, rechecks each known entry
	 * against the dictionary, then rewrites the file without translations.
	 */
	private boolean align() {

		// linked: the user's order stays
		HashMap<Integer, ListValue> hm = new LinkedHashMap<Integer, ListValue>();
		Vector<String> unknow_tags = new Vector<String>();
		int idx;

		Search s = new Search();
		
		if (read(hm, null, unknow_tags) != true) {
			return false;
		}

		// Resolved tags are gathered and removed after the loop; removing them from
		// unknow_tags while iterating it would throw ConcurrentModificationException.
		int size = unknow_tags.size();
		int j = 0;
		String resolved[] = new String[size];
		for (String tag: unknow_tags) {
			idx = s.spot(SearchActivity.D, tag);
			if (idx != -1) {
				try {
					// Building the LightWord only checks that idx can be loaded; if it fails, the
					// tag stays pending.
					LightWord lw = new LightWord(SearchActivity.D, idx);
				} catch (Exception e) {
					e.printStackTrace();
					continue;
				}  
				resolved[j++] = tag;
				try {
					// A resolved tag enters with zero extras and replaces any entry already at
					// that idx.
					hm.put(idx, new ListValue(idx + "/" + tag, 0));
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// resolved is filled from index 0, so the first null ends the used part.
		for(int i = 0; i < size; i++) {
			if (resolved[i] == null) break;
			unknow_tags.remove(resolved[i]);
		}
		
		// Entries whose stored tag no longer matches the dictionary are looked up again. setIdx
		// changes only the value, not the map key; write() reads the value and skips -1.
		for (Map.Entry<Integer, ListValue> e: hm.entrySet()) {
			ListValue v = e.getValue();
			// check if word is a known word
			try {
				LightWord lw = new LightWord(SearchActivity.D, v.getIdx());
				if (lw.get_tag().equals(v.getTag())) { 
					// word found, and ok
					continue;
				}
				// not found, let's see if hash index has changed...
				idx = s.spot(SearchActivity.D, v.getTag());
				if (idx == -1) {
					// word not found
					if (unknow_tags.contains(v.getTag()) == false)
						unknow_tags.add(v.getTag());
					v.setIdx(-1);
					continue;
				}
				// word found, with new idx
				v.setIdx(idx);
			} catch (Exception exc) {
				exc.printStackTrace();
				unknow_tags.add(v.getTag());
			}
		}

		return write(hm, null, unknow_tags, false);
	}

	/**
	 * read file lines into map (key == idx), or their idx into vector
	 * map && vect => false
	 * no map && no vect => false
	 * lines with idx -1 (unknown words) go into unknow_tags if not null
	 * 
	 * @param hm
	 * @param vec
	 * @param unknow_tags
	 * @return true if arguments validated and file read
	 */
	public boolean read(HashMap <Integer, ListValue> hm, Vector<Integer> vec, Vector<String> unknow_tags) {

		if (hm != null && vec != null) return false; // map + vect not allowed
		if (hm == null && vec == null) return false; // no vect no map not allowed

		BufferedReader br = null;
		String s;

		try {
			Log.d("JMD", "opening: " + file.getName());			
			
			br = new BufferedReader(new java.io.FileReader(file));
			// Lines that fail to parse are logged and skipped, so a later write() drops them from
			// the file.
			while ((s = br.readLine()) != null) {
				
				ListValue v;
				
				try {
					Log.v("JMD", "line: " + s);
					v = new ListValue(s, nb_args);
				} catch (Exception e) { 
					e.printStackTrace();
					Log.d("JMD", "exception while reading file: " + e.getMessage());
					continue; 
				}
				// idx == -1 => unknown words => pending mode
				if (v.getIdx() == -1) {
					Log.v("JMD", "idx == -1");
					if (unknow_tags != null) {
						if (unknow_tags.contains(v.getTag()) == false) 
							unknow_tags.add(v.getTag());
					}
					continue;
				}
				if (hm != null) {
					// With a duplicate idx the map keeps the last line, while the vector keeps
					// every one.
					hm.put(v.getIdx(), v);
				} else {
					vec.add(v.getIdx());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
			if (br != null) {
				try {
					br.close();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			return false;
		}
		try {
			br.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return true;
	}

	/**
	 * overwrite file with data from map or vector, then unknown words with idx -1.
	 * translation is appended as a comment if fl_trans.
	 * map && vector => false
	 * map == null && vector == null => false
	 * @return false if error (file not overwritten)
	 */
	boolean write(HashMap <Integer, ListValue> hm, Vector<Integer> vec, Vector<String> unknow_words, boolean fl_trans) {

		if (hm != null && vec != null) return false; // map + vect not allowed
		if (hm == null && vec == null) return false; // no vect no map not allowed

		// Output goes to "_" + name beside the file and replaces it only through the final rename.
		// Any earlier failure leaves the original file untouched.
		File ftmp = new File(ListManager.sdcard, "_" + file.getName());

		BufferedWriter bw;

		try {
			bw = new BufferedWriter(new FileWriter(ftmp));
		} catch (IOException e1) {
			e1.printStackTrace();
			return false;
		}

		// HashMap order is unspecified, so the original line order is not kept.
		if (hm != null) {// map with translation
			Iterator<Map.Entry<Integer, ListValue>> it = hm.entrySet().iterator();
			ListValue v;
			Word w;
			while (it.hasNext()) {
				Map.Entry<Integer, ListValue> e = it.next();
				v = e.getValue();
				if (v.getIdx() == -1) {
					continue; // pending word, don't write
				}
				try {
					w = new Word(SearchActivity.D, v.getIdx());
				} catch (Exception e1) {
					e1.printStackTrace();
					continue;
				}
				if (!v.write(bw, w.get_tag(), (fl_trans ? "#" + w.get_translation(SearchActivity.D, null) : null), nb_args)) 
					return false;
			}
		}

		else { // vec. with translation
			Iterator<Integer> it = vec.iterator();
			int idx;
			Word w;
			while (it.hasNext()) {
				idx = it.next();
				if (idx == -1) {
					continue; // pending word, don't write
				}
				try {
					w = new Word(SearchActivity.D, idx);
				} catch (Exception e1) {
					e1.printStackTrace();
					continue;
				}
				try {
					bw.write("" + idx + '/' + w.get_tag() +
						(fl_trans ? " # " +  w.get_translation(SearchActivity.D, null) : ""));
					bw.newLine();
				} catch (IOException e2) {
					e2.printStackTrace();
					try {
						bw.close();
					} catch (IOException e3) {}
					return false;
				}
			}
		}

		// write unknown words at end of file, with 0 extra values
		if (unknow_words != null) {
			Iterator<String> itstr = unknow_words.iterator();
			while (itstr.hasNext()) {
				String tag = itstr.next();
				try {
					bw.write("-1/" + tag);
					if (nb_args > 0) bw.write("/0");
					if (nb_args > 1) bw.write("/0");
					bw.newLine();
				} catch (IOException e2) {
					e2.printStackTrace();
					try {
						bw.close();
					} catch (IOException e3) {}
					return false;
				}
			}
		}


		// Closing flushes the buffer. A failure here leaves the original file untouched.
		try {
			bw.close();
		} catch (IOException e) {
			return false;
		}

		return ftmp.renameTo(file);
	}

	/**
	 * 
	 * @return size of list file
	 */
	public long length() {
		return file.length();
	}

	public void delete() {
		file.delete();
	}
}
