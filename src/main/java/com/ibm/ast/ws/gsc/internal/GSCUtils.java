/*
 * Static helpers around a hidden workspace project that stores imported WSDL files and the test
 * assets built from them. getGSCStoreProject creates, opens and hides that project on demand.
 * getWSDLFile maps a URL to a workspace file, or imports the WSDL into a new timestamp-named
 * folder in the store; resetGSC empties the store and resets the GSC singleton. changeHTTPEndpoint
 * collects the ports reached through a WSDL file's bindings and operations, creates a call for any
 * web service that has none, then overwrites the URL on every HTTP call and refreshes the editor.
 * getGSCStoreProject, resetGSC and getWSDLFile log failures to the plugin log instead of throwing
 * them.
 */
package com.ibm.ast.ws.gsc.internal;

import com.ibm.ast.ws.gsc.Activator;
import com.ibm.ast.ws.gsc.Messages;
import com.ibm.rational.test.lt.models.wscore.datamodel.configuration.WSDLInformationContainer;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.Protocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpCallConfigurationAlias;
import com.ibm.rational.test.lt.models.wscore.datamodel.protocol.http.HttpProtocol;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlBinding;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlOperation;
import com.ibm.rational.test.lt.models.wscore.datamodel.wsdl.WsdlPort;
import com.ibm.rational.test.lt.models.wscore.utils.ReferencedString;
import com.ibm.rational.ttt.common.ui.dialogs.wimport.WIMPORTMSG;
import com.ibm.rational.ttt.common.ustc.resources.util.WSDLInformationContainerManager;
import com.ibm.rational.ttt.ustc.api.GSC;
import com.ibm.rational.ttt.ustc.core.UstcCore;
import com.ibm.rational.ttt.ustc.core.model.Call;
import com.ibm.rational.ttt.ustc.core.model.WebService;
import com.ibm.rational.ttt.ustc.ui.editors.UEditorBlock;
import com.ibm.rational.ttt.ustc.ui.nav.TestElementUtils;

import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;

public class GSCUtils {

	/**
	 * Get or create a hidden project for the GSC operations.
	 */
	public static IProject getGSCStoreProject() {

		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IProject gscStore = root.getProject(WIMPORTMSG.DEFAULT_PROJECT_NAME);
		try {
			// The project must exist before it can be opened, so creation comes first. setHidden
			// is applied on every call, even when the project already existed.
			if (!gscStore.exists()) {
				gscStore.create(new NullProgressMonitor());
			}
			if (!gscStore.isOpen()) {
				gscStore.open(new NullProgressMonitor());
			}
			gscStore.setHidden(true);
		} catch (CoreException e) {
			// The handle is returned even after a failure, so callers may get a project that is
			// missing or closed.
			IStatus status = new Status(IStatus.ERROR, "com.ibm.ast.ws.gsc", null, e); //$NON-NLS-1$
			Activator.getInstance().getLog().log(status);
		}
		return gscStore;
	}

	/**
	 * Clear the GSC Store
	 */
	public static void resetGSC(IProgressMonitor monitor) {
		if (monitor == null)
			monitor = new NullProgressMonitor();
		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IProject gscStore = root.getProject(WIMPORTMSG.DEFAULT_PROJECT_NAME);
		IResource[] resources = null;

		try {
			// If the project is missing or closed, this throws and resources stays null. The
			// deletion block is then skipped, but the GSC reset below still runs.
			resources = gscStore.members();
		} catch (CoreException e1) {
			// gscStore.members may throw an exception but we don't care, since it might not exist even.
		}

		if (resources != null) {
			try {
				monitor.beginTask(Messages.GSC_PROGRESS_RESET, resources.length);
				monitor.subTask(Messages.GSC_PROGRESS_RESET);
				for (IResource r : resources) {
					// Entries whose names begin with a dot, such as the .project description, are
					// kept so the project itself stays valid.
					if (!r.getName().startsWith(".")) {
						r.delete(true, null);
						monitor.worked(1);
					}
				}
			} catch (Exception e) {
				// Any failed delete ends the loop, so later resources are left in place.
				IStatus status = new Status(IStatus.ERROR, "com.ibm.ast.ws.gsc", null, e); //$NON-NLS-1$
				Activator.getInstance().getLog().log(status);
			} finally {
				monitor.done();
			}
		}
		GSC.getInstance().reset();
	}
	
	/**
	 * Find the WSDL File for the input URL
	 */
	public static IFile getWSDLFile(String wsdlURL, IProgressMonitor monitor) {
		if (monitor == null)
			monitor = new NullProgressMonitor();
		IFile wsdlFile = null;
		try {
			// Five units in total: one for the workspace lookup, two for creating the folder and
			// two at the end. A file already in the workspace skips the folder step, so only three
			// units are reported.
			monitor.beginTask(Messages.GSC_PROGRESS_SETUP_IMPORT, 5);
			monitor.subTask(Messages.GSC_PROGRESS_SETUP_IMPORT);
			// A null URL throws here; the exception is caught below and the method returns null.
			// FileLocator turns platform: URLs into local URLs, and their path is used as a
			// filesystem location.
			if (wsdlURL.startsWith("platform")) //$NON-NLS-1$
			{
				URL url = FileLocator.resolve( new URL(wsdlURL));
				if(url != null)
					wsdlURL = url.getPath();
			}
				
			// getFileForLocation gives null when the path is not inside the workspace, which leads
			// to the import branch.
			wsdlFile = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(new Path(wsdlURL));
			monitor.worked(1);
			if (wsdlFile == null || !wsdlFile.exists()) {
				IProject gscStore = getGSCStoreProject();
				// The current time in milliseconds names the folder, which gives each import its
				// own folder in the store.
				IFolder folder = gscStore.getFolder("" + System.currentTimeMillis()); //$NON-NLS-1$
				folder.create(true, true, monitor);
				monitor.worked(2);
				if (wsdlURL != null) {
					monitor.subTask(Messages.bind(Messages.GSC_PROGRESS_IMPORT, wsdlURL));
					wsdlFile = GSC.getInstance().importWSDL(wsdlURL, folder);
				}
			}
			monitor.worked(2);
		} catch (Exception e) {
			// After a failure the method returns whatever wsdlFile held at that point: null or an
			// unresolved handle.
			IStatus status = new Status(IStatus.ERROR, "com.ibm.ast.ws.gsc", Messages.bind(Messages.GSC_ERROR_LOADING_WSDL, wsdlURL), e);
			Activator.getInstance().getLog().log(status);
		} finally {
			monitor.done();
		}
		return wsdlFile;
	}

	/**
	 * Returns a list of WSDL Ports for the input WSDL File
	 */
	private static List<WsdlPort> getWSDLports(IFile wsdlFile) {
		List<WsdlPort> ports = new LinkedList<WsdlPort>();
		// A null container yields an empty list.
		WSDLInformationContainer info = WSDLInformationContainerManager.getInstance().getWSDLInformationContainerFor(wsdlFile, new NullProgressMonitor());

		if (info != null) {
			Iterator<?> bindingIter = info.getWsdl().getWsdlBinding().iterator();
			while (bindingIter.hasNext()) {
				WsdlBinding bind = (WsdlBinding) bindingIter.next();
				Iterator<?> operationIter = bind.getWsdlOperation().iterator();
				while (operationIter.hasNext()) {
					WsdlOperation op = (WsdlOperation) operationIter.next();
					Iterator<?> portIter = op.getWsdlPort().iterator();
					// Ports are gathered per operation, so a port listed under several operations
					// is added once for each of them.
					while (portIter.hasNext()) {
						WsdlPort port = (WsdlPort) portIter.next();
						ports.add(port);
					}
				}
			}
		}
		return ports;
	}

	/**
	 * Changes the end point for any HTTP transports of a Test Asset(s)
	 */
	public static void changeHTTPEndpoint(String newEndpointURL, IFile wsdlFile, UEditorBlock editorBlock) {
		List<WsdlPort> portList = getWSDLports(wsdlFile);
		Iterator<?> it;

		for (WsdlPort port : portList) {
		
			WebService service = UstcCore.getInstance().getUstcModel().getWebService(port);
			EList<?> calls = service.getCalls();
			// Services with no calls are given one from the port first, so the loop below has
			// calls to update.
			if (calls.isEmpty()) {
				TestElementUtils.createWsdlCall(port, calls);
			}
			it = service.getCalls().iterator();
			while (it.hasNext()) {
				Call call = (Call) it.next();
				Protocol protocol = call.getRequest().getSelectedProtocol();
				// Calls whose selected protocol is not HTTP keep their endpoint.
				if (protocol instanceof HttpProtocol) {
					HttpProtocol http = (HttpProtocol) protocol;
					HttpCallConfigurationAlias alias = (HttpCallConfigurationAlias) http.getProtocolConfigurationAlias();
					ReferencedString url = alias.getUrl();
					// The alias's existing ReferencedString is changed in place and then set back
					// on the alias.
					url.setValue(newEndpointURL);
					alias.setUrl(url);
				}
			}
		}
		// The editor is refreshed once, after all ports are processed, so it shows the new URLs.
		editorBlock.getMainBlock().refresh();
	}
}
