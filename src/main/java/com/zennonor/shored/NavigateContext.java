/*
 * One saved screen: go redraws it on the activity and returns 0 on success, or nonzero to make
 * Navigate fall back further.
 */
package com.zennonor.shored;

interface NavigateContext {
	int go(SearchActivity a);
}
