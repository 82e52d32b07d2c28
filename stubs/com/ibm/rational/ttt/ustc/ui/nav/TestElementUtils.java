// IBM stand-in.
package com.ibm.rational.ttt.ustc.ui.nav;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.ttt.ustc.core.model.Call;
import org.eclipse.emf.common.util.EList;

public class TestElementUtils {

	public static void createWsdlCall(WsdlPort port, EList calls) {
		calls.add(new Call(new HttpProtocol()));
	}
}
