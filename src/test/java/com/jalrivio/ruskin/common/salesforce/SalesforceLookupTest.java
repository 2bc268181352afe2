/*
 * Queries the base class's Salesforce server through SalesforceConnection and checks what comes
 * back. It covers facilities with and without logos, technicians with an invalid entry logged,
 * names containing quotes, and service actions with their JSON files and content versions. It also
 * checks the rules that make an action actionable, configurable, effective or expired, and how a
 * changed action is written back to its record.
 */
package com.jalrivio.ruskin.common.salesforce;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalrivio.ruskin.common.HostTestBase;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SalesforceLookupTest extends HostTestBase {

	@Test
	@Order(1)
	void facilitiesAreListedAndFetchedWithTheirLogo() throws Exception {
		// runs first, so a facility fetched by id is cached before the list is asked for
		SFFacility ottawa = SalesforceConnection.getFacility("a01F000000000001");
		assertEquals("Ottawa Calibration Lab", ottawa.getName());
		assertEquals(16, ottawa.getLogo().length);
		assertTrue(ottawa.isCalibrationFacility());
		assertEquals(List.of("Field Office", "Ottawa Calibration Lab", "Tritech Services"),
				SalesforceConnection.getFacilities().stream().map(SFFacility::getName).sorted().collect(Collectors.toList()));

		SFFacility office = SalesforceConnection.getFacility("a01F000000000003");
		// A facility without a logo gives an empty array, not null, and an unknown id gives null.
		assertEquals(0, office.getLogo().length);
		assertFalse(office.isCalibrationFacility());
		assertNull(SalesforceConnection.getFacility("a01F00000000000X"));
	}

	@Test
	void techniciansAreListedAndInvalidOnesReported() throws Exception {
		List<SFTechnician> technicians = SalesforceConnection.getTechnicians();

		// Four entries come back. The invalid nofacility entry is reported in the log, and jdoe's
		// valid entry is not.
		assertEquals(4, technicians.size());
		assertTrue(LOG.toString().contains("Invalid Salesforce entry for technician"));
		assertTrue(LOG.toString().contains("Name:           \t\t\tnofacility"));
		assertFalse(LOG.toString().contains("Name:           \t\t\tjdoe"));
		assertEquals("Robert Smith", SalesforceConnection.getTechnicianById("a02T000000000002").getFullName());
		assertNull(SalesforceConnection.getTechnicianById("a02T00000000000X"));
	}

	@Test
	void quotedNamesNeitherBreakTheQueryNorMatchOtherRecords() throws Exception {
		// The apostrophe in o'brien must not end the quoted value in the query.
		assertEquals("Aoife O'Brien", SalesforceConnection.getTechnician("o'brien").getFullName());
		// If placed raw in the query, each string would close the quote and add a condition every
		// record meets. They must match nothing, and so must the backslash-escaped form.
		assertNull(SalesforceConnection.getTechnician("x' OR Name <> '"));
		assertNull(SalesforceConnection.getTechnician("x\\' OR Name <> \\'"));
		assertTrue(SalesforceConnection.getServiceActions("212345' OR Name <> '").isEmpty());
	}

	@Test
	void serviceActionsComeWithTheirJsonFiles() throws Exception {
		Map<String, SFServiceAction> actions = actions("212345");

		assertEquals(4, actions.size());
		// Each action's JSON comes from the file attached to it, and the sensor swap has none.
		assertEquals("{\"firmware\":\"1.440\"}", actions.get("SA-0001 Firmware upgrade").getJson());
		assertEquals("{\"calibration\":{\"channel\":1,\"c0\":0.1}}", actions.get("SA-0002 Calibration update").getJson());
		assertFalse(actions.get("SA-0003 Sensor swap").hasJsonFile());

		var versions = SalesforceConnection.getDocumentContentVersionsForRecord("a04S000000000001");
		assertEquals(1, versions.size());
		assertArrayEquals("{\"firmware\":\"1.440\"}".getBytes(StandardCharsets.UTF_8), versions.get(0).getVersionData());
		assertTrue(SalesforceConnection.getDocumentContentVersionsForRecord("a04S000000000002").isEmpty());
		// An empty record id yields an empty list, and a record without an attachment yields a
		// null body.
		assertTrue(SalesforceConnection.getDocumentContentVersionsForRecord("").isEmpty());
		assertNull(SalesforceConnection.getAttachmentFromParent("a04S000000000003").getBody());
	}

	@Test
	void actionRulesFollowStateLocationJsonAndDates() throws Exception {
		Map<String, SFServiceAction> actions = actions("212345");
		Calendar now = Calendar.getInstance();
		SFServiceAction inProgress = actions.get("SA-0001 Firmware upgrade");
		SFServiceAction open = actions.get("SA-0002 Calibration update");
		SFServiceAction closed = actions.get("SA-0003 Sensor swap");
		SFServiceAction expired = actions.get("SA-0004 Expired offer");

		// Only the in-progress action is actionable now; the open, closed and expired ones are
		// not, though the expired one stays configurable.
		assertTrue(inProgress.isActionable(now));
		assertFalse(open.isActionable(now));
		assertFalse(closed.isActionable(now));
		assertFalse(expired.isActionable(now));
		assertTrue(expired.isExpired(now));
		assertTrue(inProgress.isConfigurable());
		assertTrue(open.isConfigurable());
		assertFalse(closed.isConfigurable());
		assertTrue(expired.isConfigurable());
		// Serial 212346 holds an action without a location, which fails both checks.
		SFServiceAction noLocation = actions("212346").get("SA-0006 No location");
		assertFalse(noLocation.isActionable(now));
		assertFalse(noLocation.isConfigurable());

		// Cloned so moving back a day leaves the action's own date untouched. One day before that
		// date the action is neither effective nor actionable.
		Calendar beforeEffective = (Calendar) inProgress.getEffectivityDate().clone();
		beforeEffective.add(Calendar.DAY_OF_MONTH, -1);
		assertFalse(inProgress.isEffective(beforeEffective));
		assertFalse(inProgress.isActionable(beforeEffective));
	}

	@Test
	void stateAndResolutionChangesReachTheSalesforceRecord() throws Exception {
		// Parsing maps IN PROGRESS to EFFECTIVE, and maps both null and an unknown state to NONE
		// instead of throwing.
		assertEquals(ServiceActionState.EFFECTIVE, ServiceActionState.of("IN PROGRESS"));
		assertEquals(ServiceActionState.NONE, ServiceActionState.of(null));
		assertEquals(ServiceActionState.NONE, ServiceActionState.of("Cancelled"));

		SFServiceAction action = actions("212345").get("SA-0001 Firmware upgrade");
		action.setState(ServiceActionState.CLOSED);
		action.setResolution(ServiceActionResolution.COMPLETED);

		assertFalse(action.isConfigurable());
		assertFalse(action.isActionable(Calendar.getInstance()));
		// The record carries the id, the state and resolution as their display text, the
		// instrument link and a quiet-action flag of false.
		var record = action.toSalesForce();
		assertEquals("a04S000000000001", record.getId());
		assertEquals("Closed", record.getState__c());
		assertEquals("Completed", record.getResolution__c());
		assertEquals("a03I000000000001", record.getInstrument__c());
		assertEquals(Boolean.FALSE, record.getQuietAction__c());
	}

	/**
	 * Keys actions by name; Collectors.toMap throws IllegalStateException if two actions share a
	 * name.
	 */
	private static Map<String, SFServiceAction> actions(String serial) throws SalesforceException {
		return SalesforceConnection.getServiceActions(serial).stream().collect(Collectors.toMap(SFServiceAction::getName, Function.identity()));
	}
}
