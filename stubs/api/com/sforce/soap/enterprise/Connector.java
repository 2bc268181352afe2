/*
 * Stand-in for the org's generated Salesforce enterprise API (com.sforce.soap.enterprise), which
 * is generated from the org's WSDL and not served by any registry. Only the members that the
 * plug-in calls.
 */
package com.sforce.soap.enterprise;

import com.sforce.ws.ConnectionException;
import com.sforce.ws.ConnectorConfig;

public class Connector {

    public static EnterpriseConnection newConnection(ConnectorConfig config) throws ConnectionException {
        return new EnterpriseConnection(config);
    }
}
