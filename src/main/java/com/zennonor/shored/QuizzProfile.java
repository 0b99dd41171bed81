/*
 * Wraps a single profile name and returns it through getName.
 */
package com.zennonor.shored;

class QuizzProfile
{
	String name;
	
	public QuizzProfile(String name) {
		this.name = name;
	}

	String getName() {
		return this.name;
	}
}
