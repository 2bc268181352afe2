/*
 * Stores and reads the application's settings on the Eclipse instance-scope preference node named
 * by PreferenceQualifiers, behind typed static getters and setters that each bind one fixed or
 * composed string key. Every read trims and rewrites the key through fixKey, then asks the
 * platform preferences service for a typed value, falling back to a caller-given default, usually
 * the matching ...Default method or a PreferenceValueDefaults constant. When the unit-test system
 * property is "true", reads return that default without touching the platform. Every write turns
 * its value into text and goes through setString, which puts it on the instance node, then flushes
 * and syncs, so listeners added with addPreferenceListener see it. Per-device settings build keys
 * by appending a fixed suffix to a caller-given name, and some groups of accessors share one key,
 * so a write through one changes what the others read.
 */
package com.jalrivio.ruskin.common.preferences;

import com.jalrivio.firmware.version.FirmwareVersion;
import com.jalrivio.ruskin.common.RuntimeOptions;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Locale;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.StringConverter;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.ui.preferences.ScopedPreferenceStore;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Reads and writes the application's instance scope preferences. If the user has not set a preference then the
 * supplied default is returned.
 */
public final class RBRPreferences {

    /**
     * Used for the trace when fixKey rewrites a key, the info line when a feature update is
     * disabled, the warnings for malformed values, and errors from the backing store.
     */
    private static final Logger LOG = Logger.getLogger(RBRPreferences.class);

    /**
     * Suffix that getFirmwareVersion and setFirmwareVersion append to a caller-given name, giving
     * one stored version per name: the name "COM3" reads and writes the key "COM3FW".
     */
    private static final String FIRMWARE_VERSION = "FW";

    /**
     * Suffix for isTransportRS485, so the serial port name "COM3" maps to the key "COM3485"; a
     * slash in the port name is rewritten later by fixKey.
     */
    private static final String RS485 = "485";
    /**
     * Suffix for getRFLatency and setRFLatency: the name "COM3" reads and writes "COM3RF".
     */
    private static final String RF_LATENCY = "RF";
    /**
     * Used alone as the key for the network device type and as a suffix for transport device
     * types, so "TYPE" and "COM3TYPE" are separate entries.
     */
    private static final String DEVICE_TYPE = "TYPE";
    /**
     * Suffix that setTransportToFactory and setTransportToNormal write as true or false: "COM3"
     * becomes the key "COM3FACTORY".
     */
    private static final String FACTORY_MODE = "FACTORY";

    /**
     * Name of the JVM system property that switches every typed getter into default-only mode.
     */
    public static final String TEST_MODE = "com.jalrivio.unittest";
    /**
     * Evaluated once, when the class is loaded, so setting the property later has no effect. Only
     * the exact lowercase text "true" turns it on; "TRUE" or "yes" leave it false. When it is on,
     * getBoolean, getDouble, getInt, getLong and getString return their default without touching
     * Platform. setString does not check it, so writes still reach the instance node.
     */
    public static final boolean IS_UNIT_TEST = System.getProperty(TEST_MODE, "false").equals("true");

    /**
     * Key for the stored count of blacklisted ports; the count is kept apart from the per-port
     * flags that setIsPortBlacklisted writes, and nothing here keeps the two in step.
     */
    private static final String NUMBER_OF_PORTS = "NUMBER_OF_PORTS";

    /**
     * Sixteen keys that pair with CHANNEL_RGB_DEFAULTS by position: the key with suffix n sits at
     * index n - 1. getColorForKey(int) picks a key by position, while getColorForKeyDefault picks
     * a colour by the suffix number, so the two agree only while this order runs from 1 to 16.
     */
    private static final String[] CHANNEL_KEYS = {
            //@formatter:off
            "CHANNEL_1",
            "CHANNEL_2",
            "CHANNEL_3",
            "CHANNEL_4",
            "CHANNEL_5",
            "CHANNEL_6",
            "CHANNEL_7",
            "CHANNEL_8",
            "CHANNEL_9",
            "CHANNEL_10",
            "CHANNEL_11",
            "CHANNEL_12",
            "CHANNEL_13",
            "CHANNEL_14",
            "CHANNEL_15",
            "CHANNEL_16"
            //@formatter:on
    };

    /**
     * Default colour per channel, with the same length and order as CHANNEL_KEYS. Its length is
     * the modulus in getColorForKeyDefault, so adding an entry here without adding a key changes
     * which colour the higher channels wrap onto.
     */
    private static final RGB[] CHANNEL_RGB_DEFAULTS = {
            //@formatter:off
            new RGB(255, 0, 0),
            new RGB(0, 135, 0),
            new RGB(0, 0, 0),
            new RGB(128, 66, 0),
            new RGB(0, 0, 255),
            new RGB(255, 122, 0),
            new RGB(200, 0, 200),
            new RGB(0, 160, 160),
            new RGB(129, 64, 254),
            new RGB(255, 200, 0),
            new RGB(148, 200, 0),
            new RGB(0, 200, 255),
            new RGB(198, 134, 0),
            new RGB(2, 100, 165),
            new RGB(146, 154, 0),
            new RGB(255, 0, 255)
            //@formatter:on
    };

    /**
     * Attaches the listener to the same instance-scope node that setString writes to, so each put
     * made by setString, or by the store from getPreferenceStore, reports the changed key. The
     * node is looked up again on each call. To detach the listener, pass the same object to
     * removePreferenceListener.
     */
    public static void addPreferenceListener(IEclipsePreferences.IPreferenceChangeListener listener) {

        IEclipsePreferences instanceScope = InstanceScope.INSTANCE.getNode(PreferenceQualifiers.getQualifier());
        instanceScope.addPreferenceChangeListener(listener);
    }

    /**
     * Returns true only when both the RUNTIME_OPTIONS_DEVELOPER flag and the DEV_DEMO_UI flag are
     * stored as true.
     */
    public static boolean loadDeveloperDemoUI() {

        // Checked first, so a DEV_DEMO_UI value of true written by setLoadDeveloperDemoUI has no
        // effect while the developer option is off, and the demo flag is not read at all in that
        // case.
        if (!isRuntimeOptionDeveloper()) {
            return false;
        }

        return getBoolean("DEV_DEMO_UI", false);
    }

    /**
     * Disables an instrument feature update for the provided instrument serial ID.
     *
     * @param serialId The instrument serial ID.
     * @param feature The feature to disable.
     * @see #isInstrumentFeatureUpdateDisabled(String, String)
     */
    public static void disableInstrumentFeatureUpdate(String serialId, String feature) {
        // Logged at info level each time, including when the flag was already set.
        LOG.info(String.format("Feature [%s] update has been disabled for instrument [%s]", feature, serialId));
        // The key joins serial and feature with underscores: serial "100234" and feature "gps"
        // give "INSTRUMENT_FEATURE_DISABLED_100234_gps". isInstrumentFeatureUpdateDisabled builds
        // the same text. No method here writes false to this key, so undoing it needs setBoolean
        // with the same composed key.
        setBoolean(String.format("INSTRUMENT_FEATURE_DISABLED_%s_%s", serialId, feature), true);
    }

    // Replaces path separators and line breaks, which are not usable in a preference key.
    private static String fixKey(String key) {

        // Only keys that contain a slash are rewritten. Any other key is only trimmed, so a line
        // break inside it, with no slash anywhere, is left as it is.
        if (key.contains("/")) {
            // Trimming comes first, so whitespace and line breaks at either end are dropped rather
            // than turned into '^' or '#'. Example: "/dev/ttyUSB0" + "485" gives
            // "-dev-ttyUSB0485", and "a/b\r\nc" gives "a-b^#c".
            String fixedKey = key.trim().replace('/', '-').replace('\r', '^').replace('\n', '#');

            // Drops leading marker characters one at a time. The loop stops at the first other
            // character or when the text is empty, so a key made only of markers ends up as an
            // empty key.
            while (!fixedKey.isEmpty() && (fixedKey.startsWith("/") || fixedKey.startsWith("^") || fixedKey.startsWith("#"))) {
                fixedKey = fixedKey.substring(1);
            }

            // Written at trace level, so it is silent unless tracing is enabled for this logger,
            // even though keys built from port paths go through here on every read and write.
            LOG.trace(String.format("Preference key is malformed [%s], which could be caused by using a URL or *nix path.  Changed key to [%s]", key, fixedKey));
            return fixedKey;
        }

        // Every key is trimmed, so " ALTITUDE " and "ALTITUDE" address the same entry.
        return key.trim();
    }

    public static double getAltitude() {
        // Reads through getDouble, so in unit-test mode this is always getAltitudeDefault.
        return getDouble("ALTITUDE", getAltitudeDefault());
    }

    public static double getAltitudeDefault() {
        // The same value that getAltitude falls back to, so a caller can show or restore the
        // fallback without reading the store.
        return PreferenceValueDefaults.ALTITUDE;
    }

    public static String getAlwaysDownloadEntireMemoryPreferenceKey() {
        // Same literal that isAlwaysDownloadEntireMemory reads; if one changes, the other has to
        // change with it, or listeners comparing this key will miss the change.
        return "ALWAYS_DOWNLOAD_ENTIRE_MEMORY_KEY";
    }

    public static String getArenaEndpoint() {
        // setArenaEndpoint writes the same key; an empty stored string is returned as is rather
        // than replaced by the default.
        return getString("ARENA_ENDPOINT", getArenaEndpointDefault());
    }

    public static String getArenaEndpointDefault() {
        return "https://api.arenasolutions.com/v1/";
    }

    public static double getAtmosphericPressure() {
        // setAtmosphericPressure writes this key, so the stored value replaces the
        // PreferenceValueDefaults constant from then on.
        return getDouble("ATMOSPHERIC_PRESSURE_KEY", getAtmosphericPressureDefault());
    }

    public static double getAtmosphericPressureDefault() {
        return PreferenceValueDefaults.ATMOSPHERIC_PRESSURE;
    }

    public static int getAtmosphereRegionTransitionEntry() {
        // setAtmosphereRegionTransitionEntry writes this key; once a value is stored, the
        // developer-dependent default below no longer matters.
        return getInt("ATMOSPHERE_REGION_TRANSITION_ENTRY", getAtmosphereRegionTransitionEntryDefault());
    }

    public static int getAtmosphereRegionTransitionEntryDefault() {
        // Chosen at call time from RuntimeOptions.isDeveloper(), not from the
        // RUNTIME_OPTIONS_DEVELOPER preference, so the two can disagree and the default can change
        // between calls while nothing is stored.
        return RuntimeOptions.isDeveloper() ? PreferenceValueDefaults.ATMOSPHERE_REGION_TRANSITION_ENTRY_DEVELOPER_DEFAULT
                : PreferenceValueDefaults.ATMOSPHERE_REGION_TRANSITION_ENTRY_NON_DEVELOPER_DEFAULT;
    }

    public static int getAtmosphereRegionTransitionExit() {
        // Paired with setAtmosphereRegionTransitionExit, and with a developer-dependent fallback
        // that works the same way as the entry value.
        return getInt("ATMOSPHERE_REGION_TRANSITION_EXIT", getAtmosphereRegionTransitionExitDefault());
    }

    public static int getAtmosphereRegionTransitionExitDefault() {
        // As for the entry default, the branch follows RuntimeOptions.isDeveloper() at the moment
        // of the call.
        return RuntimeOptions.isDeveloper() ? PreferenceValueDefaults.ATMOSPHERE_REGION_TRANSITION_EXIT_DEVELOPER_DEFAULT
                : PreferenceValueDefaults.ATMOSPHERE_REGION_TRANSITION_EXIT_NON_DEVELOPER_DEFAULT;
    }

    public static String getAutoDeployOpenOnDownloadKey() {
        // Same literal that isAutoDeployOpenOnDownload reads and setAutoDeployOpenOnDownload
        // writes.
        return "AUTODEPLOY_OPEN_ON_DOWNLOAD";
    }

    public static double getAverageSpeedOfSound() {
        // No setter for AVERAGE_SPEED_OF_SOUND appears here, so a stored value can only come from
        // outside these accessors, for example through getPreferenceStore.
        return getDouble("AVERAGE_SPEED_OF_SOUND", getAverageSpeedOfSoundDefault());
    }

    public static double getAverageSpeedOfSoundDefault() {
        return PreferenceValueDefaults.AVERAGE_SPEED_OF_SOUND;
    }

    public static String getKwPcalDbEndpoint() {
        // The fallback is a literal with no ...Default method; setKwPcalDbEndpoint writes the same
        // key.
        return getString("KW_PCAL_DB_URI", "timescaledb.internal.example:5432");
    }

    public static int getPcalBarometerId() {
        // A dotted key has no slash, so fixKey only trims it. setPcalBarometerId writes the same
        // key.
        return getInt("calibration.pcal.barometer.id", getPcalBarometerIdDefault());
    }

    public static int getTcalBarometerId() {
        // Paired with setTcalBarometerId; the dotted key passes through fixKey unchanged apart
        // from trimming.
        return getInt("calibration.tcal.barometer.id", getTcalBarometerIdDefault());
    }

    public static int getPcalBarometerIdDefault() {
        // Fallback for getPcalBarometerId, taken straight from PreferenceValueDefaults.
        return PreferenceValueDefaults.PCAL_BAROMETER_ID_DEFAULT;
    }

    public static int getTcalBarometerIdDefault() {
        return PreferenceValueDefaults.TCAL_BAROMETER_ID_DEFAULT;
    }

    public static String getPcalDbEndpoint() {
        // The fallback literal repeats getPcalDbEndpointDefault; if one is changed, both have to
        // change so the read fallback and the shown default match.
        return getString("PCAL_DB_URI", "pcal.db.calibration.vendor.example");
    }

    public static String getTcalDbEndpoint() {
        // The fallback literal repeats getTcalDbEndpointDefault and has to change together with
        // it.
        return getString("TCAL_DB_URI", "tcal.db.calibration.vendor.example");
    }

    public static double getRadiometerImmersionCoefficient() {
        // Dotted key, written by setRadiometerImmersionCoefficient.
        return getDouble("calibration.radcal.coefficient.immersion", getRadiometerImmersionCoefficientDefault());
    }

    public static double getRadiometerImmersionCoefficientDefault() {
        return PreferenceValueDefaults.RADCAL_IMMERSION_COEFFICIENT;
    }

    private static String getPlatformAwareUpdateSiteUri(String updateSite) {
        // Replaces every "_PLATFORM_/" with the OS, window system and architecture from Platform,
        // each followed by a slash. On Linux with GTK on x86_64 the marker becomes
        // "linux/gtk/x86_64/". Text without the marker is returned unchanged. It is worked out on
        // each call, so nothing is cached.
        return updateSite.replace("_PLATFORM_/", Platform.getOS() + "/" + Platform.getWS() + "/" + Platform.getOSArch() + "/");
    }

    public static int getPlateauGenerationSize() {
        // setPlateauGenerationSize writes this key. The external plateau size is a separate key.
        return getInt("PLATEAU_GENERATION_SIZE", getPlateauGenerationSizeDefault());
    }

    public static int getPlateauGenerationSizeDefault() {
        return PreferenceValueDefaults.PLATEAU_GENERATION_SIZE_DEFAULT;
    }

    public static String getTcalPgDbEndpoint() {
        // Default is a host:port literal with no ...Default method; setTcalPgDbEndpoint writes the
        // key.
        return getString("TCAL_PG_DB_URI", "legacy-postgres.db.example:5432");
    }

    public static String getXcalPgDbEndpoint() {
        // Same pattern as the TCAL PG endpoint, written by setXcalPgDbEndpoint.
        return getString("XCAL_PG_DB_URI", "xcal-postgres.internal.example:54321");
    }

    /**
     * Boolean read that every is... flag method here goes through. The key is passed through
     * fixKey before the lookup.
     */
    public static boolean getBoolean(String key, boolean defaultValue) {

        // In unit-test mode the default comes back untouched, so tests never need a running
        // Platform or a preference node.
        if (IS_UNIT_TEST) {
            return defaultValue;
        }

        // Passing null as the scope contexts leaves the choice of scopes to the preferences
        // service's own lookup order, which begins at instance scope, where setString writes.
        return Platform.getPreferencesService().getBoolean(PreferenceQualifiers.getQualifier(), fixKey(key), defaultValue, null);
    }

    public static double getCastDetectionConductivityThreshold() {
        // Paired with getCastDetectionConductivityThresholdDefault; no setter for this key appears
        // here.
        return getDouble("CAST_DETECTION_CONDUCTIVITY_THRESHOLD", getCastDetectionConductivityThresholdDefault());
    }

    public static double getCastDetectionConductivityThresholdDefault() {
        return PreferenceValueDefaults.CAST_DETECTION_CONDUCTIVITY_THRESHOLD;
    }

    public static double getCastDetectionPressureThreshold() {
        // Same pattern as the conductivity threshold, with its own PreferenceValueDefaults
        // constant.
        return getDouble("CAST_DETECTION_PRESSURE_THRESHOLD", getCastDetectionPressureThresholdDefault());
    }

    public static double getCastDetectionPressureThresholdDefault() {
        return PreferenceValueDefaults.CAST_DETECTION_PRESSURE_THRESHOLD;
    }

    public static String getCCalStandardSeawaterReference() {
        // Read with the default as fallback, but a stored value can still be empty or only
        // whitespace.
        String ssw = getString("calibration.ccal.standard.seawater.reference", getCCalStandardSeawaterReferenceDefault());
        // A blank stored value, such as "" or "   ", falls back to the default too, so this never
        // returns a blank reference.
        return ssw.isBlank() ? getCCalStandardSeawaterReferenceDefault() : ssw;
    }

    public static String getCCalStandardSeawaterReferenceDefault() {
        return "SSW P169";
    }

    public static String getOpHHighBufferBatch() {
        // Empty when nothing is stored. The setter stores "" for null, so this never returns null
        // through that path.
        return getString("calibration.oph.high.buffer.batch", "");
    }

    public static String getOpHLowBufferBatch() {
        // Same contract as the high buffer batch: "" when unset or cleared.
        return getString("calibration.oph.low.buffer.batch", "");
    }

    public static String[] getChannelKeys() {
        // A shallow copy of the array, so callers can reorder or overwrite their copy without
        // changing the shared key order that getColorForKey(int) indexes.
        return CHANNEL_KEYS.clone();
    }

    public static RGB[] getChannelRgbDefaults() {
        // The array is copied, but the RGB objects in it are the same shared instances.
        return CHANNEL_RGB_DEFAULTS.clone();
    }

    public static String getClientLogLevel() {
        // The key text matches getClientLogLevelPreferenceKey and setClientLogLevel; the value is
        // a level name such as "INFO".
        return getString("CLIENT_DEBUG_LEVEL_KEY", getClientLogLevelDefault());
    }

    public static String getClientLogLevelDefault() {
        return "INFO";
    }

    public static String getClientLogLevelPreferenceKey() {
        // Same literal that getClientLogLevel reads, for code that needs to match the key by name.
        return "CLIENT_DEBUG_LEVEL_KEY";
    }

    public static double getCoefficientForRinkoDissolvedOxygenUsingRBRTemperature() {
        // Written by setCoefficientForRinkoDOUsingRBRTemp under the same key.
        return getDouble("COEFFICIENT_FOR_RINKO_DO_W_RBR_TEMP", getCoefficientForRinkoDissolvedOxygenUsingRBRTemperatureDefault());
    }

    public static double getCoefficientForRinkoDissolvedOxygenUsingRBRTemperatureDefault() {
        return PreferenceValueDefaults.COEFFICIENT_FOR_RINKO_DISSOLVED_OXYGEN_USING_RBR_TEMPERATURE;
    }

    /**
     * Wraps the index on the key count: 17 % 16 = 1, so index 17 gives "CHANNEL_2" and, unless a
     * colour is stored, (0, 135, 0). A negative index gives a negative remainder and an
     * ArrayIndexOutOfBoundsException. Note that getChannelKeys is called twice, so the array is
     * copied twice per call.
     */
    public static RGB getColorForKey(int idx) {
        return getColorForKey(getChannelKeys()[idx % getChannelKeys().length]);
    }

    public static RGB getColorForKey(String key) {
        // The default is first turned into its "r,g,b" text so that both a stored and an unset
        // value go through the same StringConverter.asRGB parse.
        return StringConverter.asRGB(getString(key, getColorForKeyDefaultAsString(key)));
    }

    public static RGB getColorForKeyDefault(String key) {

        // The numeric suffix counts from 1, so CHANNEL_n takes entry n - 1 modulo 16: CHANNEL_1
        // takes entry 0, (255,0,0), and CHANNEL_16 takes entry 15, (255,0,255). A suffix that is
        // not a number throws NumberFormatException.
        if (key.startsWith("CHANNEL_")) {
            String suffix = key.substring("CHANNEL_".length());
            int channel = Integer.parseInt(suffix);
            return getChannelRgbDefaults()[(channel - 1) % getChannelRgbDefaults().length];
        }

        // Any key that does not begin with "CHANNEL_" gets a fixed mid-grey, (64, 64, 64).
        return new RGB(64, 64, 64);
    }

    public static String getColorForKeyDefaultAsString(String key) {
        // StringConverter writes the comma-separated form: (255, 0, 0) becomes "255,0,0", which is
        // also the form setColorForKey stores.
        return StringConverter.asString(getColorForKeyDefault(key));
    }

    public static double getConductivityCalibrationCellConstant() {
        // Written by setConductivityCalibrationCellConstant.
        return getDouble("CCAL_CELL_CONSTANT", getConductivityCalibrationCellConstantDefault());
    }

    public static double getConductivityCalibrationCellConstantDefault() {
        return PreferenceValueDefaults.CONDUCTIVITY_CALIBRATION_CELL_CONSTANT;
    }

    public static double getConductivityNoSensor() {
        // No setter for CONDUCTIVITY_NO_SENSOR appears here; the default comes from
        // PreferenceValueDefaults.CONDUCTIVITY.
        return getDouble("CONDUCTIVITY_NO_SENSOR", getConductivityNoSensorDefault());
    }

    public static double getConductivityNoSensorDefault() {
        return PreferenceValueDefaults.CONDUCTIVITY;
    }

    public static double getDensity() {
        // Written by setDensity under the same key.
        return getDouble("DENSITY_KEY", getDensityDefault());
    }

    public static double getDensityDefault() {
        return PreferenceValueDefaults.DENSITY;
    }

    public static String getDeveloperLoggingChartPreferenceKey() {
        // Key of the chart logging level, read by getDeveloperLoggingChartPreferenceLevel.
        return "DEVELOPER_LOGGING_CHART";
    }

    public static Level getDeveloperLoggingChartPreferenceLevel() {
        // An unset key reads as "", and Level.toLevel gives its fallback for text it does not
        // recognise, so an unset or unknown name such as "VERBOSE" yields the root logger's
        // current level, while "DEBUG" yields DEBUG.
        return Level.toLevel(getString(getDeveloperLoggingChartPreferenceKey(), ""), Logger.getRootLogger().getLevel());
    }

    public static String getDeveloperLoggingDataPreferenceKey() {
        return "DEVELOPER_LOGGING_DATA";
    }

    public static Level getDeveloperLoggingDataPreferenceLevel() {
        // Same conversion as the chart level: the stored level name, or the root logger's level
        // when it is missing or unknown.
        return Level.toLevel(getString(getDeveloperLoggingDataPreferenceKey(), ""), Logger.getRootLogger().getLevel());
    }

    public static String getDeveloperLoggingInstrumentPreferenceKey() {
        return "DEVELOPER_LOGGING_INSTRUMENT";
    }

    public static Level getDeveloperLoggingInstrumentPreferenceLevel() {
        // Same conversion again, for the instrument logging key.
        return Level.toLevel(getString(getDeveloperLoggingInstrumentPreferenceKey(), ""), Logger.getRootLogger().getLevel());
    }

    public static long getDisableUpdateForTwoWeeksStartDate() {
        // Same key that setDisableUpdateMessageForTwoWeeksDate(long) writes.
        return getLong("DISABLE_UPDATE_MESSAGE_2WEEKS", getDisableUpdateForTwoWeeksStartDateDefault());
    }

    public static long getDisableUpdateForTwoWeeksStartDateDefault() {
        return PreferenceValueDefaults.DISABLE_UPDATE_MESSAGE_FOR_TWO_WEEKS_START_DATE;
    }

    public static long getDisableUpdateMessageForTwoWeeksDate(String key) {
        // The prefix is prepended to the shared suffix: the prefix "A1" reads
        // "A1DISABLE_UPDATE_MESSAGE_2WEEKS". getMagicSchemeUpdateMessageForTwoWeeksStartDate
        // builds the same key from a serial ID.
        return getLong(key + "DISABLE_UPDATE_MESSAGE_2WEEKS", getDisableUpdateMessageForTwoWeeksDateDefault());
    }

    public static long getDisableUpdateMessageForTwoWeeksDateDefault() {
        return PreferenceValueDefaults.DISABLE_UPDATE_MESSAGE_FOR_TWO_WEEKS_START_DATE;
    }

    public static String getDoCalEndpoint() {
        // Literal fallback; setDoCalDbEndpoint writes DO_CAL_DB_URI.
        return getString("DO_CAL_DB_URI", "legacy-postgres.db.example:5432");
    }

    /**
     * Double read used by every double getter here. It follows the same steps as getBoolean:
     * unit-test short circuit, fixKey, then the service lookup.
     */
    public static double getDouble(String key, double defaultValue) {

        if (IS_UNIT_TEST) {
            return defaultValue;
        }

        // The service returns the stored text parsed as a double. setDouble stores what
        // Double.toString gives, so a written value reads back the same.
        return Platform.getPreferencesService().getDouble(PreferenceQualifiers.getQualifier(), fixKey(key), defaultValue, null);
    }

    public static int getDownloadChunkSize() {
        // Written by setDownloadChunkSize.
        return getInt("SIZE_OF_DATA_TO_DOWNLOAD", getDownloadChunkSizeDefault());
    }

    public static int getDownloadChunkSizeDefault() {
        return PreferenceValueDefaults.DOWNLOAD_CHUNK_SIZE;
    }

    public static String getDownloadScheduleInterval(String key) {
        // Per-name key: "COM3" reads "COM3DOWNLOAD_SCHEDULE_INTERVAL", the same key
        // setDownloadInterval writes. Unset reads as "".
        return getString(key + "DOWNLOAD_SCHEDULE_INTERVAL", getDownloadScheduleIntervalDefault());
    }

    public static String getDownloadScheduleIntervalDefault() {
        return "";
    }

    public static int getEjectTimerSeconds() {
        // Fallback of one is a literal, not a ...Default method; setEjectTimerSeconds writes the
        // key.
        return getInt("EJECT_TIMER", 1);
    }

    public static int getExternalPlateauGenerationSize() {
        // Paired with setExternalPlateauGenerationSize; separate from PLATEAU_GENERATION_SIZE.
        return getInt("EXTERNAL_PLATEAU_GENERATION_SIZE", getExternalPlateauGenerationSizeDefault());
    }

    public static int getExternalPlateauGenerationSizeDefault() {
        return PreferenceValueDefaults.EXTERNAL_PLATEAU_GENERATION_SIZE_DEFAULT;
    }

    public static String getFactoryCertificateDirectory() {
        // Written by setFactoryCertificateDirectory. getPressureCalibrationCertificateDirectory
        // uses another key but the same default constant.
        return getString("FACTORY_CERTIFICATE_DIR", getFactoryCertificateDirectoryDefault());
    }

    public static String getFactoryCertificateDirectoryDefault() {
        return PreferenceValueDefaults.FACTORY_CERTIFICATE_DIRECTORY;
    }

    public static String getFactoryConfigurationFileDirectory() {
        // Written by setFactoryConfigurationFileDirectory.
        return getString("FACTORY_CONFIGURATION_FILE_DIRECTORY", getFactoryConfigurationFileDirectoryDefault());
    }

    public static String getFactoryConfigurationFileDirectoryDefault() {
        return PreferenceValueDefaults.FACTORY_CONFIGURATION_FILE_DIRECTORY;
    }

    public static String getFactoryPasswordDefault() {
        // No getter or key for a factory password appears here; this only gives "" as a default.
        return "";
    }

    public static String getFactorySignatureFile() {
        // No setter for FACTORY_SIGNATURE appears here.
        return getString("FACTORY_SIGNATURE", getFactorySignatureFileDefault());
    }

    public static String getFactorySignatureFileDefault() {
        return PreferenceValueDefaults.FACTORY_SIGNATURE_FILE;
    }

    public static String getFactoryStampFile() {
        // No setter for FACTORY_STAMP_FILE appears here.
        return getString("FACTORY_STAMP_FILE", getFactoryStampFileDefault());
    }

    public static String getFactoryStampFileDefault() {
        return PreferenceValueDefaults.FACTORY_STAMP_FILE;
    }

    public static String getFeaturesEndpoint() {
        // Written by setFeaturesEndpoint.
        return getString("FEATURES_ENDPOINT", getFeaturesEndpointDefault());
    }

    public static String getFeaturesEndpointDefault() {
        return "https://firmware.vendor.example/api/features";
    }

    public static int getFetchPowerOffDelay() {
        // No setter for FETCH_POWER_OFF_DELAY appears here.
        return getInt("FETCH_POWER_OFF_DELAY", getFetchPowerOffDelayDefault());
    }

    public static int getFetchPowerOffDelayDefault() {
        return PreferenceValueDefaults.FETCH_POWER_OFF_DELAY;
    }

    public static String getFirmwareImageDirectory() {
        // The key is FW_IMAGE_FILES_DIR, which setFirmwareImagesDirectory writes; note the plural
        // in the default method's name.
        return getString("FW_IMAGE_FILES_DIR", getFirmwareImagesDirectoryDefault());
    }

    /**
     * Get the DSLite install location.
     */
    public static String getDslitePath() {
        // Empty when nothing has been stored; setDslitePath writes the same key.
        return getString("DSLITE_PATH", "");
    }

    public static void setDslitePath(String value) {
        setString("DSLITE_PATH", value);
    }

    /**
     * Get the DSLite CCXML file path.
     */
    public static String getDsliteCcxmlPath() {
        // Empty when unset; paired with setDsliteCcxmlPath.
        return getString("DSLITE_CCXML_PATH", "");
    }

    public static void setDsliteCcxmlPath(String value) {
        setString("DSLITE_CCXML_PATH", value);
    }

    /**
     * Get the DSLite config path.
     */
    public static String getDsliteConfigPath() {
        // Empty when unset; paired with setDsliteConfigPath.
        return getString("DSLITE_CONFIG_PATH", "");
    }

    public static void setDsliteConfigPath(String value) {
        setString("DSLITE_CONFIG_PATH", value);
    }

    public static String getFirmwareImageFile() {
        // The key FW_IMAGE_FILES holds a single file name; setFirmwareImageFile writes it.
        return getString("FW_IMAGE_FILES", getFirmwareImageFilesDefault());
    }

    public static String getFirmwareImageFilesDefault() {
        return "firmware.rbfw";
    }

    public static String getFirmwareImagesDirectoryDefault() {
        return PreferenceValueDefaults.FIRMWARE_IMAGE_FILES_DIRECTORY;
    }

    public static String getFirmwareServiceEndpoint() {
        return getString("FIRMWARE_SERVICE_ENDPOINT", getFirmwareServiceEndpointDefault());
    }

    public static String getFirmwareServiceEndpointDefault() {
        // Fallback for getFirmwareServiceEndpoint; setFirmwareServiceEndpoint overrides it.
        return "https://firmware.vendor.example/api/firmware/images/";
    }

    public static String getFirmwareVersion(String key) {
        // One stored version per name, through the FIRMWARE_VERSION suffix; unset reads as "".
        return getString(key + FIRMWARE_VERSION, getFirmwareVersionDefault());
    }

    public static String getFirmwareVersionDefault() {
        return "";
    }

    public static double getGravity() {
        // No setter for GRAVITY appears here.
        return getDouble("GRAVITY", getGravityDefault());
    }

    public static double getGravityDefault() {
        return PreferenceValueDefaults.GRAVITY;
    }

    public static String getGpsFilesDirectory() {
        // Reads the same HEX_FILES_DIR_KEY as getDataStoreDirectory and getWinchFilesDirectory, so
        // all three always return the same path.
        return getString("HEX_FILES_DIR_KEY", getDataStoreDirectoryDefault());
    }

    public static String getDataStoreDirectory() {
        // setDataStoreDirectory writes this key, changing the GPS and winch directories at the
        // same time.
        return getString("HEX_FILES_DIR_KEY", getDataStoreDirectoryDefault());
    }

    public static String getWinchFilesDirectory() {
        // Shares HEX_FILES_DIR_KEY and its default with the two methods above.
        return getString("HEX_FILES_DIR_KEY", getDataStoreDirectoryDefault());
    }

    public static String getDataStoreDirectoryDefault() {
        return PreferenceValueDefaults.HEX_FILES_DIRECTORY;
    }

    public static String getDataStoreDirectoryKey() {
        // Same literal as the three directory getters, for matching change events by key.
        return "HEX_FILES_DIR_KEY";
    }

    public static LocalDate getHiddenChannelApprovalCutoff() {
        // The stored text must be an ISO date such as "2025-01-31". setHiddenChannelApprovalCutoff
        // writes LocalDate.toString(), which is that form.
        String value = getString("calibration.approval.hidden.cutoff", "2026-10-21");

        try {
            return LocalDate.parse(value);
        } catch (DateTimeParseException e) {
            LOG.warn(String.format("Ignoring malformed hidden channel approval cutoff '%s'", value));
            return getHiddenChannelApprovalCutoffDefault();
        }
    }

    public static LocalDate getHiddenChannelApprovalCutoffDefault() {
        // Parsed from a literal on each call; this fallback literal and the one in
        // getHiddenChannelApprovalCutoff have to stay equal.
        return LocalDate.parse("2026-10-21");
    }

    public static double getHydrostaticPressure() {
        // Written by setHydrostaticPressure.
        return getDouble("HYDROSTATIC_PRESSURE_KEY", getHydrostaticPressureDefault());
    }

    public static double getHydrostaticPressureDefault() {
        return PreferenceValueDefaults.HYDROSTATIC_PRESSURE;
    }

    public static int getIncomingSocketPumpSoftwareControl(String key) {
        // Per-name key with a default of zero from the MS310 default method;
        // setIncomingSocketPumpSoftwareControl writes the same composed key.
        return getInt(key + "INCOMING_SOCKET_PUMP_SOFTWARE_CONTROL", getMS310IncomingSocketPumpSoftwareControlDefault());
    }

    public static int getInputTimeout() {
        // No setter for INPUT_TIMEOUT appears here.
        return getInt("INPUT_TIMEOUT", getInputTimeoutDefault());
    }

    public static int getInputTimeoutDefault() {
        return PreferenceValueDefaults.INPUT_TIMEOUT;
    }

    /**
     * Int read used by every int getter here, with the same unit-test short circuit and fixKey
     * step.
     */
    public static int getInt(String key, int defaultValue) {

        if (IS_UNIT_TEST) {
            return defaultValue;
        }

        // setInt stores Integer.toString text, so a written int reads back unchanged.
        return Platform.getPreferencesService().getInt(PreferenceQualifiers.getQualifier(), fixKey(key), defaultValue, null);
    }

    public static String getLastChartDirectory() {
        // LAST_DIR_USED_KEY is shared with getLastDataDirectory, so the chart and data dialogs see
        // the same stored directory; only their defaults differ when nothing is stored.
        return getString("LAST_DIR_USED_KEY", getLastChartDirectoryDefault());
    }

    public static String getLastChartDirectoryDefault() {
        return PreferenceValueDefaults.LAST_CHART_DIRECTORY;
    }

    public static String getLastChartName() {
        // Written by setLastChartName; unset reads as "".
        return getString("LAST_NAME_USED_KEY", getLastChartNameDefault());
    }

    public static String getLastChartNameDefault() {
        return "";
    }

    public static String getLastDataDirectory() {
        // Same key as getLastChartDirectory, with its own default; setLastDataDirectory and
        // setLastChartDirectory overwrite each other.
        return getString("LAST_DIR_USED_KEY", getLastDataDirectoryDefault());
    }

    public static String getLastDataDirectoryDefault() {
        return PreferenceValueDefaults.LAST_DATA_DIRECTORY;
    }

    public static String getLastDataTypeOpened() {
        // Written by setLastDataTypeOpened. The fallback is the label text "All supported files".
        return getString("LAST_DATA_TYPE_OPEN", getLastDataTypeOpenedDefault());
    }

    public static String getLastDataTypeOpenedDefault() {
        return "All supported files";
    }

    public static String getLastInstrumentIPAddress(String deviceType) {
        // Key and default both depend on the device type. A device type of null makes the switch
        // throw NullPointerException.
        return getString(getLastInstrumentIPAddressKey(deviceType), getLastInstrumentIPAddressDefault(deviceType));
    }

    /**
     * Defaults as "<host>:<port>" text. Only MICROSALINOMETER, GLISSANDO and WINCH get their own;
     * ASN, NMEA_GPS and any other type fall to the last one.
     */
    public static String getLastInstrumentIPAddressDefault(String deviceType) {

        switch (deviceType){
            case "MICROSALINOMETER":
                return "127.0.0.1:23";
            case "GLISSANDO":
                return "127.0.0.1:80";
            case "WINCH":
                 return "192.168.68.101:2000";
            default:
                return "127.0.0.1:2000";
        }
    }

    /**
     * Maps five device types to their own keys and every other type, such as an unknown name, to
     * the generic instrument key, so unlisted types share one stored address.
     */
    private static String getLastInstrumentIPAddressKey(String deviceType) {

        switch (deviceType) {
            case "ASN":
                return "LAST_TCPIP_ASN_IP";
            case "GLISSANDO":
                return "LAST_TCPIP_GLISSANDO_IP";
            case "MICROSALINOMETER":
                return "LAST_TCPIP_SALINOMETER_IP";
            case "NMEA_GPS":
                return "LAST_TCPIP_GPS_IP";
            case "WINCH":
                return "LAST_TCPIP_WINCH_IP";
            default:
                return "LAST_TCPIP_INSTRUMENT_IP";
        }
    }

    public static double getLatitude() {
        // Written by setLatitude.
        return getDouble("LATITUDE_KEY", getLatitudeDefault());
    }

    public static double getLatitudeDefault() {
        return PreferenceValueDefaults.LATITUDE;
    }

    public static int getLivePlotSampleCountLimit() {
        // Written by setLivePlotSampleCountLimit.
        return getInt("LIVE_PLOT_SAMPLECOUNT_LIMIT", getLivePlotSampleCountLimitDefault());
    }

    public static int getLivePlotSampleCountLimitDefault() {
        return PreferenceValueDefaults.LIVE_PLOT_SAMPLECOUNT_LIMIT;
    }

    public static int getLivePlotStreamGraphLimitForInstrument(Integer instrument) {
        // The key is the instrument number in decimal plus a suffix, so 12345 reads
        // "12345LIVE_PLOT_STREAM_GRAPH_LIMIT", the key setLivePlotStreamGraphLimit(int, int)
        // writes. A null instrument throws NullPointerException.
        return getInt(instrument.toString() + "LIVE_PLOT_STREAM_GRAPH_LIMIT", getLivePlotStreamGraphLimitForInstrumentDefault());
    }

    public static int getLivePlotStreamGraphLimitForInstrumentDefault() {
        return PreferenceValueDefaults.LIVE_PLOT_STREAM_GRAPH_LIMIT;
    }

    public static String getLockUpdatesStreamKey() {
        // Key text only; no getter or setter here reads or writes LOCK_UPDATES_STREAM.
        return "LOCK_UPDATES_STREAM";
    }

    public static String getLogFileDirectory() {
        // Written by setLogFileDirectory; getLogFileDirectoryKey returns the same literal.
        return getString("LOGFILE_DIRECTORY_KEY", getLogFileDirectoryDefault());
    }

    public static String getLogFileDirectoryDefault() {
        return PreferenceValueDefaults.LOG_FILE_DIRECTORY;
    }

    public static String getLogFileDirectoryKey() {
        return "LOGFILE_DIRECTORY_KEY";
    }

    public static int getLogFileSize() {
        // Written by setLogFileSize.
        return getInt("LOG_FILE_SIZE", getLogFileSizeDefault());
    }

    public static int getLogFileSizeDefault() {
        return PreferenceValueDefaults.LOG_FILE_SIZE;
    }

    /**
     * Private long read for stored dates and times; it follows the same short circuit and fixKey
     * steps as the other getters.
     */
    private static long getLong(String key, long defaultValue) {

        if (IS_UNIT_TEST) {
            return defaultValue;
        }

        return Platform.getPreferencesService().getLong(PreferenceQualifiers.getQualifier(), fixKey(key), defaultValue, null);
    }

    public static double getLongitude() {
        // Written by setLongitude.
        return getDouble("LONGITUDE_KEY", getLongitudeDefault());
    }

    public static double getLongitudeDefault() {
        return PreferenceValueDefaults.LONGITUDE;
    }

    public static long getMagicSchemeUpdateMessageForTwoWeeksStartDate(String serialID) {
        // Same key form as getDisableUpdateMessageForTwoWeeksDate, so a serial ID and a prefix
        // with the same text share one stored value; only the fallback constant differs.
        return getLong(serialID + "DISABLE_UPDATE_MESSAGE_2WEEKS", getMagicSchemeUpdateMessageForTwoWeeksStartDateDefault());
    }

    public static long getMagicSchemeUpdateMessageForTwoWeeksStartDateDefault() {
        return PreferenceValueDefaults.MAGIC_SCHEME_UPDATE_MESSAGE_TWO_WEEK_START_DATE;
    }

    public static String getMarketingEndpoint() {
        // Written by setMarketingEndpoint.
        return getString("MARKETING_ENDPOINT", getMarketingEndpointDefault());
    }

    public static String getMarketingEndpointDefault() {
        return "https://firmware.vendor.example/api/marketing/images";
    }

    public static double getMicrosalinometerAbsoluteSalinityAnomaly() {
        // Written by setMicrosalinometerAbsoluteSalinityAnomaly.
        return getDouble("MICROSALINOMETER_ABSOLUTE_SALINITY_ANOMALY", getMicrosalinometerAbsoluteSalinityAnomalyDefault());
    }

    public static double getMicrosalinometerAbsoluteSalinityAnomalyDefault() {
        return PreferenceValueDefaults.MICROSALINOMETER_ABSOLUTE_SALINITY_ANOMALY;
    }

    /**
     * @return The minimum supported firmware version.
     */
    public static FirmwareVersion getMinimumFirmwareVersion() {
        // The stored int is the version times 1000. For example, 1120 / 1000d = 1.12, formatted as
        // "1.120". Locale.ROOT keeps the decimal point as '.', whatever the user's locale, so
        // FirmwareVersion.of always gets the same form.
        return FirmwareVersion.of(String.format(Locale.ROOT, "%.3f", getInt("MIN_FIRMWARE_VERSION", getMinimumFirmwareVersionDefault()) / 1000d));
    }

    private static int getMinimumFirmwareVersionDefault() {
        return PreferenceValueDefaults.MINIMUM_FIRMWARE_VERSION;
    }

    public static int getMS310AveragingTime() {
        // Written by setMS310AveragingTime.
        return getInt("MS310_AVG_TIME", getMS310AveragingTimeDefault());
    }

    public static int getMS310AveragingTimeDefault() {
        return PreferenceValueDefaults.MS310_AVERAGING_TIME;
    }

    public static int getMS310GraphLimit() {
        // Written by setMS310GraphLimit.
        return getInt("MS310_GRAPH_LIMIT", getMS310GraphLimitDefault());
    }

    public static int getMS310GraphLimitDefault() {
        return PreferenceValueDefaults.MS310_GRAPH_LIMIT;
    }

    public static int getMS310IncomingSocketPumpSoftwareControlDefault() {
        // Zero is also the default for getIncomingSocketPumpSoftwareControl.
        return 0;
    }

    public static int getMS310PumpAutoCycleCount(String key) {
        // Per-name key: "COM3" reads "COM3PUMP_AUTO_CYCLE_COUNT".
        return getInt(key + "PUMP_AUTO_CYCLE_COUNT", getMS310PumpAutoCycleCountDefault());
    }

    public static int getMS310PumpAutoCycleCountDefault() {
        return PreferenceValueDefaults.MS310_PUMP_AUTO_CYCLE_COUNT;
    }

    public static int getMS310PumpCycleInterval(String key) {
        // Per-name key, written through setMS310PumpCycleInterval.
        return getInt(key + "PUMP_CYCLE_INTERVAL", getMS310PumpCycleIntervalDefault());
    }

    public static int getMS310PumpCycleIntervalDefault() {
        return PreferenceValueDefaults.MS310_PUMP_CYCLE_INTERVAL;
    }

    public static int getMS310PumpFillTime(String key) {
        // Per-name fill time; isMS310PumpFlushAndFillTheSame compares it with the flush time.
        return getInt(key + "PUMP_FILL_TIME", getMS310PumpFillTimeDefault());
    }

    public static int getMS310PumpFillTimeDefault() {
        return PreferenceValueDefaults.MS310_PUMP_FILL_TIME;
    }

    public static int getMS310PumpFlushTime(String key) {
        // Per-name flush time, with the fill-time default as fallback.
        return getInt(key + "PUMP_FLUSH_TIME", getMS310PumpFillTimeDefault());
    }

    public static int getMS310PumpFlushTimeDefault() {
        return PreferenceValueDefaults.MS310_PUMP_FLUSH_TIME;
    }

    public static Integer getMS310PumpStandardFillTime(String key) {
        // Returns a boxed Integer from the int read, so it never returns null.
        return getInt(key + "PUMP_STANDARD_FILL_TIME", getMS310PumpStandardFillTimeDefault());
    }

    public static int getMS310PumpStandardFillTimeDefault() {
        return PreferenceValueDefaults.MS310_PUMP_STANDARD_FILL_TIME;
    }

    public static Integer getMS310PumpStandardFlushTime(String key) {
        // Boxed like the standard fill time; written by setMS310PumpStandardFlushTime.
        return getInt(key + "PUMP_STANDARD_FLUSH_TIME", getMS310PumpStandardFlushTimeDefault());
    }

    public static int getMS310PumpStandardFlushTimeDefault() {
        return PreferenceValueDefaults.MS310_PUMP_STANDARD_FLUSH_TIME;
    }

    public static int getMS310SampleStoreInterval() {
        // Written by setMS310SampleStoreInterval.
        return getInt("MS310_SAMPLE_STORE_INTERVAL", getMS310SampleStoreIntervalDefault());
    }

    public static int getMS310SampleStoreIntervalDefault() {
        return PreferenceValueDefaults.MS310_SAMPLE_STORE_INTERVAL;
    }

    public static double getMS310ValidDataThreshold() {
        // Written by setMS310ValidDataThreshold.
        return getDouble("MS310_VALID_DATA_THRESHOLD", getMS310ValidDataThresholdDefault());
    }

    public static double getMS310ValidDataThresholdDefault() {
        return PreferenceValueDefaults.MS310_VALID_DATA_THRESHOLD;
    }

    public static String getNetworkDeviceType() {
        // Bare DEVICE_TYPE key, separate from the per-transport "<name>TYPE" keys; unset reads as
        // "".
        return getString(DEVICE_TYPE, "");
    }

    public static int getNumberOfBlacklistedPorts() {
        // Written by setNumberOfBlacklistedPorts.
        return getInt(NUMBER_OF_PORTS, getNumberOfBlacklistedPortsDefault());
    }

    public static int getNumberOfBlacklistedPortsDefault() {
        return 0;
    }

    public static int getNumberOfSamplesToLoad() {
        // Written by setNumberOfSamplesToLoad.
        return getInt("SIZE_OF_DATA_TO_LOAD", getNumberOfSamplesToLoadDefault());
    }

    public static int getNumberOfSamplesToLoadDefault() {
        return PreferenceValueDefaults.NUMBER_OF_SAMPLES_TO_LOAD;
    }

    public static double getOffsetFromUtc() {
        // No setter for OFFSET_FROM_UTC appears here.
        return getDouble("OFFSET_FROM_UTC", getOffsetFromUtcDefault());
    }

    public static double getOffsetFromUtcDefault() {
        return PreferenceValueDefaults.OFFSET_FROM_UTC;
    }

    public static int getOptodeDissolvedOxygenConcentrationUnitsIndex() {
        // The setter clamps to 0..2, but this read does not, so a value stored by other means
        // comes back unchecked.
        return getInt("DIS_O2_OPT_CONC_UNIT_KEY", getOptodeDissolvedOxygenConcentrationUnitsIndexDefault());
    }

    public static int getOptodeDissolvedOxygenConcentrationUnitsIndexDefault() {
        return PreferenceValueDefaults.OPTODE_DISSOLVED_OXYGEN_CONCENTRATION_UNITS_INDEX;
    }

    public static int getOutgoingSocketDataStream(String key) {
        // Per-name key with a default of zero, written by setOutgoingSocketDataStream.
        return getInt(key + "OUTGOING_SOCKET_DATA_STREAM", getOutgoingSocketDataStreamDefault());
    }

    public static int getOutgoingSocketDataStreamDefault() {
        return 0;
    }

    public static int getOxyguardDissolvedOxygenConcentrationUnitsIndex() {
        // Same clamp-on-write, no-clamp-on-read rule as the optode index.
        return getInt("DIS_O2_OXY_CONC_UNIT_KEY", getOxyguardDissolvedOxygenConcentrationUnitsIndexDefault());
    }

    public static int getOxyguardDissolvedOxygenConcentrationUnitsIndexDefault() {
        return PreferenceValueDefaults.OXYGUARD_DISSOLVED_OXYGEN_CONCENTRATION_UNITS_INDEX;
    }

    public static String getPcalDbEndpointDefault() {
        // Must stay equal to the fallback literal in getPcalDbEndpoint.
        return "pcal.db.calibration.vendor.example";
    }

    public static String getTcalDbEndpointDefault() {
        // Must stay equal to the fallback literal in getTcalDbEndpoint.
        return "tcal.db.calibration.vendor.example";
    }

    public static String getPortName(String key) {
        // The caller's key is used as it is, with no suffix, and unset reads as "".
        return getString(key, "");
    }

    public static IPreferenceStore getPreferenceStore() {
        // A new ScopedPreferenceStore is built on each call over the same instance node, so JFace
        // code sees and changes the same values these accessors use.
        return new ScopedPreferenceStore(InstanceScope.INSTANCE, PreferenceQualifiers.getQualifier());
    }

    public static String getPressureCalibrationCertificateDirectory() {
        // Its own key, but the same default constant as the factory certificate directory, so the
        // two share a fallback until one is stored.
        return getString("PCAL_CERTIFICATE_DIR", getPressureCalibrationCertificateDirectoryDefault());
    }

    public static String getPressureCalibrationCertificateDirectoryDefault() {
        return PreferenceValueDefaults.FACTORY_CERTIFICATE_DIRECTORY;
    }

    public static int getProcessingBatchSize() {
        // The fallback constant is read directly; there is no ...Default method for it.
        return getInt("PROCESSING_BATCH_SIZE", PreferenceValueDefaults.PROCESSING_BATCH_SIZE);
    }

    public static int getProcessingMaxChunkSize() {
        // Same direct-constant fallback as the batch size; written by setProcessingMaxChunkSize.
        return getInt("PROCESSING_MAX_CHUNK_SIZE", PreferenceValueDefaults.PROCESSING_MAX_CHUNK_SIZE);
    }

    public static int getProcessingSampleBatchSize() {
        // Written by setProcessingSampleBatchSize.
        return getInt("PROCESSING_SAMPLE_BATCH_SIZE", PreferenceValueDefaults.PROCESSING_SAMPLE_BATCH_SIZE);
    }

    public static String getRealtimeDirectory() {
        // Written by setRealtimeFilesDirectory; getRealtimeDirectoryKey returns the same literal.
        return getString("REALTIMEFILE_DIRECTORY_KEY", getRealtimeDirectoryDefault());
    }

    public static String getRealtimeDirectoryDefault() {
        return PreferenceValueDefaults.REALTIME_FILE_DIRECTORY;
    }

    public static String getRealtimeDirectoryKey() {
        return "REALTIMEFILE_DIRECTORY_KEY";
    }

    public static int getRFLatency(String key) {
        // Per-name latency with a default of zero.
        return getInt(key + RF_LATENCY, getRFLatencyDefault());
    }

    public static int getRFLatencyDefault() {
        return 0;
    }

    public static int getRinkoDissolvedOxygenConcentrationUnitsIndex() {
        // Same clamp-on-write rule as the other units indexes.
        return getInt("DIS_O2_RINKO_CONC_UNIT_KEY", getRinkoDissolvedOxygenConcentrationUnitsIndexDefault());
    }

    public static int getRinkoDissolvedOxygenConcentrationUnitsIndexDefault() {
        return PreferenceValueDefaults.RINKO_DISSOLVED_OXYGEN_CONCENTRATION_UNITS_INDEX;
    }

    public static String getRuntimeOptionsPassword() {
        // Unset reads as ""; setRuntimeOptionsPassword writes the same key.
        return getString("RUNTIME_OPTIONS_PASSWORD", "");
    }

    public static String getRuntimeOptionsUser() {
        // Unset reads as ""; paired with setRuntimeOptionsUser.
        return getString("RUNTIME_OPTIONS_USER", "");
    }

    public static String getSalesforceEndpoint() {
        // No setter for SALESFORCE_ENDPOINT appears here, so the default applies unless the key is
        // written by other means.
        return getString("SALESFORCE_ENDPOINT", getSalesforceEndpointDefault());
    }

    public static String getSalesforceEndpointDefault() {
        return "https://login.salesforce.com";
    }

    public static String getSalesforceProfileEndpoint() {
        // Written by setSalesforceProfileEndpoint.
        return getString("SALESFORCE_PROFILE_ENDPOINT", getSalesforceProfileEndpointDefault());
    }

    public static String getSalesforceProfileEndpointDefault() {
        return "https://profile-config.vendor.example/salesforce/app.credentials";
    }

    public static String getSalesforceProfileCache() {
        // Unset reads as ""; setSalesforceProfileCache writes it.
        return getString("SALESFORCE_PROFILE_CACHE", "");
    }

    public static double getSalinityWhenNoSensor() {
        // Written by setSalinityWhenNoSensor.
        return getDouble("SAL_NO_COND_SENSOR_KEY", getSalinityWhenNoSensorDefault());
    }

    public static double getSalinityWhenNoSensorDefault() {
        return PreferenceValueDefaults.SALINITY_WHEN_NO_SENSOR;
    }

    public static String getServerLogLevel() {
        // Key text matches getServerLogLevelPreferenceKey and setServerLogLevel.
        return getString("SERVER_DEBUG_LEVEL_KEY", getServerLogLevelDefault());
    }

    public static String getServerLogLevelDefault() {
        return "INFO";
    }

    public static String getServerLogLevelPreferenceKey() {
        return "SERVER_DEBUG_LEVEL_KEY";
    }

    public static String getServiceRequestEndpoint() {
        // Written by setServiceRequestEndpoint.
        return getString("SERVICE_REQUEST_ENDPOINT", getServiceRequestEndpointDefault());
    }

    public static String getDynamicBackgroundEndpoint() {
        // Written by setDynamicBackgroundEndpoint.
        return getString("DYNAMIC_BACKGROUND_ENDPOINT", getDynamicBackgroundEndpointDefault());
    }

    public static String getServiceRequestEndpointDefault() {
        return "https://service-request-submitter.vendor.example/";
    }

    public static boolean getGen4DownloadViaApi() {
        // The key is SL4_DOWNLOADS_OVER_SERIAL, the same key setGen4DownloadsViaApi writes.
        return getBoolean("SL4_DOWNLOADS_OVER_SERIAL", getGen4DownloadViaApiDefault());
    }

    public static boolean getGen4DownloadViaApiDefault() {
        return false;
    }

    public static String getDynamicBackgroundEndpointDefault() {
        return "https://www.vendor.example/splash/";
    }

    public static double getSpecificConductivityTemperatureCorrectionCoefficient() {
        // No setter for this coefficient appears here.
        return getDouble("SPECIFIC_CONDUCTIVITY_TEMP_CORRECTION_COEFFICIENT", getSpecificConductivityTemperatureCorrectionCoefficientDefault());
    }

    public static double getSpecificConductivityTemperatureCorrectionCoefficientDefault() {
        return PreferenceValueDefaults.SPECIFIC_CONDUCTIVITY_TEMP_CORRECTION_COEFFICIENT;
    }

    public static int getSpeedOfSoundCalculationMethodIndex() {
        // setSpeedOfSoundMethodCalculationMethodIndex writes this key without any clamp.
        return getInt("SOS_METHOD_KEY", getSpeedOfSoundCalculationMethodIndexDefault());
    }

    public static int getSpeedOfSoundCalculationMethodIndexDefault() {
        return PreferenceValueDefaults.SPEED_OF_SOUND_CALCULATION_METHOD_INDEX;
    }

    /**
     * String read used by all string getters and by the colour and date getters. It follows the
     * same steps: short circuit in unit-test mode, then fixKey, then the service lookup.
     */
    public static String getString(String key, String defaultValue) {

        if (IS_UNIT_TEST) {
            return defaultValue;
        }

        // Returns the stored text as it is, including "" or whitespace; only
        // getCCalStandardSeawaterReference treats a blank value as unset.
        return Platform.getPreferencesService().getString(PreferenceQualifiers.getQualifier(), fixKey(key), defaultValue, null);
    }

    public static String getTemperatureCalibrationBatchReportDirectory() {
        // Written by setTemperatureCalibrationBatchReportDirectory.
        return getString("TCAL_BATCH_REPORT_DIR", getTemperatureCalibrationBatchReportDirectoryDefault());
    }

    public static String getTemperatureCalibrationBatchReportDirectoryDefault() {
        return PreferenceValueDefaults.TEMPERATURE_CALIBRATION_BATCH_REPORT_DIRECTORY;
    }

    public static double getTemperatureCalibrationGraphVerticalRange() {
        // Written by setTemperatureCalibrationGraphVerticalRange.
        return getDouble("TCAL_GRAPH_VERTICAL_RANGE", getTemperatureCalibrationGraphVerticalRangeDefault());
    }

    public static double getTemperatureCalibrationGraphVerticalRangeDefault() {
        return PreferenceValueDefaults.TEMPERATURE_CALIBRATION_GRAPH_VERTICAL_RANGE;
    }

    public static long getTemperatureCalibrationSettlingTime() {
        // Read as a long and written by setTemperatureCalibrationDefaultSettlingTime through
        // setLong.
        return getLong("TCAL_CALIBRATION_DEFAULT_SETTLING_TIME", getTemperatureCalibrationSettlingTimeDefault());
    }

    public static long getTemperatureCalibrationSettlingTimeDefault() {
        return PreferenceValueDefaults.TEMPERATURE_CALIBRATION_SETTLING_TIME;
    }

    public static double getTemperatureWhenNoSensor() {
        // The same default as getTemperatureWhenNoSensorDefault.
        return getDouble("TEMP_NO_SENSOR_KEY", PreferenceValueDefaults.TEMPERATURE_WHEN_NO_SENSOR);
    }

    public static double getTemperatureWhenNoSensorDefault() {
        return PreferenceValueDefaults.TEMPERATURE_WHEN_NO_SENSOR;
    }

    public static String getTranportDeviceType(String name) {
        // Per-transport key: "COM3" reads "COM3TYPE". Unset reads as "".
        return getString(name + DEVICE_TYPE, getTranportDeviceTypeDefault());
    }

    private static String getTranportDeviceTypeDefault() {
        return "";
    }

    public static String getUpdateSiteCustomer() {
        // The stored value is returned as it is; only the default goes through platform
        // substitution, so a stored URI that still holds "_PLATFORM_/" is not expanded.
        return getString("UPDATE_SITE_RELEASE", getUpdateSiteCustomerDefault());
    }

    /**
     * Returns the platform aware URI, with the _PLATFORM_ phrase replaced by the OS, window system and architecture
     * separated with slashes.
     */
    public static String getUpdateSiteCustomerDefault() {
        // Built again on each call, so the OS, window system and architecture parts always reflect
        // the running platform.
        return getPlatformAwareUpdateSiteUri("https://updates.vendor.example/software/app/_PLATFORM_/customer/updates/");
    }

    public static String getUpdateSiteCustomerTest() {
        // As for the customer site, a stored value is used without substitution.
        return getString("UPDATE_SITE_QA_RELEASE", getUpdateSiteCustomerTestDefault());
    }

    public static String getUpdateSiteCustomerTestDefault() {
        return getPlatformAwareUpdateSiteUri("https://nexus.vendor.example/content/sites/app/_PLATFORM_/customer/updates/");
    }

    public static String getUpdateSiteDeveloper() {
        // A stored value replaces the platform-aware default entirely.
        return getString("UPDATE_SITE_EXPERIMENTAL", getUpdateSiteDeveloperDefault());
    }

    public static String getUpdateSiteDeveloperDefault() {
        return getPlatformAwareUpdateSiteUri("https://nexus.vendor.example/content/sites/app/_PLATFORM_/developer/updates/");
    }

    public static String getUpdateSiteDeveloperTest() {
        // Written by setUpdateSiteDeveloperTest.
        return getString("UPDATE_SITE_EXPERIMENTAL_TEST", getUpdateSiteDeveloperTestDefault());
    }

    public static String getUpdateSiteDeveloperTestDefault() {
        // With no marker in the text, the substitution returns the text unchanged.
        return getPlatformAwareUpdateSiteUri("");
    }

    public static String getUpdateSiteInternal() {
        // A stored value is returned without platform substitution.
        return getString("UPDATE_SITE_PRODUCTION", getUpdateSiteInternalDefault());
    }

    public static String getUpdateSiteInternalDefault() {
        return getPlatformAwareUpdateSiteUri("https://updates.vendor.example/software/app/_PLATFORM_/internal/updates/");
    }

    public static String getUpdateSiteInternalTest() {
        // A stored value is returned without platform substitution.
        return getString("UPDATE_SITE_QA_PRODUCTION", getUpdateSiteInternalTestDefault());
    }

    public static String getUpdateSiteInternalTestDefault() {
        return getPlatformAwareUpdateSiteUri("https://nexus.vendor.example/content/sites/app/_PLATFORM_/internal/updates/");
    }

    public static String getUpdateSiteQualityAssurance() {
        // A stored value is returned without platform substitution.
        return getString("UPDATE_SITE_TEST", getUpdateSiteQualityAssuranceDefault());
    }

    public static String getUpdateSiteQualityAssuranceDefault() {
        return getPlatformAwareUpdateSiteUri("https://nexus.vendor.example/content/sites/app/_PLATFORM_/qa/updates/");
    }

    public static String getUpdatesStream() {
        // Holds the second entry of one of the getUpdatesStreamOptions pairs; isUseUpdateStream
        // compares it ignoring case.
        return getString("UPDATES_STREAM", getUpdatesStreamDefault());
    }

    public static String getUpdatesStreamDefault() {
        return "Customer";
    }

    public static String getUpdatesStreamKey() {
        // Same literal that getUpdatesStream reads.
        return "UPDATES_STREAM";
    }

    public static String[][] getUpdatesStreamOptions() {
        // Each pair is label and stored value, and the stored values are the exact texts passed by
        // the four isUse...UpdateStream methods. Changing one without the other stops that stream
        // from matching.
        return new String[][] {{"Customer", "Customer"}, {"RBR internal", "RBR internal"},
                {"Quality assurance", "Quality assurance"}, {"Developer", "Developer"}};
    }

    public static String getUserEmailAddress() {
        // Unset reads as ""; setUserEmailAddress writes it.
        return getString("EMAILADDRESS", "");
    }

    public static String getUserName() {
        // Unset reads as ""; setUserName writes it.
        return getString("USERNAME", "");
    }

    public static String getUserPhysicalAddress() {
        // Unset reads as ""; setUserPhysicalAddress writes it.
        return getString("PHYSICALADDRESS", "");
    }

    public static boolean isAdvancedCalibrationControlsEnabled() {
        // Written by setAdvancedCalibrationControlsEnabled; isAdvancedUser returns this same flag.
        return getBoolean("ADVANCED_CALIBRATION_CONTROLS_ENABLED", isAdvancedCalibrationControlsEnabledDefault());
    }

    /**
     * @return The default for the advanced calibration controls.
     */
    public static boolean isAdvancedCalibrationControlsEnabledDefault() {
        return false;
    }

    public static boolean isAdvancedSamplingControlsEnabled() {
        // Written by setAdvancedSamplingControlsEnabled; it does not affect isAdvancedUser.
        return getBoolean("ADVANCED_SAMPLING_CONTROLS_ENABLED", isAdvancedSamplingControlsEnabledDefault());
    }

    public static boolean isAdvancedSamplingControlsEnabledDefault() {
        return false;
    }

    public static boolean isAdvancedUser() {
        // Only the calibration-controls flag counts; the sampling-controls flag is not consulted.
        return isAdvancedCalibrationControlsEnabled();
    }

    public static boolean isAlwaysDownloadEntireMemory() {
        // Same key text that getAlwaysDownloadEntireMemoryPreferenceKey returns. No setter appears
        // here.
        return getBoolean("ALWAYS_DOWNLOAD_ENTIRE_MEMORY_KEY", isAlwaysDownloadEntireMemoryDefault());
    }

    public static boolean isAlwaysDownloadEntireMemoryDefault() {
        return false;
    }

    public static boolean isAutoAppendDownload() {
        // Defaults to true; setAutoAppendDownload writes it.
        return getBoolean("AUTO_APPEND_DOWNLOAD", isAutoAppendDownloadDefault());
    }

    public static boolean isAutoAppendDownloadDefault() {
        return true;
    }

    public static boolean isAutoDeployOpenOnDownload() {
        return getBoolean("AUTODEPLOY_OPEN_ON_DOWNLOAD", isAutoDeployOpenOnDownloadDefault());
    }

    public static boolean isAutoDeployOpenOnDownloadDefault() {
        return false;
    }

    public static boolean isCalibrationExpiryCheckEnabled() {
        // The fallback is a literal true that matches isCalibrationExpiryCheckEnabledDefault; if
        // one changes, the other has to change too.
        return getBoolean("CHECK_CALIBRATION_EXPIRY", true);
    }

    public static boolean isCalibrationExpiryCheckEnabledDefault() {
        return true;
    }

    public static boolean isCastDetectionEnabled() {
        // Defaults to true; no setter for this key appears here.
        return getBoolean("CAST_DETECTION_ENABLED", isCastDetectionEnabledDefault());
    }

    public static boolean isCastDetectionEnabledDefault() {
        return true;
    }

    public static boolean isRuskinDbValid() {
        // Defaults to true; setRuskinDbValid writes it.
        return getBoolean("RUSKIN_DB_VALID", isRuskinDbValidDefault());
    }

    public static boolean isRuskinDbValidDefault() {
        return true;
    }

    public static boolean isDisableUpdateMessagesIndefinitely() {
        // Written by setDisableUpdateMessagesIndefinitely; it is separate from the two-week date
        // keys.
        return getBoolean("DISABLE_UPDATE_MESSAGE_INDEFINITELY", isDisableUpdateMessagesIndefinitelyDefault());
    }

    public static boolean isDisableUpdateMessagesIndefinitelyDefault() {
        return false;
    }

    public static boolean isDissolvedOxygenSaturation() {
        // Written by setDissolvedOxygenSaturation.
        return getBoolean("DIS_O2_SATURATION_KEY", isDissolvedOxygenSaturationDefault());
    }

    public static boolean isDissolvedOxygenSaturationDefault() {
        return false;
    }

    public static boolean isDownloadScheduleEnabled() {
        // Written by setDownloadScheduleEnabled; it is separate from the per-name schedule
        // interval.
        return getBoolean("DOWNLOAD_SCHEDULE_ENABLED", isDownloadScheduleEnabledDefault());
    }

    public static boolean isDownloadScheduleEnabledDefault() {
        return true;
    }

    public static boolean isEnableConductivityCorrection() {
        // Written by setEnableConductivityCorrection.
        return getBoolean("ENABLE_COR_COND_KEY", isEnableConductivityCorrectionDefault());
    }

    public static boolean isEnableConductivityCorrectionDefault() {
        return false;
    }

    public static boolean isEnabledDepth() {
        // Written by setEnableDepth.
        return getBoolean("ENABLE_DEPTH_KEY", isEnabledDepthDefault());
    }

    public static boolean isEnabledDepthDefault() {
        return true;
    }

    public static boolean isEnableDensityAnomaly() {
        return getBoolean("ENABLE_DENS_ANOMALY_KEY", isEnableDensityAnomalyDefault());
    }

    public static boolean isEnableDensityAnomalyDefault() {
        return true;
    }

    public static boolean isEnableDissolvedOxygen() {
        return getBoolean("ENABLE_DIS_O2_KEY", isEnableDissolvedOxygenDefault());
    }

    public static boolean isEnableDissolvedOxygenDefault() {
        return true;
    }

    public static boolean isEnableSalinity() {
        return getBoolean("ENABLE_SAL_KEY", isEnableSalinityDefault());
    }

    public static boolean isEnableSalinityDefault() {
        return true;
    }

    public static boolean isEnableSpecificConductivity() {
        return getBoolean("ENABLE_SPEC_COND_KEY", isEnableSpecificConductivityDefault());
    }

    public static boolean isEnableSpecificConductivityDefault() {
        return true;
    }

    public static boolean isEnableSpeedOfSound() {
        return getBoolean("ENABLE_SOS_KEY", isEnableSpeedOfSoundDefault());
    }

    public static boolean isEnableSpeedOfSoundDefault() {
        return true;
    }

    public static boolean isExportNetCDFSalinityinGenericUnitsEnabled() {
        // Written by setExportNetCDFSalinityinGenericUnitsEnabled.
        return getBoolean("NETCDF_EXPORT_SALINITY_OUTPUT", isExportNetCDFSalinityinGenericUnitsEnabledDefault());
    }

    public static boolean isExportNetCDFSalinityinGenericUnitsEnabledDefault() {
        return false;
    }

    public static boolean isExportRawDataEnabled() {
        return getBoolean("EXPORT_RAW_DATA", isExportRawDataEnabledDefault());
    }

    public static boolean isExportRawDataEnabledDefault() {
        return false;
    }

    public static boolean isFactoryRuskinChoosesCorrectionChannelsEnabled() {
        // Defaults to true; setFactoryRuskinChoosesCorrectionChannelsEnabled writes it.
        return getBoolean("FACTORY_RUSKIN_CHOOSE_CORRECTION_CHANNELS", isFactoryRuskinChoosesCorrectionChannelsEnabledDefault());
    }

    public static boolean isFactoryRuskinChoosesCorrectionChannelsEnabledDefault() {
        return true;
    }

    public static boolean isHalfTR1060CurrentValuesEnabled() {
        // No setter for this key appears here.
        return getBoolean("HALF_TR1060_CURRENT_VALUES", isHalfTR1060CurrentValuesEnabledDefault());
    }

    public static boolean isHalfTR1060CurrentValuesEnabledDefault() {
        return false;
    }

    public static boolean isHideAllDerivedChannels() {
        // A key of its own, separate from the per-type hide flags below; none of them is derived
        // from this one.
        return getBoolean("HIDE_ALL_DERIVED_CHANNELS", isHideAllDerivedChannelsDefault());
    }

    public static boolean isHideAllDerivedChannelsDefault() {
        return false;
    }

    public static boolean isHideAllMeasuredChannels() {
        // HIDE_ALL_MEASURED_CHANNELS is separate from HIDE_MEASURED_CHANNELS_KEY, read by
        // isHideMeasuredChannels.
        return getBoolean("HIDE_ALL_MEASURED_CHANNELS", isHideAllMeasuredChannelsDefault());
    }

    public static boolean isHideAllMeasuredChannelsDefault() {
        return false;
    }

    public static boolean isHideConductivityChannels() {
        return getBoolean("HIDE_CONDUCTIVITY_CHANNELS", isHideConductivityChannelsDefault());
    }

    public static boolean isHideConductivityChannelsDefault() {
        return false;
    }

    public static boolean isHideDensityAnomalyChannels() {
        // The key spelling matches setHideDensityAnomalyChannels exactly, and both have to keep it
        // for a written value to be read back.
        return getBoolean("HIDE_DENSITY_ANOMOLY_CHANNELS", isHideDensityAnomalyChannelsDefault());
    }

    public static boolean isHideDensityAnomalyChannelsDefault() {
        return false;
    }

    public static boolean isHideDepthChannels() {
        return getBoolean("HIDE_DEPTH_CHANNELS", isHideDepthChannelsDefault());
    }

    public static boolean isHideDepthChannelsDefault() {
        return false;
    }

    public static boolean isHideDissolvedO2Channels() {
        return getBoolean("HIDE_DISSOLVED_O2_CHANNELS", isHideDissolvedO2ChannelsDefault());
    }

    public static boolean isHideDissolvedO2ChannelsDefault() {
        return false;
    }

    public static boolean isHideDissolvedO2DerivedChannels() {
        return getBoolean("HIDE_DISSOLVED_O2_DERIVED_CHANNELS", isHideDissolvedO2DerivedChannelsDefault());
    }

    public static boolean isHideDissolvedO2DerivedChannelsDefault() {
        return false;
    }

    public static boolean isHideDistanceChannels() {
        return getBoolean("HIDE_DISTANCE_CHANNELS", isHideDistanceChannelsDefault());
    }

    public static boolean isHideDistanceChannelsDefault() {
        return false;
    }

    public static boolean isHideDistanceDerivedChannels() {
        return getBoolean("HIDE_DISTANCE_DERIVED_CHANNELS", isHideDistanceDerivedChannelsDefault());
    }

    public static boolean isHideDistanceDerivedChannelsDefault() {
        return false;
    }

    public static boolean isHideFluorometryChannels() {
        return getBoolean("HIDE_FLUOROMETRY_CHANNELS", isHideFluorometryChannelsDefault());
    }

    public static boolean isHideFluorometryChannelsDefault() {
        return false;
    }

    public static boolean isHideMeasuredChannels() {
        // Separate from HIDE_ALL_MEASURED_CHANNELS; setHideMeasuredChannels writes this key.
        return getBoolean("HIDE_MEASURED_CHANNELS_KEY", isHideMeasuredChannelsDefault());
    }

    public static boolean isHideMeasuredChannelsDefault() {
        return false;
    }

    public static boolean isGroupSimilarChannelsAxis() {
        // Defaults to true, unlike the hide flags around it.
        return getBoolean("GROUP_SIMILAR_CHANNELS_AXIS", isGroupSimilarChannelsAxisDefault());
    }

    public static boolean isGroupSimilarChannelsAxisDefault() {
        return true;
    }

    public static boolean isHideOptodeChannels() {
        // No setter for HIDE_OPTODE_CHANNELS appears here.
        return getBoolean("HIDE_OPTODE_CHANNELS", isHideOptodeChannelsDefault());
    }

    public static boolean isHideOptodeChannelsDefault() {
        return false;
    }

    public static boolean isHideOrpChannels() {
        return getBoolean("HIDE_ORP_CHANNELS", isHideOrpChannelsDefault());
    }

    public static boolean isHideOrpChannelsDefault() {
        return false;
    }

    public static boolean isHideParChannels() {
        return getBoolean("HIDE_PAR_CHANNELS", isHideParChannelsDefault());
    }

    public static boolean isHideParChannelsDefault() {
        return false;
    }

    public static boolean isHidepHChannels() {
        return getBoolean("HIDE_PH_CHANNELS", isHidepHChannelsDefault());
    }

    public static boolean isHidepHChannelsDefault() {
        return false;
    }

    public static boolean isHidePressureChannels() {
        return getBoolean("HIDE_PRESSURE_CHANNELS", isHidePressureChannelsDefault());
    }

    public static boolean isHidePressureChannelsDefault() {
        return false;
    }

    public static boolean isHidePressureDerivedChannels() {
        return getBoolean("HIDE_PRESSURE_DERIVED_CHANNELS", isHidePressureDerivedChannelsDefault());
    }

    public static boolean isHidePressureDerivedChannelsDefault() {
        return false;
    }

    public static boolean isHideQuartzPeriodChannels() {
        // Defaults to true, so quartz period channels start out hidden.
        return getBoolean("HIDE_QUARTZ_PERIOD_CHANNELS", isHideQuartzPeriodChannelsDefault());
    }

    /**
     * Private, so outside code cannot ask for this fallback.
     */
    private static boolean isHideQuartzPeriodChannelsDefault() {
        return true;
    }

    public static boolean isHideQuartzPressureChannels() {
        // Defaults to false, unlike the period and temperature quartz flags.
        return getBoolean("HIDE_QUARTZ_PRESSURE_CHANNELS", isHideQuartzPressureChannelsDefault());
    }

    private static boolean isHideQuartzPressureChannelsDefault() {
        return false;
    }

    public static boolean isHideQuartzTemperatureChannels() {
        // Defaults to true, like the period flag.
        return getBoolean("HIDE_QUARTZ_TEMPERATURE_CHANNELS", isHideQuartzTemperatureChannelsDefault());
    }

    private static boolean isHideQuartzTemperatureChannelsDefault() {
        return true;
    }

    public static boolean isHideSalinityChannels() {
        return getBoolean("HIDE_SALINITY_CHANNELS", isHideSalinityChannelsDefault());
    }

    public static boolean isHideSalinityChannelsDefault() {
        return false;
    }

    public static boolean isHideSpecificConductivityChannels() {
        return getBoolean("HIDE_SPECIFIC_CONDUCTIVITY_CHANNELS", isHideSpecificConductivityChannelsDefault());
    }

    public static boolean isHideSpecificConductivityChannelsDefault() {
        return false;
    }

    public static boolean isHideSpeedOfSoundChannels() {
        return getBoolean("HIDE_SPEED_OF_SOUND_CHANNELS", isHideSpeedOfSoundChannelsDefault());
    }

    public static boolean isHideSpeedOfSoundChannelsDefault() {
        return false;
    }

    public static boolean isHideTemperatureChannels() {
        return getBoolean("HIDE_TEMPERATURE_CHANNELS", isHideTemperatureChannelsDefault());
    }

    public static boolean isHideTemperatureChannelsDefault() {
        return false;
    }

    public static boolean isHideTransmittanceChannels() {
        return getBoolean("HIDE_TRANSMITTANCE_CHANNELS", isHideTransmittanceChannelsDefault());
    }

    public static boolean isHideTransmittanceChannelsDefault() {
        return false;
    }

    public static boolean isHideTurbidityChannels() {
        return getBoolean("HIDE_TURBIDITY_CHANNELS", isHideTurbidityChannelsDefault());
    }

    public static boolean isHideTurbidityChannelsDefault() {
        return false;
    }

    public static boolean isHideVoltageChannels() {
        return getBoolean("HIDE_VOLTAGE_CHANNELS", isHideVoltageChannelsDefault());
    }

    public static boolean isHideVoltageChannelsDefault() {
        return false;
    }

    /**
     * Returns whether an instrument feature update for a certain instrument has been disabled.
     *
     * @param serialId The instrument serial ID.
     * @param feature The feature to check for.
     * @see #disableInstrumentFeatureUpdate(String, String)
     */
    public static boolean isInstrumentFeatureUpdateDisabled(String serialId, String feature) {
        // Builds the same composed key as disableInstrumentFeatureUpdate. Any serial and feature
        // pair never disabled reads false.
        return getBoolean(String.format("INSTRUMENT_FEATURE_DISABLED_%s_%s", serialId, feature), false);
    }

    public static boolean isLoadPlotViewEnabled(String key) {
        // Per-name key with the suffix "LoadPlotView"; setLoadPlotViewEnabled writes the same key.
        return getBoolean(key + "LoadPlotView", isLoadPlotViewEnabledDefault());
    }

    public static boolean isLoadPlotViewEnabledDefault() {
        return true;
    }

    public static boolean isLocalServerContinuousSearchEnabled() {
        // Defaults to true; no setter for this key appears here.
        return getBoolean("LOCALSERVER_CONTINUOUSSEARCH_KEY", isLocalServerContinuousSearchEnabledDefault());
    }

    public static boolean isLocalServerContinuousSearchEnabledDefault() {
        return true;
    }

    public static boolean isMicrosalinometerAbsoluteSalinityDisplay() {
        return getBoolean("MICROSALINOMETER_ABSOLUTE_SALINITY_DISPLAY", isMicrosalinometerAbsoluteSalinityDisplayDefault());
    }

    public static boolean isMicrosalinometerAbsoluteSalinityDisplayDefault() {
        return false;
    }

    public static boolean isMicrosalinometerPracticalSalinityDisplay() {
        // The only one of the three microsalinometer display flags that defaults to true.
        return getBoolean("MICROSALINOMETER_PRACTICAL_SALINITY_DISPLAY", isMicrosalinometerPracticalSalinityDisplayDefault());
    }

    public static boolean isMicrosalinometerPracticalSalinityDisplayDefault() {
        return true;
    }

    public static boolean isMicrosalinometerReferenceSalinityDisplay() {
        return getBoolean("MICROSALINOMETER_REFERENCE_SALINITY_DISPLAY", isMicrosalinometerReferenceSalinityDisplayDefault());
    }

    public static boolean isMicrosalinometerReferenceSalinityDisplayDefault() {
        return false;
    }

    public static boolean isMRVUpdradePerformedDefault() {
        return false;
    }

    public static boolean isMRVUpgradePerformed(String key) {
        // The caller's key is used with no suffix, so it must match the one given to
        // setMRVUpgradePerformed.
        return getBoolean(key, isMRVUpdradePerformedDefault());
    }

    public static boolean isMS310AutoSampleStoreEnabled() {
        // Written by setMS310AutoSampleStoreEnabled.
        return getBoolean("MS310_SAMPLE_STORE_AUTO", isMS310AutoSampleStoreEnabledDefault());
    }

    public static boolean isMS310AutoSampleStoreEnabledDefault() {
        return true;
    }

    public static boolean isMS310PumpCycleEnabled(String key) {
        // Per-name key "<name>PUMP_CYCLE_INTERVAL_ENABLE", written by
        // setMS310PumpCycleIntervalEnabled.
        return getBoolean(key + "PUMP_CYCLE_INTERVAL_ENABLE", isMS310PumpCycleEnabledDefault());
    }

    public static boolean isMS310PumpCycleEnabledDefault() {
        return true;
    }

    public static boolean isMS310PumpFlushAndFillTheSame(String key) {
        // The fallback is worked out on each call from the two stored times, so with fill 30 and
        // flush 45 stored and no flag stored this returns false. With neither time stored, both
        // reads fall back to the same default, so it returns true. A stored flag replaces the
        // comparison.
        return getBoolean(key + "PUMP_FLUSH_SAME_TIME_AS_FILL", (getMS310PumpFillTime(key) == getMS310PumpFlushTime(key)));
    }

    public static boolean isMS310PumpSoftwareControlConfirmationRequestedEnabled(String key) {
        // Per-name key; note the default method's name ends in "Defaut".
        return getBoolean(key + "PUMP_SOFTWARE_CONTROL_CONFIRMATION_REQUESTED", isMS310PumpSoftwareControlConfirmationRequestedEnabledDefaut());
    }

    public static boolean isMS310PumpSoftwareControlConfirmationRequestedEnabledDefaut() {
        return false;
    }

    public static boolean isMS310PumpSoftwareControlEnabled(String key) {
        // Per-name key "<name>PUMP_SOFTWARE_CONTROL", written by
        // setMS310PumpSoftwareControlEnabled.
        return getBoolean(key + "PUMP_SOFTWARE_CONTROL", isMS310PumpSoftwareControlEnabledDefault());
    }

    public static boolean isMS310PumpSoftwareControlEnabledDefault() {
        return false;
    }

    public static boolean isOptodeDissolvedOxygenConcentration() {
        return getBoolean("DIS_O2_OPT_CONC_KEY", isOptodeDissolvedOxygenConcentrationDefault());
    }

    public static boolean isOptodeDissolvedOxygenConcentrationDefault() {
        return true;
    }

    public static boolean isOxyguardDissolvedOxygenConcentration() {
        return getBoolean("DIS_O2_OXY_CONC_KEY", isOxyguardDissolvedOxygenConcentrationDefault());
    }

    public static boolean isOxyguardDissolvedOxygenConcentrationDefault() {
        return true;
    }

    public static boolean isPlateauGenerationFilteringZeros() {
        // Written by setPlateauGenerationFilterZeros.
        return getBoolean("PLATEAU_GENERATION_FILTER_ZEROS", isPlateauGenerationFilteringZerosDefault());
    }

    public static boolean isPlateauGenerationFilteringZerosDefault() {
        return false;
    }

    public static boolean isPortBlacklisted(String key) {
        // Blacklisting is stored inverted, under the port name itself: true means allowed. A port
        // never written reads true, so it is not blacklisted. setIsPortBlacklisted stores the
        // negation.
        return !getBoolean(key, true);
    }

    public static boolean isPostProcessFilterSpikes() {
        return getBoolean("POST_PROCESS_FILTER_SPIKES", isPostProcessFilterSpikesDefault());
    }

    private static boolean isPostProcessFilterSpikesDefault() {
        return true;
    }

    public static boolean isPostProcessFilterSpikesProperty(String property) {
        // Compares a changed key name, ignoring case, with the key this flag uses, so
        // "post_process_filter_spikes" also matches.
        return "POST_PROCESS_FILTER_SPIKES".equalsIgnoreCase(property);
    }

    public static boolean isPreviouslyConnectedRealtimeLogger() {
        // Written by setPreviouslyConnectedRealtimeLogger.
        return getBoolean("PREVIOUSLY_CONNECTED_RT_LOGGER", isPreviouslyConnectedRealtimeLoggerDefault());
    }

    public static boolean isPreviouslyConnectedRealtimeLoggerDefault() {
        return false;
    }

    public static boolean isQualityControlCalibrationValidationCheckEnabled() {
        // Defaults to true; setQualityControlCalibrationValidationCheckEnabled writes it.
        return getBoolean("QUALITY_CONTROL_CALIBRATION_VALIDATION_CHECK", isQualityControlCalibrationValidationCheckEnabledDefault());
    }

    public static boolean isQualityControlCalibrationValidationCheckEnabledDefault() {
        return true;
    }

    public static boolean isRemoveMagicScheme() {
        return getBoolean("RAD_REMOVE_SL3_MAGIC_SCHEME", isRemoveMagicSchemeDefault());
    }

    public static boolean isRemoveMagicSchemeDefault() {
        return false;
    }

    public static boolean isRemoveMagicSchemeProperty(String property) {
        // Case-insensitive match against the RAD_REMOVE_SL3_MAGIC_SCHEME key.
        return "RAD_REMOVE_SL3_MAGIC_SCHEME".equalsIgnoreCase(property);
    }

    public static boolean isRemoveSimLabel() {
        return getBoolean("RAD_SIM", isRemoveSimLabelDefault());
    }

    public static boolean isRemoveSimLabelDefault() {
        return false;
    }

    public static boolean isRemoveSimLabelProperty(String property) {
        // Case-insensitive match against the RAD_SIM key.
        return "RAD_SIM".equalsIgnoreCase(property);
    }

    public static boolean isRinkoDissolvedOxygenConcentration() {
        return getBoolean("DIS_O2_RINKO_CONC_KEY", isRinkoDissolvedOxygenConcentrationDefault());
    }

    public static boolean isRinkoDissolvedOxygenConcentrationDefault() {
        return true;
    }

    public static boolean isRowChecked(String key) {
        // The caller's key is used as it is, and an unwritten row reads as checked.
        return getBoolean(key, isRowCheckedDefault());
    }

    public static boolean isRowCheckedDefault() {
        return true;
    }

    public static boolean isRuntimeOptionDeveloper() {
        // This stored flag is separate from RuntimeOptions.isDeveloper(), which picks the
        // atmosphere transition defaults.
        return getBoolean("RUNTIME_OPTIONS_DEVELOPER", isRuntimeOptionDeveloperDefault());
    }

    public static boolean isRuntimeOptionDeveloperDefault() {
        return false;
    }

    public static boolean isRuntimeOptionDiagnostic() {
        // Written by setRuntimeOptionDiagnostic.
        return getBoolean("RUNTIME_OPTIONS_DIAGNOSTIC", isRuntimeOptionDiagnosticDefault());
    }

    public static boolean isRuntimeOptionDiagnosticDefault() {
        return false;
    }

    public static boolean isRuntimeOptionFactory() {
        // Written by setRuntimeOptionFactory.
        return getBoolean("RUNTIME_OPTIONS_FACTORY", isRuntimeOptionFactoryDefault());
    }

    public static boolean isRuntimeOptionFactoryDefault() {
        return false;
    }

    public static boolean isSaveLiveDataAutomatically() {
        // Defaults to true; setSaveLiveDataAutomatically writes it.
        return getBoolean("SAVE_LIVE_DATA_AUTOMATICALLY", isSaveLiveDataAutomaticallyDefault());
    }

    public static boolean isSaveLiveDataAutomaticallyDefault() {
        return true;
    }

    public static boolean isSendStopOnConnect() {
        // Written by setSendStopOnConnect; isSendStopOnConnectProperty matches this key name.
        return getBoolean("L2_SEND_STOP_IMMEDIATELY", isSendStopOnConnectDefault());
    }

    public static boolean isSendStopOnConnectDefault() {
        return false;
    }

    public static boolean isSendStopOnConnectProperty(String property) {
        // Case-insensitive match against the L2_SEND_STOP_IMMEDIATELY key.
        return "L2_SEND_STOP_IMMEDIATELY".equalsIgnoreCase(property);
    }

    public static boolean isShowErrors() {
        // Defaults to true; setShowErrors writes it.
        return getBoolean("DEFAULT_SHOW_LOGGER_ERRORS_KEY", isShowErrorsDefault());
    }

    public static boolean isShowErrorsDefault() {
        return true;
    }

    public static boolean isShowTimestamps() {
        // Defaults to true; setShowTimestamps writes it.
        return getBoolean("DEFAULT_SHOW_TIME_STAMPS_KEY", isShowTimestampsDefault());
    }

    public static boolean isShowTimestampsDefault() {
        return true;
    }

    public static boolean isSimpleDepthCalculationEnabled() {
        // Defaults to true; setSimpleDepthCalcuation writes it.
        return getBoolean("DEPTH_SIMPLE_CALC_KEY", isSimpleDepthCalculationEnabledDefault());
    }

    public static boolean isSimpleDepthCalculationEnabledDefault() {
        return true;
    }

    /**
     * Returns whether the connection to the instrument on the indicated serial port uses RS485.
     *
     * @param key Serial port name
     */
    public static boolean isTransportRS485(String key) {
        // There is no setter for this key in this class.
        return getBoolean(key + RS485, isTransportRS485Default());
    }

    public static boolean isTransportRS485Default() {
        return false;
    }

    public static boolean isUseCustomerUpdateStream() {
        // True when UPDATES_USE_CUSTOMER is set or the selected stream is "Customer".
        return isUseUpdateStream("UPDATES_USE_CUSTOMER", "Customer");
    }

    public static boolean isUseDeveloperUpdateStream() {
        // True when UPDATES_USE_DEVELOPER is set or the selected stream is "Developer".
        return isUseUpdateStream("UPDATES_USE_DEVELOPER", "Developer");
    }

    public static boolean isUseInternalUpdateStream() {
        // The flag key here is written by setUpdatesUseRBRInternal.
        return isUseUpdateStream("UPDATES_USE_RBR_INTERNAL", "RBR internal");
    }

    public static boolean isUseQualityAssuranceUpdateStream() {
        // True when its flag is set or the selected stream is "Quality assurance".
        return isUseUpdateStream("UPDATES_USE_QUALITY_ASSURANCE", "Quality assurance");
    }

    private static boolean isUseUpdateStream(String flagKey, String levelValue) {

        // Both values are read on every call, so a stream change takes effect on the next call
        // without any caching.
        String level = getUpdatesStream();
        // The flag defaults to false, so with no flag stored only the selected stream decides. A
        // stored stream of "developer" still matches "Developer", because the comparison ignores
        // case.
        boolean flag = getBoolean(flagKey, false);

        // Use the stream if its flag is set, or if it is the selected updates stream
        return flag || level.equalsIgnoreCase(levelValue);
    }

    public static void removePreferenceListener(IEclipsePreferences.IPreferenceChangeListener listener) {
        // Looks up the same node that addPreferenceListener used; a listener that was never added
        // is simply not found.
        IEclipsePreferences instanceScope = InstanceScope.INSTANCE.getNode(PreferenceQualifiers.getQualifier());
        instanceScope.removePreferenceChangeListener(listener);
    }

    public static void setAdvancedCalibrationControlsEnabled(boolean value) {
        setBoolean("ADVANCED_CALIBRATION_CONTROLS_ENABLED", value);
    }

    public static void setAdvancedSamplingControlsEnabled(boolean value) {
        setBoolean("ADVANCED_SAMPLING_CONTROLS_ENABLED", value);
    }

    public static void setArenaEndpoint(String value) {
        setString("ARENA_ENDPOINT", value);
    }

    public static void setAtmosphericPressure(double value) {
        setDouble("ATMOSPHERIC_PRESSURE_KEY", value);
    }

    public static void setAtmosphereRegionTransitionEntry(int value) {
        setInt("ATMOSPHERE_REGION_TRANSITION_ENTRY", value);
    }

    public static void setAtmosphereRegionTransitionExit(int value) {
        setInt("ATMOSPHERE_REGION_TRANSITION_EXIT", value);
    }

    public static void setAutoDeployOpenOnDownload(boolean value) {
        setBoolean("AUTODEPLOY_OPEN_ON_DOWNLOAD", value);
    }

    public static void setBoolean(String key, boolean value) {
        // Stored as "true" or "false"; getBoolean reads that text back.
        setString(key, Boolean.toString(value));
    }

    public static void setCalibrationExpiryCheckEnabled(boolean value) {
        setBoolean("CHECK_CALIBRATION_EXPIRY", value);
    }

    public static void setCCalStandardSeawaterReference(String value) {
        setString("calibration.ccal.standard.seawater.reference", value);
    }

    public static void setOpHHighBufferBatch(String value) {
        // null is stored as "", because setString would throw NullPointerException on a null
        // value.
        setString("calibration.oph.high.buffer.batch", value == null ? "" : value);
    }

    public static void setOpHLowBufferBatch(String value) {
        // Same null-to-empty mapping as the high buffer batch.
        setString("calibration.oph.low.buffer.batch", value == null ? "" : value);
    }

    public static void setCoefficientForRinkoDOUsingRBRTemp(double value) {
        // Same key that getCoefficientForRinkoDissolvedOxygenUsingRBRTemperature reads.
        setDouble("COEFFICIENT_FOR_RINKO_DO_W_RBR_TEMP", value);
    }

    public static void setColorForKey(int idx, RGB value) {
        // Unlike getColorForKey(int), the index is not wrapped, so it must be 0 to 15; 16 throws
        // ArrayIndexOutOfBoundsException.
        setColorForKey(getChannelKeys()[idx], value);
    }

    public static void setColorForKey(String key, RGB value) {
        // Stored as "r,g,b" text, for example "0,135,0", the form getColorForKey parses.
        setString(key, StringConverter.asString(value));
    }

    public static void setConductivityCalibrationCellConstant(double value) {
        setDouble("CCAL_CELL_CONSTANT", value);
    }

    public static void setDataDirectory(String value) {
        // DATA_DIRECTORY is a key of its own; getDataStoreDirectory reads HEX_FILES_DIR_KEY, which
        // setDataStoreDirectory writes.
        setString("DATA_DIRECTORY", value);
    }

    public static void setDensity(double value) {
        setDouble("DENSITY_KEY", value);
    }

    public static void setDisableUpdateMessageForTwoWeeksDate(long value) {
        // Writes the bare key that getDisableUpdateForTwoWeeksStartDate reads.
        setLong("DISABLE_UPDATE_MESSAGE_2WEEKS", value);
    }

    public static void setDisableUpdateMessageForTwoWeeksDate(String key, long value) {
        // Writes the prefixed key that getDisableUpdateMessageForTwoWeeksDate and
        // getMagicSchemeUpdateMessageForTwoWeeksStartDate read for the same text.
        setLong(key + "DISABLE_UPDATE_MESSAGE_2WEEKS", value);
    }

    public static void setDisableUpdateMessagesIndefinitely(boolean value) {
        setBoolean("DISABLE_UPDATE_MESSAGE_INDEFINITELY", value);
    }

    public static void setDissolvedOxygenSaturation(boolean value) {
        setBoolean("DIS_O2_SATURATION_KEY", value);
    }

    public static void setDoCalDbEndpoint(String value) {
        setString("DO_CAL_DB_URI", value);
    }

    public static void setDouble(String key, double value) {
        // Double.toString gives text such as "1013.25", or "1.0E7" for large values, and both
        // parse back as the same double.
        setString(key, Double.toString(value));
    }

    public static void setDownloadChunkSize(int value) {
        setInt("SIZE_OF_DATA_TO_DOWNLOAD", value);
    }

    public static void setDownloadInterval(String key, String value) {
        // Same composed key that getDownloadScheduleInterval reads.
        setString(key + "DOWNLOAD_SCHEDULE_INTERVAL", value);
    }

    public static void setDownloadScheduleEnabled(boolean value) {
        setBoolean("DOWNLOAD_SCHEDULE_ENABLED", value);
    }

    public static void setEjectTimerSeconds(int value) {
        setInt("EJECT_TIMER", value);
    }

    public static void setEnableConductivityCorrection(boolean value) {
        setBoolean("ENABLE_COR_COND_KEY", value);
    }

    public static void setEnableDensityAnomaly(boolean value) {
        setBoolean("ENABLE_DENS_ANOMALY_KEY", value);
    }

    public static void setEnableDepth(boolean value) {
        setBoolean("ENABLE_DEPTH_KEY", value);
    }

    public static void setEnableDissolvedOxygen(boolean value) {
        setBoolean("ENABLE_DIS_O2_KEY", value);
    }

    public static void setEnableSalinity(boolean value) {
        setBoolean("ENABLE_SAL_KEY", value);
    }

    public static void setEnableSpecificConductivity(boolean value) {
        setBoolean("ENABLE_SPEC_COND_KEY", value);
    }

    public static void setEnableSpeedOfSound(boolean value) {
        setBoolean("ENABLE_SOS_KEY", value);
    }

    public static void setExportNetCDFSalinityinGenericUnitsEnabled(boolean value) {
        setBoolean("NETCDF_EXPORT_SALINITY_OUTPUT", value);
    }

    public static void setExportRawDataEnabled(boolean value) {
        setBoolean("EXPORT_RAW_DATA", value);
    }

    public static void setExternalPlateauGenerationSize(int value) {
        setInt("EXTERNAL_PLATEAU_GENERATION_SIZE", value);
    }

    public static void setFactoryCertificateDirectory(String value) {
        setString("FACTORY_CERTIFICATE_DIR", value);
    }

    public static void setFactoryConfigurationFileDirectory(String path) {
        setString("FACTORY_CONFIGURATION_FILE_DIRECTORY", path);
    }

    public static void setFeaturesEndpoint(String value) {
        setString("FEATURES_ENDPOINT", value);
    }

    public static void setFirmwareImageFile(String value) {
        setString("FW_IMAGE_FILES", value);
    }

    public static void setFirmwareImagesDirectory(String value) {
        setString("FW_IMAGE_FILES_DIR", value);
    }

    public static void setFactoryRuskinChoosesCorrectionChannelsEnabled(boolean value) {
        setBoolean("FACTORY_RUSKIN_CHOOSE_CORRECTION_CHANNELS", value);
    }

    public static void setFirmwareServiceEndpoint(String value) {
        setString("FIRMWARE_SERVICE_ENDPOINT", value);
    }

    public static void setFirmwareVersion(String key, String value) {
        // Writes the same "<key>FW" entry that getFirmwareVersion reads.
        setString(key + FIRMWARE_VERSION, value);
    }

    public static void setDataStoreDirectory(String value) {
        // Changes the data store, GPS and winch directories together, since all three read this
        // key.
        setString("HEX_FILES_DIR_KEY", value);
    }

    public static void setHiddenChannelApprovalCutoff(LocalDate value) {
        // LocalDate.toString writes the ISO form getHiddenChannelApprovalCutoff parses. A null
        // date throws NullPointerException before anything is stored.
        setString("calibration.approval.hidden.cutoff", value.toString());
    }

    public static void setHideAllDerivedChannels(boolean value) {
        setBoolean("HIDE_ALL_DERIVED_CHANNELS", value);
    }

    public static void setHideAllMeasuredChannels(boolean value) {
        setBoolean("HIDE_ALL_MEASURED_CHANNELS", value);
    }

    public static void setHideConductivityChannels(boolean value) {
        setBoolean("HIDE_CONDUCTIVITY_CHANNELS", value);
    }

    public static void setHideDensityAnomalyChannels(boolean value) {
        setBoolean("HIDE_DENSITY_ANOMOLY_CHANNELS", value);
    }

    public static void setHideDepthChannels(boolean value) {
        setBoolean("HIDE_DEPTH_CHANNELS", value);
    }

    public static void setHideDissolvedO2Channels(boolean value) {
        setBoolean("HIDE_DISSOLVED_O2_CHANNELS", value);
    }

    public static void setHideDissolvedO2DerivedChannels(boolean value) {
        setBoolean("HIDE_DISSOLVED_O2_DERIVED_CHANNELS", value);
    }

    public static void setHideDistanceChannels(boolean value) {
        setBoolean("HIDE_DISTANCE_CHANNELS", value);
    }

    public static void setHideDistanceDerivedChannels(boolean value) {
        setBoolean("HIDE_DISTANCE_DERIVED_CHANNELS", value);
    }

    public static void setHideFluorometryChannels(boolean value) {
        setBoolean("HIDE_FLUOROMETRY_CHANNELS", value);
    }

    public static void setHideMeasuredChannels(boolean value) {
        setBoolean("HIDE_MEASURED_CHANNELS_KEY", value);
    }

    public static void setGroupSimilarChannelsAxis(boolean value) {
        setBoolean("GROUP_SIMILAR_CHANNELS_AXIS", value);
    }

    public static void setHideOrpChannels(boolean value) {
        setBoolean("HIDE_ORP_CHANNELS", value);
    }

    public static void setHideParChannels(boolean value) {
        setBoolean("HIDE_PAR_CHANNELS", value);
    }

    public static void setHidepHChannels(boolean value) {
        setBoolean("HIDE_PH_CHANNELS", value);
    }

    public static void setHidePressureChannels(boolean value) {
        setBoolean("HIDE_PRESSURE_CHANNELS", value);
    }

    public static void setHidePressureDerivedChannels(boolean value) {
        setBoolean("HIDE_PRESSURE_DERIVED_CHANNELS", value);
    }

    public static void setHideQuartzPeriodChannels(boolean value) {
        setBoolean("HIDE_QUARTZ_PERIOD_CHANNELS", value);
    }

    public static void setHideQuartzPressureChannels(boolean value) {
        setBoolean("HIDE_QUARTZ_PRESSURE_CHANNELS", value);
    }

    public static void setHideQuartzTemperatureChannels(boolean value) {
        setBoolean("HIDE_QUARTZ_TEMPERATURE_CHANNELS", value);
    }

    public static void setHideSalinityChannels(boolean value) {
        setBoolean("HIDE_SALINITY_CHANNELS", value);
    }

    public static void setHideSpecificConductivityChannels(boolean value) {
        setBoolean("HIDE_SPECIFIC_CONDUCTIVITY_CHANNELS", value);
    }

    public static void setHideSpeedOfSoundChannels(boolean value) {
        setBoolean("HIDE_SPEED_OF_SOUND_CHANNELS", value);
    }

    public static void setHideTemperatureChannels(boolean value) {
        setBoolean("HIDE_TEMPERATURE_CHANNELS", value);
    }

    public static void setHideTransmittanceChannels(boolean value) {
        setBoolean("HIDE_TRANSMITTANCE_CHANNELS", value);
    }

    public static void setHideTurbidityChannels(boolean value) {
        setBoolean("HIDE_TURBIDITY_CHANNELS", value);
    }

    public static void setHideVoltageChannels(boolean value) {
        setBoolean("HIDE_VOLTAGE_CHANNELS", value);
    }

    public static void setHydrostaticPressure(double value) {
        setDouble("HYDROSTATIC_PRESSURE_KEY", value);
    }

    public static void setIncomingSocketPumpSoftwareControl(String key, int value) {
        // Same composed key that getIncomingSocketPumpSoftwareControl reads.
        setInt(key + "INCOMING_SOCKET_PUMP_SOFTWARE_CONTROL", value);
    }

    public static void setInt(String key, int value) {
        // Stored as decimal text, such as "-5" or "4096".
        setString(key, Integer.toString(value));
    }

    public static void setIsPortBlacklisted(String transportName, boolean blacklisted) {
        // Inverts before storing: blacklisting "COM3" stores false under "COM3", which
        // isPortBlacklisted turns back into true.
        setBoolean(transportName, !blacklisted);
    }

    public static void setLastChartDirectory(String value) {
        // Shares LAST_DIR_USED_KEY with setLastDataDirectory, so the later call wins for both
        // getters.
        setString("LAST_DIR_USED_KEY", value);
    }

    public static void setLastChartExtension(String value) {
        // There is no getter for LAST_EXT_USED_KEY in this class.
        setString("LAST_EXT_USED_KEY", value);
    }

    public static void setLastChartName(String value) {
        setString("LAST_NAME_USED_KEY", value);
    }

    public static void setLastDataDirectory(String value) {
        // Overwrites the same entry as setLastChartDirectory.
        setString("LAST_DIR_USED_KEY", value);
    }

    public static void setLastDataTypeOpened(String value) {
        setString("LAST_DATA_TYPE_OPEN", value);
    }

    public static void setLastInstrumentIPAddress(String deviceType, String host, int port) {
        // Stored as "<host>:<port>": host "probe" and port 23 become "probe:23" under the key
        // chosen by getLastInstrumentIPAddressKey, so a reader gets back the same form as the
        // defaults.
        setString(getLastInstrumentIPAddressKey(deviceType), String.format("%s:%d", host, port));
    }

    public static void setLatitude(double value) {
        setDouble("LATITUDE_KEY", value);
    }

    public static void setLivePlotSampleCountLimit(int value) {
        setInt("LIVE_PLOT_SAMPLECOUNT_LIMIT", value);
    }

    public static void setLivePlotStreamGraphLimit(int serial, int durationInMinutes) {
        // Converts the serial to decimal text, so it builds the same key that
        // getLivePlotStreamGraphLimitForInstrument reads for that number.
        setLivePlotStreamGraphLimit(Integer.toString(serial), durationInMinutes);
    }

    public static void setLivePlotStreamGraphLimit(String key, int durationInMinutes) {
        // The duration becomes "<key>LIVE_PLOT_STREAM_GRAPH_LIMIT".
        setInt(key + "LIVE_PLOT_STREAM_GRAPH_LIMIT", durationInMinutes);
    }

    public static void setLoadDeveloperDemoUI(boolean selection) {
        // Takes effect only while the developer runtime option is also on.
        setBoolean("DEV_DEMO_UI", selection);
    }

    public static void setLoadPlotViewEnabled(String key, boolean value) {
        setBoolean(key + "LoadPlotView", value);
    }

    public static void setLogFileDirectory(String value) {
        setString("LOGFILE_DIRECTORY_KEY", value);
    }

    public static void setLogFileSize(int value) {
        setInt("LOG_FILE_SIZE", value);
    }

    private static void setLong(String key, long value) {
        // Private long writer for dates, intervals and settling times, stored as decimal text.
        setString(key, Long.toString(value));
    }

    public static void setLongitude(double value) {
        setDouble("LONGITUDE_KEY", value);
    }

    public static void setMarketingEndpoint(String value) {
        setString("MARKETING_ENDPOINT", value);
    }

    public static void setMicrosalinometerAbsoluteSalinityAnomaly(double value) {
        setDouble("MICROSALINOMETER_ABSOLUTE_SALINITY_ANOMALY", value);
    }

    public static void setMicrosalinometerAbsoluteSalinityDisplay(boolean value) {
        setBoolean("MICROSALINOMETER_ABSOLUTE_SALINITY_DISPLAY", value);
    }

    public static void setMicrosalinometerPracticalSalinityDisplay(boolean value) {
        setBoolean("MICROSALINOMETER_PRACTICAL_SALINITY_DISPLAY", value);
    }

    public static void setMicrosalinometerReferenceSalinityDisplay(boolean value) {
        setBoolean("MICROSALINOMETER_REFERENCE_SALINITY_DISPLAY", value);
    }

    public static void setMRVUpgradePerformed(String key, boolean value) {
        // Raw caller key with no suffix, matching isMRVUpgradePerformed.
        setBoolean(key, value);
    }

    public static void setMS310AutoSampleStoreEnabled(boolean value) {
        setBoolean("MS310_SAMPLE_STORE_AUTO", value);
    }

    public static void setMS310AveragingTime(int value) {
        setInt("MS310_AVG_TIME", value);
    }

    public static void setMS310GraphLimit(int value) {
        setInt("MS310_GRAPH_LIMIT", value);
    }

    public static void setMS310PumpAutoCycleCount(String key, int value) {
        setInt(key + "PUMP_AUTO_CYCLE_COUNT", value);
    }

    public static void setMS310PumpCycleInterval(String key, long value) {
        // Stored through setLong under the per-name key that getMS310PumpCycleInterval reads as an
        // int.
        setLong(key + "PUMP_CYCLE_INTERVAL", value);
    }

    public static void setMS310PumpCycleIntervalEnabled(String key, boolean value) {
        setBoolean(key + "PUMP_CYCLE_INTERVAL_ENABLE", value);
    }

    public static void setMS310PumpFillTime(String key, int value) {
        setInt(key + "PUMP_FILL_TIME", value);
    }

    public static void setMS310PumpFlushAndFillTheSame(String key, boolean value) {
        // A stored value replaces the comparison that isMS310PumpFlushAndFillTheSame would
        // otherwise make.
        setBoolean(key + "PUMP_FLUSH_SAME_TIME_AS_FILL", value);
    }

    public static void setMS310PumpFlushTime(String key, int value) {
        setInt(key + "PUMP_FLUSH_TIME", value);
    }

    public static void setMS310PumpSoftwareControlConfirmationRequestedEnabled(String key, boolean value) {
        setBoolean(key + "PUMP_SOFTWARE_CONTROL_CONFIRMATION_REQUESTED", value);
    }

    public static void setMS310PumpSoftwareControlEnabled(String key, boolean value) {
        setBoolean(key + "PUMP_SOFTWARE_CONTROL", value);
    }

    public static void setMS310PumpStandardFillTime(String key, int value) {
        setInt(key + "PUMP_STANDARD_FILL_TIME", value);
    }

    public static void setMS310PumpStandardFlushTime(String key, int value) {
        setInt(key + "PUMP_STANDARD_FLUSH_TIME", value);
    }

    public static void setMS310SampleStoreInterval(long value) {
        // Stored through setLong under the key that getMS310SampleStoreInterval reads as an int.
        setLong("MS310_SAMPLE_STORE_INTERVAL", value);
    }

    public static void setMS310ValidDataThreshold(double value) {
        setDouble("MS310_VALID_DATA_THRESHOLD", value);
    }

    public static void setNumberOfBlacklistedPorts(int value) {
        // Stores only the count; the per-port flags are written separately through
        // setIsPortBlacklisted.
        setInt(NUMBER_OF_PORTS, value);
    }

    public static void setNumberOfSamplesToLoad(int value) {
        setInt("SIZE_OF_DATA_TO_LOAD", value);
    }

    public static void setOptodeDissolvedOxygenConcentration(boolean value) {
        setBoolean("DIS_O2_OPT_CONC_KEY", value);
    }

    public static void setOptodeDissolvedOxygenConcentrationUnitsIndex(int value) {
        // Clamped to 0..2 before storing: 5 becomes 2 and -1 becomes 0.
        setInt("DIS_O2_OPT_CONC_UNIT_KEY", Math.min(Math.max(value, 0), 2));
    }

    public static void setOutgoingSocketDataStream(String key, int value) {
        setInt(key + "OUTGOING_SOCKET_DATA_STREAM", value);
    }

    public static void setOxyguardDissolvedOxygenConcentration(boolean value) {
        setBoolean("DIS_O2_OXY_CONC_KEY", value);
    }

    public static void setOxyguardDissolvedOxygenConcentrationUnitsIndex(int value) {
        // Clamped the same way as the optode index.
        setInt("DIS_O2_OXY_CONC_UNIT_KEY", Math.min(Math.max(value, 0), 2));
    }

    public static void setKwPcalDbEndpoint(String value) {
        setString("KW_PCAL_DB_URI", value);
    }

    public static void setPcalBarometerId(int value) {
        setInt("calibration.pcal.barometer.id", value);
    }

    public static void setTcalBarometerId(int value) {
        setInt("calibration.tcal.barometer.id", value);
    }

    public static void setPcalDbEndpoint(String text) {
        setString("PCAL_DB_URI", text);
    }

    public static void setTcalDbEndpoint(String text) {
        setString("TCAL_DB_URI", text);
    }

    public static void setRadiometerImmersionCoefficient(double value) {
        setDouble("calibration.radcal.coefficient.immersion", value);
    }

    public static void setPlateauGenerationFilterZeros(boolean value) {
        setBoolean("PLATEAU_GENERATION_FILTER_ZEROS", value);
    }

    public static void setPlateauGenerationSize(int value) {
        setInt("PLATEAU_GENERATION_SIZE", value);
    }

    public static void setPortName(String key, String value) {
        // The raw key is written with the given value; getPortName reads the same key.
        setString(key, value);
    }

    public static void setPostProcessFilterSpikes(boolean value) {
        setBoolean("POST_PROCESS_FILTER_SPIKES", value);
    }

    public static void setPressureCalibrationCertificateDirectory(String value) {
        setString("PCAL_CERTIFICATE_DIR", value);
    }

    public static void setPreviouslyConnectedRealtimeLogger(boolean value) {
        setBoolean("PREVIOUSLY_CONNECTED_RT_LOGGER", value);
    }

    public static void setProcessingBatchSize(int size) {
        setInt("PROCESSING_BATCH_SIZE", size);
    }

    public static void setProcessingMaxChunkSize(int size) {
        setInt("PROCESSING_MAX_CHUNK_SIZE", size);
    }

    public static void setProcessingSampleBatchSize(int size) {
        setInt("PROCESSING_SAMPLE_BATCH_SIZE", size);
    }

    public static void setQualityControlCalibrationValidationCheckEnabled(boolean value) {
        setBoolean("QUALITY_CONTROL_CALIBRATION_VALIDATION_CHECK", value);
    }

    public static void setRealtimeFilesDirectory(String value) {
        setString("REALTIMEFILE_DIRECTORY_KEY", value);
    }

    public static void setRemoveMagicScheme(boolean value) {
        // Same key that isRemoveMagicSchemeProperty matches by name.
        setBoolean("RAD_REMOVE_SL3_MAGIC_SCHEME", value);
    }

    public static void setRemoveSimLabel(boolean value) {
        // Same key that isRemoveSimLabelProperty matches by name.
        setBoolean("RAD_SIM", value);
    }

    public static void setRFLatency(String key, int value) {
        // Same "<key>RF" entry that getRFLatency reads.
        setInt(key + RF_LATENCY, value);
    }

    public static void setRinkoDissolvedOxygenConcentration(boolean value) {
        setBoolean("DIS_O2_RINKO_CONC_KEY", value);
    }

    public static void setRinkoDissolvedOxygenConcentrationUnitsIndex(int value) {
        // Clamped to 0..2, like the other units indexes.
        setInt("DIS_O2_RINKO_CONC_UNIT_KEY", Math.min(Math.max(value, 0), 2));
    }

    public static void setRuskinDbValid(boolean value) {
        setBoolean("RUSKIN_DB_VALID", value);
    }

    public static void setRuntimeOptionCalibrationLab(boolean value) {
        // There is no getter for RUNTIME_OPTIONS_EXTERNAL_CAL_LAB in this class.
        setBoolean("RUNTIME_OPTIONS_EXTERNAL_CAL_LAB", value);
    }

    public static void setRuntimeOptionDeveloper(boolean value) {
        setBoolean("RUNTIME_OPTIONS_DEVELOPER", value);
    }

    public static void setRuntimeOptionDiagnostic(boolean value) {
        setBoolean("RUNTIME_OPTIONS_DIAGNOSTIC", value);
    }

    public static void setRuntimeOptionFactory(boolean value) {
        setBoolean("RUNTIME_OPTIONS_FACTORY", value);
    }

    public static void setRuntimeOptionsPassword(String value) {
        setString("RUNTIME_OPTIONS_PASSWORD", value);
    }

    public static void setRuntimeOptionsUser(String value) {
        setString("RUNTIME_OPTIONS_USER", value);
    }

    public static void setSalesforceProfileEndpoint(String value) {
        setString("SALESFORCE_PROFILE_ENDPOINT", value);
    }

    public static void setSalesforceProfileCache(String value) {
        setString("SALESFORCE_PROFILE_CACHE", value);
    }

    public static void setSalinityWhenNoSensor(double value) {
        setDouble("SAL_NO_COND_SENSOR_KEY", value);
    }

    public static void setSaveLiveDataAutomatically(boolean value) {
        setBoolean("SAVE_LIVE_DATA_AUTOMATICALLY", value);
    }

    public static void setSendStopOnConnect(boolean value) {
        setBoolean("L2_SEND_STOP_IMMEDIATELY", value);
    }

    public static void setServiceRequestEndpoint(String value) {
        setString("SERVICE_REQUEST_ENDPOINT", value);
    }

    public static void setDynamicBackgroundEndpoint(String value) {
        setString("DYNAMIC_BACKGROUND_ENDPOINT", value);
    }

    public static void setNetworkDeviceType(String value) {
        // Writes the bare "TYPE" key, not a per-transport one.
        setString(DEVICE_TYPE, value);
    }

    public static void setShowErrors(boolean value) {
        setBoolean("DEFAULT_SHOW_LOGGER_ERRORS_KEY", value);
    }

    public static void setShowTimestamps(boolean value) {
        setBoolean("DEFAULT_SHOW_TIME_STAMPS_KEY", value);
    }

    public static void setSimpleDepthCalcuation(boolean value) {
        setBoolean("DEPTH_SIMPLE_CALC_KEY", value);
    }

    public static void setGen4DownloadsViaApi(boolean value) {
        // Writes SL4_DOWNLOADS_OVER_SERIAL, the key getGen4DownloadViaApi reads.
        setBoolean("SL4_DOWNLOADS_OVER_SERIAL", value);
    }

    public static boolean getUseJSerialComm() {
        // Defaults to true when nothing is stored; setUseJSerialComm writes the key.
        return getBoolean("USE_JSERIALCOMM", true);
    }

    public static void setUseJSerialComm(boolean value) {
        setBoolean("USE_JSERIALCOMM", value);
    }

    public static void setSpeedOfSoundMethodCalculationMethodIndex(int value) {
        // No clamp is applied, unlike the dissolved oxygen units indexes.
        setInt("SOS_METHOD_KEY", value);
    }

    /**
     * Single write path: every typed setter turns its value into text and ends up here, so all
     * writes share one node, the same key rewriting and the same flush.
     */
    public static void setString(String key, String value) {

        try {

            // A null value throws NullPointerException here, before anything is stored, because
            // only BackingStoreException is caught. A value with a line break is logged but still
            // stored as it is.
            if (value.contains("\r") || value.contains("\n")) {
                LOG.warn(String.format("Preference value for key [%s] is malformed: %s", key, value));
            }

            // The same instance-scope node that the listener methods use, so the put below
            // notifies registered listeners.
            IEclipsePreferences node = InstanceScope.INSTANCE.getNode(PreferenceQualifiers.getQualifier());
            // The key goes through fixKey, so the stored name matches the one the getters look up
            // for the same input.
            node.put(fixKey(key), value);
            // Flushing after each put saves every change at once, and sync then brings the node up
            // to date with the backing store.
            node.flush();
            node.sync();
        } catch (BackingStoreException e) {
            // A store failure is logged and swallowed, so callers do not learn that the value may
            // not have been saved.
            LOG.error(e.getMessage(), e);
        }
    }

    public static void setTcalPgDbEndpoint(String text) {
        setString("TCAL_PG_DB_URI", text);
    }

    public static void setXcalPgDbEndpoint(String text) {
        setString("XCAL_PG_DB_URI", text);
    }

    public static void setTemperatureCalibrationBatchReportDirectory(String value) {
        setString("TCAL_BATCH_REPORT_DIR", value);
    }

    public static void setTemperatureCalibrationDefaultSettlingTime(long value) {
        setLong("TCAL_CALIBRATION_DEFAULT_SETTLING_TIME", value);
    }

    public static void setTemperatureCalibrationGraphVerticalRange(double value) {
        setDouble("TCAL_GRAPH_VERTICAL_RANGE", value);
    }

    public static void setTemperatureWhenNoSensor(double value) {
        setDouble("TEMP_NO_SENSOR_KEY", value);
    }

    public static void setTransportDeviceType(String key, String value) {
        setString(key + DEVICE_TYPE, value);
    }

    public static void setTransportToFactory(String key) {
        // Writes true to "<key>FACTORY"; no getter here reads it.
        setBoolean(key + FACTORY_MODE, true);
    }

    public static void setTransportToNormal(String key) {
        // Writes false to the same "<key>FACTORY" entry.
        setBoolean(key + FACTORY_MODE, false);
    }

    public static void setUpdateSiteDeveloperTest(String value) {
        // A stored value replaces the platform-aware default of getUpdateSiteDeveloperTest.
        setString("UPDATE_SITE_EXPERIMENTAL_TEST", value);
    }

    public static void setUpdatesUseRBRInternal(boolean value) {
        // Writes the flag that isUseInternalUpdateStream reads.
        setBoolean("UPDATES_USE_RBR_INTERNAL", value);
    }

    public static void setUserEmailAddress(String value) {
        setString("EMAILADDRESS", value);
    }

    public static void setUserName(String value) {
        setString("USERNAME", value);
    }

    public static void setUserPhysicalAddress(String value) {
        setString("PHYSICALADDRESS", value);
    }

    /**
     * Private and empty, so the class cannot be instantiated; all its state lives in the
     * preference node and the static constants.
     */
    private RBRPreferences() {
    }

    public static void setClientLogLevel(String clientLogLevel) {
        // Same key that getClientLogLevel reads.
        setString("CLIENT_DEBUG_LEVEL_KEY", clientLogLevel);
    }

    public static void setServerLogLevel(String serverLogLevel) {
        // Same key that getServerLogLevel reads.
        setString("SERVER_DEBUG_LEVEL_KEY", serverLogLevel);
    }

    public static void setAutoAppendDownload(boolean value) {
        setBoolean("AUTO_APPEND_DOWNLOAD", value);
    }

    public static void setUseSqliteForPcalDb(boolean selection) {
        // Same key that getUseSqlitePcalDb reads.
        setBoolean("USE_SQLITE_PCAL_DB", selection);
    }

    public static boolean getUseSqlitePcalDb() {
        // Defaults to false when nothing is stored.
        return getBoolean("USE_SQLITE_PCAL_DB", false);
    }

    /**
     * @return The import base directory for translations, or "" if none.
     */
    public static String getTranslationsImportDir() {
        // Reads the same key that setTranslationsImportDir writes.
        return getString("TRANSLATIONS_IMPORT_DIR", "");
    }

    /**
     * Change the import base directory for translations.
     */
    public static void setTranslationsImportDir(String value) {
        // A null value throws NullPointerException in setString.
        setString("TRANSLATIONS_IMPORT_DIR", value);
    }

    /**
     * @return The save base directory for translations, or "" if none.
     */
    public static String getTranslationsSaveDir() {
        // Reads the same key that setTranslationsSaveDir writes.
        return getString("TRANSLATIONS_SAVE_DIR", "");
    }

    /**
     * Change the save base directory for translations.
     */
    public static void setTranslationsSaveDir(String value) {
        // Same null rule as the import directory.
        setString("TRANSLATIONS_SAVE_DIR", value);
    }

}
