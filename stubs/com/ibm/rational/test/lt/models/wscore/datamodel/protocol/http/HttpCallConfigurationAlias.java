// IBM stand-in.
package com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http;

import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;

public class HttpCallConfigurationAlias {

	private ReferencedString url = new ReferencedString();

	public ReferencedString getUrl() {
		return url;
	}

	public void setUrl(ReferencedString url) {
		this.url = url;
	}
}
