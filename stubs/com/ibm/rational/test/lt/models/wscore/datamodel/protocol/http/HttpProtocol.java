// IBM stand-in.
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;

public class HttpProtocol extends Protocol {

	private final HttpCallConfigurationAlias alias = new HttpCallConfigurationAlias();

	public HttpCallConfigurationAlias getProtocolConfigurationAlias() {
		return alias;
	}
}
