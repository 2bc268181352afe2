/*
 * Stand-in for the org's generated Salesforce enterprise API: the Facility__c sObject. Fields carry
 * the Salesforce field names; only the accessors that the plug-in calls.
 */
package com.sforce.soap.enterprise.sobject;

public class Facility__c extends SObject {

    private String Name;
    private String Footer__c;
    private String Logo__c;
    private String DocumentSize__c;
    private Boolean PermissionCalibrationFacility__c;
    private Double ToleranceTemperature__c;

    public String getName() {
        return Name;
    }

    public String getFooter__c() {
        return Footer__c;
    }

    public String getLogo__c() {
        return Logo__c;
    }

    public String getDocumentSize__c() {
        return DocumentSize__c;
    }

    public Boolean getPermissionCalibrationFacility__c() {
        return PermissionCalibrationFacility__c;
    }

    public Double getToleranceTemperature__c() {
        return ToleranceTemperature__c;
    }
}
