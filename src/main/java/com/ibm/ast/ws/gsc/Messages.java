/*
 * Holds progress and error texts as static NLS fields; each {0} takes one argument when the text
 * is formatted.
 */
package com.ibm.ast.ws.gsc;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	public static String GSC_PROGRESS_RESET = "Resetting GSC";
	public static String GSC_PROGRESS_SETUP_IMPORT = "Preparing import";
	public static String GSC_PROGRESS_IMPORT = "Importing {0}";
	public static String GSC_ERROR_LOADING_WSDL = "Cannot load {0}";
}
