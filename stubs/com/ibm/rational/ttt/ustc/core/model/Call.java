// IBM stand-in.
package com.ibm.rational.ttt.ustc.core.model;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;

public class Call {

	private final Request request = new Request();

	public Call(Protocol protocol) {
		request.protocol = protocol;
	}

	public Request getRequest() {
		return request;
	}

	public static class Request {

		private Protocol protocol;

		public Protocol getSelectedProtocol() {
			return protocol;
		}
	}
}
