/*
 * Supplies Salesforce login values: the endpoint comes from preferences, while user, password and
 * token are either built-in encrypted constants or caller-supplied.
 */
package com.jalrivio.ruskin.common.credentials;

import com.jalrivio.ruskin.common.preferences.RBRPreferences;

public class SFCredentials extends Credentials {
    private static final String ENDPOINT = RBRPreferences.getSalesforceEndpoint();
    private static final String USER_ENCRYPTED = "OcU0NbSArmewtiQPQZZh/Vy1PvtB1l0M+UxEo0Sq94I=";
    private static final String PASS_ENCRYPTED = "4pVJ2PIzKavPWGcTw1nBkg==";
    private static final String TOKEN_ENCRYPTED = "Ie601c/8U9J92MUZXHPoTjMnL31Eyh6vkv6pCUubViQ=";

    private final String token;

    public SFCredentials() {
        super(ENDPOINT, USER_ENCRYPTED, PASS_ENCRYPTED);
        this.token = TOKEN_ENCRYPTED;
    }

    public SFCredentials(String username, String password, String token) {
        super(ENDPOINT, username, password);
        this.token = token;
    }

    /**
     * Decrypts on every call, so a token passed to the three-argument constructor must already be
     * in the form decrypt accepts.
     */
    public String getToken() {
        return decrypt(token);
    }
}
