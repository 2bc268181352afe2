package com.jalrivio.ruskin.example;

import com.jalrivio.ruskin.common.HostTestBase;
import com.jalrivio.ruskin.common.Log4JLogger;
import com.jalrivio.ruskin.common.RuntimeOptions;
import com.jalrivio.ruskin.common.salesforce.SFServiceAction;
import com.jalrivio.ruskin.common.salesforce.SalesforceConnection;

import java.util.Arrays;
import java.util.Calendar;

/**
 * The example start: the plug-in in its host with the Salesforce stand-in, used as the program's
 * other plug-ins use it.
 * {@code ProgramExample <log file> <user> <password> <instrument serial> [program switches...]}
 */
public final class ProgramExample {

	public static void main(String[] args) throws Exception {
		// The first four arguments are fixed; anything after them is handed to the host as program
		// switches.
		if (args.length < 4) {
			System.err.println("usage: ProgramExample <log file> <user> <password> <instrument serial> [program switches...]");
			System.exit(2);
		}
		// With exactly four arguments, copyOfRange yields an empty array, so the host starts with
		// no switches.
		HostTestBase.startHost(Arrays.copyOfRange(args, 4, args.length));
		// The log file is set before login so that the login itself is logged to it.
		int status = run(args[0], args[1], args[2], args[3]);
		// The host is stopped before exit on both the success and the refused-login paths.
		HostTestBase.stopHost();
		System.exit(status);
	}

	private static int run(String logFile, String user, String password, String serial) throws Exception {
		Log4JLogger.setApplicationLoggerFilename(logFile);

		if (!RuntimeOptions.login(user, password)) {
			System.out.println("Login refused for user '" + user + "'");
			return 1;
		}
		System.out.println("Operator:    " + RuntimeOptions.getOperatorFullName());
		System.out.println("Facility:    " + RuntimeOptions.getFacilityName() + ", document size " + RuntimeOptions.getFacilityDocumentSize()
				+ ", temperature tolerance " + RuntimeOptions.getTemperatureTolerance());
		System.out.println("Modes:       factory=" + RuntimeOptions.isFactory() + " developer=" + RuntimeOptions.isDeveloper()
				+ " debug=" + RuntimeOptions.isDebug() + " tcal=" + RuntimeOptions.isTcal() + " tcalserver=" + RuntimeOptions.isTcalServer()
				+ " calibration=" + RuntimeOptions.isCalibration() + " customer=" + RuntimeOptions.isCustomer());
		System.out.println("Arguments:   \"" + RuntimeOptions.getInstance().getArguments() + "\"");

		System.out.println("Service actions of " + serial + ":");
		// One Calendar is taken for the whole loop, so every action's actionable flag is judged at
		// the same instant.
		Calendar now = Calendar.getInstance();
		for (SFServiceAction action : SalesforceConnection.getServiceActions(serial)) {
			System.out.println("  " + action.getName() + ": state " + action.getState() + ", JSON file " + action.hasJsonFile()
					+ ", actionable " + action.isActionable(now) + ", configurable " + action.isConfigurable());
		}

		RuntimeOptions.shutdown();
		return 0;
	}

	private ProgramExample() {
	}
}
