/*
 * Stand-in for the org's generated Salesforce enterprise API: the ContentVersion sObject. Fields carry
 * the Salesforce field names; only the accessors that the plug-in calls.
 */
package com.sforce.soap.enterprise.sobject;

public class ContentVersion extends SObject {

    private byte[] VersionData;

    public byte[] getVersionData() {
        return VersionData;
    }
}
