// IBM stand-in.
package com.ibm.rational.ttt.ustc.ui.editors;

import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpProtocol;
import com.ibm.rational.ttt.ustc.core.UstcCore;
import com.ibm.rational.ttt.ustc.core.model.Call;
import com.ibm.rational.ttt.ustc.core.model.WebService;
import java.util.ArrayList;
import java.util.List;

public class UEditorBlock {

	private final List<String> endpoints = new ArrayList<String>();

	public UEditorBlock getMainBlock() {
		return this;
	}

	public List<String> getEndpoints() {
		return endpoints;
	}

	public void refresh() {
		for (WebService service : UstcCore.getInstance().getUstcModel().values())
			for (Call call : service.getCalls())
				endpoints.add(((HttpProtocol) call.getRequest().getSelectedProtocol()).getProtocolConfigurationAlias().getUrl().getValue());
	}
}
