/*
 * Runs GSCUtils against one framework that is started once for the class, checking three things:
 * WSDL import into the hidden store project, rewriting every port endpoint, and reset. The tests
 * share that store, so each imports the WSDL itself instead of relying on test order.
 */
package com.ibm.ast.ws.gsc.internal;

import static org.junit.Assert.*;

import com.ibm.rational.ttt.ustc.ui.editors.UEditorBlock;
import java.util.Arrays;
import java.util.List;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.junit.BeforeClass;
import org.junit.Test;

public class GSCUtilsTest {

	private static final String WSDL = "src/test/resources/hello.wsdl";
	private static final String ENDPOINT = "http://localhost:9090/hello";

	@BeforeClass
	public static void start() throws Exception {
		Example.start();
	}

	@Test
	public void importsWSDLIntoHiddenStore() {
		IFile file = GSCUtils.getWSDLFile(WSDL, null);
		assertEquals(GSCUtils.getGSCStoreProject(), file.getProject());
		assertTrue(file.getProject().isHidden());
		// Passing the imported file's absolute location must resolve to that same file.
		assertEquals(file, GSCUtils.getWSDLFile(file.getLocation().toString(), null));
		assertNull(GSCUtils.getWSDLFile("missing.wsdl", null));
	}

	@Test
	public void pointsEveryPortAtNewEndpoint() {
		UEditorBlock editor = new UEditorBlock();
		GSCUtils.changeHTTPEndpoint(ENDPOINT, GSCUtils.getWSDLFile(WSDL, null), editor);
		// Two entries are expected from hello.wsdl, each now holding ENDPOINT.
		assertEquals(List.of(ENDPOINT, ENDPOINT), editor.getEndpoints());
	}

	@Test
	public void resetEmptiesStore() throws Exception {
		GSCUtils.getWSDLFile(WSDL, null);
		GSCUtils.resetGSC(null);
		assertEquals(List.of(".project", ".settings"), Arrays.stream(GSCUtils.getGSCStoreProject().members()).map(IResource::getName).toList());
	}
}
