// IBM stand-in.
package com.ibm.rational.test.lt.models.wscore.datamodel.wsdl;

import java.util.ArrayList;
import java.util.List;

public class WsdlBinding {

	private final List<WsdlOperation> operations = new ArrayList<WsdlOperation>();

	public List<WsdlOperation> getWsdlOperation() {
		return operations;
	}
}
