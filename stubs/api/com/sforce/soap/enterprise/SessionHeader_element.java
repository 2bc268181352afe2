/*
 * Stand-in for the org's generated Salesforce enterprise API: the SessionHeader SOAP header.
 */
package com.sforce.soap.enterprise;

public class SessionHeader_element {

    private String sessionId;

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }
}
