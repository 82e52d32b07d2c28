// IBM stand-in.
package com.ibm.rational.test.lt.models.wscore.utils;

public class ReferencedString {

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
