/*
 * Stand-in for the org's generated Salesforce enterprise API: the ContentDocumentLink sObject. Fields carry
 * the Salesforce field names; only the accessors that the plug-in calls.
 */
package com.sforce.soap.enterprise.sobject;

public class ContentDocumentLink extends SObject {

    private String ContentDocumentId;

    public String getContentDocumentId() {
        return ContentDocumentId;
    }
}
