/*
 * Boots an Atomos OSGi framework with its workspace under target and starts its bundles, with the
 * resources bundle last. It then either imports a WSDL and repoints its HTTP endpoints, printing
 * the file and the endpoints, or resets the store, and finally stops the framework.
 */
package com.ibm.ast.ws.gsc.internal;

import com.ibm.rational.ttt.ustc.ui.editors.UEditorBlock;
import java.util.Map;
import org.apache.felix.atomos.Atomos;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;
import org.osgi.framework.launch.Framework;

// Plays the host IDE.
public class Example {

	public static Framework start() throws Exception {
		// Storage is wiped only on first init, and atomos.content.start set to false leaves the
		// bundles installed but stopped, so the lines below decide the start order.
		Framework framework = Atomos.newAtomos().newFramework(Map.of("osgi.instance.area", "target/workspace",
				"osgi.configuration.area", "target/workspace/.configuration",
				"org.osgi.framework.storage.clean", "onFirstInit", "atomos.content.start", "false"));
		framework.start();
		for (Bundle bundle : framework.getBundleContext().getBundles())
			if (!"org.eclipse.core.resources".equals(bundle.getSymbolicName()))
				bundle.start();
		Platform.getBundle("org.eclipse.core.resources").start();
		return framework;
	}

	public static void main(String[] args) throws Exception {
		Framework framework = start();
		if (args.length == 2) {
			IFile file = GSCUtils.getWSDLFile(args[0], null);
			UEditorBlock editor = new UEditorBlock();
			GSCUtils.changeHTTPEndpoint(args[1], file, editor);
			System.out.println(file + " " + editor.getEndpoints());
		} else
			GSCUtils.resetGSC(null);
		framework.stop();
	}
}
