// IBM stand-in.
package com.ibm.rational.ttt.common.ustc.resources.util;

import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import javax.xml.parsers.DocumentBuilderFactory;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class WSDLInformationContainerManager {

	private static final String WSDL = "http://schemas.xmlsoap.org/wsdl/";

	public static WSDLInformationContainerManager getInstance() {
		return new WSDLInformationContainerManager();
	}

	public WSDLInformationContainer getWSDLInformationContainerFor(IFile file, IProgressMonitor monitor) {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document document = factory.newDocumentBuilder().parse(file.getLocation().toFile());
			NodeList ports = document.getElementsByTagNameNS(WSDL, "port");
			NodeList bindings = document.getElementsByTagNameNS(WSDL, "binding");
			WSDLInformationContainer info = new WSDLInformationContainer();
			for (int i = 0; i < bindings.getLength(); i++) {
				Element binding = (Element) bindings.item(i);
				WsdlBinding bind = new WsdlBinding();
				NodeList operations = binding.getElementsByTagNameNS(WSDL, "operation");
				for (int j = 0; j < operations.getLength(); j++) {
					WsdlOperation op = new WsdlOperation();
					for (int k = 0; k < ports.getLength(); k++) {
						String name = ((Element) ports.item(k)).getAttribute("binding");
						if (name.substring(name.indexOf(':') + 1).equals(binding.getAttribute("name")))
							op.getWsdlPort().add(new WsdlPort());
					}
					bind.getWsdlOperation().add(op);
				}
				info.getWsdl().getWsdlBinding().add(bind);
			}
			return info;
		} catch (Exception e) {
			return null;
		}
	}
}
