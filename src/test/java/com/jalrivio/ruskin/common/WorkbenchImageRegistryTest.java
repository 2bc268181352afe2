package com.jalrivio.ruskin.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.IWorkbenchPreferenceConstants;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.application.WorkbenchAdvisor;
import org.eclipse.ui.internal.util.PrefUtil;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.junit.jupiter.api.Test;

class WorkbenchImageRegistryTest extends HostTestBase {

	@Test
	void imageRegistryHoldsTheWorkbenchInfoTaskImage() throws Exception {
		// The org.eclipse.ui plug-in hands the workbench its API preferences and their defaults when
		// it starts. Its jar splits a signed package with the workbench jar, so on this flat class
		// path its activator can't load (its extensions are still read) and its part is done here.
		ScopedPreferenceStore uiPreferences = new ScopedPreferenceStore(InstanceScope.INSTANCE, PlatformUI.PLUGIN_ID);
		// This is the only default supplied: the standard key binding configuration.
		uiPreferences.setDefault(IWorkbenchPreferenceConstants.KEY_CONFIGURATION_ID, "org.eclipse.ui.defaultAcceleratorConfiguration");
		// PrefUtil hands the workbench this store in place of the one the ui activator would
		// provide.
		PrefUtil.setUICallback(new PrefUtil.ICallback() {
			@Override
			public IPreferenceStore getPreferenceStore() {
				return uiPreferences;
			}

			@Override
			public void savePreferences() {
				// nothing to keep after the test
			}
		});
		// postStartup runs inside the workbench loop, so its results are passed out through these
		// holders.
		AtomicReference<ImageDescriptor> registered = new AtomicReference<>();
		AtomicReference<ImageDescriptor> shared = new AtomicReference<>();
		// The launcher runs the program as an application and registers its context
		framework.getBundleContext().registerService(IApplicationContext.class, new ProgramContext(), null);
		// createAndRunWorkbench blocks on this display until the workbench closes.
		Display display = PlatformUI.createDisplay();

		int result = PlatformUI.createAndRunWorkbench(display, new WorkbenchAdvisor() {
			@Override
			public String getInitialWindowPerspectiveId() {
				// With no perspective id, the window opens without a perspective.
				return null;
			}

			@Override
			public void postStartup() {
				registered.set(Activator.getInstance().getImageRegistry().getDescriptor("IMG_OBJS_INFO_TSK"));
				shared.set(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_INFO_TSK));
				// Posted, not called directly, so startup finishes before the close and the run
				// returns RETURN_OK.
				display.asyncExec(() -> PlatformUI.getWorkbench().close());
			}
		});

		assertEquals(PlatformUI.RETURN_OK, result);
		assertNotNull(shared.get());
		// The plug-in's registry must hand out the workbench's own shared descriptor, not a copy.
		assertSame(shared.get(), registered.get());
	}

	/** The context the launcher gives the running application: its arguments, no branding. */
	private static final class ProgramContext implements IApplicationContext {
		@Override
		public Map<String, Object> getArguments() {
			// The running application sees the same program arguments as the host.
			return Map.of(APPLICATION_ARGS, PROGRAM_ARGUMENTS);
		}

		@Override
		public void applicationRunning() {
		}

		@Override
		public String getBrandingApplication() {
			return null;
		}

		@Override
		public String getBrandingName() {
			return null;
		}

		@Override
		public String getBrandingDescription() {
			return null;
		}

		@Override
		public String getBrandingId() {
			return null;
		}

		@Override
		public String getBrandingProperty(String key) {
			return null;
		}

		@Override
		public org.osgi.framework.Bundle getBrandingBundle() {
			return null;
		}

		@Override
		public void setResult(Object result, IApplication application) {
		}
	}
}
