/*
 * Keeps one lazily opened Salesforce SOAP connection and runs SOQL queries that turn records into
 * SF* wrapper objects. getConnection opens the connection on first use: it authenticates with JWT
 * against the profile endpoint from preferences, points the SOAP endpoint at the returned instance
 * URL, and registers a renewer that re-authenticates when the session expires. Technician and
 * facility lookups are cached in static maps that nothing in this class clears. Attachments are
 * looked up first through ContentDocumentLink and ContentVersion, then as legacy Attachment
 * records. Query failures are rethrown as SalesforceException, except in the paths that log and
 * return empty.
 */
package com.jalrivio.ruskin.common.salesforce;

import com.jalrivio.ruskin.common.preferences.RBRPreferences;
import com.sforce.soap.enterprise.Connector;
import com.sforce.soap.enterprise.EnterpriseConnection;
import com.sforce.soap.enterprise.QueryResult;
import com.sforce.soap.enterprise.SessionHeader_element;
import com.sforce.soap.enterprise.sobject.Attachment;
import com.sforce.soap.enterprise.sobject.ContentDocumentLink;
import com.sforce.soap.enterprise.sobject.ContentVersion;
import com.sforce.soap.enterprise.sobject.Document;
import com.sforce.soap.enterprise.sobject.Facility__c;
import com.sforce.soap.enterprise.sobject.SObject;
import com.sforce.soap.enterprise.sobject.ServiceAction__c;
import com.sforce.soap.enterprise.sobject.Technician__c;
import com.sforce.ws.ConnectionException;
import com.sforce.ws.ConnectorConfig;
import com.sforce.ws.SessionRenewer;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.apache.log4j.Logger;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class SalesforceConnection {
    private static final Logger LOG = Logger.getLogger(SalesforceConnection.class);

    // Namespace of the SessionHeader element sent when renewing an expired session.
    private static final String ENTERPRISE_NAMESPACE = "urn:enterprise.soap.sforce.com";
    // Appended to the instance URL returned by authentication to form the SOAP endpoint.
    private static final String SOAP_SERVICE_PATH = "/services/Soap/c/67.0/";

    /**
     * Set by getConnection and reset to null by close. isConnected reports whether it is held.
     */
    private static EnterpriseConnection openConnection = null;
    /**
     * Keyed by the technician name exactly as passed to getTechnician, so "Bob" and "bob" are
     * separate entries.
     */
    private static final Map<String, SFTechnician> TECHNICIAN_CACHE = new ConcurrentHashMap<>();
    /**
     * Keyed by record id, filled by getFacility().
     */
    private static final Map<String, SFFacility> FACILITY_CACHE = new ConcurrentHashMap<>();
    /**
     * Keyed by facility name, filled by getFacilities().
     */
    private static final Map<String, SFFacility> FACILITY_LIST_CACHE = new ConcurrentHashMap<>();

    /**
     * Has no WHERE clause. Callers append " where Name = ..." or " where Id = ...", or run it bare
     * to list every technician.
     */
    private static final String TECHNICIANS_QUERY = "SELECT id, Name, FirstName__c, LastName__c, Password__c, "
            + "Facility__c, PermissionPersistLogin__c, PermissionInstrumentConfiguration__c, "
            + "PermissionInternalCalibrationRoutines__c, PermissionDeveloper__c, PermissionDebug__c "
            + "FROM Technician__c";
    /**
     * Also selects the Logo__c and tolerance fields, unlike the id-and-Name query in
     * getFacilities.
     */
    private static final String FACILITY_QUERY = "SELECT id, Name, Footer__c, Logo__c, DocumentSize__c, "
            + "PermissionCalibrationFacility__c, ToleranceTemperature__c FROM Facility__c";

    private SalesforceConnection() {
    }

    /**
     * Only drops the reference, so the next getConnection authenticates again. The technician and
     * facility caches are kept.
     */
    public static void close() {
        openConnection = null;
    }

    /**
     * The session id and endpoint must be on the config before Connector.newConnection builds the
     * connection from it.
     */
    private static EnterpriseConnection connect() throws ConnectionException {
        LOG.debug("Opening connection to Salesforce");
        ConnectorConfig config = new ConnectorConfig();
        applySession(config, authenticate());
        config.setSessionRenewer(SalesforceConnection::renewSession);
        return Connector.newConnection(config);
    }

    /**
     * Wraps SalesforceException in a plain ConnectionException, so callers of connect and
     * renewSession see the SOAP library's exception type.
     */
    private static SFJwtAuthenticator.Session authenticate() throws ConnectionException {
        try {
            String profileUrl = RBRPreferences.getSalesforceProfileEndpoint();
            return SFJwtAuthenticator.authenticate(profileUrl, SFProfilePreferenceCache.forProfileUrl(profileUrl));
        } catch (SalesforceException e) {
            throw new ConnectionException(e.getMessage(), e);
        }
    }

    private static void applySession(ConnectorConfig config, SFJwtAuthenticator.Session session) {
        config.setSessionId(session.accessToken());
        // The SOAP service endpoint is per-org and is returned by authenticate()
        config.setServiceEndpoint(session.instanceUrl() + SOAP_SERVICE_PATH);
    }

    // Re-authenticates and builds the session header the SOAP library resends
    // after the previous session expired.
    private static SessionRenewer.SessionRenewalHeader renewSession(ConnectorConfig config) throws ConnectionException {
        LOG.info("Salesforce session expired - re-authenticating");
        // invalidate runs before authenticate. applySession then rewrites the same config the
        // library passed in, so later requests use the new session id and endpoint.
        SFJwtAuthenticator.invalidate();
        applySession(config, authenticate());

        SessionHeader_element sessionHeader = new SessionHeader_element();
        // Read back from config after applySession, so the header carries the newly issued token.
        sessionHeader.setSessionId(config.getSessionId());

        SessionRenewer.SessionRenewalHeader renewalHeader = new SessionRenewer.SessionRenewalHeader();
        renewalHeader.headerElement = sessionHeader;
        setHeaderName(renewalHeader);

        return renewalHeader;
    }

    // Builds the header's QName reflectively and stores it in the name field of
    // the SessionRenewalHeader.
    private static void setHeaderName(SessionRenewer.SessionRenewalHeader renewalHeader) throws ConnectionException {
        try {
            // Builds a QName from the enterprise namespace and the local name "SessionHeader". Any
            // reflective failure, such as the class or the name field being absent, becomes a
            // ConnectionException.
            Object name = Class.forName("javax.xml.namespace.QName")
                    .getConstructor(String.class, String.class)
                    .newInstance(ENTERPRISE_NAMESPACE, "SessionHeader");
            SessionRenewer.SessionRenewalHeader.class.getField("name").set(renewalHeader, name);
        } catch (ReflectiveOperationException e) {
            throw new ConnectionException("Could not build the Salesforce session renewal header", e);
        }
    }

    // Escapes a value for use inside a quoted SOQL string literal
    private static String escapeSoql(String value) {
        if (value == null) {
            return null;
        }
        // Backslashes must be doubled before quotes are escaped; otherwise the backslash added for
        // a quote would be doubled too. Example: O'Brien becomes O\'Brien, and a\b becomes a\\b.
        // Null stays null, and String.format or concatenation then writes the text null into the
        // query.
        return value.replace("\\", "\\\\").replace("'", "\\'");
    }

    private static byte[] getBodyOfAttachment(String attachmentID) throws SalesforceException{
        try {
            // Returns the body of the first non-null record, or null when the query matches
            // nothing.
            QueryResult attachmentBodyResults = getConnection().query("SELECT Body FROM Attachment where id = '" + escapeSoql(attachmentID) + "'");
            for (SObject result : attachmentBodyResults.getRecords()) {
                Attachment attachment = (Attachment)result;
                if (attachment != null)
                    return attachment.getBody();
            }
        }catch (ConnectionException e){
            throw new SalesforceException(e.getMessage(), e);
        }
        return null;
    }

    /**
     * Tells only whether a connection object is held, not whether its session is still valid.
     */
    public static boolean isConnected(){
        if (openConnection != null){
            return true;
        }else{
            return false;
        }
    }

    /**
     * Synchronized so that concurrent first callers open a single connection.
     */
    public static synchronized EnterpriseConnection getConnection() throws ConnectionException {
        if (openConnection == null)
            openConnection = connect();

        return openConnection;
    }

    /**
     * Uses a shorter query than FACILITY_QUERY, so these cached entries carry only id and Name and
     * no logo document; they are kept apart from getFacility()'s cache. The list is loaded once.
     */
    public static List<SFFacility> getFacilities() throws SalesforceException {
        List<SFFacility> facilities = new ArrayList<>();

        // The list is fetched only while the cache is empty, so a query that returns no rows is
        // retried on the next call.
        if (FACILITY_LIST_CACHE.isEmpty()) {
            QueryResult queryResults;
            try {
                queryResults = getConnection().query("SELECT id, Name FROM Facility__c ");
            } catch (ConnectionException e) {
                throw new SalesforceException(e.getMessage(), e);
            }

            for (SObject record : queryResults.getRecords()) {
                SFFacility facility = new SFFacility((Facility__c) record);
                // Facilities with the same name collapse to one entry, the last record read. The
                // returned order follows map iteration, not the query.
                FACILITY_LIST_CACHE.put(facility.getName(), facility);
            }
        }

        facilities.addAll(FACILITY_LIST_CACHE.values());
        return facilities;
    }

    public static SFFacility getFacility(String id) throws SalesforceException {
        // Expects a record id. A technician without a facility passes null, which the cache map
        // can't look up.
        SFFacility facility = id == null ? null : FACILITY_CACHE.get(id);

        if (facility != null) {
            return facility;
        }

        // Not in cache
        QueryResult queryResults;
        try {
            queryResults = getConnection().query(String.format("%s where id = '%s'", FACILITY_QUERY, escapeSoql(id)));
        } catch (ConnectionException e) {
            throw new SalesforceException(e.getMessage(), e);
        }

        // A miss caches nothing, so later calls for the same id query again.
        if (queryResults.getSize() == 0) {
            return null;
        }

        facility = new SFFacility((Facility__c) queryResults.getRecords()[0]);

        // The logo document is fetched once and cached together with the facility.
        Document document = retrieveDocument(facility.getLogoId());
        facility.addDocument(document);

        FACILITY_CACHE.put(id, facility);

        return facility;
    }

    public static List<SFServiceAction> getServiceActions(String serialNumber) throws SalesforceException {
        List<SFServiceAction> list = new ArrayList<>();
        try {
            // The subquery finds instruments whose Name equals the serial number, then returns
            // every service action linked to any of them.
            QueryResult queryResults = getConnection().query(String.format("""
                        SELECT ClosedDate__c, Comments__c, ConnectionReceivedId, ConnectionSentId, CreatedById,
                            CreatedDate, CurrencyIsoCode, EffectivityDate__c, ExpiryDate__c, Id, Instrument__c,
                            IsDeleted, LastModifiedById, LastModifiedDate, Location__c, Name, NewPartNumber__c,
                            QuietAction__c, Resolution__c, ServiceDetail__c, SourceWorkOrder__c, Source__c,
                            State__c, SystemModstamp, TypeUrl__c, Type__c
                        FROM ServiceAction__c
                        WHERE Instrument__c IN (SELECT Id FROM Instrument2__c WHERE Name = '%s')
                """, escapeSoql(serialNumber)));

            if (queryResults == null) {
                return list;
            }

            for (SObject record : queryResults.getRecords()) {
                SFServiceAction action = new SFServiceAction((ServiceAction__c) record);
                list.add(action);

                // An attachment failure is logged per action, so the action stays in the list
                // without JSON instead of failing the whole call.
                try {
                    SFAttachment attachment = getAttachmentFromParent(action.getId());
                    // getAttachmentFromParent returns an empty SFAttachment instead of null, so
                    // the body check is what detects "no attachment".
                    if (attachment != null && attachment.getBody() != null) {
                        action.setJson(new String(attachment.getBody(), StandardCharsets.UTF_8));
                    }
                } catch (SalesforceException e) {
                    LOG.error("Failure retrieving service action attachment: " + e.getMessage());
                }
            }
        } catch (ConnectionException e) {
            throw new SalesforceException(e.getMessage(), e);
        }

        return list;
    }

    public static SFTechnician getTechnician(String technicianName) throws SalesforceException {
        // A cache hit needs the exact same name string. A name with no matching record returns
        // null and is not cached.
        SFTechnician tech = TECHNICIAN_CACHE.get(technicianName);

        if (tech != null) {
            return tech;
        }

        QueryResult queryResults;
        try {
            queryResults = getConnection().query(String.format("%s where Name = '%s'", TECHNICIANS_QUERY, escapeSoql(technicianName)));
        } catch (ConnectionException e) {
            throw new SalesforceException(e.getMessage(), e);
        }

        if (queryResults.getSize() == 0) {
            return null;
        }

        tech = new SFTechnician((Technician__c) queryResults.getRecords()[0]);

        // The signature is looked up once per name, on a cache miss, and is stored with the cached
        // technician.
        tech.addSignature(getAttachmentFromParent(tech.getId()));
        TECHNICIAN_CACHE.put(technicianName, tech);

        return tech;
    }

    /**
     * Unlike getTechnician, this bypasses the cache and attaches no signature.
     */
    public static SFTechnician getTechnicianById(String technicianId) throws SalesforceException {
        QueryResult queryResults;
        try {
            queryResults = getConnection().query(String.format("%s where Id = '%s'", TECHNICIANS_QUERY, escapeSoql(technicianId)));
        } catch (ConnectionException e) {
            throw new SalesforceException(e.getMessage(), e);
        }

        if (queryResults.getSize() == 0) {
            return null;
        }

        return new SFTechnician((Technician__c) queryResults.getRecords()[0]);
    }

    public static List<SFTechnician> getTechnicians() throws SalesforceException {
        List<SFTechnician> technicians = new ArrayList<>();

        try {
            // Records that are not Technician__c are dropped. Every remaining record is validated,
            // and invalid ones are still returned, because validation only reports.
            Arrays.stream(getConnection().query(TECHNICIANS_QUERY).getRecords())
                    .filter(Technician__c.class::isInstance)
                    .map(Technician__c.class::cast)
                    .map(t -> {
                        validateTechnicianForCalibration(t);
                        return t;
                    })
                    .map(SFTechnician::new)
                    .forEach(technicians::add);
        } catch (ConnectionException e) {
            throw new SalesforceException(e.getMessage(), e);
        }

        return technicians;
    }

    /**
     * Never returns null. It uses the first ContentDocumentLink for the parent if there is one,
     * otherwise the legacy Attachment, otherwise an empty SFAttachment.
     */
    public static SFAttachment getAttachmentFromParent(String parentId) throws SalesforceException {

        ContentDocumentLink link = retrieveContentDocumentLinkByParentObject(parentId);
        if (link != null) {
            // Can be null when the document has no version flagged IsLatest. It is passed to
            // SFAttachment as is.
            ContentVersion cv = getLatestDocumentContentVersion(link.getContentDocumentId());
            return new SFAttachment(cv, link);
        }

        Attachment attachement = retrieveAttachment(parentId);
        if (attachement != null) {
            return new SFAttachment(attachement);
        }
        return new SFAttachment();
    }

    /**
     * Fetches each attachment's body with a separate query and returns the first attachment whose
     * body is non-null. If no body is found, it returns the last record examined without a body,
     * or null when the parent has no attachments.
     */
    public static Attachment retrieveAttachment(final String id) throws SalesforceException {
        Attachment attachment = null;
        String query = String.format("SELECT id, ParentId, Name, Body FROM Attachment where ParentId = '%s'", escapeSoql(id));

        try {
            QueryResult queryResults = getConnection().query(query);

            for (SObject record : queryResults.getRecords()) {
                attachment = (Attachment)record;
                byte[] body = getBodyOfAttachment(attachment.getId());

                if (body != null) {
                    attachment.setBody(body);
                    return attachment;
                }
            }
        } catch (ConnectionException e) {
            throw new SalesforceException(e.getMessage(), e);
        }
        return attachment;
    }

    /**
     * Follows the same pattern as retrieveAttachment. The body is loaded through
     * getBodyOfAttachment using the document id.
     */
    public static Document retrieveDocument(final String id) throws SalesforceException {
        Document document = null;
        String query = String.format("SELECT id, Name, Body FROM Document where Id = '%s'", escapeSoql(id));

        try {
            QueryResult queryResults = getConnection().query(query);

            for (SObject record : queryResults.getRecords()) {
                document = (Document)record;
                byte[] body = getBodyOfAttachment(document.getId());

                if (body != null) {
                    document.setBody(body);
                    return document;
                }
            }
        } catch (ConnectionException e) {
            throw new SalesforceException(e.getMessage(), e);
        }
        return document;
    }

    public static ContentDocumentLink retrieveContentDocumentLinkByParentObject(String parentID) throws SalesforceException{
        QueryResult queryResults;
        try {
            String request = String.format("SELECT ContentDocumentId, LinkedEntityId from ContentDocumentLink where LinkedEntityId = '%s'", escapeSoql(parentID));
            queryResults = getConnection().query(request);
        } catch (ConnectionException e) {
            throw new SalesforceException(e.getMessage(), e);
        }

        if (queryResults.getSize() == 0) {
            return null;
        }

        // When a record has several links, only the first one returned is used.
        return (ContentDocumentLink) queryResults.getRecords()[0];
    }

    public static ContentVersion getLatestDocumentContentVersion(String contentDocumentId) throws SalesforceException{
        // A null id throws NullPointerException before any query runs.
        Objects.requireNonNull(contentDocumentId, "ContentDocumentId cannot be null");

        QueryResult queryResults;

        try {
            // IsLatest = true limits the result to the current version of the document.
            String request = String.format("SELECT id, Title, VersionData, ContentDocumentId, PublishStatus, OwnerId, PathOnClient, FileExtension, FileType, CreatedDate from ContentVersion where ContentDocumentId = '%s' and IsLatest = true", escapeSoql(contentDocumentId));
            queryResults = getConnection().query(request);
        } catch (ConnectionException e) {
            throw new SalesforceException(e.getMessage(), e);
        }

        if (queryResults.getSize() == 0) {
            return null;
        }

        return (ContentVersion) queryResults.getRecords()[0];
    }

    /**
     * A null or empty id returns an empty list without querying. A connection failure is logged
     * and also gives an empty list. Each link costs one extra query.
     */
    public static List<ContentVersion> getDocumentContentVersionsForRecord(final String recordId) {
        if (recordId == null || recordId.isEmpty()) {
            return Collections.emptyList();
        }

        try {
            String contentDocumentLinkQuery = String.format(
                    "SELECT ContentDocumentId FROM ContentDocumentLink WHERE LinkedEntityId = '%s'", escapeSoql(recordId));

            QueryResult linkResults = getConnection().query(contentDocumentLinkQuery);
            // Links whose version lookup fails or finds no latest version are dropped by the
            // nonNull filter.
            return Arrays.stream(linkResults.getRecords())
                    .map(SalesforceConnection::getContentVersion)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        } catch (ConnectionException e) {
            LOG.error(e.getMessage());
        }

        return Collections.emptyList();
    }

    private static ContentVersion getContentVersion(SObject link) {
        try {
            // Assumes each record is a ContentDocumentLink, which the query in
            // getDocumentContentVersionsForRecord selects.
            String docId = ((ContentDocumentLink) link).getContentDocumentId();
            return SalesforceConnection.getLatestDocumentContentVersion(docId);
        } catch (SalesforceException e) {
            LOG.error("Failed to fetch ContentVersion for link: " + link, e);
            return null;
        }
    }

    private static void validateTechnicianForCalibration(Technician__c technician) {
        // A technician is invalid if any of these five fields is null. PersistLogin, Developer and
        // Debug are not checked.
        boolean validTechnician = Stream.<Serializable>of(
                technician.getId(),
                technician.getName(),
                technician.getFacility__c(),
                technician.getPermissionInstrumentConfiguration__c(),
                technician.getPermissionInternalCalibrationRoutines__c()
        ).allMatch(Objects::nonNull);

        if (validTechnician)
            return;

        final String message = new StringBuilder("Invalid Salesforce entry for technician: ").append("   \n")
                .append("Id:           \t\t\t\t").append(technician.getId()).append("\n")
                .append("Name:           \t\t\t").append(technician.getName()).append("\n")
                .append("Facility:     \t\t\t\t").append(technician.getFacility__c()).append("\n")
                .append("Permission Instrument Configuration:\t").append(technician.getPermissionInstrumentConfiguration__c()).append("\n")
                .append("Permission Internal Calibration Routines:\t").append(technician.getPermissionInternalCalibrationRoutines__c()).append("\n")
                .toString();

        LOG.error(message);
        // asyncExec queues the dialog onto the SWT UI thread, so the caller returns without
        // waiting for it.
        Display.getDefault().asyncExec(() -> MessageDialog.openError(Display.getDefault().getActiveShell(), "Invalid Technician", message));
    }
}
