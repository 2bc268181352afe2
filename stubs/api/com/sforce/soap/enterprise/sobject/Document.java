/*
 * Stand-in for the org's generated Salesforce enterprise API: the Document sObject. Fields carry
 * the Salesforce field names; only the accessors that the plug-in calls.
 */
package com.sforce.soap.enterprise.sobject;

public class Document extends SObject {

    private byte[] Body;

    public byte[] getBody() {
        return Body;
    }

    public void setBody(byte[] value) {
        this.Body = value;
    }
}
