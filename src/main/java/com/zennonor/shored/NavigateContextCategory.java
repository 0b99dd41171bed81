/*
 * Saved category screen; go reshows cat within its list and always returns 0, and update swaps
 * only the category.
 */
package com.zennonor.shored;

public class NavigateContextCategory implements NavigateContext {

	private Category cat;
	private CategoryList cl;
	
	NavigateContextCategory(Category cat, CategoryList cl) {
		this.cat = cat;
		this.cl = cl;
	}

	public int go(SearchActivity a) {
		a.show_cat(cat, cl);
		return 0;
	}

	public void update(Category c) {
		cat = c;
	}

}
