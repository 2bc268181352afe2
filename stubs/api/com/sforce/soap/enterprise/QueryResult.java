/*
 * Stand-in for the org's generated Salesforce enterprise API: the records a query returned.
 */
package com.sforce.soap.enterprise;

import com.sforce.soap.enterprise.sobject.SObject;

public class QueryResult {

    private final SObject[] records;

    public QueryResult(SObject[] records) {
        this.records = records;
    }

    public SObject[] getRecords() {
        return records;
    }

    public int getSize() {
        return records.length;
    }
}
