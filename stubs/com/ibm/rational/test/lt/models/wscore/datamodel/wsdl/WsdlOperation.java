// IBM stand-in.
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import java.util.ArrayList;
import java.util.List;

public class WsdlOperation {

	private final List<WsdlPort> ports = new ArrayList<WsdlPort>();

	public List<WsdlPort> getWsdlPort() {
		return ports;
	}
}
