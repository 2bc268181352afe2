/*
 * Stand-in for the org's generated Salesforce enterprise API: the Technician__c sObject. Fields carry
 * the Salesforce field names; only the accessors that the plug-in calls.
 */
package com.sforce.soap.enterprise.sobject;

public class Technician__c extends SObject {

    private String Name;
    private String FirstName__c;
    private String LastName__c;
    private String Password__c;
    private String Facility__c;
    private Boolean PermissionPersistLogin__c;
    private Boolean PermissionInstrumentConfiguration__c;
    private Boolean PermissionInternalCalibrationRoutines__c;
    private Boolean PermissionDeveloper__c;
    private Boolean PermissionDebug__c;

    public String getName() {
        return Name;
    }

    public String getFirstName__c() {
        return FirstName__c;
    }

    public String getLastName__c() {
        return LastName__c;
    }

    public String getPassword__c() {
        return Password__c;
    }

    public String getFacility__c() {
        return Facility__c;
    }

    public Boolean getPermissionPersistLogin__c() {
        return PermissionPersistLogin__c;
    }

    public Boolean getPermissionInstrumentConfiguration__c() {
        return PermissionInstrumentConfiguration__c;
    }

    public Boolean getPermissionInternalCalibrationRoutines__c() {
        return PermissionInternalCalibrationRoutines__c;
    }

    public Boolean getPermissionDeveloper__c() {
        return PermissionDeveloper__c;
    }

    public Boolean getPermissionDebug__c() {
        return PermissionDebug__c;
    }
}
