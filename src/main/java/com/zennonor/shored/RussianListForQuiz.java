package com.zennonor.shored;

import java.util.Vector;

/**
 * The words of a quiz with one score each, in tenths: -1 until answered, then the countdown left
 * on a pass and 0 on a fail.
 */
class RussianListForQuiz extends RussianList {
	/**
	 * Countdown start: 10.0, one tenth per 100 ms tick.
	 */
	static final int score_max = 100;
	private final int[] ids;
	private final int[] scores;
	private int left = score_max;

	/**
	 * Takes the source's words that build, in its order; the cursor starts on the first.
	 */
	RussianListForQuiz(RussianList source) {
		super(source.get_name(), 0, -1);
		Vector<Integer> v = new Vector<Integer>();
		for (int pos = 0; pos < source.max; pos++) {
			Word w = source.from_cursor(pos);
			if (w != null) v.add(w.get_idx());
		}
		ids = new int[v.size()];
		scores = new int[v.size()];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = v.get(i);
			scores[i] = -1;
		}
		set_max(ids.length);
		set_cursor(0);
	}

	@Override
	int _from_cursor(int pos) {
		return pos >= 0 && pos < max ? ids[pos] : -1;
	}

	Word current() {
		return from_cursor(cursor);
	}

	/**
	 * Restarts the countdown for the current word.
	 */
	void quizz() {
		left = score_max;
	}

	/**
	 * One tick of the countdown; it stops at exactly 0.
	 */
	int dec() {
		if (left > 0) left--;
		return left;
	}

	void pass() {
		score(left, 1);
	}

	void fail() {
		score(0, 0);
	}

	/**
	 * A word keeps its first answer; each answer goes to the quizzed history.
	 */
	private void score(int s, int truth) {
		if (cursor < 0 || cursor >= max || scores[cursor] >= 0) return;
		scores[cursor] = s;
		ListManager.quizz(ids[cursor], truth);
	}

	boolean already_scored() {
		return cursor >= 0 && cursor < max && scores[cursor] >= 0;
	}

	/**
	 * True while the next word is unanswered: its tag would give the answer away.
	 */
	boolean non_disclose() {
		int next = cursor + 1;
		return next < max && scores[next] < 0;
	}

	boolean is_finished() {
		for (int s : scores)
			if (s < 0) return false;
		return true;
	}

	/**
	 * Mean of the word scores in tenths, an unanswered word counting 0.
	 */
	int get_global_score() {
		if (max == 0) return 0;
		int sum = 0;
		for (int s : scores)
			if (s > 0) sum += s;
		return sum / max;
	}
}
