/*
 * Signs in to Salesforce once per session. First it fetches the app profile JSON, falling back to
 * the cache only on a network failure. Then it turns the profile into credentials, builds an
 * RS256-signed JWT from them, and posts it to the login URL's token endpoint. The resulting
 * Session is held in a static field shared by all callers until invalidate clears it. Every
 * failure surfaces as SalesforceException.
 */
package com.jalrivio.ruskin.common.salesforce;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.jalrivio.ruskin.common.credentials.SFJwtCredentials;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.time.Duration;
import java.time.Instant;
import java.util.Base64;

import org.apache.log4j.Logger;

/**
 * Signs in to Salesforce with the OAuth 2.0 JWT bearer flow. The app profile (consumer key,
 * subject, login URL and private key) is fetched as JSON from the profile endpoint and kept in
 * the preference cache, which is used only when the endpoint can't be reached. The session is
 * kept until {@link #invalidate()}.
 */
public final class SFJwtAuthenticator {

    private static final Logger LOG = Logger.getLogger(SFJwtAuthenticator.class);
    private static final ObjectMapper MAPPER = new ObjectMapper();
    private static final Duration TIMEOUT = Duration.ofSeconds(30);
    private static final long EXPIRY_SECONDS = 180;
    private static final String GRANT_TYPE = "urn:ietf:params:oauth:grant-type:jwt-bearer";
    private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(TIMEOUT).build();

    /** An access token with the instance URL it belongs to. */
    public record Session(String accessToken, String instanceUrl) {
    }

    /**
     * Shared by every caller; it is read and written only inside the synchronized static methods.
     */
    private static Session session;

    public static synchronized Session authenticate(String profileUrl, SFProfilePreferenceCache cache) throws SalesforceException {
        // A cached session is returned without any network call, so after a rejected token the
        // caller must call invalidate to force a new sign-in.
        if (session == null) {
            SFJwtCredentials credentials = toCredentials(fetchProfile(profileUrl, cache));
            session = requestToken(credentials);
        }
        return session;
    }

    public static synchronized void invalidate() {
        session = null;
    }

    private static String fetchProfile(String profileUrl, SFProfilePreferenceCache cache) throws SalesforceException {
        HttpResponse<String> response;
        try {
            // Each request carries its own 30-second timeout on top of the client's connect
            // timeout.
            response = CLIENT.send(HttpRequest.newBuilder(URI.create(profileUrl)).timeout(TIMEOUT).GET().build(),
                    HttpResponse.BodyHandlers.ofString());
        } catch (IllegalArgumentException e) {
            throw new SalesforceException("Salesforce profile URL is not valid: " + profileUrl, e);
        } catch (IOException e) {
            // Only an IOException, meaning the endpoint was unreachable, falls back to the cached
            // profile for this URL.
            LOG.warn("Salesforce profile endpoint can't be reached, using the cached profile: " + e.getMessage());
            String cached = cache.load();
            if (cached == null) {
                throw new SalesforceException("Salesforce profile can't be fetched and none is cached: " + e.getMessage(), e);
            }
            return cached;
        } catch (InterruptedException e) {
            // The interrupt flag is restored before wrapping, so callers higher up can still see
            // the interruption.
            Thread.currentThread().interrupt();
            throw new SalesforceException("Interrupted while fetching the Salesforce profile", e);
        }
        // A reachable endpoint that answers with an error status does not use the cache; the
        // status and body are reported instead.
        if (response.statusCode() != 200) {
            throw new SalesforceException("Salesforce profile endpoint answered " + response.statusCode() + ": " + response.body());
        }
        // The cache is overwritten only by a profile fetched with status 200.
        cache.store(response.body());
        return response.body();
    }

    private static SFJwtCredentials toCredentials(String profile) throws SalesforceException {
        try {
            JsonNode node = MAPPER.readTree(profile);
            // asText(null) turns each missing field into null rather than an empty string.
            return new SFJwtCredentials(node.path("consumerKey").asText(null), node.path("subject").asText(null),
                    node.path("loginUrl").asText(null), node.path("privateKey").asText(null));
        } catch (IOException e) {
            throw new SalesforceException("Salesforce profile is not valid JSON: " + e.getMessage(), e);
        }
    }

    private static Session requestToken(SFJwtCredentials credentials) throws SalesforceException {
        // Both form values are URL-encoded, because the signed JWT contains characters such as
        // '.', '-' and '_'.
        String form = "grant_type=" + URLEncoder.encode(GRANT_TYPE, StandardCharsets.UTF_8)
                + "&assertion=" + URLEncoder.encode(buildJwt(credentials), StandardCharsets.UTF_8);
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(credentials.getLoginUrl() + "/services/oauth2/token"))
                    .timeout(TIMEOUT)
                    .header("Content-Type", "application/x-www-form-urlencoded")
                    .POST(HttpRequest.BodyPublishers.ofString(form))
                    .build();
            HttpResponse<String> response = CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
            JsonNode answer = MAPPER.readTree(response.body());
            // A 200 response without a non-null access_token is treated as a failure as well. The
            // message falls back to the raw body when there is no error_description.
            if (response.statusCode() != 200 || !answer.hasNonNull("access_token")) {
                throw new SalesforceException("Salesforce sign-in failed: " + answer.path("error").asText("") + " "
                        + answer.path("error_description").asText(response.body()));
            }
            // When instance_url is absent, path().asText() gives an empty string, not null.
            return new Session(answer.get("access_token").asText(), answer.path("instance_url").asText());
        } catch (IOException | IllegalArgumentException e) {
            throw new SalesforceException("Salesforce sign-in failed: " + e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new SalesforceException("Interrupted while signing in to Salesforce", e);
        }
    }

    private static String buildJwt(SFJwtCredentials credentials) throws SalesforceException {
        // A JWT uses Base64url without padding for all three parts.
        Base64.Encoder encoder = Base64.getUrlEncoder().withoutPadding();
        String header = encoder.encodeToString("{\"alg\":\"RS256\"}".getBytes(StandardCharsets.UTF_8));
        // For example, signing at epoch second 1,000,000 gives exp 1,000,180, so the assertion is
        // valid for 180 seconds.
        String claims = MAPPER.createObjectNode()
                .put("iss", credentials.getConsumerKey())
                .put("sub", credentials.getSubject())
                .put("aud", credentials.getLoginUrl())
                .put("exp", Instant.now().getEpochSecond() + EXPIRY_SECONDS)
                .toString();
        String content = header + "." + encoder.encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initSign(readPrivateKey(credentials.getPrivateKey()));
            // The signed content is header.claims, and Base64url output is pure ASCII.
            signature.update(content.getBytes(StandardCharsets.US_ASCII));
            return content + "." + encoder.encodeToString(signature.sign());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new SalesforceException("Salesforce private key can't sign: " + e.getMessage(), e);
        }
    }

    // Reads a PKCS#8 RSA key, with or without its PEM armour.
    private static PrivateKey readPrivateKey(String pem) throws GeneralSecurityException {
        // Removes the -----BEGIN/END ...----- lines and all whitespace, which leaves only the
        // Base64 body of the PKCS#8 key.
        String base64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(base64)));
    }

    private SFJwtAuthenticator() {
    }
}
