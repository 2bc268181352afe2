/*
 * Answers which runtime modes are active and who is logged in. Command-line switches are parsed
 * once, when the class loads, into the singleton's enum set. Diagnostic, developer and factory
 * modes are read from stored preferences instead, and also need the logged-in technician's
 * permission from StartUpFactory. login stores these modes in preferences from the new
 * technician's permissions, and logout clears them. shutdown logs out only a technician without
 * persistent-login permission.
 */
package com.jalrivio.ruskin.common;

import com.jalrivio.ruskin.common.os.OsUtils;
import com.jalrivio.ruskin.common.preferences.RBRPreferences;
import com.jalrivio.ruskin.common.salesforce.SFTechnician;
import com.jalrivio.ruskin.common.salesforce.SalesforceException;
import com.jalrivio.ruskin.common.system.hardware.HardwareUtils;

import java.util.EnumSet;
import java.util.Objects;

import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Platform;

public final class RuntimeOptions {
	
	private static final Logger LOG = Logger.getLogger(RuntimeOptions.class);
	/**
	 * LOG is declared above this line because static fields initialize in textual order and the
	 * constructor logs unknown arguments. If the two were swapped, LOG would still be null while
	 * the constructor runs.
	 */
	private static final RuntimeOptions INSTANCE = new RuntimeOptions(Platform.getCommandLineArgs());
	private static final EnumSet<CommandLineArgument> DEVELOPER_SET = EnumSet.of(CommandLineArgument.RAD);
	private static final EnumSet<CommandLineArgument> FACTORY_SET = EnumSet.of(CommandLineArgument.FACTORY);
	private static final EnumSet<CommandLineArgument> CALIBRATION_SET = EnumSet.of(CommandLineArgument.TCAL);
	private static final EnumSet<CommandLineArgument> DEBUG_SET = EnumSet.of(CommandLineArgument.DIAGNOSTIC);
	
	/**
	 * Only members of this set are honoured straight from the command line; the other sets depend
	 * on preferences and permissions instead.
	 */
	private static final EnumSet<CommandLineArgument> SWITCH_SET = EnumSet.of(CommandLineArgument.TCALSERVER, 
																			CommandLineArgument.CALIBRATION);
	
	/**
	 * Gets the document size of the facility associated with the currently logged in technician
	 *
	 * @return the facility document size, or LETTER if no technician is logged in
	 */
	public static String getFacilityDocumentSize() {
		// Falls back to LETTER when nobody is logged in. The other technician-based getters
		// likewise fall back to an empty string, an empty array or 0.0.
		var tech = getTechnician();
		return tech == null ? "LETTER" : tech.getFacilityDocumentSize();
	}

	public static String getFacilityFooterText() {
		var tech = getTechnician();
		return tech == null ? "" : tech.getFacilityFooterText();
	}

	public static String getFacilityId() {
		var tech = getTechnician();
		return tech == null ? "" : tech.getFacilityId();
	}

	public static byte[] getFacilityLogo() {
		var tech = getTechnician();
		return tech == null ? new byte[0] : tech.getFacilityLogo();
	}
	
	public static String getFacilityName() {
		var tech = getTechnician();
		return tech == null ? "" : tech.getfacilityName();
	}

	public static RuntimeOptions getInstance() {
		return INSTANCE;
	}

	public static String getOperator() {
		var tech = getTechnician();
		return tech == null ? "" : tech.getUserName();
	}

	public static String getOperatorFirstName() {
		var tech = getTechnician();
		return tech == null ? "" : tech.getFirstName();
	}

	public static String getOperatorFullName() {
		var tech = getTechnician();
		return tech == null ? "" : tech.getFullName();
	}

	public static String getPassword() {
		return StartUpFactory.getPassword();
	}

	/**
	 * Every technician-based check calls this on each use, so nothing is cached here and a later
	 * login or logout is seen at once.
	 */
	public static SFTechnician getTechnician() {
		return StartUpFactory.getTechnician();
	}

	public static double getTemperatureTolerance() {
		var tech = getTechnician();
		return tech == null ? 0.0 : tech.getTemperatureTolerance();
	}

	public static boolean hasValidUserCredentials() {
		return StartUpFactory.hasValidUserCredentials();
	}

	public static boolean isBIN2RSK() {
		return isSet(CommandLineArgument.BIN2RSK);
	}
	
	public static boolean isCalibration() {
		return isSet(CommandLineArgument.CALIBRATION);
	}

	public static boolean isCalibrationAuthorized() {
		var tech = getTechnician();
		return (tech != null) && tech.hasRBRCalibrationRoutinePermission();
	}

	public static boolean isCalibrationFacility() {
		var tech = getTechnician();
		return (tech != null) && tech.isCalibrationFacility();
	}
	
	public static boolean isCustomer() {
		// True only when neither the factory mode nor the developer mode resolves as set, so it
		// reflects preferences and permissions, not just the command line.
		return !isFactory() && !isDeveloper();
	}

	public static boolean isDebug() {
		return isSet(CommandLineArgument.DIAGNOSTIC);
	}

	public static boolean isDebugAuthorized() {
		var tech = getTechnician();
		return (tech != null) && tech.hasDebugPermission();
	}

	public static boolean isDeveloper() {
		return isRad();
	}

	public static boolean hasFactoryRole() {
		// a developer also has the factory role
		return isDeveloper() || isFactory();
	}
	
	public static boolean isDeveloperAuthorized() {
		var tech = getTechnician();
		return (tech != null) && tech.hasDeveloperPermission();
	}

	public static boolean isDiagnostic() {
		return isSet(CommandLineArgument.DIAGNOSTIC);
	}

	public static boolean isFactory() {
		return isSet(CommandLineArgument.FACTORY);
	}

	public static boolean isFactoryAuthorized() {
		var tech = getTechnician();
		return (tech != null) && tech.hasInstrumentConfigurationPermission();
	}

	public static boolean isRad() {
		return isSet(CommandLineArgument.RAD);
	}

	/**
	 * A mode is on when any branch holds. DIAGNOSTIC, RAD and FACTORY each need their preference
	 * flag plus the matching technician permission. TCAL needs only calibration permission, and
	 * TCALSERVER and CALIBRATION need only the command-line switch. For example, -rad with the
	 * developer preference off gives false, while the preference on plus developer permission
	 * gives true even without -rad. An argument in none of the five sets gives false.
	 */
	private static boolean isSet(CommandLineArgument parameter) {

		Objects.requireNonNull(parameter);

		var debug = RBRPreferences.isRuntimeOptionDiagnostic();
		var factory = RBRPreferences.isRuntimeOptionFactory();
		var developer = RBRPreferences.isRuntimeOptionDeveloper();
		
		var isDebugSet = (debug && DEBUG_SET.contains(parameter) && isDebugAuthorized());
		var isDeveloperSet = (developer && DEVELOPER_SET.contains(parameter) && isDeveloperAuthorized());
		var isFactorySet = (factory && FACTORY_SET.contains(parameter) && isFactoryAuthorized());
		var isCalibrationSet = (CALIBRATION_SET.contains(parameter) && isCalibrationAuthorized());
		var isSwitchSet = (SWITCH_SET.contains(parameter) && getInstance().set.contains(parameter));
		
		if (isDebugSet || isDeveloperSet || isFactorySet || isSwitchSet || isCalibrationSet) {
			return true;
		}

		return false;
	}
	
	/**
	 * Null gives false without logging; unrecognized text logs the parse error and gives false
	 * instead of propagating it.
	 */
	public static boolean isSet(String parameter) {
		
		if (Objects.isNull(parameter)) {
			return false;
		}
		
		try {

			var item = CommandLineArgument.fromString(parameter);
			return isSet(item);
			
		} catch (IllegalArgumentException e) {
			LOG.error(e.getMessage());
		}

		return false;
	}

	public static boolean isTcal() {
		return isSet(CommandLineArgument.TCAL);
	}
	
	public static boolean isTcalServer() {
		return isSet(CommandLineArgument.TCALSERVER);
	}
	
	public static boolean isTritechFacility() {
		
		var tech = getTechnician();
		
		if ((tech != null) && tech.isTritechFacility()) {
			return true;
		}

		return false;
	}

	public static boolean isUITest() {
		return isSet(CommandLineArgument.UITEST);
	}
	
	public static boolean isWindows() {
		return OsUtils.isWindows();
	}
	
	public static boolean login(String userName, String password) throws SalesforceException {
		
		// attempt to login against the remote site
		var authenticated = StartUpFactory.login(userName, password);
		
		// Runs only after a successful login, so the permission checks read the newly logged-in
		// technician. Each mode is saved to preferences, which isSet reads later.
		if (authenticated) {
			// set the factory, developer, debug and calibration lab modes from the current technician
			setFactoryMode(isFactoryAuthorized());
			setDeveloperMode(isDeveloperAuthorized());
			setDebugMode(isDebugAuthorized());
			setCalibrationLab(isCalibrationFacility());
		}
		
		return authenticated;
	}
	
	public static void logout() {
		
		// reset the user credentials and all the runtime modes
		StartUpFactory.resetUserCredentials();
		// Clears the stored mode preferences so that none stays set while no technician is logged
		// in.
		setDebugMode(false);
		setDeveloperMode(false);
		setFactoryMode(false);
		setCalibrationLab(false);
	}

	/**
	 * True only when a technician is logged in and lacks persist-login permission; with nobody
	 * logged in there is nothing to log out.
	 */
	private static boolean requiresAutoLogout() {
		
		var tech = getTechnician();
		
		if ((tech != null) && (!tech.hasPersistLoginPermission())) {
			return true;
		}

		return false;
	}
	
	public static void setCalibrationLab(boolean set) {
		RBRPreferences.setRuntimeOptionCalibrationLab(set);
	}

	public static void setDebugMode(boolean set) {
		RBRPreferences.setRuntimeOptionDiagnostic(set);
	}

	public static void setDeveloperMode(boolean set) {
		RBRPreferences.setRuntimeOptionDeveloper(set);
	}

	public static void setFactoryMode(boolean set) {
		RBRPreferences.setRuntimeOptionFactory(set);
	}

	public static void shutdown() {
		if (requiresAutoLogout()) {
			LOG.info("User logout required on shutdown");
			logout();
		}
	}

	/**
	 * Holds the recognized command-line switches, filled once by the constructor; isSet consults
	 * it only for SWITCH_SET members.
	 */
	private final EnumSet<CommandLineArgument> set = EnumSet.noneOf(CommandLineArgument.class);

	/**
	 * Skips null entries and logs and ignores unknown ones. Duplicates and case variants collapse,
	 * because the set holds each constant once.
	 */
	private RuntimeOptions(String... args) {
		
		for (var arg : args) {
			
			if (Objects.isNull(arg)) {
				continue;
			}
			
			try {
				set.add(CommandLineArgument.fromString(arg));
			} catch (IllegalArgumentException e) {
				LOG.error(e.getMessage());
			}
		}
	}

	/**
	 * Lists switches in enum declaration order after a leading space, each followed by a space.
	 * For example, the arguments "-tcal -DIAGNOSTIC" give " -diagnostic -tcal ".
	 */
	public String getArguments() {

		var sb = new StringBuilder(" ");

		for (var parameter : set) {
			sb.append(parameter.getParameter()).append(' ');
		}

		return sb.toString();
	}
	
	public static boolean isDynamicOnlineContentSupported() {
		// dynamic online content is disabled on Macs using an Intel chip
		return !isMacIntelChip();
	}
	
	public static boolean isMac() {
		return OsUtils.isMac();
	}

	/**
	 * Checks if this is a Mac using an Intel chip.
	 *
	 * @return true, if this is a Mac using an Intel chip
	 */
	public static boolean isMacIntelChip() {
		if (isMac() && HardwareUtils.isIntelChip()) {
			return true;
		}
		
		return false;
	}
}
