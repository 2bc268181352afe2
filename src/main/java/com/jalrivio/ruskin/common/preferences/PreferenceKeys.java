/*
 * Holds the string keys under which preference values are saved and read, as compile-time String
 * constants grouped by feature area. The class is final, package-private and has a private
 * constructor, so it is never instantiated and only code in the same package can name these
 * fields. Each field is a constant expression, so javac copies its text into the classes that use
 * it: editing a literal changes what those classes read only after they are recompiled, and a
 * value already saved under the old text is no longer found through the new one. Many literals
 * copy the field name, but several differ, add a _KEY suffix or use a dotted form.
 */
package com.jalrivio.ruskin.common.preferences;

/**
 * Literal preference keys.
 *
 */
final class PreferenceKeys {

	// Processing preferences
	public static final String LOG_FILE_SIZE = "LOG_FILE_SIZE";
	/**
	 * The literal adds a _KEY suffix that the field name lacks. The saved key is the literal, so
	 * the suffix must stay even if the field is renamed.
	 */
	public static final String HIDE_MEASURED_CHANNELS = "HIDE_MEASURED_CHANNELS_KEY";
	/**
	 * The literal matches the field name exactly. For keys like this, renaming the field is
	 * harmless, while editing the literal separates the key from values already saved under it.
	 */
	public static final String GROUP_SIMILAR_CHANNELS_AXIS = "GROUP_SIMILAR_CHANNELS_AXIS";

	/**
	 * Both this key and the next carry the _KEY suffix, unlike the two thumbnail keys after them,
	 * whose literals match their field names.
	 */
	public static final String DEFAULT_SHOW_TIME_STAMPS = "DEFAULT_SHOW_TIME_STAMPS_KEY";
	public static final String DEFAULT_SHOW_LOGGER_ERRORS = "DEFAULT_SHOW_LOGGER_ERRORS_KEY";
	public static final String DEFAULT_THUMBNAIL_SHOW_TIME_STAMPS = "DEFAULT_THUMBNAIL_SHOW_TIME_STAMPS";
	public static final String DEFAULT_THUMBNAIL_SHOW_LOGGER_ERRORS = "DEFAULT_THUMBNAIL_SHOW_LOGGER_ERRORS";
	public static final String SAVE_LIVE_DATA_AUTOMATICALLY = "SAVE_LIVE_DATA_AUTOMATICALLY";			

	/**
	 * There are two broad flags here, one for measured channels and one for derived channels. They
	 * are declared apart from the per-type hide keys that follow.
	 */
	public static final String HIDE_ALL_MEASURED_CHANNELS = "HIDE_ALL_MEASURED_CHANNELS";
	public static final String HIDE_ALL_DERIVED_CHANNELS = "HIDE_ALL_DERIVED_CHANNELS";

	/**
	 * Per-type hide flags for measured channel kinds. Each literal in this run equals its field
	 * name.
	 */
	public static final String HIDE_TEMPERATURE_CHANNELS = "HIDE_TEMPERATURE_CHANNELS";
	public static final String HIDE_CONDUCTIVITY_CHANNELS = "HIDE_CONDUCTIVITY_CHANNELS";
	public static final String HIDE_PRESSURE_CHANNELS = "HIDE_PRESSURE_CHANNELS";
	public static final String HIDE_DISSOLVED_O2_CHANNELS = "HIDE_DISSOLVED_O2_CHANNELS";
	public static final String HIDE_FLUOROMETRY_CHANNELS = "HIDE_FLUOROMETRY_CHANNELS";
	public static final String HIDE_PH_CHANNELS = "HIDE_PH_CHANNELS";
	public static final String HIDE_PAR_CHANNELS = "HIDE_PAR_CHANNELS";
	public static final String HIDE_ORP_CHANNELS = "HIDE_ORP_CHANNELS";
	public static final String HIDE_TRANSMITTANCE_CHANNELS = "HIDE_TRANSMITTANCE_CHANNELS";
	public static final String HIDE_TURBIDITY_CHANNELS = "HIDE_TURBIDITY_CHANNELS";
	public static final String HIDE_VOLTAGE_CHANNELS = "HIDE_VOLTAGE_CHANNELS";

	/**
	 * Hide flags for derived channel kinds. Every literal in this run equals its field name except
	 * the density-anomaly one.
	 */
	public static final String HIDE_SALINITY_CHANNELS = "HIDE_SALINITY_CHANNELS";
	public static final String HIDE_DEPTH_CHANNELS = "HIDE_DEPTH_CHANNELS";
	public static final String HIDE_SPECIFIC_CONDUCTIVITY_CHANNELS = "HIDE_SPECIFIC_CONDUCTIVITY_CHANNELS";
	/**
	 * The literal spells ANOMOLY where the field says ANOMALY. Values are matched by the literal,
	 * so a change to its spelling would stop settings already saved under it from being read back.
	 */
	public static final String HIDE_DENSITY_ANOMALY_CHANNELS = "HIDE_DENSITY_ANOMOLY_CHANNELS";
	public static final String HIDE_PRESSURE_DERIVED_CHANNELS = "HIDE_PRESSURE_DERIVED_CHANNELS";
	public static final String HIDE_SPEED_OF_SOUND_CHANNELS = "HIDE_SPEED_OF_SOUND_CHANNELS";
	public static final String HIDE_DISSOLVED_O2_DERIVED_CHANNELS = "HIDE_DISSOLVED_O2_DERIVED_CHANNELS";
	
	public static final String HIDE_DISTANCE_CHANNELS = "HIDE_DISTANCE_CHANNELS";
	public static final String HIDE_DISTANCE_DERIVED_CHANNELS = "HIDE_DISTANCE_DERIVED_CHANNELS";
	public static final String HIDE_TILT_CHANNELS = "HIDE_TILT_CHANNELS";

	public static final String HIDE_OPTODE_CHANNELS = "HIDE_OPTODE_CHANNELS";		

	/**
	 * The three quartz hide keys share the HIDE_QUARTZ_ prefix, and their literals match their
	 * names.
	 */
	public static final String HIDE_QUARTZ_PERIOD_CHANNELS = "HIDE_QUARTZ_PERIOD_CHANNELS";
	public static final String HIDE_QUARTZ_PRESSURE_CHANNELS = "HIDE_QUARTZ_PRESSURE_CHANNELS";		
	public static final String HIDE_QUARTZ_TEMPERATURE_CHANNELS = "HIDE_QUARTZ_TEMPERATURE_CHANNELS";

	/**
	 * Runtime option keys. For USER and PASSWORD below, the field holds only the key name under
	 * which a value is kept, not the value.
	 */
	public static final String RUNTIME_OPTIONS_FACTORY = "RUNTIME_OPTIONS_FACTORY";
	public static final String RUNTIME_OPTIONS_DEVELOPER = "RUNTIME_OPTIONS_DEVELOPER";
	public static final String RUNTIME_OPTIONS_DIAGNOSTIC = "RUNTIME_OPTIONS_DIAGNOSTIC";
	public static final String RUNTIME_OPTIONS_EXTERNAL_CAL_LAB = "RUNTIME_OPTIONS_EXTERNAL_CAL_LAB";
	public static final String RUNTIME_OPTIONS_AUTO_LOGOUT = "RUNTIME_OPTIONS_AUTO_LOGOUT";
	public static final String RUNTIME_OPTIONS_USER = "RUNTIME_OPTIONS_USER";
	public static final String RUNTIME_OPTIONS_PASSWORD = "RUNTIME_OPTIONS_PASSWORD";
	/**
	 * The name and the literal are identical. Unlike the RUNTIME_OPTIONS_ keys around it, this key
	 * has no group prefix.
	 */
	public static final String MIN_FIRMWARE_VERSION = "MIN_FIRMWARE_VERSION";

	/**
	 * As with every field here, this string names where a value is kept; it is not the value
	 * itself.
	 */
	public static final String FACTORY_PASSWORD = "FACTORY_PASSWORD";
	/**
	 * The literal has no underscore between FACTORY and AUTHENTICATION, unlike the field name.
	 * Code that retypes the field name as a string instead of using this constant will miss the
	 * saved entry.
	 */
	public static final String FACTORY_AUTHENTICATION = "FACTORYAUTHENTICATION";
	public static final String FACTORY_RUSKIN_CHOOSE_CORRECTION_CHANNELS = "FACTORY_RUSKIN_CHOOSE_CORRECTION_CHANNELS";
	public static final String FACTORY_CONFIGURATION_FILE_DIRECTORY = "FACTORY_CONFIGURATION_FILE_DIRECTORY";
	public static final String FACTORY_STAMP_FILE = "FACTORY_STAMP_FILE";
	/**
	 * The literal drops the _FILE part of the field name, so FACTORY_SIGNATURE is the saved key.
	 */
	public static final String FACTORY_SIGNATURE_FILE = "FACTORY_SIGNATURE";

	public static final String QUALITY_CONTROL_CALIBRATION_VALIDATION_CHECK = "QUALITY_CONTROL_CALIBRATION_VALIDATION_CHECK";

	// Update preferences
	public static final String DISABLE_UPDATE_MESSAGE_2WEEKS_DATE = "DISABLE_UPDATE_MESSAGE_2WEEKS";
	/**
	 * This key is paired with DISABLE_UPDATE_MESSAGE_2WEEKS_DATE above, whose literal omits the
	 * _DATE ending. As a result, the two literals differ only in their last segment, 2WEEKS versus
	 * INDEFINITELY.
	 */
	public static final String DISABLE_UPDATE_MESSAGE_INDEFINITELY = "DISABLE_UPDATE_MESSAGE_INDEFINITELY";

	/**
	 * Seven update-site keys, each literal equal to its field name. All seven are distinct
	 * strings, so each site has its own saved entry.
	 */
	public static final String UPDATE_SITE_RELEASE = "UPDATE_SITE_RELEASE";
	public static final String UPDATE_SITE_PRODUCTION = "UPDATE_SITE_PRODUCTION";
	public static final String UPDATE_SITE_QA_RELEASE = "UPDATE_SITE_QA_RELEASE";
	public static final String UPDATE_SITE_QA_PRODUCTION = "UPDATE_SITE_QA_PRODUCTION";
	public static final String UPDATE_SITE_TEST = "UPDATE_SITE_TEST";
	public static final String UPDATE_SITE_EXPERIMENTAL = "UPDATE_SITE_EXPERIMENTAL";
	public static final String UPDATE_SITE_EXPERIMENTAL_TEST = "UPDATE_SITE_EXPERIMENTAL_TEST";

	// General Preferences
	public static final String CHECK_CALIBRATION_EXPIRY = "CHECK_CALIBRATION_EXPIRY";

	// Local Directory Storage
	public static final String FACTORY_CERTIFICATE_DIR = "FACTORY_CERTIFICATE_DIR";
	/**
	 * FW_IMAGE_FILES_DIR and FW_IMAGE_FILES below are separate keys. One is a text prefix of the
	 * other, but as whole strings they remain two distinct entries.
	 */
	public static final String FW_IMAGE_FILES_DIR = "FW_IMAGE_FILES_DIR";
	public static final String FW_FLASH_PORT_SELECTION = "FW_FLASH_PORT_SELECTION";	
	public static final String FW_IMAGE_FILES = "FW_IMAGE_FILES";
	/**
	 * Carries a _KEY suffix, so the saved key is HEX_FILES_DIR_KEY.
	 */
	public static final String HEX_FILES_DIR = "HEX_FILES_DIR_KEY";
	/**
	 * Three DSLITE_ path keys whose literals equal their field names.
	 */
	public static final String DSLITE_PATH = "DSLITE_PATH";
	public static final String DSLITE_CCXML_PATH = "DSLITE_CCXML_PATH";
	public static final String DSLITE_CONFIG_PATH = "DSLITE_CONFIG_PATH";

	/**
	 * Its literal, LAST_DIR_USED_KEY, is also the literal of LAST_CHART_DIR further down. In any
	 * store where both are used, the two fields name one entry, so a write through either changes
	 * what the other reads.
	 */
	public static final String LAST_DATA_DIR = "LAST_DIR_USED_KEY";
	public static final String PCAL_CERTIFICATE_DIR = "PCAL_CERTIFICATE_DIR";
	/**
	 * Another _KEY suffix on the literal, as with the other directory keys above.
	 */
	public static final String REALTIMEFILE_DIRECTORY = "REALTIMEFILE_DIRECTORY_KEY";
	public static final String TCAL_BATCH_REPORT_DIR = "TCAL_BATCH_REPORT_DIR";
	public static final String RUSKIN_DB_VALID = "RUSKIN_DB_VALID";
	public static final String LAST_DATA_TYPE_OPEN = "LAST_DATA_TYPE_OPEN";

	// Post processing preferences
	public static final String ENABLE_DEPTH = "ENABLE_DEPTH_KEY";
	/**
	 * As with ENABLE_DEPTH above, this and every key through TEMP_NO_SENSOR store under the field
	 * name plus _KEY. For example, DENSITY stores under DENSITY_KEY.
	 */
	public static final String ATMOSPHERIC_PRESSURE = "ATMOSPHERIC_PRESSURE_KEY";
	public static final String HYDROSTATIC_PRESSURE = "HYDROSTATIC_PRESSURE_KEY";
	public static final String DEPTH_SIMPLE_CALC = "DEPTH_SIMPLE_CALC_KEY";
	public static final String DENSITY = "DENSITY_KEY";
	public static final String LATITUDE = "LATITUDE_KEY";
	public static final String LONGITUDE = "LONGITUDE_KEY";

	public static final String ENABLE_COR_COND = "ENABLE_COR_COND_KEY";
	public static final String ENABLE_DENS_ANOMALY = "ENABLE_DENS_ANOMALY_KEY";
	public static final String ENABLE_SPEC_COND = "ENABLE_SPEC_COND_KEY";
	public static final String ENABLE_SAL = "ENABLE_SAL_KEY";
	public static final String ENABLE_SOS = "ENABLE_SOS_KEY";
	public static final String SOS_METHOD = "SOS_METHOD_KEY";
	public static final String SAL_NO_COND_SENSOR = "SAL_NO_COND_SENSOR_KEY";
	public static final String TEMP_NO_SENSOR = "TEMP_NO_SENSOR_KEY";

	// Dissolved Oxygen constants
	public static final String ENABLE_DIS_O2 = "ENABLE_DIS_O2_KEY";
	/**
	 * The dissolved oxygen keys keep the _KEY suffix pattern. Each concentration key is paired
	 * with its own _UNIT key, so a value and its unit are saved as two separate entries.
	 */
	public static final String DIS_O2_OXY_CONC = "DIS_O2_OXY_CONC_KEY";
	public static final String DIS_O2_OXY_CONC_UNIT = "DIS_O2_OXY_CONC_UNIT_KEY";
	public static final String DIS_O2_RINKO_CONC = "DIS_O2_RINKO_CONC_KEY";
	public static final String DIS_O2_RINKO_CONC_UNIT = "DIS_O2_RINKO_CONC_UNIT_KEY";
	public static final String DIS_O2_OPT_CONC = "DIS_O2_OPT_CONC_KEY";
	public static final String DIS_O2_OPT_CONC_UNIT = "DIS_O2_OPT_CONC_UNIT_KEY";
	/**
	 * Saturation has no _UNIT companion, unlike the three concentration keys above.
	 */
	public static final String DIS_O2_SATURATION = "DIS_O2_SATURATION_KEY";

	// Live Plot constants
	public static final String LIVE_PLOT_SAMPLECOUNT_LIMIT = "LIVE_PLOT_SAMPLECOUNT_LIMIT";
	public static final String COEFFICIENT_FOR_RINKO_DO_W_RBR_TEMP = "COEFFICIENT_FOR_RINKO_DO_W_RBR_TEMP";
	public static final String SIZE_OF_DATA_TO_LOAD = "SIZE_OF_DATA_TO_LOAD";
	public static final String SIZE_OF_DATA_TO_DOWNLOAD = "SIZE_OF_DATA_TO_DOWNLOAD";

	// Data processing / server memory
	public static final String PROCESSING_BATCH_SIZE = "PROCESSING_BATCH_SIZE";
	/**
	 * Processing size keys; their literals equal their field names.
	 */
	public static final String PROCESSING_MAX_CHUNK_SIZE = "PROCESSING_MAX_CHUNK_SIZE";
	public static final String PROCESSING_SAMPLE_BATCH_SIZE = "PROCESSING_SAMPLE_BATCH_SIZE";			

	// Live graph constants
	public static final String LIVE_PLOT_STREAM_GRAPH_LIMIT = "LIVE_PLOT_STREAM_GRAPH_LIMIT";

	// Calibrate Temperature (tcal)
	public static final String TCAL_GRAPH_VERTICAL_RANGE = "TCAL_GRAPH_VERTICAL_RANGE";
	public static final String TCAL_CALIBRATION_POINT_MAX_COUNT = "TCAL_CALIBRATION_POINT_MAX_COUNT";
	public static final String TCAL_CALIBRATION_DEFAULT_SETTLING_TIME = "TCAL_CALIBRATION_DEFAULT_SETTLING_TIME";
	/**
	 * From this key, parts of the calibration section switch to lower-case dotted literals such as
	 * calibration.tcal.barometer.id, while neighbouring keys keep the upper-case underscore form.
	 * Both styles are ordinary String constants.
	 */
	public static final String TCAL_BAROMETER_ID = "calibration.tcal.barometer.id";

	// Calibrate Pressure (pcal)
	public static final String PCAL_BAROMETER_ID = "calibration.pcal.barometer.id";

	// Calibrate Conductivity (ccal)
	public static final String CCAL_STANDARD_SEAWATER_REFERENCE = "calibration.ccal.standard.seawater.reference";
	/**
	 * This key sits in the conductivity section but uses the upper-case underscore form, unlike
	 * the dotted key just above it.
	 */
	public static final String CCAL_CELL_CONSTANT = "CCAL_CELL_CONSTANT";	

	// Calibrate/Approves hidden channels
	public static final String HIDDEN_CHANNEL_APPROVAL_CUTOFF = "calibration.approval.hidden.cutoff";

	// O pH calibration
	public static final String OPH_LOW_BUFFER_BATCH = "calibration.oph.low.buffer.batch";
	/**
	 * The low and high buffer batch keys differ only in the low or high segment of their dotted
	 * literals.
	 */
	public static final String OPH_HIGH_BUFFER_BATCH = "calibration.oph.high.buffer.batch";

	// Radiometry
	public static final String RADCAL_IMMERSION_COEFFICIENT = "calibration.radcal.coefficient.immersion";

	// Calibrate Quartz PT (qcal)
	public static final String PLATEAU_GENERATION_SIZE = "PLATEAU_GENERATION_SIZE";
	public static final String PLATEAU_GENERATION_FILTER_ZEROS = "PLATEAU_GENERATION_FILTER_ZEROS";
	public static final String EXTERNAL_PLATEAU_GENERATION_SIZE = "EXTERNAL_PLATEAU_GENERATION_SIZE";

	// MS310
	public static final String MS310_AVG_TIME = "MS310_AVG_TIME";
	public static final String MS310_GRAPH_LIMIT = "MS310_GRAPH_LIMIT";
	public static final String MS310_VALID_DATA_THRESHOLD = "MS310_VALID_DATA_THRESHOLD";
	public static final String MS310_SAMPLE_STORE_INTERVAL = "MS310_SAMPLE_STORE_INTERVAL";
	public static final String MS310_SAMPLE_STORE_AUTO = "MS310_SAMPLE_STORE_AUTO";
	public static final String PUMP_SOFTWARE_CONTROL = "PUMP_SOFTWARE_CONTROL";
	/**
	 * From here the MS310_ prefix is dropped from the literals, so this key stores under
	 * PUMP_FILL_TIME. The four pump time keys all follow that rule.
	 */
	public static final String MS310_PUMP_FILL_TIME = "PUMP_FILL_TIME";
	public static final String MS310_PUMP_FLUSH_TIME = "PUMP_FLUSH_TIME";
	public static final String MS310_PUMP_STANDARD_FILL_TIME = "PUMP_STANDARD_FILL_TIME";
	public static final String MS310_PUMP_STANDARD_FLUSH_TIME = "PUMP_STANDARD_FLUSH_TIME";
	/**
	 * These pump keys have no MS310_ prefix in either the field name or the literal.
	 */
	public static final String PUMP_FLUSH_SAME_TIME_AS_FILL = "PUMP_FLUSH_SAME_TIME_AS_FILL";
	public static final String PUMP_AUTO_CYCLE_COUNT = "PUMP_AUTO_CYCLE_COUNT";
	public static final String PUMP_CYCLE_INTERVAL_ENABLE = "PUMP_CYCLE_INTERVAL_ENABLE";
	public static final String PUMP_CYCLE_INTERVAL = "PUMP_CYCLE_INTERVAL";

	// Microsalinometer
	public static final String MICROSALINOMETER_PRACTICAL_SALINITY_DISPLAY = "MICROSALINOMETER_PRACTICAL_SALINITY_DISPLAY";
	/**
	 * Three salinity display keys and one anomaly key, each literal equal to its field name.
	 */
	public static final String MICROSALINOMETER_REFERENCE_SALINITY_DISPLAY = "MICROSALINOMETER_REFERENCE_SALINITY_DISPLAY";
	public static final String MICROSALINOMETER_ABSOLUTE_SALINITY_DISPLAY = "MICROSALINOMETER_ABSOLUTE_SALINITY_DISPLAY";
	public static final String MICROSALINOMETER_ABSOLUTE_SALINITY_ANOMALY = "MICROSALINOMETER_ABSOLUTE_SALINITY_ANOMALY";

	// L2 specific controls
	public static final String L2_SEND_STOP_IMMEDIATELY = "L2_SEND_STOP_IMMEDIATELY";
	public static final String PREVIOUSLY_CONNECTED_RT_LOGGER = "PREVIOUSLY_CONNECTED_RT_LOGGER";

	// RAD specific controls
	public static final String RAD_SIM = "RAD_SIM";
	public static final String RAD_REMOVE_SL3_MAGIC_SCHEME = "RAD_REMOVE_SL3_MAGIC_SCHEME";

	/**
	 * The literal, SL4_DOWNLOADS_OVER_SERIAL, shares no words with the field name. When tracing
	 * saved values, search for this string, not the field name.
	 */
	public static final String GEN4_DOWNLOADS_VIA_API = "SL4_DOWNLOADS_OVER_SERIAL";
	public static final String USE_JSERIALCOMM = "USE_JSERIALCOMM";

	// Eject timer
	public static final String EJECT_TIMER = "EJECT_TIMER";

	// Logging levels
	public static final String CLIENT_DEBUG_LEVEL = "CLIENT_DEBUG_LEVEL_KEY";
	/**
	 * Carries the _KEY suffix, as does the client level key above.
	 */
	public static final String SERVER_DEBUG_LEVEL = "SERVER_DEBUG_LEVEL_KEY";
	public static final String LOGFILE_DIRECTORY = "LOGFILE_DIRECTORY_KEY";
	/**
	 * Listed under logging but names a download key; its literal also ends in _KEY.
	 */
	public static final String ALWAYS_DOWNLOAD_ENTIRE_MEMORY = "ALWAYS_DOWNLOAD_ENTIRE_MEMORY_KEY";

	// Developer logging
	private static final String DEVELOPER_LOGGING = "DEVELOPER_LOGGING";
	/**
	 * Built by concatenating the private DEVELOPER_LOGGING base with a suffix, giving
	 * DEVELOPER_LOGGING_CHART. Both parts are constants, so the result is still a compile-time
	 * constant. Changing the base renames all three developer logging keys at once.
	 */
	public static final String DEVELOPER_LOGGING_CHART = DEVELOPER_LOGGING + "_CHART";
	public static final String DEVELOPER_LOGGING_DATA = DEVELOPER_LOGGING + "_DATA";
	public static final String DEVELOPER_LOGGING_INSTRUMENT = DEVELOPER_LOGGING + "_INSTRUMENT";

	// Connectivity

	public static final String SHARE_INSTRUMENTS = "SHARE_INSTRUMENTS_KEY";
	/**
	 * All three connectivity keys carry the _KEY suffix in their literals.
	 */
	public static final String SHARE_MANAGER = "SHARE_MANAGER_KEY";
	public static final String LOCALSERVER_CONTINUOUSSEARCH = "LOCALSERVER_CONTINUOUSSEARCH_KEY";

	// User preferences
	public static final String USERNAME = "USERNAME";
	public static final String EMAILADDRESS = "EMAILADDRESS";
	public static final String PHYSICALADDRESS = "PHYSICALADDRESS";

	public static final String AUTO_APPEND_DOWNLOAD = "AUTO_APPEND_DOWNLOAD";
	public static final String DOWNLOAD_SCHEDULE_ENABLED = "DOWNLOAD_SCHEDULE_ENABLED";
	public static final String DOWNLOAD_SCHEDULE_INTERVAL = "DOWNLOAD_SCHEDULE_INTERVAL";
	public static final String ADVANCED_SAMPLING_CONTROLS_ENABLED = "ADVANCED_SAMPLING_CONTROLS_ENABLED";
	public static final String ADVANCED_CALIBRATION_CONTROLS_ENABLED = "ADVANCED_CALIBRATION_CONTROLS_ENABLED";

	// Look preferences
	public static final String PREFERRED_THEME = "PREFERRED_THEME";

	// Local Directory Storage
	public static final String DATA_DIRECTORY = "DATA_DIRECTORY";
	/**
	 * Uses the same literal as LAST_DATA_DIR, so the chart directory and the data directory read
	 * and write one entry in any store where both are used.
	 */
	public static final String LAST_CHART_DIR = "LAST_DIR_USED_KEY";
	/**
	 * The literal uses the shorter LAST_EXT_USED_KEY form rather than the field name. The image
	 * type and name keys below follow the same pattern, storing under LAST_IMAGETYPE_USED_KEY and
	 * LAST_NAME_USED_KEY.
	 */
	public static final String LAST_CHART_EXT = "LAST_EXT_USED_KEY";
	public static final String LAST_CHART_IMAGE_TYPE = "LAST_IMAGETYPE_USED_KEY";
	public static final String LAST_CHART_NAME = "LAST_NAME_USED_KEY";

	// Update URL
	public static final String UPDATES_STREAM = "UPDATES_STREAM";
	public static final String TEMPORARY_UPDATES_STREAM = "TEMPORARY_UPDATES_STREAM";

	/**
	 * Four update-stream selector keys, each literal equal to its field name.
	 */
	public static final String UPDATES_USE_CUSTOMER = "UPDATES_USE_CUSTOMER";
	public static final String UPDATES_USE_RBR_INTERNAL = "UPDATES_USE_RBR_INTERNAL";
	public static final String UPDATES_USE_QUALITY_ASSURANCE = "UPDATES_USE_QUALITY_ASSURANCE";
	public static final String UPDATES_USE_DEVELOPER = "UPDATES_USE_DEVELOPER";

	public static final String LOCK_UPDATES_STREAM = "LOCK_UPDATES_STREAM";

	// Calibration / post processing / AC* surfaced preferences
	public static final String GRAVITY = "GRAVITY";
	public static final String CONDUCTIVITY_NO_SENSOR = "CONDUCTIVITY_NO_SENSOR";
	public static final String FETCH_POWER_OFF_DELAY =  "FETCH_POWER_OFF_DELAY";
	public static final String INPUT_TIMEOUT = "INPUT_TIMEOUT";
	public static final String AVERAGE_SPEED_OF_SOUND = "AVERAGE_SPEED_OF_SOUND";	
	public static final String SPECIFIC_CONDUCTIVITY_TEMP_CORRECTION_COEFFICIENT = "SPECIFIC_CONDUCTIVITY_TEMP_CORRECTION_COEFFICIENT";
	public static final String OFFSET_FROM_UTC = "OFFSET_FROM_UTC";
	public static final String ALTITUDE = "ALTITUDE";	

	/**
	 * Cast detection keys: one enable flag followed by two threshold keys.
	 */
	public static final String CAST_DETECTION_ENABLED = "CAST_DETECTION_ENABLED";
	public static final String CAST_DETECTION_CONDUCTIVITY_THRESHOLD = "CAST_DETECTION_CONDUCTIVITY_THRESHOLD";
	public static final String CAST_DETECTION_PRESSURE_THRESHOLD = "CAST_DETECTION_PRESSURE_THRESHOLD";

	public static final String OUTGOING_SOCKET_DATA_STREAM = "OUTGOING_SOCKET_DATA_STREAM";

	// Advanced control prefs
	// SL3/4 Specific
	public static final String POST_PROCESS_FILTER_SPIKES = "POST_PROCESS_FILTER_SPIKES";
	/**
	 * The entry and exit keys differ only in the last segment of their literals.
	 */
	public static final String ATMOSPHERE_REGION_TRANSITION_ENTRY = "ATMOSPHERE_REGION_TRANSITION_ENTRY";
	public static final String ATMOSPHERE_REGION_TRANSITION_EXIT = "ATMOSPHERE_REGION_TRANSITION_EXIT";

	// Global Export
	public static final String EXPORT_NETCDF_SALINITY_OUTPUT = "NETCDF_EXPORT_SALINITY_OUTPUT";
	public static final String EXPORT_RAW_DATA = "EXPORT_RAW_DATA";

	// Service
	public static final String SERVICE_REQUEST_ENDPOINT = "SERVICE_REQUEST_ENDPOINT";
	/**
	 * Each endpoint field is the key under which an endpoint is saved; the endpoint itself is
	 * whatever value is stored under that key.
	 */
	public static final String FIRMWARE_SERVICE_ENDPOINT = "FIRMWARE_SERVICE_ENDPOINT";
	public static final String FEATURES_ENDPOINT = "FEATURES_ENDPOINT";
	public static final String MARKETING_ENDPOINT = "MARKETING_ENDPOINT";
	public static final String SALESFORCE_PROFILE_ENDPOINT = "SALESFORCE_PROFILE_ENDPOINT";
	public static final String SALESFORCE_PROFILE_CACHE = "SALESFORCE_PROFILE_CACHE";
	public static final String ARENA_ENDPOINT = "ARENA_ENDPOINT";
	public static final String DYNAMIC_BACKGROUND_ENDPOINT = "DYNAMIC_BACKGROUND_ENDPOINT";

	// Calibration
	public static final String KW_PCAL_DB_URI = "KW_PCAL_DB_URI";
	/**
	 * Database location keys, each literal equal to its field name.
	 */
	public static final String PCAL_DB_URI = "PCAL_DB_URI";
	public static final String TCAL_DB_URI = "TCAL_DB_URI";
	public static final String TCAL_PG_DB_URI = "TCAL_PG_DB_URI";
	public static final String XCAL_PG_DB_URI = "XCAL_PG_DB_URI";
	public static final String USE_SQLITE_PCAL_DB = "USE_SQLITE_PCAL_DB";
	public static final String DO_CAL_DB_URI = "DO_CAL_DB_URI";

	// Version specific / comms preferences
	public static final String INSTRUMENT_FEATURE_DISABLED = "INSTRUMENT_FEATURE_DISABLED_%s_%s";	

	// Development
	public static final String DEV_DEMO_UI = "DEV_DEMO_UI";

	// Tranlations folder export/import
	public static final String TRANSLATIONS_IMPORT_DIR = "TRANSLATIONS_IMPORT_DIR";
	/**
	 * The import and save directories are separate keys, so a value saved for one does not change
	 * what is read for the other.
	 */
	public static final String TRANSLATIONS_SAVE_DIR = "TRANSLATIONS_SAVE_DIR";		

	/**
	 * Constructs a PreferenceKeys.
	 */
	private PreferenceKeys() {
		// prevent instantiation of this utility class
	}

}
