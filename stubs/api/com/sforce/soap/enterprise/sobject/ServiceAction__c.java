/*
 * Stand-in for the org's generated Salesforce enterprise API: the ServiceAction__c sObject. Fields carry
 * the Salesforce field names; only the accessors that the plug-in calls.
 */
package com.sforce.soap.enterprise.sobject;

import java.util.Calendar;

public class ServiceAction__c extends SObject {

    private Calendar ClosedDate__c;
    private String Comments__c;
    private String ConnectionReceivedId;
    private String ConnectionSentId;
    private String CreatedById;
    private Calendar CreatedDate;
    private Calendar EffectivityDate__c;
    private Calendar ExpiryDate__c;
    private String Instrument__c;
    private Boolean IsDeleted;
    private String LastModifiedById;
    private Calendar LastModifiedDate;
    private String Location__c;
    private String Name;
    private String NewPartNumber__c;
    private Boolean QuietAction__c;
    private String Resolution__c;
    private String ServiceDetail__c;
    private String SourceWorkOrder__c;
    private String Source__c;
    private String State__c;
    private Calendar SystemModstamp;
    private String TypeUrl__c;
    private String Type__c;

    public Calendar getClosedDate__c() {
        return ClosedDate__c;
    }

    public void setClosedDate__c(Calendar value) {
        this.ClosedDate__c = value;
    }

    public String getComments__c() {
        return Comments__c;
    }

    public void setComments__c(String value) {
        this.Comments__c = value;
    }

    public String getConnectionReceivedId() {
        return ConnectionReceivedId;
    }

    public void setConnectionReceivedId(String value) {
        this.ConnectionReceivedId = value;
    }

    public String getConnectionSentId() {
        return ConnectionSentId;
    }

    public void setConnectionSentId(String value) {
        this.ConnectionSentId = value;
    }

    public String getCreatedById() {
        return CreatedById;
    }

    public Calendar getCreatedDate() {
        return CreatedDate;
    }

    public Calendar getEffectivityDate__c() {
        return EffectivityDate__c;
    }

    public void setEffectivityDate__c(Calendar value) {
        this.EffectivityDate__c = value;
    }

    public Calendar getExpiryDate__c() {
        return ExpiryDate__c;
    }

    public void setExpiryDate__c(Calendar value) {
        this.ExpiryDate__c = value;
    }

    public String getInstrument__c() {
        return Instrument__c;
    }

    public void setInstrument__c(String value) {
        this.Instrument__c = value;
    }

    public Boolean getIsDeleted() {
        return IsDeleted;
    }

    public String getLastModifiedById() {
        return LastModifiedById;
    }

    public Calendar getLastModifiedDate() {
        return LastModifiedDate;
    }

    public String getLocation__c() {
        return Location__c;
    }

    public String getName() {
        return Name;
    }

    public String getNewPartNumber__c() {
        return NewPartNumber__c;
    }

    public Boolean getQuietAction__c() {
        return QuietAction__c;
    }

    public void setQuietAction__c(Boolean value) {
        this.QuietAction__c = value;
    }

    public String getResolution__c() {
        return Resolution__c;
    }

    public void setResolution__c(String value) {
        this.Resolution__c = value;
    }

    public String getServiceDetail__c() {
        return ServiceDetail__c;
    }

    public void setServiceDetail__c(String value) {
        this.ServiceDetail__c = value;
    }

    public String getSourceWorkOrder__c() {
        return SourceWorkOrder__c;
    }

    public void setSourceWorkOrder__c(String value) {
        this.SourceWorkOrder__c = value;
    }

    public String getSource__c() {
        return Source__c;
    }

    public void setSource__c(String value) {
        this.Source__c = value;
    }

    public String getState__c() {
        return State__c;
    }

    public void setState__c(String value) {
        this.State__c = value;
    }

    public Calendar getSystemModstamp() {
        return SystemModstamp;
    }

    public String getTypeUrl__c() {
        return TypeUrl__c;
    }

    public String getType__c() {
        return Type__c;
    }
}
