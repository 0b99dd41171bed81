/*
 * Back-stack navigation: ctx is the screen now shown and _history holds earlier ones. push methods
 * save ctx and replace it, and update methods edit ctx in place only when it is of the matching
 * kind. pop restores the last saved context and replays it on the activity given to setAct, which
 * must be set before go_top, peek or pop.
 */
package com.zennonor.shored;

import java.util.Vector;

public class Navigate {
	/**
	 * 50 is only the initial capacity; the stack grows past it.
	 */
	private Vector<NavigateContext> _history = new Vector<NavigateContext>(50);
	private NavigateContext ctx;
	private SearchActivity act;
	
	Navigate() { ctx = new NavigateContextTop(); }
	void setAct(SearchActivity a) { act = a; }
	
	public void push_top() {
		// Resets the stack like go_top but shows nothing.
		_history.clear();
		ctx = new NavigateContextTop();
	}

	public void push_word(Word w, RussianList rl) {
		_history.add(ctx);
		ctx = new NavigateContextWord(rl, w);
	}

	public void push_quiz(Word w, RussianList rl, boolean fl_ask) {
		_history.add(ctx);
		ctx = new NavigateContextQuizz(rl, fl_ask, w);
	}

	public void push_list(RussianList rl, int pos) {
		_history.add(ctx);
		ctx = new NavigateContextList(rl, pos);
	}

	public void update_word(Word w) {
		if (!(ctx instanceof NavigateContextWord)) return;
		((NavigateContextWord) ctx).update(w);
	}

	public void push_cat(Category cat, CategoryList catl) {
		_history.add(ctx);
		ctx = new NavigateContextCategory(cat, catl);
	}

	public void update_quiz(Word w, boolean fl_ask) {
		if (!(ctx instanceof NavigateContextQuizz)) return;
		((NavigateContextQuizz) ctx).update(w, fl_ask);
	}

	public void update_list(RussianList rl, int pos) {
		if (!(ctx instanceof NavigateContextList)) return;
		((NavigateContextList) ctx).update(rl, pos);
	}

	public void update_cat(Category cat) {
		if (!(ctx instanceof NavigateContextCategory)) return;
		((NavigateContextCategory) ctx).update(cat);
	}

	public void push_search(String s) {
		// Searches do not stack: while a search is current this does nothing and keeps the old
		// text; replace_search swaps the text.
		if (ctx instanceof NavigateContextSearch) return;
		_history.add(ctx);
		ctx = new NavigateContextSearch(s);
	}

	public void replace_search(String s) {
		// The current context is dropped without being saved, whatever kind it was.
		ctx = new NavigateContextSearch(s);
	}
	
	public void go_top() {
		_history.clear();
		ctx = new NavigateContextTop();
		act.show_top();
	}

	public void peek() {
		go(ctx);
	}

	public void pop() {
		// With an empty stack the current screen stays as it is.
		if (_history.size() == 0)
			return;
		ctx = _history.remove(_history.size() - 1);
		go(ctx);
	}

	private void go(NavigateContext nav_ctx) {
		// A nonzero result, such as an empty search, pops again, so replay falls back until some
		// context shows or the stack is empty; peek can therefore also pop.
		if (nav_ctx.go(act) != 0)
			pop();
	}

	int size() {
		return _history.size();
	}
	

}
