/*
 * Holds one shared, replaceable set of Salesforce credentials.
 */
package com.jalrivio.ruskin.common.salesforce;

import com.jalrivio.ruskin.common.credentials.SFCredentials;

public class SFCredentialProvider {
    private static SFCredentials credentials;

    public static SFCredentials getCredentials() {
        // While none is set, each call builds a new default instance without storing it.
        return credentials != null ? credentials : new SFCredentials();
    }

    public static void setCredentials(SFCredentials credentials) {
        SFCredentialProvider.credentials = credentials;
    }
}
