// IBM stand-in.
package com.ibm.rational.ttt.common.ui.dialogs.wimport;

public class WIMPORTMSG {

	public static String DEFAULT_PROJECT_NAME = "GSCStore";
}
