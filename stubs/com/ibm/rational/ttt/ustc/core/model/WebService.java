// IBM stand-in.
package com.ibm.rational.ttt.ustc.core.model;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;

public class WebService {

	private final EList<Call> calls = new BasicEList<Call>();

	public EList<Call> getCalls() {
		return calls;
	}
}
