// IBM stand-in.
package com.ibm.rational.ttt.ustc.core;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.ttt.ustc.core.model.WebService;
import java.util.HashMap;

public class UstcCore {

	private static final UstcCore INSTANCE = new UstcCore();
	private final UstcModel model = new UstcModel();

	public static UstcCore getInstance() {
		return INSTANCE;
	}

	public UstcModel getUstcModel() {
		return model;
	}

	public static class UstcModel extends HashMap<WsdlPort, WebService> {

		public WebService getWebService(WsdlPort port) {
			return computeIfAbsent(port, p -> new WebService());
		}
	}
}
