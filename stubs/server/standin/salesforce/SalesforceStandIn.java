/*
 * Stand-in for Salesforce, which can't be reached from here: a small HTTP server on loopback that
 * serves the app profile (GET /profile), the OAuth 2.0 JWT bearer token endpoint
 * (POST /services/oauth2/token, RS256 signature checked with the key pair made at start, and iss,
 * sub, aud and exp) and the query service (POST /services/Soap/c/..., SOQL as the body, session
 * as a bearer token). Queries run on an in-memory H2 database loaded from data.sql beside this
 * class's package on the class path. A caller can expire the sessions it issued.
 */
package standin.salesforce;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.time.Instant;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SalesforceStandIn implements AutoCloseable {

    public static final String CONSUMER_KEY = "standin-connected-app";
    public static final String SUBJECT = "integration@standin.invalid";
    private static final Pattern FROM = Pattern.compile("\\bFROM\\s+(\\w+)", Pattern.CASE_INSENSITIVE);
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final HttpServer server;
    private final KeyPair keyPair;
    private final Connection database;
    private final Set<String> sessions = ConcurrentHashMap.newKeySet();
    private final AtomicInteger tokenRequests = new AtomicInteger();

    /**
     * Starts the stand-in on the loopback port given, or on a free one for 0.
     */
    public SalesforceStandIn(int port) throws IOException, GeneralSecurityException, SQLException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        keyPair = generator.generateKeyPair();
        database = DriverManager.getConnection("jdbc:h2:mem:standin-" + UUID.randomUUID() + ";DB_CLOSE_DELAY=-1");
        try (Statement statement = database.createStatement()) {
            statement.execute("RUNSCRIPT FROM 'classpath:/standin/salesforce/data.sql'");
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/profile", this::profile);
        server.createContext("/services/oauth2/token", this::token);
        server.createContext("/services/Soap/c/", this::query);
        server.start();
    }

    public String getBaseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public String getProfileUrl() {
        return getBaseUrl() + "/profile";
    }

    /** How many tokens were asked for, granted or not. */
    public int getTokenRequests() {
        return tokenRequests.get();
    }

    /** Every session issued so far is invalid from now on. */
    public void expireSessions() {
        sessions.clear();
    }

    @Override
    public void close() throws SQLException {
        server.stop(0);
        database.close();
    }

    private void profile(HttpExchange exchange) throws IOException {
        String key = Base64.getMimeEncoder().encodeToString(keyPair.getPrivate().getEncoded());
        ObjectNode profile = MAPPER.createObjectNode()
                .put("consumerKey", CONSUMER_KEY)
                .put("subject", SUBJECT)
                .put("loginUrl", getBaseUrl())
                .put("privateKey", "-----BEGIN PRIVATE KEY-----\n" + key + "\n-----END PRIVATE KEY-----\n");
        reply(exchange, 200, profile);
    }

    private void token(HttpExchange exchange) throws IOException {
        tokenRequests.incrementAndGet();
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] parts = pair.split("=", 2);
            form.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
        }
        String problem = checkGrant(form);
        if (problem != null) {
            reply(exchange, 400, MAPPER.createObjectNode().put("error", "invalid_grant").put("error_description", problem));
            return;
        }
        String accessToken = UUID.randomUUID().toString();
        sessions.add(accessToken);
        reply(exchange, 200, MAPPER.createObjectNode().put("access_token", accessToken).put("instance_url", getBaseUrl()).put("token_type", "Bearer"));
    }

    // Returns what is wrong with the grant, or null when a token may be issued.
    private String checkGrant(Map<String, String> form) {
        if (!"urn:ietf:params:oauth:grant-type:jwt-bearer".equals(form.get("grant_type"))) {
            return "unsupported grant type";
        }
        String[] jwt = form.getOrDefault("assertion", "").split("\\.");
        if (jwt.length != 3) {
            return "malformed assertion";
        }
        try {
            Signature signature = Signature.getInstance("SHA256withRSA");
            signature.initVerify(keyPair.getPublic());
            signature.update((jwt[0] + "." + jwt[1]).getBytes(StandardCharsets.US_ASCII));
            if (!signature.verify(Base64.getUrlDecoder().decode(jwt[2]))) {
                return "invalid signature";
            }
            JsonNode header = MAPPER.readTree(Base64.getUrlDecoder().decode(jwt[0]));
            JsonNode claims = MAPPER.readTree(Base64.getUrlDecoder().decode(jwt[1]));
            if (!"RS256".equals(header.path("alg").asText())) {
                return "unsupported algorithm";
            }
            if (!CONSUMER_KEY.equals(claims.path("iss").asText()) || !SUBJECT.equals(claims.path("sub").asText())) {
                return "unknown client or user";
            }
            if (!getBaseUrl().equals(claims.path("aud").asText())) {
                return "audience is not " + getBaseUrl();
            }
            if (claims.path("exp").asLong() <= Instant.now().getEpochSecond()) {
                return "expired assertion";
            }
            return null;
        } catch (GeneralSecurityException | IOException | IllegalArgumentException e) {
            return "invalid assertion: " + e.getMessage();
        }
    }

    private void query(HttpExchange exchange) throws IOException {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !sessions.contains(authorization.replaceFirst("^Bearer ", ""))) {
            reply(exchange, 401, MAPPER.createObjectNode().put("errorCode", "INVALID_SESSION_ID").put("message", "Session expired or invalid"));
            return;
        }
        String soql = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher from = FROM.matcher(soql);
        if (!from.find()) {
            reply(exchange, 400, MAPPER.createObjectNode().put("errorCode", "MALFORMED_QUERY").put("message", soql));
            return;
        }
        ObjectNode answer = MAPPER.createObjectNode().put("type", from.group(1));
        ArrayNode records = answer.putArray("records");
        synchronized (database) {
            try (Statement statement = database.createStatement(); ResultSet rows = statement.executeQuery(toSql(soql))) {
                ResultSetMetaData meta = rows.getMetaData();
                while (rows.next()) {
                    ObjectNode record = records.addObject();
                    for (int column = 1; column <= meta.getColumnCount(); column++) {
                        Object value = rows.getObject(column);
                        // dates go as epoch milliseconds, binary as Base64, the rest as they are
                        record.set(meta.getColumnLabel(column), MAPPER.valueToTree(value instanceof java.util.Date date ? date.getTime() : value));
                    }
                }
            } catch (SQLException e) {
                reply(exchange, 400, MAPPER.createObjectNode().put("errorCode", "MALFORMED_QUERY").put("message", e.getMessage()));
                return;
            }
        }
        reply(exchange, 200, answer);
    }

    // SOQL escapes a quote inside a literal as \' and a backslash as \\; SQL doubles the quote.
    static String toSql(String soql) {
        StringBuilder sql = new StringBuilder();
        for (int i = 0; i < soql.length(); i++) {
            char c = soql.charAt(i);
            if (c == '\\' && i + 1 < soql.length()) {
                char escaped = soql.charAt(++i);
                sql.append(escaped == '\'' ? "''" : String.valueOf(escaped));
            } else {
                sql.append(c);
            }
        }
        return sql.toString();
    }

    private static void reply(HttpExchange exchange, int status, JsonNode body) throws IOException {
        byte[] bytes = MAPPER.writeValueAsBytes(body);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    /**
     * Runs the stand-in until the process ends: {@code SalesforceStandIn [port]}.
     */
    public static void main(String[] args) throws Exception {
        SalesforceStandIn standIn = new SalesforceStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Salesforce stand-in profile endpoint: " + standIn.getProfileUrl());
    }
}
