// IBM stand-in.
package com.ibm.rational.test.lt.models.wscore.datamodel.configuration;

import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import java.util.ArrayList;
import java.util.List;

public class WSDLInformationContainer {

	private final Wsdl wsdl = new Wsdl();

	public Wsdl getWsdl() {
		return wsdl;
	}

	public static class Wsdl {

		private final List<WsdlBinding> bindings = new ArrayList<WsdlBinding>();

		public List<WsdlBinding> getWsdlBinding() {
			return bindings;
		}
	}
}
