/*
 * Stand-in for the org's generated Salesforce enterprise API: the connection. query sends the
 * SOQL with the session id to the config's service endpoint over HTTP and turns the JSON records
 * of the answer into the sObject classes. When the service answers that the session is invalid,
 * the config's session renewer is asked once and the query sent again with the renewed session.
 */
package com.sforce.soap.enterprise;

import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.annotation.PropertyAccessor;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.sforce.soap.enterprise.sobject.SObject;
import com.sforce.ws.ConnectionException;
import com.sforce.ws.ConnectorConfig;
import com.sforce.ws.SessionRenewer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

public class EnterpriseConnection {

    private static final HttpClient CLIENT = HttpClient.newHttpClient();
    private static final ObjectMapper MAPPER = JsonMapper.builder()
            .enable(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
            .visibility(PropertyAccessor.ALL, Visibility.NONE)
            .visibility(PropertyAccessor.FIELD, Visibility.ANY)
            .build();

    private final ConnectorConfig config;

    EnterpriseConnection(ConnectorConfig config) {
        this.config = config;
    }

    public QueryResult query(String queryString) throws ConnectionException {
        HttpResponse<String> response = send(queryString, config.getSessionId());
        if (response.statusCode() == HttpURLConnection.HTTP_UNAUTHORIZED && config.getSessionRenewer() != null) {
            SessionRenewer.SessionRenewalHeader header = config.getSessionRenewer().renewSession(config);
            response = send(queryString, ((SessionHeader_element) header.headerElement).getSessionId());
        }
        if (response.statusCode() != HttpURLConnection.HTTP_OK) {
            throw new ConnectionException(response.body());
        }
        try {
            JsonNode answer = MAPPER.readTree(response.body());
            Class<?> type = Class.forName(SObject.class.getPackageName() + "." + answer.get("type").asText());
            JsonNode records = answer.get("records");
            SObject[] result = new SObject[records.size()];
            for (int i = 0; i < result.length; i++) {
                result[i] = (SObject) MAPPER.treeToValue(records.get(i), type);
            }
            return new QueryResult(result);
        } catch (IOException | ClassNotFoundException e) {
            throw new ConnectionException("Unexpected query answer: " + e.getMessage(), e);
        }
    }

    private HttpResponse<String> send(String queryString, String sessionId) throws ConnectionException {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(config.getServiceEndpoint()))
                    .header("Authorization", "Bearer " + sessionId)
                    .POST(HttpRequest.BodyPublishers.ofString(queryString, StandardCharsets.UTF_8))
                    .build();
            return CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
        } catch (IOException e) {
            throw new ConnectionException(e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new ConnectionException("Interrupted", e);
        }
    }
}
