/*
 * Checks how command-line switches reach RuntimeOptions. Plain switches are set from the program
 * arguments, unknown ones are logged and dropped, and the developer switch also needs a permitted
 * technician. Switch names match without regard to case, operating-system checks follow the
 * platform, and CPU output from a slow source is read until it ends.
 */
package com.jalrivio.ruskin.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrivio.ruskin.common.preferences.RBRPreferences;
import com.jalrivio.ruskin.common.system.hardware.HardwareUtils;

import java.io.PipedReader;
import java.io.PipedWriter;
import java.io.StringReader;

import org.eclipse.core.runtime.Platform;
import org.junit.jupiter.api.Test;

class RuntimeOptionsTest extends HostTestBase {

	@Test
	void programArgumentsSetOnlyThePlainSwitches() {
		assertTrue(RuntimeOptions.isTcalServer());
		assertTrue(RuntimeOptions.isCalibration());
		assertTrue(RuntimeOptions.isSet("-TCALSERVER"));

		// -rad needs the stored mode and a permitted technician as well
		RBRPreferences.setRuntimeOptionDeveloper(true);
		assertFalse(RuntimeOptions.isRad());
		assertFalse(RuntimeOptions.isDeveloper());
		// Puts the stored mode back so later tests start without it.
		RBRPreferences.setRuntimeOptionDeveloper(false);

		assertTrue(LOG.toString().contains("'-bogus' is not a valid command line argument."));
		// Only the three accepted switches are kept, each padded with spaces, so '-bogus' is
		// absent.
		assertEquals(" -rad -tcalserver -calibration ", RuntimeOptions.getInstance().getArguments());
		// A null name gives false rather than an exception. -factory is a known switch that simply
		// was not passed.
		assertFalse(RuntimeOptions.isSet((String) null));
		assertFalse(RuntimeOptions.isSet("-nope"));
		assertFalse(RuntimeOptions.isSet("-factory"));
	}

	@Test
	void argumentsAreMatchedIgnoringCase() {
		assertEquals(CommandLineArgument.RAD, CommandLineArgument.fromString("-RaD"));
		// The leading dash is part of the name, so 'rad' without it is rejected.
		assertThrows(IllegalArgumentException.class, () -> CommandLineArgument.fromString("rad"));
		assertThrows(NullPointerException.class, () -> CommandLineArgument.fromString(null));
	}

	@Test
	void operatingSystemChecksFollowThePlatform() {
		assertEquals(Platform.OS_WIN32.equals(Platform.getOS()), RuntimeOptions.isWindows());
		assertEquals(Platform.OS_MACOSX.equals(Platform.getOS()), RuntimeOptions.isMac());
		if (!RuntimeOptions.isMac()) {
			assertFalse(RuntimeOptions.isMacIntelChip());
			assertTrue(RuntimeOptions.isDynamicOnlineContentSupported());
		}
	}

	@Test
	void cpuOutputIsReadToItsEnd() throws Exception {
		PipedWriter cpu = new PipedWriter();
		PipedReader output = new PipedReader(cpu);
		// The writer waits 300 ms before its only line and closes the pipe when done, so
		// containsIntel must block until the text arrives and stop at end of stream.
		Thread slowProcess = new Thread(() -> {
			try (cpu) {
				Thread.sleep(300);
				cpu.write("Intel(R) Core(TM) i7-9750H CPU @ 2.60GHz\n");
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		slowProcess.start();

		assertTrue(HardwareUtils.containsIntel(output));
		assertFalse(HardwareUtils.containsIntel(new StringReader("Apple M2 Pro\n")));
	}
}
