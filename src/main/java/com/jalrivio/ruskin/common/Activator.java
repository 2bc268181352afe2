package com.jalrivio.ruskin.common;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plug-in class.
 */
public class Activator extends AbstractUIPlugin {

	private static final String PLUGIN_ID = "com.jalrivio.ruskin.common";
	
	/**
	 * Returns an image descriptor for the image file at the given plug-in relative path.
	 *
	 * @param path the path
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		// Delegates to the static AbstractUIPlugin helper, so it works before start() has run,
		// unlike getInstance().
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/** The shared instance. */
	private static Activator instance;

	/**
	 * Gets the single instance of Activator.
	 *
	 * @return single instance of Activator
	 */
	public static Activator getInstance() {
		// Null before start() and again after stop(); callers that run outside the plug-in
		// lifecycle must be ready for that.
		return instance;
	}

	private static final void setInstance(Activator instance) {
		Activator.instance = instance;
	}

	public Activator() {
		super();
	}

	public String getVersion() {
		// the version is taken from this plug-in's own bundle
		return this.getBundle().getHeaders().get("Bundle-Version");
	}

	@Override
	protected void initializeImageRegistry(ImageRegistry reg) {
		// to be loaded with images we want to associate with keys
		var img = PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_INFO_TSK);
		// The registry key is the literal constant name, so lookups must use this exact string,
		// not the ISharedImages value.
		reg.put("IMG_OBJS_INFO_TSK", img);
	}

	/**
	 * Logs the given exception as an error to the plug-in log.
	 *
	 * @param e the exception to log
	 */
	public void logException(Exception e) {
		
		// Messages from getMessage() may be null, which yields "Exception happened: null" while
		// the stack trace still goes through the throwable.
		IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, "Exception happened: " + e.getMessage(), e);
		this.getLog().log(status);
	}
	
	/**
	 * This method is called upon plug-in activation.
	 * 
	 * @throws Exception if this method fails
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Published only after super.start succeeds, so getInstance() never returns a half-started
		// plug-in.
		Activator.setInstance(this);
	}

	/**
	 * This method is called when the plug-in is stopped.
	 * 
	 * @throws Exception if this method fails
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop so no caller picks up a plug-in that is shutting down.
		Activator.setInstance(null);
		super.stop(context);
	}

}
