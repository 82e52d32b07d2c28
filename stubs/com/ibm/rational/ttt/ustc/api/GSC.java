// IBM stand-in.
package com.ibm.rational.ttt.ustc.api;

import com.ibm.rational.ttt.ustc.core.UstcCore;
import java.io.File;
import java.net.URL;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.runtime.Path;

public class GSC {

	public static GSC getInstance() {
		return new GSC();
	}

	public void reset() {
		UstcCore.getInstance().getUstcModel().clear();
	}

	public IFile importWSDL(String wsdlURL, IFolder folder) throws Exception {
		IFile file = folder.getFile(new Path(wsdlURL).lastSegment());
		file.create(new URL(new File(".").toURI().toURL(), wsdlURL).openStream(), true, null);
		return file;
	}
}
