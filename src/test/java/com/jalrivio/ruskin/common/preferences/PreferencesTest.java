/*
 * Exercises RBRPreferences against the instance-scope node of the RCP qualifier. Values written
 * through its setters come back through its getters, the JFace store and the .prefs file, and keys
 * are normalised on the way. Listeners see changes only while added, update streams and site URLs
 * depend on the platform, and stored text is converted or falls back to defaults. The start-up
 * initializer merges old nodes and resets runtime options.
 */
package com.jalrivio.ruskin.common.preferences;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrivio.firmware.version.FirmwareVersion;
import com.jalrivio.ruskin.common.HostTestBase;

import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.core.runtime.preferences.InstanceScope;
import org.eclipse.swt.graphics.RGB;
import org.junit.jupiter.api.Test;

class PreferencesTest extends HostTestBase {

	/**
	 * Qualifier of the node RBRPreferences writes to, used here to read stored values directly.
	 */
	private static final String RCP = "com.jalrivio.ruskin.rcp";

	@Test
	void valuesReachTheirGettersTheStoreAndThePrefsFile() throws Exception {
		RBRPreferences.setDouble("ALTITUDE", 12.5);

		assertEquals(12.5, RBRPreferences.getAltitude());
		assertEquals(12.5, RBRPreferences.getPreferenceStore().getDouble("ALTITUDE"));
		// The value is already in the .prefs file under the workspace's instance settings right
		// after the setter returns.
		assertTrue(Files.readString(HOST_AREA.resolve("workspace/.metadata/.plugins/org.eclipse.core.runtime/.settings/" + RCP + ".prefs"))
				.contains("ALTITUDE=12.5"));

		// Keys are trimmed and '/' becomes '-': ' data/dir ' is stored as 'data-dir', and the
		// getter maps 'data/dir' the same way.
		RBRPreferences.setString(" data/dir ", "/home/data");
		assertEquals("/home/data", RBRPreferences.getString("data/dir", ""));
		assertEquals("/home/data", InstanceScope.INSTANCE.getNode(RCP).get("data-dir", null));
	}

	@Test
	void listenersSeeChangesUntilRemoved() {
		List<String> changed = new ArrayList<>();
		IEclipsePreferences.IPreferenceChangeListener listener = event -> changed.add(event.getKey());

		RBRPreferences.addPreferenceListener(listener);
		RBRPreferences.setInt("PROCESSING_BATCH_SIZE", 7);
		RBRPreferences.removePreferenceListener(listener);
		// After removal, setting 8 still stores the value but adds nothing to the list.
		RBRPreferences.setInt("PROCESSING_BATCH_SIZE", 8);

		assertEquals(List.of("PROCESSING_BATCH_SIZE"), changed);
		assertEquals(8, RBRPreferences.getProcessingBatchSize());
	}

	@Test
	void updateStreamsAndPlatformAwareSites() {
		assertTrue(RBRPreferences.isUseCustomerUpdateStream());
		assertFalse(RBRPreferences.isUseDeveloperUpdateStream());
		RBRPreferences.setBoolean("UPDATES_USE_DEVELOPER", true);
		assertTrue(RBRPreferences.isUseDeveloperUpdateStream());
		// The stream name is matched without regard to case, and choosing quality assurance turns
		// the customer stream off.
		RBRPreferences.setString(RBRPreferences.getUpdatesStreamKey(), "quality ASSURANCE");
		assertTrue(RBRPreferences.isUseQualityAssuranceUpdateStream());
		assertFalse(RBRPreferences.isUseCustomerUpdateStream());

		// Default site URLs have their _PLATFORM_ part replaced by os/ws/arch, while a value the
		// user sets is returned as written, placeholder and all.
		String platform = "/" + Platform.getOS() + "/" + Platform.getWS() + "/" + Platform.getOSArch() + "/";
		assertTrue(RBRPreferences.getUpdateSiteCustomer().contains(platform + "customer/updates/"));
		assertFalse(RBRPreferences.getUpdateSiteInternal().contains("_PLATFORM_"));
		assertEquals("", RBRPreferences.getUpdateSiteDeveloperTest());
		RBRPreferences.setString("UPDATE_SITE_RELEASE", "file:/sites/_PLATFORM_/");
		assertEquals("file:/sites/_PLATFORM_/", RBRPreferences.getUpdateSiteCustomer());
	}

	@Test
	void storedValuesAreConvertedOrFallBack() {
		// Text that doesn't parse in the stored date form falls back to the default cutoff instead
		// of failing.
		RBRPreferences.setString("calibration.approval.hidden.cutoff", "21/10/2026");
		assertEquals(RBRPreferences.getHiddenChannelApprovalCutoffDefault(), RBRPreferences.getHiddenChannelApprovalCutoff());
		RBRPreferences.setHiddenChannelApprovalCutoff(LocalDate.of(2027, 3, 1));
		assertEquals(LocalDate.of(2027, 3, 1), RBRPreferences.getHiddenChannelApprovalCutoff());

		assertEquals(FirmwareVersion.of("0.004"), RBRPreferences.getMinimumFirmwareVersion());
		// The version is stored as an int: 1234 reads as major 1, minor 234.
		RBRPreferences.setInt("MIN_FIRMWARE_VERSION", 1234);
		assertEquals(new FirmwareVersion(1, 234), RBRPreferences.getMinimumFirmwareVersion());
		Locale locale = Locale.getDefault();
		// A German locale uses a comma as decimal separator, and the version must still come out
		// the same. The default locale is restored in finally so other tests aren't affected.
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals(new FirmwareVersion(1, 234), RBRPreferences.getMinimumFirmwareVersion());
		} finally {
			Locale.setDefault(locale);
		}

		RBRPreferences.setLastInstrumentIPAddress("GLISSANDO", "10.0.0.5", 80);
		assertEquals("10.0.0.5:80", RBRPreferences.getLastInstrumentIPAddress("GLISSANDO"));
		assertEquals("127.0.0.1:23", RBRPreferences.getLastInstrumentIPAddress("MICROSALINOMETER"));

		assertFalse(RBRPreferences.isPortBlacklisted("/dev/ttyUSB0"));
		RBRPreferences.setIsPortBlacklisted("/dev/ttyUSB0", true);
		assertTrue(RBRPreferences.isPortBlacklisted("/dev/ttyUSB0"));
		// The port key has its slashes replaced by dashes, and the raw node holds the text false
		// for a blacklisted port.
		assertEquals("false", InstanceScope.INSTANCE.getNode(RCP).get("-dev-ttyUSB0", null));
	}

	@Test
	void channelColoursStartAtTheFirstDefault() {
		// Integer keys index the default palette from 0. Index 16 gives the same red as index 0,
		// and DEPTH has its own grey.
		assertEquals(new RGB(255, 0, 0), RBRPreferences.getColorForKey(0));
		assertEquals(new RGB(0, 135, 0), RBRPreferences.getColorForKey("CHANNEL_2"));
		assertEquals(new RGB(255, 0, 255), RBRPreferences.getColorForKeyDefault("CHANNEL_16"));
		assertEquals(new RGB(255, 0, 0), RBRPreferences.getColorForKey(16));
		assertEquals(new RGB(64, 64, 64), RBRPreferences.getColorForKey("DEPTH"));
		RBRPreferences.setColorForKey(1, new RGB(1, 2, 3));
		assertEquals(new RGB(1, 2, 3), RBRPreferences.getColorForKey(1));
	}

	@Test
	void startUpMergesOldNodesAndResetsOptions() throws Exception {
		// Writes keys into the old UI node, a child node of it and the old charting node, then
		// flushes them so the initializer finds them persisted.
		IEclipsePreferences ui = InstanceScope.INSTANCE.getNode(PreferenceQualifiers.QUALIFIER_UI);
		ui.put("UI_KEY", "from ui");
		ui.node("perspectives").put("CHILD_KEY", "from child");
		ui.flush();
		IEclipsePreferences charting = InstanceScope.INSTANCE.getNode(PreferenceQualifiers.QUALIFIER_CHARTING);
		charting.put("CHART_KEY", "from charting");
		charting.flush();
		RBRPreferences.setRuntimeOptionFactory(true);
		RBRPreferences.setRuntimeOptionCalibrationLab(true);
		RBRPreferences.setBoolean("UPDATES_USE_RBR_INTERNAL", true);
		RBRPreferences.setString(RBRPreferences.getUpdatesStreamKey(), "Developer");

		// The initializer copies those keys, child ones included, into the RCP node and removes
		// the old nodes. It also turns off the factory, calibration-lab and internal-updates flags
		// and clears the stream choice.
		runRegisteredPreferenceInitializer();

		assertEquals("from ui", RBRPreferences.getString("UI_KEY", null));
		assertEquals("from child", RBRPreferences.getString("CHILD_KEY", null));
		assertEquals("from charting", RBRPreferences.getString("CHART_KEY", null));
		var instance = Platform.getPreferencesService().getRootNode().node(InstanceScope.SCOPE);
		assertFalse(instance.nodeExists(PreferenceQualifiers.QUALIFIER_UI));
		assertFalse(instance.nodeExists(PreferenceQualifiers.QUALIFIER_CHARTING));
		assertFalse(RBRPreferences.isRuntimeOptionFactory());
		assertFalse(RBRPreferences.getBoolean("RUNTIME_OPTIONS_EXTERNAL_CAL_LAB", true));
		assertFalse(RBRPreferences.getBoolean("UPDATES_USE_RBR_INTERNAL", true));
		assertNull(InstanceScope.INSTANCE.getNode(RCP).get(RBRPreferences.getUpdatesStreamKey(), null));

		RBRPreferences.setString(RBRPreferences.getUpdatesStreamKey(), "Developer");
		// With the stream locked, the initializer leaves the chosen stream in place.
		RBRPreferences.setBoolean(RBRPreferences.getLockUpdatesStreamKey(), true);
		runRegisteredPreferenceInitializer();
		assertEquals("Developer", RBRPreferences.getUpdatesStream());
	}
}
