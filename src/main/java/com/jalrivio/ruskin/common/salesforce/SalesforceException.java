/*
 * Checked exception that the Salesforce helpers throw. Because it extends ConnectionException, it
 * can pass wherever the SOAP library's exception is declared.
 */
package com.jalrivio.ruskin.common.salesforce;

import com.sforce.ws.ConnectionException;

public class SalesforceException extends ConnectionException {

    private static final long serialVersionUID = 1L;

    public SalesforceException() {
        super();
    }

    public SalesforceException(String message) {
        super(message);
    }

    public SalesforceException(String message, Throwable th) {
        super(message, th);
    }
}
