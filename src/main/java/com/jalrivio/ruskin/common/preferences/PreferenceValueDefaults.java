/*
 * Supplies fixed default values for application preferences as public constants: directories,
 * update sites and service endpoints, instrument and calculation parameters, chart and
 * channel-filter switches, and calibration settings. The class holds no state beyond these
 * constants. Most are literals, which Java inlines into any class that reads them, so a changed
 * value reaches such a class only after it is recompiled. The directory defaults are different:
 * they are computed once, when the class is first initialized, from the user.home system property,
 * so they follow the account that runs the program.
 */
package com.jalrivio.ruskin.common.preferences;

import java.io.File;

/**
 * Package-private and final with a private constructor, so only classes in this package can read
 * the values, and nothing can subclass or instantiate it.
 */
final class PreferenceValueDefaults {

	/**
	 * Entry and exit values come as a developer pair and a non-developer pair, and both
	 * non-developer values are zero; the choice between the pairs is made by the reading code, not
	 * here.
	 */
	public static final int ATMOSPHERE_REGION_TRANSITION_ENTRY_DEVELOPER_DEFAULT = 100;
	public static final int ATMOSPHERE_REGION_TRANSITION_EXIT_DEVELOPER_DEFAULT = 2000;
	public static final int ATMOSPHERE_REGION_TRANSITION_ENTRY_NON_DEVELOPER_DEFAULT = 0;
	public static final int ATMOSPHERE_REGION_TRANSITION_EXIT_NON_DEVELOPER_DEFAULT = 0;

	public static final String CCAL_STANDARD_SEAWATER_REFERENCE_DEFAULT = "SSW P169";
	public static final String HIDDEN_CHANNEL_APPROVAL_CUTOFF_DEFAULT = "2026-10-21";

	/**
	 * Read once at class initialization and reused by the FACTORY_ directory defaults;
	 * System.getProperty returns null when user.home is unset, so those four defaults would be
	 * null, while the concatenated paths further down would begin with the text null.
	 */
	public static final String USER_HOME = System.getProperty("user.home");
	/**
	 * The directory defaults below spell the literal Ruskin themselves instead of using this
	 * constant, so changing it does not move them.
	 */
	public static final String RUSKIN = "Ruskin";

	/**
	 * The four stream names line up with the four UPDATES_USE_ flags further down.
	 */
	public static final String UPDATE_STREAM_VALUE_CUSTOMER = "Customer";
	public static final String UPDATE_STREAM_VALUE_RBR_INTERNAL = "RBR internal";
	public static final String UPDATE_STREAM_VALUE_QUALITY_ASSURANCE = "Quality assurance";
	public static final String UPDATE_STREAM_VALUE_DEVELOPER = "Developer";

	/**
	 * The first six update-site defaults each contain the literal token _PLATFORM_, which nothing
	 * in this class replaces; they differ in host and in the stream segment of the path.
	 */
	public static final String UPDATE_SITE_RELEASE = "https://updates.vendor.example/software/ruskin/_PLATFORM_/customer/updates/";
	public static final String UPDATE_SITE_PRODUCTION = "https://updates.vendor.example/software/ruskin/_PLATFORM_/internal/updates/";
	public static final String UPDATE_SITE_QA_RELEASE = "https://nexus.vendor.example/content/sites/ruskin/_PLATFORM_/customer/updates/";
	public static final String UPDATE_SITE_QA_PRODUCTION = "https://nexus.vendor.example/content/sites/ruskin/_PLATFORM_/internal/updates/";
	public static final String UPDATE_SITE_TEST = "https://nexus.vendor.example/content/sites/ruskin/_PLATFORM_/qa/updates/";
	public static final String UPDATE_SITE_EXPERIMENTAL = "https://nexus.vendor.example/content/sites/ruskin/_PLATFORM_/developer/updates/";
	public static final String UPDATE_SITE_EXPERIMENTAL_TEST = "";

	/**
	 * All four factory defaults are USER_HOME itself, so they start out as the same directory.
	 */
	public static final String FACTORY_CERTIFICATE_DIRECTORY = USER_HOME;
	public static final String FACTORY_CONFIGURATION_FILE_DIRECTORY = USER_HOME;
	public static final String FACTORY_STAMP_FILE = USER_HOME;
	public static final String FACTORY_SIGNATURE_FILE = USER_HOME;

	/**
	 * Joined with File.separator so the separator matches the running platform; with user.home set
	 * to /home/user on a system whose separator is a slash, this yields /home/user/Ruskin/data.
	 */
	public static final String HEX_FILES_DIRECTORY = System.getProperty("user.home")
			+ File.separator + "Ruskin" + File.separator + "data";
	/**
	 * These read user.home directly rather than through USER_HOME, but at the same point, class
	 * initialization, so they take the same property value.
	 */
	public static final String LAST_CHART_DIRECTORY = System.getProperty("user.home");
	public static final String LAST_DATA_DIRECTORY = System.getProperty("user.home");
	public static final String DATA_DIRECTORY = System.getProperty("user.home");
	/**
	 * Same pattern as the hex-file directory, ending in realtime instead of data; the log
	 * directory below ends in logs.
	 */
	public static final String REALTIME_FILE_DIRECTORY = System.getProperty("user.home")
			+ File.separator + "Ruskin" + File.separator + "realtime";

	public static final String LOG_FILE_DIRECTORY = System.getProperty("user.home")
			+ File.separator + "Ruskin" + File.separator + "logs";
	public static final String FIRMWARE_IMAGE_FILES_DIRECTORY = System.getProperty("user.home");

	public static final String TEMPERATURE_CALIBRATION_BATCH_REPORT_DIRECTORY = System.getProperty("user.home");
	public static final String PRESSURE_CALIBRATION_CERTIFICATE_DIRECTORY = System.getProperty("user.home");

	//Chart
	public static final String LAST_DATA_TYPE_OPEN = "All supported files";
	/**
	 * Kept with its wildcard prefix, so it has the shape of a file-dialog filter pattern rather
	 * than a bare extension.
	 */
	public static final String LAST_CHART_IMAGE_TYPE = "*.png";

	//Common
	public static final String FACTORY_PASSWORD = "";
	public static final String CLIENT_LOG_LEVEL = "INFO";
	public static final String SERVER_LOG_LEVEL = "INFO";

	public static final double TEMPERATURE_CALIBRATION_GRAPH_VERTICAL_RANGE = 0.002;

	public static final int TEMPERATURE_CALIBRATION_POINT_MAX_COUNT = 8;
	public static final long TEMPERATURE_CALIBRATION_SETTLING_TIME = 3600000L;
	public static final double RADCAL_IMMERSION_COEFFICIENT = 0.6576;

	public static final long MAGIC_SCHEME_UPDATE_MESSAGE_TWO_WEEK_START_DATE = 0L;
	public static final long DISABLE_UPDATE_MESSAGE_FOR_TWO_WEEKS_START_DATE = 0L;

	/**
	 * Plain counts with no unit in their names; among them only LIVE_PLOT_STREAM_GRAPH_LIMIT
	 * defaults to zero, and PROCESSING_MAX_CHUNK_SIZE is ten times PROCESSING_SAMPLE_BATCH_SIZE
	 * (500000 against 50000), all well inside int range.
	 */
	public static final int LOG_FILE_SIZE = 20;
	public static final int DOWNLOAD_CHUNK_SIZE = 68000;
	public static final int PROCESSING_BATCH_SIZE = 100;
	public static final int PROCESSING_MAX_CHUNK_SIZE = 500000;
	public static final int PROCESSING_SAMPLE_BATCH_SIZE = 50000;
	public static final int NUMBER_OF_SAMPLES_TO_LOAD = 100;
	public static final int LIVE_PLOT_SAMPLECOUNT_LIMIT = 86400;
	public static final int LIVE_PLOT_STREAM_GRAPH_LIMIT = 0;

	//chart
	public static final int LAST_CHART_EXTENSION_INDEX = 0;

	/**
	 * Each sensor type has its own unit index, 2 for optode and 1 for the other two, so a change
	 * meant for all of them has to be made on all three lines.
	 */
	public static final int OPTODE_DISSOLVED_OXYGEN_CONCENTRATION_UNITS_INDEX = 2;
	public static final int OXYGUARD_DISSOLVED_OXYGEN_CONCENTRATION_UNITS_INDEX = 1;
	public static final int RINKO_DISSOLVED_OXYGEN_CONCENTRATION_UNITS_INDEX = 1;

	public static final int SPEED_OF_SOUND_CALCULATION_METHOD_INDEX = 0;

	public static final int MINIMUM_FIRMWARE_VERSION = 4;

	public static final double CONDUCTIVITY_CALIBRATION_CELL_CONSTANT = 4.2;
	public static final double COEFFICIENT_FOR_RINKO_DISSOLVED_OXYGEN_USING_RBR_TEMPERATURE = 0.04;

	/**
	 * Written as 0. and 35. so they read as double literals, matching the declared type.
	 */
	public static final double LONGITUDE = 0.;
	public static final double LATITUDE = 0.;
	public static final double ATMOSPHERIC_PRESSURE = 10.1325;
	public static final double HYDROSTATIC_PRESSURE = 0.;
	public static final double DENSITY = 1.0281;
	public static final double SALINITY_WHEN_NO_SENSOR = 35.;
	public static final double TEMPERATURE_WHEN_NO_SENSOR = 15.;

	/**
	 * All four stream flags default to false; PreferencesInitializer also writes false under keys
	 * with these same four names each time it runs, so stored values for them do not survive that
	 * run.
	 */
	public static final boolean UPDATES_USE_DEVELOPER = false;
	public static final boolean UPDATES_USE_QUALITY_ASSURANCE = false;
	public static final boolean UPDATES_USE_RBR_INTERNAL = false;
	public static final boolean UPDATES_USE_CUSTOMER = false;
	public static final boolean UPDATES_STREAM_LOCKED = false;

	public static final boolean SHARE_INSTRUMENTS = false;
	public static final boolean SHARE_MANAGER = true;
	public static final boolean CONTINUOUSLY_SEARCH = true;

	public static final boolean SEND_STOP_IMMEDIATELY = false;
	public static final boolean PREVIOUSLY_CONNECTED_REALTIME_INSTRUMENT = false;

	public static final boolean DEVELOPER_REMOVE_SIM_LABEL = false;
	public static final boolean DEVELOPER_REMOVE_SL3_MAGIC_SCHEME = false;
	public static final boolean FACTORY_AUTHENTICATION = false;

	public static final boolean FACTORY_RUSKIN_CHOOSES_CORRECTION_CHANNELS = true;
	public static final boolean QUALITY_CONTROL_CALIBRATION_VALIDATION_CHECK_ENABLED = true;
	public static final boolean DISABLE_UPDATE_MESSAGES_INDEFINITELY = false;

	// Configure
	public static final boolean ADVANCED_CALIBRATION_CONTROLS_ENABLED = false;
	public static final boolean ADVANCED_SAMPLING_CONTROLS_ENABLED = false;
	public static final boolean ALWAYS_DOWNLOAD_ENTIRE_MEMORY = false;
	public static final boolean DOWNLOAD_SCHEDULE_ENABLED = true;
	public static final boolean CALIBRATION_EXPIRY_CHECK_ENABLED = true;
	public static final boolean SIMPLE_DEPTH_CALCULATION_ENABLED = true;
	public static final boolean CONDUCTIVITY_CORRECTION_ENABLED = false;

	/**
	 * All six switches in this group are true, unlike the group above, where only the download
	 * schedule, calibration expiry check and simple depth calculation start enabled.
	 */
	public static final boolean DEPTH_ENABLED = true;
	public static final boolean DENSITY_ANOMALY_ENABLED = true;
	public static final boolean DISSOLVED_OXYGEN_ENABLED = true;
	public static final boolean SALINITY_ENABLED = true;
	public static final boolean SPECIFIC_CONDUCTIVITY_ENABLED = true;
	public static final boolean SPEED_OF_SOUND_ENABLED = true;

	/**
	 * Saturation starts off while the three per-sensor concentration outputs start on; their unit
	 * indexes are set earlier in the class.
	 */
	public static final boolean DISSOLVED_OXYGEN_SATURATION = false;
	public static final boolean OPTODE_DISSOLVED_OXYGEN_CONCENTRATION = true;
	public static final boolean OXYGUARD_DISSOLVED_OXYGEN_CONCENTRATION = true;
	public static final boolean RINKO_DISSOLVED_OXYGEN_CONCENTRATION = true;

	public static final boolean RUNTIME_OPTION_DEVELOPER = false;
	public static final boolean RUNTIME_OPTION_DIAGNOSTIC = false;
	public static final boolean RUNTIME_OPTION_FACTORY = false;

	public static final boolean RUSKIN_DB_VALID = true;

	// Chart
	public static final boolean SAVE_LIVE_DATA_AUTOMATICALLY_ENABLED = true;
	// Global
	public static final boolean SHOW_ERRORS_ENABLED = true;
	public static final boolean SHOW_TIMESTAMPS_ENABLED = true;

	// Channel Filter
	public static final boolean HIDE_ALL_DERIVED_CHANNELS_ENABLED = false;
	public static final boolean HIDE_ALL_MEASURED_CHANNELS_ENABLED = false;
	public static final boolean HIDE_MEASURED_CHANNELS_ENABLED = false;
	public static final boolean GROUP_SIMILAR_CHANNEL_AXIS = true;

	/**
	 * Every hide-channel default here is false except the quartz period and quartz temperature
	 * entries, which are the only two that start enabled; quartz pressure stays false.
	 */
	public static final boolean HIDE_CONDUCTIVITY_CHANNELS_ENABLED = false;
	public static final boolean HIDE_DENSITY_ANOMALY_CHANNELS_ENABLED = false;
	public static final boolean HIDE_DEPTH_CHANNELS_ENABLED = false;
	public static final boolean HIDE_DISSOLVED_OXYGEN_CHANNELS_ENABLED = false;
	public static final boolean HIDE_DISSOLVED_O2_DERIVED_CHANNELS_ENABLED = false;
	public static final boolean HIDE_DISTANCE_CHANNELS_ENABLED = false;
	public static final boolean HIDE_DISTANCE_DERIVED_CHANNELS_ENABLED = false;
	public static final boolean HIDE_FLUOROMETRY_CHANNELS_ENABLED = false;
	public static final boolean HIDE_OPTODE_CHANNELS_ENABLED = false;
	public static final boolean HIDE_ORP_CHANNELS_ENABLED = false;
	public static final boolean HIDE_PAR_CHANNELS_ENABLED = false;
	public static final boolean HIDE_PH_CHANNELS_ENABLED = false;
	public static final boolean HIDE_PRESSURE_CHANNELS_ENABLED = false;
	public static final boolean HIDE_PRESSURE_DERIVED_CHANNELS_ENABLED = false;
	public static final boolean HIDE_SALINITY_CHANNELS_ENABLED = false;
	public static final boolean HIDE_SPECIFIC_CONDUCTIVITY_CHANNELS_ENABLED = false;
	public static final boolean HIDE_SPEED_OF_SOUND_CHANNELS_ENABLED = false;
	public static final boolean HIDE_TEMPERATURE_CHANNELS_ENABLED = false;
	public static final boolean HIDE_TRANSMITTANCE_CHANNELS_ENABLED = false;
	public static final boolean HIDE_TURBIDITY_CHANNELS_ENABLED = false;
	public static final boolean HIDE_VOLTAGE_CHANNELS_ENABLED = false;
	public static final boolean HIDE_QUARTZ_PERIOD_CHANNELS_ENABLED = true;
	public static final boolean HIDE_QUARTZ_PRESSURE_CHANNELS_ENABLED = false;
	public static final boolean HIDE_QUARTZ_TEMPERATURE_CHANNELS_ENABLED = true;

	// MS310
	public static final boolean MS310_SAMPLE_STORE_AUTO = true;
	/**
	 * The four pump fill and flush defaults all share the value 80 but are separate constants, so
	 * changing one leaves the others as they are.
	 */
	public static final int MS310_AVERAGING_TIME = 30;
	public static final int MS310_GRAPH_LIMIT = 2;
	public static final int MS310_SAMPLE_STORE_INTERVAL = 100;
	public static final int MS310_PUMP_FILL_TIME = 80;
	public static final int MS310_PUMP_FLUSH_TIME = 80;
	public static final int MS310_PUMP_STANDARD_FILL_TIME = 80;
	public static final int MS310_PUMP_STANDARD_FLUSH_TIME = 80;
	public static final int MS310_PUMP_AUTO_CYCLE_COUNT = 2;
	public static final int MS310_PUMP_CYCLE_INTERVAL = 600;
	public static final double MS310_VALID_DATA_THRESHOLD = 0.0004;

	// Common (more precisely "Tools")
	public static final boolean MICROSALINOMETER_PRACTICAL_SALINITY_DISPLAY = true;
	public static final boolean MICROSALINOMETER_REFERENCE_SALINITY_DISPLAY = false;
	public static final boolean MICROSALINOMETER_ABSOLUTE_SALINITY_DISPLAY = false;
	public static final double MICROSALINOMETER_ABSOLUTE_SALINITY_ANOMALY = 0.;

	public static final double GRAVITY = 0.980665;
	public static final double CONDUCTIVITY = 42.914;
	public static final int FETCH_POWER_OFF_DELAY = 8000;
	public static final int INPUT_TIMEOUT = 10000;
	public static final double AVERAGE_SPEED_OF_SOUND = 1550.744;

	public static final boolean CAST_DETECTION = true;
	public static final double SPECIFIC_CONDUCTIVITY_TEMP_CORRECTION_COEFFICIENT = 0.0191; //temperature correction coefficient (per degree C): 1.91%

	/**
	 * Declared double but given the int literal 0, which Java widens to 0.0, as for ALTITUDE
	 * below.
	 */
	public static final double OFFSET_FROM_UTC = 0;
	public static final double ALTITUDE = 0;

	public static final double CAST_DETECTION_CONDUCTIVITY_THRESHOLD = 0.01;
	public static final double CAST_DETECTION_PRESSURE_THRESHOLD = 3.;

	public static final boolean POST_PROCESS_FILTER_SPIKES = true;
	public static final boolean EXPORT_RAW_DATA = false;
	public static final boolean NETCDF_EXPORT_SALINITY_OUTPUT = false;

	/**
	 * Some endpoints end in a slash and some do not, so code that joins a path to one cannot
	 * assume either form.
	 */
	public static final String SERVICE_REQUEST_ENDPOINT = "https://service-request-submitter.vendor.example/";
	public static final String FIRMWARE_SERVICE_ENDPOINT = "https://firmware.vendor.example/api/firmware/images/";
	public static final String FEATURES_ENDPOINT = "https://firmware.vendor.example/api/features";
	public static final String MARKETING_ENDPOINT = "https://firmware.vendor.example/api/marketing/images";
	public static final String SALESFORCE_PROFILE_ENDPOINT = "https://ruskin-sf-config.vendor.example/salesforce/ruskin.credentials";
	public static final String SALESFORCE_PROFILE_CACHE = "";
	public static final String ARENA_ENDPOINT = "https://api.arenasolutions.com/v1/";
	public static final String DYNAMIC_BACKGROUND_ENDPOINT = "https://www.vendor.example/ruskin-splash/";

	/**
	 * Four of these are host:port pairs and two are bare host names without a port;
	 * DO_CAL_DB_ENDPOINT and TCAL_PG_DB_ENDPOINT name the same host and port.
	 */
	public static final String KW_PCAL_DB_ENDPOINT = "timescaledb.vendor.example:5432";
	public static final String DO_CAL_DB_ENDPOINT = "legacy-postgres.vendor.example:5432";
	public static final String PCAL_DB_ENDPOINT = "pcal.db.calibration.vendor.example";
	public static final String TCAL_DB_ENDPOINT = "tcal.db.calibration.vendor.example";
	public static final String TCAL_PG_DB_ENDPOINT = "legacy-postgres.vendor.example:5432";
	public static final String XCAL_PG_DB_ENDPOINT = "xcal.vendor.example:54321";

	public static final int PLATEAU_GENERATION_SIZE_DEFAULT = 100;
	/**
	 * Defined from the constant above, as TCAL_BAROMETER_ID_DEFAULT is from
	 * PCAL_BAROMETER_ID_DEFAULT, so changing the source changes both of a pair; all four are
	 * compile-time constants, so readers see the change only after recompiling.
	 */
	public static final int EXTERNAL_PLATEAU_GENERATION_SIZE_DEFAULT = PLATEAU_GENERATION_SIZE_DEFAULT;
	public static final int PCAL_BAROMETER_ID_DEFAULT = 3;
	public static final int TCAL_BAROMETER_ID_DEFAULT = PCAL_BAROMETER_ID_DEFAULT;
	public static final boolean PLATEAU_GENERATION_FILTER_ZEROS_DEFAULT = false;
	public static final boolean AUTO_APPEND_DOWNLOAD_DEFAULT = true;

	/**
	 * Private, so the constants are only ever reached through the class name.
	 */
	private PreferenceValueDefaults() {
	}
}
