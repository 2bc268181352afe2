/*
 * Starts from the plug-in host the base class sets up and checks the plug-in's lifecycle. The
 * static activator instance exists after start, reports its bundle's version and resolves bundle
 * images. Exceptions reach the platform log, the instance is cleared on stop and set again on
 * restart, and each public static message field holds text.
 */
package com.jalrivio.ruskin.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrivio.ruskin.common.l10n.Messages;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

class PluginLifecycleTest extends HostTestBase {

	@Test
	void hostStartsThePlugin() {
		assertNotNull(Activator.getInstance());
		assertEquals(Activator.getInstance().getBundle().getHeaders().get("Bundle-Version"), Activator.getInstance().getVersion());
		assertEquals("1.0.0", Activator.getInstance().getVersion());
		// A path that exists in the bundle yields a descriptor, and a path that does not yields
		// null rather than an exception.
		assertNotNull(Activator.getImageDescriptor("plugin.xml"));
		assertNull(Activator.getImageDescriptor("icons/missing.png"));
	}

	@Test
	void exceptionsReachThePlatformLog() throws Exception {
		Activator.getInstance().logException(new IOException("disk on fire"));

		String log = Files.readString(HOST_AREA.resolve("workspace/.metadata/.log"));
		assertTrue(log.contains("Exception happened: disk on fire"));
		assertTrue(log.contains("java.io.IOException: disk on fire"));
		// The exception is created in this method, so its stack trace, written into the log, names
		// this test.
		assertTrue(log.contains("at com.jalrivio.ruskin.common.PluginLifecycleTest.exceptionsReachThePlatformLog"));
	}

	@Test
	void stoppingThePluginClearsTheInstance() throws Exception {
		Activator started = Activator.getInstance();
		started.getBundle().stop();
		assertNull(Activator.getInstance());

		// Restarting sets the static instance again; the check compares bundles, since the
		// activator object may be a new one.
		started.getBundle().start();
		assertNotNull(Activator.getInstance());
		assertSame(started.getBundle(), Activator.getInstance().getBundle());
	}

	@Test
	void everyMessageHoldsItsText() {
		// Only public static fields are checked. Eclipse NLS puts an 'NLS missing message' text
		// into a field whose key has no entry, so that prefix marks an unfilled key.
		Stream.of(Messages.class.getFields()).filter(field -> Modifier.isStatic(field.getModifiers())).forEach(field -> {
			try {
				String text = (String) field.get(null);
				assertNotNull(text, field.getName());
				assertFalse(text.startsWith("NLS missing message"), field.getName());
			} catch (IllegalAccessException e) {
				throw new AssertionError(e);
			}
		});
		assertEquals("Stopped by the user", Messages.RBRInstrumentState_STOPPED_USER);
	}
}
