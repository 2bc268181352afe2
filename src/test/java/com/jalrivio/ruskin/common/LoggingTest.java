/*
 * Exercises Log4JLogger's file and socket loggers inside the started host. The file test points
 * the application, serial and instrument loggers at separate files and checks that each line lands
 * only in its own file with its own layout. It also checks that a log path which can't be created
 * is reported to the platform's .log. The streaming tests cover a TelnetAppender-style socket
 * logger, covering its whole life from greeting to close, and the ports it refuses.
 */
package com.jalrivio.ruskin.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrivio.ruskin.common.l10n.Messages;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.log4j.Logger;
import org.junit.jupiter.api.Test;

class LoggingTest extends HostTestBase {

	@Test
	void eachLogFileGetsItsOwnLinesInItsOwnLayout() throws Exception {
		Path directory = Files.createDirectories(HOST_AREA.resolve("logs"));
		// An existing file is used as a parent directory, so creating the instrument log beneath
		// it must fail.
		Path blocked = Files.writeString(HOST_AREA.resolve("not-a-directory"), "");
		Log4JLogger.setInstrumentLogFilename(blocked.resolve("instrument.log").toString());
		// The failure is not thrown; it is recorded in the workspace's platform log under
		// .metadata.
		assertTrue(Files.readString(HOST_AREA.resolve("workspace/.metadata/.log")).contains("Exception happened:"));

		Log4JLogger.setApplicationLoggerFilename(directory.resolve("application.log").toString());
		Log4JLogger.setSerialLogFilename(directory.resolve("serial.log").toString());
		Log4JLogger.setInstrumentLogFilename(directory.resolve("instrument.log").toString());
		Logger.getLogger(LoggingTest.class).warn("application line");
		Log4JLogger.getSerialLogger().info("serial line");
		Log4JLogger.getInstrumentLogger().info("instrument line");

		String application = Files.readString(directory.resolve("application.log"));
		String serial = Files.readString(directory.resolve("serial.log"));
		String instrument = Files.readString(directory.resolve("instrument.log"));
		// The application layout carries date, level, padded thread and logger name before the
		// "--" separator.
		assertTrue(application.matches("(?s).*\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,\\d{3} WARN  \\[main +\\] LoggingTest +-- application line\\R.*"), application);
		// A line sent to the serial or instrument logger must not also appear in the application
		// log.
		assertFalse(application.contains("serial line") || application.contains("instrument line"));
		// The serial layout drops the level and logger name but keeps the thread; the instrument
		// layout below keeps only the timestamp.
		assertTrue(serial.matches("(?sm).*^\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,\\d{3} \\[main +\\] serial line\\R"), serial);
		assertTrue(instrument.matches("(?sm).*^\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,\\d{3} instrument line\\R"), instrument);
	}

	@Test
	void streamingLoggerServesLinesUntilClosed() throws Exception {
		// The port is free when asked for, and the logger then binds it.
		int port = freePort();
		Logger stream = Log4JLogger.getStreamingLogger(port);

		try (Socket client = new Socket(InetAddress.getLoopbackAddress(), port);
				BufferedReader lines = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8))) {
			// the appender greets each client once it has taken the connection
			assertTrue(lines.readLine().startsWith("TelnetAppender"));
			stream.info("12.5, 3.25, 1012.0");
			String line;
			do {
				// Blank lines are skipped because the appender may send empty lines before the
				// logged text.
				line = lines.readLine();
			} while (line != null && line.isEmpty());
			assertEquals("12.5, 3.25, 1012.0", line);

			Log4JLogger.closeStreamingLogger(port);
			// Closing the logger ends the client's stream, so readLine returns null.
			assertNull(lines.readLine());
		}
		// After closing, nothing listens on the port any more.
		assertThrows(ConnectException.class, () -> new Socket(InetAddress.getLoopbackAddress(), port).close());
	}

	@Test
	void badOrBusyPortsAreRefused() throws Exception {
		// Both 0 and 65536 fall outside 1 to 65535 and are rejected with the localised message,
		// checked here in its English text.
		for (int port : new int[] { 0, 65536 }) {
			IOException refused = assertThrows(IOException.class, () -> Log4JLogger.getStreamingLogger(port));
			assertEquals(Messages.Log4JLogger_OUTGOING_DATA_PORT_ERROR, refused.getMessage());
			assertEquals("The outgoing data port must be a number from 1 to 65535.", refused.getMessage());
		}
		try (ServerSocket busy = new ServerSocket(0)) {
			// A port that another socket already holds is refused with an IOException as well.
			assertThrows(IOException.class, () -> Log4JLogger.getStreamingLogger(busy.getLocalPort()));
		}
	}
}
