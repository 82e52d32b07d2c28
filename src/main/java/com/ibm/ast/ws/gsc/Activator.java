/*
 * Stores the last constructed plugin instance statically for getInstance to return.
 */
package com.ibm.ast.ws.gsc;

import org.eclipse.core.runtime.Plugin;

public class Activator extends Plugin {

	private static Activator instance;

	public Activator() {
		instance = this;
	}

	public static Activator getInstance() {
		return instance;
	}
}
