/*
 * Signs technicians in and out through RuntimeOptions against the Salesforce server the base class
 * provides. It checks the modes and facility data a technician's permissions grant, and how
 * refused or ended logins wipe the stored name and password. It also checks how stored credentials
 * are restored or rejected at start-up and shutdown, and how the connection gets tokens, renews
 * them and falls back to a cached profile.
 */
package com.jalrivio.ruskin.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrivio.ruskin.common.preferences.RBRPreferences;
import com.jalrivio.ruskin.common.salesforce.SFJwtAuthenticator;
import com.jalrivio.ruskin.common.salesforce.SFProfilePreferenceCache;
import com.jalrivio.ruskin.common.salesforce.SalesforceConnection;
import com.jalrivio.ruskin.common.salesforce.SalesforceException;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Arrays;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class SignInTest extends HostTestBase {

	@AfterEach
	void logout() {
		RuntimeOptions.logout();
	}

	@Test
	void technicianWithEveryPermissionGetsEveryMode() throws Exception {
		// jdoe's record grants every permission, so each mode below is on and the customer flag is
		// off.
		assertTrue(RuntimeOptions.login("jdoe", "calibrate-42"));

		assertTrue(RuntimeOptions.isFactory());
		assertTrue(RuntimeOptions.isDeveloper());
		assertTrue(RuntimeOptions.isDebug());
		assertTrue(RuntimeOptions.isDiagnostic());
		assertTrue(RuntimeOptions.isTcal());
		assertTrue(RuntimeOptions.isCalibrationFacility());
		assertTrue(RBRPreferences.getBoolean("RUNTIME_OPTIONS_EXTERNAL_CAL_LAB", false));
		assertTrue(RuntimeOptions.hasFactoryRole());
		assertFalse(RuntimeOptions.isCustomer());

		assertEquals("jdoe", RBRPreferences.getRuntimeOptionsUser());
		// The password is stored encrypted; Security.decrypt must give back the exact text typed
		// at login.
		assertNotEquals("calibrate-42", RBRPreferences.getRuntimeOptionsPassword());
		assertEquals("calibrate-42", Security.decrypt(RBRPreferences.getRuntimeOptionsPassword()));

		assertEquals("Jane", RuntimeOptions.getOperatorFirstName());
		assertEquals("Jane Doe", RuntimeOptions.getOperatorFullName());
		assertEquals("jdoe", RuntimeOptions.getOperator());
		// The signature, logo and tolerance come from the technician's and facility's records on
		// the server, which hold a 12-byte signature and a 16-byte logo.
		assertEquals(12, RuntimeOptions.getTechnician().getSignature().length);
		assertEquals("Ottawa Calibration Lab", RuntimeOptions.getFacilityName());
		assertEquals("Calibrated in Ottawa, Canada", RuntimeOptions.getFacilityFooterText());
		assertEquals(16, RuntimeOptions.getFacilityLogo().length);
		assertEquals("A4", RuntimeOptions.getFacilityDocumentSize());
		assertEquals(0.005, RuntimeOptions.getTemperatureTolerance());
		assertFalse(RuntimeOptions.isTritechFacility());
	}

	@Test
	void technicianWithoutPermissionsIsACustomer() throws Exception {
		assertTrue(RuntimeOptions.login("rsmith", "field-7"));

		assertFalse(RuntimeOptions.isFactory());
		assertFalse(RuntimeOptions.isDeveloper());
		assertFalse(RuntimeOptions.isDebug());
		assertFalse(RuntimeOptions.isTcal());
		assertFalse(RuntimeOptions.isCalibrationFacility());
		assertTrue(RuntimeOptions.isCustomer());
		assertTrue(RuntimeOptions.isTritechFacility());
		// The document size follows the facility: LETTER here, A4 for jdoe's Ottawa facility.
		assertEquals("LETTER", RuntimeOptions.getFacilityDocumentSize());
	}

	@Test
	void wrongOrMissingCredentialsAreRefusedAndCleared() throws Exception {
		// Each case first signs jdoe in, so the failed attempt is seen clearing a live login. The
		// cases are a wrong password, an unknown name and an empty password.
		for (String[] credentials : new String[][] { { "jdoe", "wrong" }, { "nobody", "calibrate-42" }, { "jdoe", "" } }) {
			assertTrue(RuntimeOptions.login("jdoe", "calibrate-42"));

			assertFalse(RuntimeOptions.login(credentials[0], credentials[1]), Arrays.toString(credentials));
			assertEquals("", RBRPreferences.getRuntimeOptionsUser());
			assertEquals("", StartUpFactory.getPassword());
			assertNull(RuntimeOptions.getTechnician());
			assertFalse(RuntimeOptions.hasValidUserCredentials());
		}
	}

	@Test
	void logoutClearsCredentialsAndModes() throws Exception {
		assertTrue(RuntimeOptions.login("jdoe", "calibrate-42"));

		RuntimeOptions.logout();

		assertNull(RuntimeOptions.getTechnician());
		assertEquals("", RBRPreferences.getRuntimeOptionsUser());
		assertFalse(RuntimeOptions.isFactory() || RuntimeOptions.isDeveloper() || RuntimeOptions.isDebug() || RuntimeOptions.isTcal());
		assertFalse(RBRPreferences.getBoolean("RUNTIME_OPTIONS_EXTERNAL_CAL_LAB", true));
	}

	@Test
	void initializeRestoresTheStoredLogin() {
		StartUpFactory.setUserName("rsmith");
		StartUpFactory.setUserPassword("field-7");

		// initialize signs in with the name and password just stored in StartUpFactory, without
		// any login call.
		StartUpFactory.initialize();

		assertEquals("Robert Smith", RuntimeOptions.getOperatorFullName());
		assertTrue(RuntimeOptions.hasValidUserCredentials());
	}

	@Test
	void shutdownLogsOutOnlyTechniciansWithoutPersistLogin() throws Exception {
		assertTrue(RuntimeOptions.login("rsmith", "field-7"));
		// rsmith lacks persist login, so shutdown signs that technician out, while jdoe stays
		// signed in with factory mode after shutdown.
		RuntimeOptions.shutdown();
		assertNull(RuntimeOptions.getTechnician());
		assertEquals("", RBRPreferences.getRuntimeOptionsUser());

		assertTrue(RuntimeOptions.login("jdoe", "calibrate-42"));
		RuntimeOptions.shutdown();
		assertEquals("jdoe", RuntimeOptions.getOperator());
		assertTrue(RuntimeOptions.isFactory());
	}

	@Test
	void startUpKeepsRuntimeOptionsOnlyWithValidStoredCredentials() throws Exception {
		assertTrue(RuntimeOptions.login("jdoe", "calibrate-42"));
		// The registered initializer keeps the stored factory and developer modes only while the
		// stored credentials still sign in. Storing the password 'wrong' makes it clear them all.
		runRegisteredPreferenceInitializer();
		assertTrue(RBRPreferences.isRuntimeOptionFactory());
		assertTrue(RBRPreferences.isRuntimeOptionDeveloper());

		StartUpFactory.setUserPassword("wrong");
		runRegisteredPreferenceInitializer();
		assertFalse(RBRPreferences.isRuntimeOptionFactory());
		assertFalse(RBRPreferences.isRuntimeOptionDeveloper());
		assertFalse(RBRPreferences.isRuntimeOptionDiagnostic());
		assertFalse(RBRPreferences.getBoolean("RUNTIME_OPTIONS_EXTERNAL_CAL_LAB", true));
	}

	@Test
	void connectionSignsInOnceAndRenewsExpiredSessions() throws Exception {
		// Closing the connection and dropping the JWT forces the first lookup to fetch a new
		// token, and the second lookup on the open connection must not fetch another.
		SalesforceConnection.close();
		SFJwtAuthenticator.invalidate();
		int tokens = salesforce.getTokenRequests();

		assertEquals("rsmith", SalesforceConnection.getTechnicianById("a02T000000000002").getUserName());
		assertTrue(SalesforceConnection.isConnected());
		assertNotNull(SalesforceConnection.getTechnicianById("a02T000000000001"));
		assertEquals(tokens + 1, salesforce.getTokenRequests());

		// After the server expires its sessions, the next lookup renews with exactly one more
		// token request and still succeeds.
		salesforce.expireSessions();
		assertEquals("rsmith", SalesforceConnection.getTechnicianById("a02T000000000002").getUserName());
		assertEquals(tokens + 2, salesforce.getTokenRequests());

		SalesforceConnection.close();
		assertFalse(SalesforceConnection.isConnected());
	}

	@Test
	void unreachableProfileEndpointFallsBackToTheProfileCachedForIt() throws Exception {
		// The profile text is read from the live endpoint so it can be seeded into the cache under
		// another URL.
		String profile = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(salesforce.getProfileUrl())).build(),
				HttpResponse.BodyHandlers.ofString()).body();
		String unreachable = "http://127.0.0.1:" + freePort() + "/profile";
		String otherUnreachable = "http://127.0.0.1:" + freePort() + "/other";
		// The cache is keyed by profile URL. Only 'unreachable' gets the saved profile, so a
		// lookup against it succeeds while one against 'otherUnreachable' throws.
		SFProfilePreferenceCache.forProfileUrl(unreachable).store(profile);
		try {
			RBRPreferences.setSalesforceProfileEndpoint(unreachable);
			SalesforceConnection.close();
			SFJwtAuthenticator.invalidate();
			assertEquals("rsmith", SalesforceConnection.getTechnicianById("a02T000000000002").getUserName());

			RBRPreferences.setSalesforceProfileEndpoint(otherUnreachable);
			SalesforceConnection.close();
			SFJwtAuthenticator.invalidate();
			assertThrows(SalesforceException.class, () -> SalesforceConnection.getTechnicianById("a02T000000000002"));
			// With no profile available, login throws SalesforceException instead of returning
			// false.
			assertThrows(SalesforceException.class, () -> RuntimeOptions.login("nobody", "field-7"));
		} finally {
			// Points back at the live endpoint and resets the connection and token, so later tests
			// are not left on an unreachable URL.
			RBRPreferences.setSalesforceProfileEndpoint(salesforce.getProfileUrl());
			SalesforceConnection.close();
			SFJwtAuthenticator.invalidate();
		}
	}
}
