/*
 * Stand-in for the org's generated Salesforce enterprise API: the base of every sObject.
 */
package com.sforce.soap.enterprise.sobject;

public abstract class SObject {

    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }
}
