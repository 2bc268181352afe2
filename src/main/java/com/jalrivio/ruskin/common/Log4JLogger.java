package com.jalrivio.ruskin.common;

import com.jalrivio.ruskin.common.l10n.Messages;
import com.jalrivio.ruskin.common.preferences.RBRPreferences;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.EnhancedPatternLayout;
import org.apache.log4j.Layout;
import org.apache.log4j.Logger;
import org.apache.log4j.RollingFileAppender;
import org.apache.log4j.net.TelnetAppender;

/**
 * The Class Log4JLogger.
 */
public class Log4JLogger {

	/**
	 * Read once when the class loads, so changing the preference afterwards has no effect until
	 * restart; a preference of 10 gives "10MB".
	 */
	private static final String LOG_SIZE = RBRPreferences.getLogFileSize() + "MB";
	private static final String BASE_PATTERN = "%d{ISO8601} %-5p [%-30.30t] %-30.30c{1} -- %m%n";
	private static final Layout APPLICATION_LAYOUT = new EnhancedPatternLayout(BASE_PATTERN);
	private static final Layout SERIAL_LAYOUT = new EnhancedPatternLayout("%d{ISO8601} [%-30.30t] %m%n");
	private static final Layout INSTRUMENT_LAYOUT = new EnhancedPatternLayout("%d{ISO8601} %m%n");
	private static final Layout STREAMING_LAYOUT = new EnhancedPatternLayout("%m%n");

	private static final ArrayList<Logger> STREAM_LOGGERS = new ArrayList<>();
	private static final ArrayList<TelnetAppender> STREAM_APPENDERS = new ArrayList<>();
	public static final int NUMBER_OF_HISTORICAL_LOGS = 4;

	private static Logger serialLogger;
	private static Logger instrumentLogger;

	private static RollingFileAppender applicationFileAppender;
	private static RollingFileAppender serialFileAppender;
	private static RollingFileAppender instrumentFileAppender;

	private static String applicationLoggerFilename;
	private static String instrumentFilename;
	private static String serialFilename;

	private static int index = 0;

	/**
	 * A logger is dropped from STREAM_LOGGERS only if it had an appender on this port; appenders
	 * stay in STREAM_APPENDERS.
	 */
	public static void closeStreamingLogger(int port) {

		// look up all the telnet appenders whose port matches the one to close,
		// remove and close each of them individually, and drop the stream loggers
		// that had such an appender
		
		STREAM_LOGGERS.removeIf(l -> {
			
			List<TelnetAppender> appenders = Collections.list((Enumeration<?>) l.getAllAppenders()).stream()
																	.filter(a -> a instanceof TelnetAppender)
																	.map(a -> (TelnetAppender) a)
																	.filter(a -> a.getPort() == port)
																	.collect(Collectors.toList());
			
			appenders.forEach(appender -> {
				l.removeAppender(appender);
				appender.close();
			});
			
			// Returning true tells removeIf to drop this logger from the list.
			return !appenders.isEmpty();
		});
	}

	/**
	 * Connect to application logger.
	 *
	 * @param applicationLogger the application logger
	 * @return the logger
	 */
	public static Logger connectToApplicationLogger(Logger applicationLogger) {
		applicationFileAppender = connectToOrInitializeRollingFileLogger(applicationLogger, applicationFileAppender, getApplicationLayout(), applicationLoggerFilename, LOG_SIZE, true);
		return applicationLogger;
	}

	/**
	 * Connect to instrument logger.
	 *
	 * @param instrumentLogger the instrument logger
	 * @return the logger
	 */
	public static Logger connectToInstrumentLogger(Logger instrumentLogger) {
		// Instrument logs get no size limit, so they roll only on other triggers while keeping
		// NUMBER_OF_HISTORICAL_LOGS backups.
		instrumentFileAppender = connectToOrInitializeRollingFileLogger(instrumentLogger, instrumentFileAppender, INSTRUMENT_LAYOUT, instrumentFilename, LOG_SIZE, false);
		return instrumentLogger;
	}

	/**
	 * Reuses an existing appender when given one, so calling again with a new filename keeps
	 * writing to the file first opened.
	 */
	private static RollingFileAppender connectToOrInitializeRollingFileLogger(Logger logger, RollingFileAppender fileAppender, Layout layout, String filename, String maxFileSize, boolean useSizeBasedTriggering) {

		RollingFileAppender appender = fileAppender;

		if ((logger != null) && (layout != null)) {
			if (appender == null) {
				appender = createRollingFileAppender(layout, filename, maxFileSize, useSizeBasedTriggering, null);
			}

			// Checking by name keeps repeated calls from attaching the same appender twice and
			// duplicating every line.
			if ((appender != null) && (logger.getAppender(appender.getName()) == null)) {
				logger.addAppender(appender);
			}

			// Logged on every call, including when the appender could not be created.
			logger.info("Max file size " + maxFileSize);
		}
		
		return appender;
	}

	private static TelnetAppender connectToOrInitializeTelnetLogger(Logger logger, TelnetAppender appender, Layout layout, Integer port) {

		TelnetAppender telnetAppender = appender;

		if ((logger != null) && (layout != null)) {
			if (telnetAppender == null) {
				telnetAppender = createTelnetAppender(telnetAppender, layout, port);	
			}
	
			if ((telnetAppender != null) && (logger.getAppender(telnetAppender.getName()) == null)) {
				logger.addAppender(telnetAppender);
			}
		}
		
		return telnetAppender;
	}

	/**
	 * Connect to serial logger.
	 *
	 * @param serialLogger the serial logger
	 * @return the logger
	 */
	public static Logger connectToSerialLogger(Logger serialLogger) {	
		serialFileAppender = connectToOrInitializeRollingFileLogger(serialLogger, serialFileAppender, SERIAL_LAYOUT, serialFilename, LOG_SIZE, true);
		return serialLogger;
	}

	private static RollingFileAppender createRollingFileAppender(Layout layout, String filename, String maxFileSize, boolean useSizeBasedTriggering, RollingFileAppender fileAppender) {

		RollingFileAppender appender = fileAppender;

		// A null or empty filename leaves the appender null, so the logger gets no file output at
		// all.
		if ((null != filename) && (!filename.isEmpty())) {
			try {
				appender = new RollingFileAppender(layout, filename);
				if (useSizeBasedTriggering) {
					appender.setMaxFileSize(maxFileSize);
				}
				appender.setMaxBackupIndex(NUMBER_OF_HISTORICAL_LOGS);
			} catch (IOException e) {
				// Throws NullPointerException if this runs while the plug-in is not started, since
				// getInstance() is then null.
				Activator.getInstance().logException(e);
			}
		}

		return appender;
	}

	private static TelnetAppender createTelnetAppender(TelnetAppender telnetAppender, Layout layout, Integer port) {
		TelnetAppender appender = telnetAppender;

		if (port != null) {
			appender = new TelnetAppender();
			appender.setLayout(layout);
			appender.setPort(port);	
			// Opens the listening socket on the port.
			appender.activateOptions();
		}
		
		return appender;
	}

	/**
	 * Gets the application layout.
	 *
	 * @return the application layout
	 */
	public static Layout getApplicationLayout() {
		return APPLICATION_LAYOUT;
	}

	/**
	 * Gets the instrument logger.
	 *
	 * @return the instrument logger
	 */
	public static Logger getInstrumentLogger() {
		return instrumentLogger;
	}

	/**
	 * Gets the serial logger.
	 *
	 * @return the serial logger
	 */
	public static Logger getSerialLogger() {
		return serialLogger;
	}

	/**
	 *
	 * The option to retransmit parsed streaming data as string messages via a socket
	 *
	 * @param outgoingPort the port to serve the streaming data on
	 * @return the streaming logger
	 * @throws IOException if the port is out of range or cannot be opened
	 */
	public static Logger getStreamingLogger(int outgoingPort) throws IOException {

		// Valid TCP ports are 1 to 65535; 0 would mean any free port, so it is rejected too.
		if ((outgoingPort < 1) || (outgoingPort > 65535)) {
			throw new IOException(Messages.Log4JLogger_OUTGOING_DATA_PORT_ERROR);
		}

		// Open a socket to check if the port is in use
		try (ServerSocket testsocket = new ServerSocket(outgoingPort)) {
			testsocket.setSoTimeout(1);
		}

		// Each stream gets its own logger name such as "ruskin.stream0"; the index only advances
		// when an appender was made.
		Logger logger = Logger.getLogger("ruskin.stream" + index);
		// Additivity off keeps streamed data out of the root application log.
		logger.setAdditivity(false);

		STREAM_LOGGERS.add(logger);

		TelnetAppender appender = connectToOrInitializeTelnetLogger(logger, null, STREAMING_LAYOUT, outgoingPort);
		
		if (appender != null) {
			STREAM_APPENDERS.add(appender);
			++index;
		}
		
		return logger;
	}

	/**
	 * Sets the application logger filename.
	 *
	 * @param filename the new application logger filename
	 */
	public static void setApplicationLoggerFilename(String filename) {
		
		applicationLoggerFilename = filename;

		// Attaches to the root logger, so every logger with additivity left on also writes to this
		// file.
		connectToApplicationLogger(Logger.getRootLogger());
	}

	/**
	 * Sets the instrument log filename.
	 *
	 * @param filename the new instrument log filename
	 */
	public static void setInstrumentLogFilename(String filename) {
		
		instrumentFilename = filename;
		
		var instrumentLogger = Logger.getLogger("ruskin.instrument");
		// Kept out of the root logger so instrument traffic does not also fill the application
		// log.
		instrumentLogger.setAdditivity(false);
		Log4JLogger.instrumentLogger = connectToInstrumentLogger(instrumentLogger);
	}

	/**
	 * Sets the serial log filename.
	 *
	 * @param filename the new serial log filename
	 */
	public static void setSerialLogFilename(String filename) {
		
		serialFilename = filename;

		var serialLogger = Logger.getLogger("ruskin.serial");
		serialLogger.setAdditivity(false);
		Log4JLogger.serialLogger = connectToSerialLogger(serialLogger);
	}

	private Log4JLogger() {
		// utility class
	}
}
