package com.jalrivio.ruskin.common;

import com.jalrivio.ruskin.common.preferences.RBRPreferences;

import java.io.IOException;
import java.io.StringWriter;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.felix.atomos.Atomos;
import org.apache.log4j.Logger;
import org.apache.log4j.SimpleLayout;
import org.apache.log4j.WriterAppender;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.eclipse.osgi.internal.framework.EquinoxConfiguration;
import org.eclipse.osgi.service.environment.EnvironmentInfo;
import org.junit.jupiter.api.BeforeAll;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;

import standin.salesforce.SalesforceStandIn;

/**
 * Starts the host once per JVM as the Eclipse launcher does: Equinox through Atomos with every
 * bundle on the class path, an instance area under target/, the program's arguments handed to
 * the environment, the plug-in started and its preference initializer reached through its
 * default scope. The Salesforce stand-in runs on a free loopback port and the profile endpoint
 * points at it.
 */
public abstract class HostTestBase {

	/**
	 * Handed to the environment by the first start only; later start calls in the same JVM keep
	 * these arguments.
	 */
	protected static final String[] PROGRAM_ARGUMENTS = { "-tcalserver", "-calibration", "-rad", "-bogus" };
	/**
	 * Wiped at every first start in a JVM.
	 */
	protected static final Path HOST_AREA = Path.of("target", "host");
	protected static final String PLUGIN_ID = "com.jalrivio.ruskin.common";

	/** Everything logged through log4j since the host started. */
	protected static final StringWriter LOG = new StringWriter();

	protected static Framework framework;
	protected static SalesforceStandIn salesforce;

	/**
	 * Two of Maven Central's jars lack what the platform's own build gives them: batik-css has no
	 * OSGi headers (the CSS bundles require it as org.apache.batik.css), and commons-jxpath
	 * requires the servlet and JDOM packages that the platform's build imports as optional.
	 */
	private static Optional<Map<String, String>> platformHeaders(String location, Map<String, String> headers) {
		Map<String, String> wrapped = new HashMap<>(headers);
		if (location.contains("batik-css") && !headers.containsKey(Constants.BUNDLE_SYMBOLICNAME)) {
			wrapped.put(Constants.BUNDLE_MANIFESTVERSION, "2");
			wrapped.put(Constants.BUNDLE_SYMBOLICNAME, "org.apache.batik.css");
			wrapped.put(Constants.BUNDLE_VERSION, "1.17.0");
		} else if (location.contains("commons-jxpath")) {
			wrapped.put(Constants.IMPORT_PACKAGE, Stream.of(headers.get(Constants.IMPORT_PACKAGE).split(","))
					.map(p -> p.startsWith("javax.servlet") || p.startsWith("org.jdom") ? p + ";resolution:=optional" : p)
					.collect(Collectors.joining(",")));
		} else {
			return Optional.empty();
		}
		return Optional.of(wrapped);
	}

	@BeforeAll
	static void startHostForTests() throws Exception {
		startHost(PROGRAM_ARGUMENTS);
	}

	/**
	 * Starts the host with the given program arguments, once per JVM.
	 */
	public static synchronized void startHost(String... programArguments) throws Exception {
		if (framework != null) {
			return;
		}
		Logger.getRootLogger().addAppender(new WriterAppender(new SimpleLayout(), LOG));
		if (Files.exists(HOST_AREA)) {
			try (Stream<Path> files = Files.walk(HOST_AREA)) {
				// Reverse order deletes files before their directories; a failed delete is
				// ignored.
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		// Storage is cleaned on first init so bundle state from an earlier run is not reused.
		framework = Atomos.newAtomos(HostTestBase::platformHeaders).newFramework(Map.of(
				Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT,
				"osgi.instance.area", HOST_AREA.resolve("workspace").toUri().toString(),
				"osgi.configuration.area", HOST_AREA.resolve("configuration").toUri().toString()));
		framework.init();
		BundleContext context = framework.getBundleContext();
		// The arguments are set between init and start, so bundles see them when they start.
		var environment = (EquinoxConfiguration) context.getService(context.getServiceReference(EnvironmentInfo.class));
		environment.setAppArgs(programArguments);
		framework.start();
		// Port 0 lets the system choose a free loopback port.
		salesforce = new SalesforceStandIn(0);
		for (Bundle bundle : context.getBundles()) {
			// Only the core runtime and this plug-in are started here.
			if (bundle.getSymbolicName().equals("org.eclipse.core.runtime") || bundle.getSymbolicName().equals(PLUGIN_ID)) {
				bundle.start();
			}
		}
		RBRPreferences.setSalesforceProfileEndpoint(salesforce.getProfileUrl());
		// Reading the default node's keys makes the platform run the registered preference
		// initializer, as first access under the launcher would.
		DefaultScope.INSTANCE.getNode(PLUGIN_ID).keys();
		// The hook calls stopHost again even after an explicit stop; the catch absorbs a failing
		// second stop.
		Runtime.getRuntime().addShutdownHook(new Thread(HostTestBase::stopHost));
	}

	/**
	 * Stops the host and the Salesforce stand-in.
	 */
	public static synchronized void stopHost() {
		try {
			framework.stop();
			// Waits at most ten seconds for the framework to stop.
			framework.waitForStop(10_000);
			salesforce.close();
		} catch (Exception e) {
			// the JVM ends anyway
		}
	}

	/**
	 * A loopback port that nothing listens on.
	 */
	protected static int freePort() throws IOException {
		// The socket closes on return, so nothing listens, though another process may take the
		// port before the caller binds it.
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/**
	 * Creates and runs the plug-in's initializer from its plugin.xml registration, as the
	 * platform's preference service does.
	 */
	protected static void runRegisteredPreferenceInitializer() throws Exception {
		// Takes the first initializer this plug-in contributes; the test fails if there is none.
		for (var element : Platform.getExtensionRegistry().getConfigurationElementsFor("org.eclipse.core.runtime.preferences")) {
			if (element.getContributor().getName().equals(PLUGIN_ID) && element.getName().equals("initializer")) {
				((AbstractPreferenceInitializer) element.createExecutableExtension("class")).initializeDefaultPreferences();
				return;
			}
		}
		throw new AssertionError("no preference initializer registered");
	}
}
