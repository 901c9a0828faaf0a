// Server stand-in (test code): the app's backend and sign-in service, written from the app's callers.
// REST (v1/...), POST graphql and the sign-in service's oauth/token and dbconnections/* on one
// HttpServer bound to 127.0.0.1 on a free port, with all state in memory and offers from
// stubs/server/offers.json. Paths are matched by their ending, so any base path prefix works.
package io.talmebex.flex.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The app's server. {@link #start()} binds 127.0.0.1 on a free port and returns the base URL
 * ("http://127.0.0.1:PORT/"), usable both as the app's key_base_url and as the sign-in domain.
 * Public methods below the "test hooks" line let tests seed and read the state.
 */
public final class FlexServer {

    public static final String CONNECTION = "Username-Password-Authentication";
    /**
     * serializeNulls keeps null fields such as a customer's gender in the JSON as null instead of
     * dropping the key, and with HTML escaping off, characters such as '=' and '<' stay literal in
     * strings.
     */
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /**
     * The values update_contract accepts, as unquoted GraphQL enums.
     */
    private static final List<String> CONTRACT_STATUSES =
            List.of("OPEN", "AWAITING_DELIVERY", "ACTIVE", "ENDED", "AWAITING_RETURN", "CLOSED");
    /**
     * In milliseconds: an MFA token lives 10 minutes, an SMS code 5 minutes and an access token 24
     * hours (86,400,000 ms, reported to the client as expires_in 86400 seconds).
     */
    private static final long MFA_TTL = 10 * 60_000L, CODE_TTL = 5 * 60_000L, TOKEN_TTL = 86_400_000L;

    /**
     * A sign-in account, stored under its lower-case email. failedLogins counts wrong passwords in
     * a row and goes back to 0 after a correct one; once it reaches 10, password grants get 429.
     */
    private static final class User {
        String id, email, password, phone;
        boolean mfa;
        int failedLogins;
    }

    /**
     * id, email and status are read from the fields map and not held separately, so anything that
     * writes "id", "username" or "status" into fields, test hooks included, changes what these
     * return. The map keeps its insertion order, which is the key order of the JSON a customer is
     * sent in.
     */
    private static final class Customer {
        final Map<String, Object> fields = new LinkedHashMap<>();
        final List<Map<String, Object>> deviceTokens = new ArrayList<>();
        final List<Map<String, Object>> paymentMethods = new ArrayList<>();
        /**
         * Null until create_driver_license; a customer has at most one.
         */
        Map<String, Object> license;

        String id() { return (String) fields.get("id"); }
        String email() { return (String) fields.get("username"); }
        String status() { return (String) fields.get("status"); }
    }

    /**
     * The owner of an access token and the absolute time, in milliseconds, after which requireUser
     * rejects it.
     */
    private record Session(String email, long expires) {}
    /**
     * The account an MFA token was issued for. The same token is accepted as oauth's mfa_token and
     * as set_code's bind_code until it expires, and using it does not consume it.
     */
    private record Pending(String email, long expires) {}
    /**
     * One texted code. attempts counts wrong guesses, and checkCode drops the code on the third.
     */
    private static final class SmsCode {
        String email, code;
        long expires;
        int attempts;
    }
    /**
     * A finished answer. An empty body is sent with length -1, which HttpExchange takes to mean no
     * body at all.
     */
    private record Reply(int status, String type, byte[] body) {}

    /**
     * Source of every token, oob id, SMS code and account id.
     */
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ExecutorService executor;
    /**
     * Scheme, host and port with no trailing slash. start sets it before loadOffers because offer
     * image paths and stored-file URLs are built from it.
     */
    private String origin;
    /**
     * A single counter shared by every id prefix and by licence plates, so numbers never repeat
     * across kinds: a first customer and a first contract come out as cus_1 and con_2.
     */
    private int nextId = 1;

    private int minimumVersion = 500, warningVersion = 532;
    private boolean mfaForNewUsers = true;
    private String newCustomerStatus = "PREACCEPTED";

    /**
     * Keys are always lower case, so logins and signups match emails whatever their case.
     */
    private final Map<String, User> users = new LinkedHashMap<>();            // by lower-case email
    /**
     * Tokens are never pruned; expiry is only checked when requireUser looks one up.
     */
    private final Map<String, Session> accessTokens = new HashMap<>();
    /**
     * Refresh tokens do not expire or rotate: every successful oauth/token call adds one, and
     * earlier ones stay valid.
     */
    private final Map<String, String> refreshTokens = new HashMap<>();         // -> email
    private final Map<String, Pending> mfaTokens = new HashMap<>();
    /**
     * oob id to code. setMfaCode first drops the account's earlier codes, so each account has at
     * most one live code.
     */
    private final Map<String, SmsCode> oobCodes = new HashMap<>();
    /**
     * Every code texted, with its send time in milliseconds. setMfaCode counts these entries to
     * rate-limit, and lastSmsCode reads them.
     */
    private final List<Map<String, Object>> smsOutbox = new ArrayList<>();
    private final List<String> passwordResets = new ArrayList<>();
    /**
     * Keyed the same way as users, so requireCustomer finds the record through the signed-in
     * user's email.
     */
    private final Map<String, Customer> customers = new LinkedHashMap<>();    // by lower-case email
    /**
     * By contract id, in creation order, which is the order in which views list them.
     */
    private final Map<String, Map<String, Object>> contracts = new LinkedHashMap<>();
    private final List<Map<String, Object>> offers = new ArrayList<>();
    private final List<Map<String, Object>> interests = new ArrayList<>();
    private final List<String> plusInterests = new ArrayList<>();
    private final List<Map<String, Object>> tickets = new ArrayList<>();
    private final List<Map<String, Object>> setupIntents = new ArrayList<>();
    private final List<Map<String, Object>> payments = new ArrayList<>();
    /**
     * Uploaded images as {content type, bytes}, served at files/<id>.
     */
    private final Map<String, Object[]> files = new HashMap<>();              // id -> {type, bytes}
    /**
     * Log of handled requests, read back by calls().
     */
    private final List<String> calls = new ArrayList<>();

    /** Starts the command-line server: prints the base URL and serves until killed. Optional arg: port. */
    public static void main(String[] args) throws Exception {
        FlexServer server = new FlexServer();
        // Port 0 lets the operating system pick a free port.
        String url = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("FlexServer (server stand-in) listening on " + url);
        System.out.println("Set the app's key_base_url and sign-in domain to " + url);
        // Joins its own thread, which never ends, so main blocks until the process is killed; this
        // matters because the server threads are daemons and could not keep the JVM alive on their
        // own.
        Thread.currentThread().join();
    }

    /** Binds 127.0.0.1 on a free port, loads the offers file and returns the base URL. */
    public String start() {
        return start(0);
    }

    public synchronized String start(int port) {
        try {
            // Binds the loopback address only, so the server is not reachable from other machines;
            // backlog 0 leaves the queue length to the system default.
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot bind 127.0.0.1:" + port, e);
        }
        String host = http.getAddress().getAddress().getHostAddress();
        origin = "http://" + (host.contains(":") ? "[" + host + "]" : host) + ":" + http.getAddress().getPort();
        // Must come after origin is set, since absolutePaths prefixes image paths with it.
        loadOffers();
        // Daemon threads keep a server that a test forgets to stop from holding the JVM open.
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "flex-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        // A single context at "/" sends every path to handle, and route does all the dispatching.
        http.createContext("/", this::handle);
        http.start();
        return baseUrl();
    }

    public synchronized void stop() {
        // stop(0) returns without waiting for exchanges in progress. The in-memory state is kept,
        // so after a stop start serves the same users and customers again, with the offers
        // reloaded.
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
    }

    /** "http://127.0.0.1:PORT/": the app's key_base_url, and the sign-in domain. */
    public String baseUrl() {
        return origin + "/";
    }

    // =========================================================================================
    // HTTP
    // =========================================================================================

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            // The body is read before taking the lock, so a slow client does not hold up the other
            // requests.
            byte[] body = ex.getRequestBody().readAllBytes();
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            // Every request is routed under the same monitor as the synchronized test hooks, so
            // requests run one at a time and a test never sees state half-changed.
            synchronized (this) {
                reply = route(ex.getRequestMethod(), ex.getRequestURI().getPath(), body, auth, type);
            }
        } catch (RuntimeException e) {
            // Any unchecked exception escaping route becomes a 500 JSON error; IOExceptions are
            // not caught here.
            reply = json(500, map("message", "Internal error: " + e, "code", "INTERNAL", "status_code", 500));
        }
        ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.body().length == 0 ? -1 : reply.body().length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body());
        }
    }

    private Reply route(String method, String path, byte[] body, String auth, String type) {
        Matcher m;
        // GraphQL is matched first by its ending alone and is not logged here: graphql() logs each
        // top-level field.
        if (method.equals("POST") && path.endsWith("/graphql")) return graphql(auth, body);
        // The lazy .*? strips everything up to the first of these segments, so any base prefix
        // works: "/api/v1/city/metadata" becomes "v1/city/metadata" and the route "GET
        // v1/city/metadata".
        String route = method + " " + path.replaceFirst("^.*?/(v1/|oauth/|dbconnections/|images/|files/)", "$1");
        // Logged before matching, so calls that end in 404 are recorded too.
        calls.add(route);
        if (route.equals("GET v1/auth/minimum_client"))
            return json(200, map("flex", map("android", map("minimum", minimumVersion, "warning", warningVersion))));
        if (route.equals("GET v1/city/metadata")) return json(200, metadata());
        if (route.equals("POST v1/auth/mfa/set_code")) return setMfaCode(readBody(body, type));
        if ((m = Pattern.compile("GET v1/backoffice/payments/([^/]+)/invoice").matcher(route)).matches())
            return invoice(auth, URLDecoder.decode(m.group(1), UTF_8));
        if (route.equals("POST oauth/token")) return oauthToken(readBody(body, type));
        if (route.equals("POST dbconnections/signup")) return dbSignup(readBody(body, type));
        if (route.equals("POST dbconnections/change_password")) return changePassword(readBody(body, type));
        if ((m = Pattern.compile("GET images/([\\w.-]+)\\.png").matcher(route)).matches()) return image(m.group(1));
        // Only ids stored by storeImage are served; any other files/ path falls through to the
        // 404.
        if ((m = Pattern.compile("GET files/([\\w.-]+)").matcher(route)).matches() && files.containsKey(m.group(1))) {
            Object[] file = files.get(m.group(1));
            return new Reply(200, (String) file[0], (byte[]) file[1]);
        }
        return json(404, map("message", "No route for " + method + " " + path, "code", "NOT_FOUND", "status_code", 404));
    }

    private static Reply json(int status, Object body) {
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(UTF_8));
    }

    private static Reply restError(int status, String code, String type, String message) {
        // REST errors use the same body as an entry in a GraphQL errors list.
        return json(status, new GraphQl.Error(status, code, type, message).toJson());
    }

    /** JSON object bodies (the app and the sign-in client) or form bodies. */
    private static Map<String, Object> readBody(byte[] body, String type) {
        String text = new String(body, UTF_8);
        Map<String, Object> out = new LinkedHashMap<>();
        // Form bodies (the sign-in client may send them) are split into pairs; anything else is
        // read as JSON.
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            for (String pair : text.split("&")) {
                if (pair.isEmpty()) continue;
                // The limit of 2 keeps any later '=' in the value. A pair with no '=' maps to "",
                // and a key that repeats keeps its last value.
                String[] kv = pair.split("=", 2);
                out.put(URLDecoder.decode(kv[0], UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], UTF_8) : "");
            }
            return out;
        }
        try {
            // A blank body, JSON that is not an object, or text that does not parse all give an
            // empty map, which the callers then reject as missing fields.
            JsonElement e = JsonParser.parseString(text.isBlank() ? "{}" : text);
            if (e.isJsonObject()) for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet())
                out.put(en.getKey(), toJava(en.getValue()));
        } catch (RuntimeException ignored) {
            // not JSON: treated as an empty body
        }
        return out;
    }

    /**
     * Turns Gson trees into plain maps (insertion-ordered), lists, Booleans, numbers and strings,
     * so route code and the offers data can be handled with ordinary Java collections.
     */
    private static Object toJava(JsonElement e) {
        if (e == null || e.isJsonNull()) return null;
        if (e instanceof JsonObject o) {
            Map<String, Object> m = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> en : o.entrySet()) m.put(en.getKey(), toJava(en.getValue()));
            return m;
        }
        if (e instanceof JsonArray a) {
            List<Object> l = new ArrayList<>();
            for (JsonElement x : a) l.add(toJava(x));
            return l;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            // Whole numbers written without a '.' become Long and all others Double: 350 gives
            // 350L, while 350.0 and 349.5 stay Doubles.
            return d == Math.rint(d) && !p.getAsString().contains(".") ? (Object) p.getAsLong() : (Object) d;
        }
        return p.getAsString();
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        // Non-string values are turned into text, so a JSON number 5 arrives as "5", and a missing
        // key gives null.
        return v == null ? null : String.valueOf(v);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /**
     * The relay-style wrapper the app reads lists from: {"edges":[{"node":n},...]}, or
     * {"edges":[]} when there is nothing.
     */
    private static Map<String, Object> edges(List<? extends Object> nodes) {
        List<Object> edges = new ArrayList<>();
        for (Object n : nodes) edges.add(map("node", n));
        return map("edges", edges);
    }

    private String newId(String prefix) {
        // For example "cus_7".
        return prefix + "_" + nextId++;
    }

    private String secret() {
        // 16 random bytes written as 32 lowercase hex characters.
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static String now() {
        // ISO-8601 in UTC to the second, ending in "Z". Same-length stamps like these sort
        // chronologically as strings, which listPayments relies on.
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    // =========================================================================================
    // REST
    // =========================================================================================

    private Map<String, Object> metadata() {
        // A fixed key that the app receives twice: at the top level and under
        // configs.subscription_billing.payments.
        String stripeKey = "pk_test_flexserverstandin";
        return map(
                "city_bounds", null,
                "city_diagonal_power_threshold", 0.5,
                "configs", map("subscription_billing", map("payments", map("stripe_publishable_key", stripeKey))),
                "general_info", map("city_id", "amsterdam", "city_name", "Amsterdam"),
                "map", map("zoom", 12),
                "stripe_publishable_key", stripeKey,
                "timezone_name", "Europe/Amsterdam",
                "unitSystem", "metric");
    }

    /** Binds the phone for MFA and texts a six-digit code; the oob_code names that code at login. */
    private Reply setMfaCode(Map<String, Object> body) {
        String email = str(body, "email"), phone = str(body, "phone_number");
        // bind_code must be an MFA token that oauth/token issued for this same email and that has
        // not expired.
        Pending pending = mfaTokens.get(str(body, "bind_code"));
        User user = email == null ? null : users.get(email.toLowerCase(Locale.ROOT));
        if (user == null || pending == null || pending.expires() < System.currentTimeMillis()
                || !pending.email().equalsIgnoreCase(email))
            return restError(400, "MFA_CODE_SET_FAIL", "MfaCodeSetFailException", "Invalid or expired bind code");
        // A phone number in the request replaces the stored one; without one, the number given at
        // signup is used.
        if (phone != null && !phone.isBlank()) user.phone = phone;
        if (user.phone == null || user.phone.isBlank())
            return restError(400, "MFA_PHONE_GET_FAIL", "MfaPhoneGetFailException", "No phone number for this user");
        long now = System.currentTimeMillis();
        // Rate limit: if this account was already sent 5 codes in the last 10 minutes, a sixth
        // gets 429.
        long recent = smsOutbox.stream().filter(s -> s.get("email").equals(user.email)
                && (long) s.get("time") > now - 10 * 60_000L).count();
        if (recent >= 5) return restError(429, "TOO_MANY_SMS", "TooManySmsException", "Too many codes sent");
        // Drops the account's earlier codes, so only the oob id returned now can be used.
        oobCodes.values().removeIf(c -> c.email.equals(user.email));
        SmsCode code = new SmsCode();
        code.email = user.email;
        // Zero-padded to six digits: a draw of 42 gives "000042".
        code.code = String.format("%06d", random.nextInt(1_000_000));
        code.expires = now + CODE_TTL;
        String oob = "oob_" + secret();
        oobCodes.put(oob, code);
        smsOutbox.add(map("phone", user.phone, "email", user.email, "code", code.code, "time", now));
        return json(200, map("oob_code", oob));
    }

    private Reply invoice(String auth, String paymentId) {
        Customer me;
        try {
            // The GraphQL auth errors are turned into a REST JSON reply that carries their status.
            me = requireCustomer(auth);
        } catch (GraphQl.Error e) {
            return json(e.status, e.toJson());
        }
        // Only the caller's own payments are found; another customer's payment id gets the same
        // 404 as an unknown one.
        Map<String, Object> p = payments.stream().filter(x -> x.get("id").equals(paymentId)
                && x.get("customer_id").equals(me.id())).findFirst().orElse(null);
        if (p == null) return restError(404, "NOT_FOUND", "NotFoundException", "No payment " + paymentId);
        List<String> lines = List.of(
                "Flex invoice " + p.get("id"),
                "Customer: " + fullName(me) + " (" + me.id() + ")",
                "Reason: " + p.get("reason"),
                "Billing time: " + p.get("billing_time"),
                String.format(Locale.ROOT, "Amount: EUR %d", ((Number) p.get("amount")).intValue()),
                "Status: " + p.get("status"));
        return new Reply(200, "application/pdf", pdf(lines));
    }

    /** A one-page PDF (Helvetica text lines) with a correct cross-reference table. */
    static byte[] pdf(List<String> lines) {
        // 14-point Helvetica, starting at (50, 780) with 18-point leading; each T* moves down one
        // line.
        StringBuilder text = new StringBuilder("BT /F1 14 Tf 50 780 Td 18 TL\n");
        for (String line : lines)
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        text.append("ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.toString().getBytes(StandardCharsets.ISO_8859_1).length + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            // The byte offset of each "N 0 obj" line, recorded before the object is appended, as
            // the cross-reference table needs.
            offsets.add(pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length);
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.toString().getBytes(StandardCharsets.ISO_8859_1).length;
        // Entry 0 is the free-list head, so the table and /Size count six entries for five
        // objects.
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        // Each entry is exactly 20 bytes: a 10-digit offset, a space, a 5-digit generation, a
        // space, "n", a space and a newline.
        for (int off : offsets) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Offer artwork: a small PNG whose colour follows the name. */
    private static Reply image(String name) {
        BufferedImage img = new BufferedImage(160, 90, BufferedImage.TYPE_INT_RGB);
        // The hue comes from the low 8 bits of the name's hash, scaled to 0..1, so a given name
        // always gets the same colour. Any name matching the route gets a picture, whether or not
        // an offer uses it.
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.8f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Reply(200, "image/png", out.toByteArray());
    }

    // =========================================================================================
    // Sign-in service (oauth/token, dbconnections/*)
    // =========================================================================================

    private static Reply oauthError(int status, String error, String description) {
        return json(status, map("error", error, "error_description", description));
    }

    private static Reply dbError(String code, String name, String description) {
        return json(400, map("name", name, "code", code, "description", description, "statusCode", 400));
    }

    private Reply oauthToken(Map<String, Object> body) {
        // A missing grant_type becomes "null" and is answered as an unsupported grant.
        String grant = String.valueOf(body.get("grant_type"));
        User user;
        switch (grant) {
            case "http://auth0.com/oauth/grant-type/password-realm", "password" -> {
                if (body.containsKey("realm") && !CONNECTION.equals(body.get("realm")))
                    return oauthError(400, "invalid_request", "Unknown realm " + body.get("realm"));
                String email = str(body, "username");
                user = email == null ? null : users.get(email.toLowerCase(Locale.ROOT));
                // Checked before the password, so at 10 or more failures even the right password
                // gets 429.
                if (user != null && user.failedLogins >= 10)
                    return oauthError(429, "too_many_attempts",
                            "Your account has been blocked after multiple consecutive login attempts.");
                // An unknown email and a wrong password get the same answer; only known accounts
                // count failures.
                if (user == null || !user.password.equals(body.get("password"))) {
                    if (user != null) user.failedLogins++;
                    return oauthError(403, "invalid_grant", "Wrong email or password.");
                }
                user.failedLogins = 0;
                // For an account with MFA, a login without codes returns a 401 carrying an MFA
                // token. The app then posts that token as bind_code to v1/auth/mfa/set_code,
                // receives an oob_code, and logs in again with user_code and oob_code (or through
                // the mfa-oob grant).
                if (user.mfa) {
                    String otp = str(body, "user_code"), oob = str(body, "oob_code");
                    if (otp == null || oob == null) return mfaError(user, "MFA_CODE_NOT_INITIALIZED");
                    Reply error = checkCode(user, oob, otp);
                    if (error != null) return error;
                }
            }
            // The MFA-token route: the code comes in binding_code and the account from the token's
            // email.
            case "http://auth0.com/oauth/grant-type/mfa-oob" -> {
                Pending pending = mfaTokens.get(str(body, "mfa_token"));
                if (pending == null || pending.expires() < System.currentTimeMillis())
                    return oauthError(403, "expired_token", "mfa_token is expired");
                user = users.get(pending.email());
                Reply error = checkCode(user, str(body, "oob_code"), str(body, "binding_code"));
                if (error != null) return error;
            }
            case "refresh_token" -> {
                // The refresh token stays valid after use, and a new pair is issued alongside it.
                String email = refreshTokens.get(str(body, "refresh_token"));
                if (email == null) return oauthError(403, "invalid_grant", "Unknown or invalid refresh token.");
                user = users.get(email);
            }
            default -> {
                return oauthError(403, "unsupported_grant_type", "Unsupported grant type: " + grant);
            }
        }
        // Reached by each grant that got through its checks, once the switch arm finishes; arrow
        // cases do not fall through.
        String access = "at_" + secret(), refresh = "rt_" + secret();
        accessTokens.put(access, new Session(user.email, System.currentTimeMillis() + TOKEN_TTL));
        refreshTokens.put(refresh, user.email);
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        // An unsigned JWT: a header with alg "none", a payload with sub, email and exp (seconds
        // since the epoch), and an empty signature after the last dot.
        String idToken = b64.encodeToString("{\"alg\":\"none\",\"typ\":\"JWT\"}".getBytes(UTF_8)) + "."
                + b64.encodeToString(GSON.toJson(map("sub", user.id, "email", user.email,
                "exp", System.currentTimeMillis() / 1000 + TOKEN_TTL / 1000)).getBytes(UTF_8)) + ".";
        return json(200, map("access_token", access, "refresh_token", refresh, "id_token", idToken,
                "token_type", "Bearer", "expires_in", TOKEN_TTL / 1000,
                "scope", body.getOrDefault("scope", "openid offline_access profile email")));
    }

    /** The app reads the MFA token between '|' in the description of an "unauthorized" error. */
    private Reply mfaError(User user, String reason) {
        // A new token on every call; earlier tokens stay valid until their own expiry. The
        // description looks like "MFA_CODE_MISMATCH|mfa_<hex>|".
        String token = "mfa_" + secret();
        mfaTokens.put(token, new Pending(user.email, System.currentTimeMillis() + MFA_TTL));
        return oauthError(401, "unauthorized", reason + "|" + token + "|");
    }

    /**
     * Returns null when the code is right, and otherwise the 401 reply to send. Every failure
     * issues a fresh MFA token, so the app can try again.
     */
    private Reply checkCode(User user, String oob, String code) {
        SmsCode sms = oob == null ? null : oobCodes.get(oob);
        // An unknown oob id, or one issued for another account, counts as no code at all.
        if (sms == null || !sms.email.equals(user.email)) return mfaError(user, "MFA_CODE_NOT_INITIALIZED");
        if (sms.expires < System.currentTimeMillis()) {
            oobCodes.remove(oob);
            return mfaError(user, "MFA_CODE_EXPIRED");
        }
        if (!sms.code.equals(code)) {
            // The first two wrong guesses get MFA_CODE_MISMATCH; the third removes the code and
            // gets MFA_TOO_MANY_FAILED_LOGINS, so a new code must be requested.
            if (++sms.attempts >= 3) {
                oobCodes.remove(oob);
                return mfaError(user, "MFA_TOO_MANY_FAILED_LOGINS");
            }
            return mfaError(user, "MFA_CODE_MISMATCH");
        }
        // A right code is removed, so each code logs in only once.
        oobCodes.remove(oob);
        return null;
    }

    private Reply dbSignup(Map<String, Object> body) {
        String email = str(body, "email"), password = str(body, "password");
        // Checked in this order: connection, email format, existing account, then password length
        // of at least 8 characters.
        if (!CONNECTION.equals(body.get("connection")))
            return dbError("invalid_connection", "BadRequestError", "Unknown connection " + body.get("connection"));
        if (email == null || !EMAIL.matcher(email).matches())
            return dbError("invalid_signup", "BadRequestError", "Invalid sign up");
        if (users.containsKey(email.toLowerCase(Locale.ROOT)))
            return dbError("user_exists", "BadRequestError", "The user already exists.");
        if (password == null || password.length() < 8)
            return dbError("invalid_password", "PasswordStrengthError", "Password is too weak");
        Object metadata = body.get("user_metadata");
        // The phone, if any, comes from user_metadata.phone_number; a value that is not a string
        // is turned into text.
        String phone = metadata instanceof Map<?, ?> md && md.get("phone_number") != null
                ? String.valueOf(md.get("phone_number")) : null;
        User user = addUser(email, password, phone, mfaForNewUsers);
        // _id drops the "auth0|" prefix of the account id: "auth0|abc" gives "abc".
        return json(200, map("_id", user.id.substring(user.id.indexOf('|') + 1), "email", user.email,
                "email_verified", false, "username", body.get("username")));
    }

    private Reply changePassword(Map<String, Object> body) {
        if (!CONNECTION.equals(body.get("connection")))
            return dbError("invalid_connection", "BadRequestError", "Unknown connection " + body.get("connection"));
        String email = str(body, "email");
        if (email == null || email.isBlank()) return dbError("invalid_request", "BadRequestError", "Missing email");
        // Like the real service the answer does not reveal whether the account exists.
        if (users.containsKey(email.toLowerCase(Locale.ROOT))) passwordResets.add(email.toLowerCase(Locale.ROOT));
        return new Reply(200, "text/plain; charset=utf-8",
                "We've just sent you an email to reset your password.".getBytes(UTF_8));
    }

    private User addUser(String email, String password, String phone, boolean mfa) {
        User user = new User();
        // "auth0|" followed by 24 hex characters.
        user.id = "auth0|" + secret().substring(0, 24);
        user.email = email.toLowerCase(Locale.ROOT);
        user.password = password;
        user.phone = phone;
        user.mfa = mfa;
        // put replaces any account already stored under this email.
        users.put(user.email, user);
        return user;
    }

    // =========================================================================================
    // GraphQL
    // =========================================================================================

    private Reply graphql(String auth, byte[] body) {
        // Each top-level field is resolved on its own: one that fails gets null in data and an
        // error carrying its path, while the others still return. Errors are listed before data,
        // and the HTTP status is always 200.
        Map<String, Object> data = new LinkedHashMap<>();
        List<Map<String, Object>> errors = new ArrayList<>();
        try {
            // Only the "query" string of the JSON body is handed to the parser.
            GraphQl.Operation op = GraphQl.parse(str(readBody(body, null), "query"));
            for (GraphQl.Field f : op.fields()) {
                calls.add("graphql " + f.name());
                try {
                    data.put(f.key(), GraphQl.project(resolve(op.type(), f, auth), f.selection()));
                } catch (GraphQl.Error e) {
                    data.put(f.key(), null);
                    Map<String, Object> error = e.toJson();
                    error.put("path", List.of(f.key()));
                    errors.add(error);
                }
            }
        } catch (GraphQl.Error e) {
            // A query that does not parse gives data null and a single error.
            calls.add("graphql (unparsed)");
            data = null;
            errors.add(e.toJson());
        }
        Map<String, Object> out = new LinkedHashMap<>();
        if (!errors.isEmpty()) out.put("errors", errors);
        out.put("data", data);
        return json(200, out);
    }

    private static GraphQl.Error badRequest(String message) {
        return new GraphQl.Error(400, "BAD_REQUEST", "ValidationException", message);
    }

    private static GraphQl.Error notFound(String what) {
        return new GraphQl.Error(404, "NOT_FOUND", "NotFoundException", what + " not found");
    }

    private static GraphQl.Error forbidden(String message) {
        return new GraphQl.Error(403, "FORBIDDEN", "UserNoAuthorizedException", message);
    }

    private static GraphQl.Error duplicate(String message) {
        return new GraphQl.Error(409, "DUPLICATE_ENTITY", "DuplicateEntityException", message);
    }

    /**
     * A value that is not a String gets 400. A required value that is missing or blank gets 400,
     * while an optional missing one gives null.
     */
    private static String arg(Map<String, Object> args, String key, boolean required) {
        Object v = args.get(key);
        if (v != null && !(v instanceof String)) throw badRequest("Argument '" + key + "' must be a String");
        if (required && (v == null || ((String) v).isBlank())) throw badRequest("Argument '" + key + "' is required");
        return (String) v;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(Map<String, Object> args, String key) {
        Object v = args.get(key);
        // A missing value fails as well, since null is not a Map.
        if (!(v instanceof Map)) throw badRequest("Argument '" + key + "' must be an input object");
        return (Map<String, Object>) v;
    }

    private static String enumArg(Map<String, Object> args, String key, List<String> allowed) {
        Object v = args.get(key);
        // Only an unquoted enum value is accepted: a quoted "ACTIVE" arrives as a String and is
        // rejected.
        if (!(v instanceof GraphQl.Enum e) || !allowed.contains(e.name()))
            throw badRequest("Argument '" + key + "' must be one of " + allowed + " (unquoted), got " + v);
        return e.name();
    }

    private static Boolean bool(Map<String, Object> args, String key) {
        Object v = args.get(key);
        // Absence is rejected too, so this never returns null.
        if (!(v instanceof Boolean b)) throw badRequest("Argument '" + key + "' must be a Boolean");
        return b;
    }

    private User requireUser(String auth) {
        // The "Bearer " prefix is case-sensitive; the token after it is trimmed before lookup.
        if (auth == null || !auth.startsWith("Bearer ") || auth.substring(7).isBlank())
            throw new GraphQl.Error(401, "ACCESS_TOKEN_NOT_FOUND", "AccessTokenNotFoundException", "No access token");
        Session s = accessTokens.get(auth.substring(7).trim());
        if (s == null || s.expires() < System.currentTimeMillis())
            throw new GraphQl.Error(401, "ACCESS_TOKEN_EXPIRED", "AccessTokenExpiredException",
                    "Access token is invalid or expired");
        return users.get(s.email());
    }

    private Customer requireCustomer(String auth) {
        // A signed-in user who has no customer record yet gets 404 USER_NOT_EXIST.
        Customer c = customers.get(requireUser(auth).email);
        if (c == null) throw new GraphQl.Error(404, "USER_NOT_EXIST", "UserNotExistException", "Customer does not exist");
        return c;
    }

    private Map<String, Object> offer(String id) {
        return offers.stream().filter(o -> o.get("id").equals(id)).findFirst().orElseThrow(() -> notFound("Offer " + id));
    }

    private Map<String, Object> ownContract(Customer me, String id) {
        Map<String, Object> c = contracts.get(id);
        // Another customer's contract gets the same 404 as a missing one.
        if (c == null || !me.id().equals(c.get("customer_id"))) throw notFound("Contract " + id);
        return c;
    }

    private static void requireSelf(Customer me, String customerId) {
        // 403 whenever an id in the request is not the caller's own customer id.
        if (!me.id().equals(customerId)) throw forbidden("Not allowed for customer " + customerId);
    }

    private static final List<String> QUERIES = List.of("offers", "offer", "payments");

    private Object resolve(String type, GraphQl.Field f, String auth) {
        Map<String, Object> a = f.args();
        // Fields in QUERIES must be under a query and every other field under a mutation:
        // "mutation { offers }" and "query { signin_customer }" both fail here.
        if (QUERIES.contains(f.name()) != type.equals("query"))
            throw new GraphQl.Error(400, "GRAPHQL_VALIDATION_FAILED", "ValidationException",
                    "Cannot query field '" + f.name() + "' on type '" + (type.equals("query") ? "Query" : "Mutation") + "'");
        // These fields need no customer record: offers, offer and create_interest need no token at
        // all, and signup_customer needs only a signed-in user.
        switch (f.name()) {
            case "offers":
                return edges(offers);
            case "offer":
                return offer(arg(a, "id", true));
            case "create_interest": {
                Map<String, Object> d = object(a, "data");
                String email = arg(d, "email", true);
                if (!EMAIL.matcher(email).matches()) throw badRequest("Invalid email " + email);
                // offer_id must name an existing offer.
                Map<String, Object> interest = map("id", newId("int"), "offer_id", offer(arg(d, "offer_id", true)).get("id"),
                        "first_name", arg(d, "first_name", true), "last_name", arg(d, "last_name", true),
                        "email", email, "creation_time", now());
                interests.add(interest);
                return interest;
            }
            case "signup_customer":
                return signupCustomer(requireUser(auth), object(a, "data"));
            default:
                break;
        }
        // Every field past this point needs a customer for the access token.
        Customer me = requireCustomer(auth);
        switch (f.name()) {
            case "signin_customer":
                return view(me);
            case "update_customer":
                requireSelf(me, arg(a, "id", true));
                updateCustomer(me, object(a, "data"));
                return view(me);
            case "create_device_token": {
                Map<String, Object> d = object(a, "data");
                requireSelf(me, arg(d, "user_id", true));
                String key = arg(d, "registration_key", true);
                String platform = enumArg(d, "messaging_platform", List.of("FIREBASE", "APNS"));
                // Registering the same key again replaces the earlier token under a new id rather
                // than adding a second one.
                me.deviceTokens.removeIf(t -> t.get("registration_key").equals(key));
                Map<String, Object> token = map("id", newId("dt"), "registration_key", key, "messaging_platform", platform);
                me.deviceTokens.add(token);
                return token;
            }
            case "register_plus_interest":
                // Repeating it has no further effect and still answers {ok: true}.
                if (!plusInterests.contains(me.id())) plusInterests.add(me.id());
                return map("ok", true);
            case "create_contract":
                return createContract(me, object(a, "data"));
            case "create_shipment":
                return createShipment(me, object(a, "data"));
            case "update_contract": {
                Map<String, Object> c = ownContract(me, arg(a, "id", true));
                String status = enumArg(object(a, "data"), "status", CONTRACT_STATUSES);
                // A contract that is ENDED or CLOSED cannot change; from any other status, any
                // listed status is accepted, including earlier ones.
                if (c.get("status").equals("ENDED") || c.get("status").equals("CLOSED"))
                    throw badRequest("Contract " + c.get("id") + " is already " + c.get("status"));
                setStatus(c, status);
                return contractView(c);
            }
            case "create_ticket": {
                Map<String, Object> d = object(a, "data");
                Map<String, Object> ticket = map("id", newId("tkt"), "customer_id", me.id(),
                        "owner_name", arg(d, "owner_name", false), "owner_id", arg(d, "owner_id", false),
                        "type", arg(d, "type", true), "subject", arg(d, "subject", true), "creation_time", now());
                tickets.add(ticket);
                return ticket;
            }
            case "create_setup_intent": {
                // "seti_" plus 24 hex characters; the client secret is the id, "_secret_" and 32
                // more hex characters. The intent is only recorded here, with its status left as
                // requires_payment_method.
                String id = "seti_" + secret().substring(0, 24);
                Map<String, Object> intent = map("id", id, "client_secret", id + "_secret_" + secret(),
                        "status", "requires_payment_method", "usage", "off_session", "customer_id", me.id());
                setupIntents.add(intent);
                return intent;
            }
            case "add_customer_payment_method":
                return addPaymentMethod(me, arg(a, "customer_id", true), arg(a, "method_id", true));
            case "payments":
                return listPayments(me, a);
            case "create_driver_license": {
                Map<String, Object> d = object(a, "data");
                requireSelf(me, arg(d, "customer_id", true));
                // A second licence gets 409; update_driver_license changes the images of the one
                // that exists.
                if (me.license != null) throw duplicate("Customer already has a driver license " + me.license.get("id"));
                // Both images are required, since storeImage rejects a missing input object.
                me.license = map("id", newId("dl"), "front_image_path", storeImage(d, "front_image"),
                        "back_image_path", storeImage(d, "back_image"), "creation_time", now());
                submitIfComplete(me);
                return me.license;
            }
            case "update_driver_license": {
                String id = arg(a, "id", true);
                // Only the caller's own licence id is accepted.
                if (me.license == null || !me.license.get("id").equals(id)) throw notFound("Driver license " + id);
                Map<String, Object> d = object(a, "data");
                // Both images must be sent again, and both paths are replaced.
                String front = storeImage(d, "front_image"), back = storeImage(d, "back_image");
                me.license.put("front_image_path", front);
                me.license.put("back_image_path", back);
                return me.license;
            }
            default:
                // Reached by any mutation field not handled above; an unknown query field is
                // already rejected by the QUERIES check.
                throw new GraphQl.Error(400, "GRAPHQL_VALIDATION_FAILED", "ValidationException",
                        "Cannot query field '" + f.name() + "' on type 'Mutation'");
        }
    }

    // ---- customers --------------------------------------------------------------------------

    private Map<String, Object> signupCustomer(User user, Map<String, Object> d) {
        // One customer per account; a second signup gets 409.
        if (customers.containsKey(user.email)) throw duplicate("Customer " + user.email + " already exists");
        String username = arg(d, "username", true);
        // The username must be the signed-in email, ignoring case.
        if (!username.equalsIgnoreCase(user.email)) throw forbidden("username must be the signed-in user's email");
        // Every argument is required, the selected offer must exist, and the status comes from
        // setNewCustomerStatus.
        Customer c = newCustomer(user.email, arg(d, "first_name", true), arg(d, "last_name", true),
                arg(d, "phone_number", true), (String) offer(arg(d, "selected_offer_id", true)).get("id"), newCustomerStatus);
        return view(c);
    }

    private Customer newCustomer(String email, String first, String last, String phone, String offerId, String status) {
        Customer c = new Customer();
        // Every key is present from the start, so the customer JSON always has the same keys, with
        // null ones written as null thanks to serializeNulls.
        c.fields.putAll(map("id", newId("cus"), "creation_time", now(), "username", email, "first_name", first,
                "last_name", last, "status", status, "phone_number", phone, "gender", null, "birthday", null,
                "picture_path", null, "selected_offer_id", offerId, "contact_by_email", false,
                "contact_by_sms", false, "contact_by_notifications", false, "home_address", null, "work_address", null));
        // Keyed by the email passed in; the callers here always pass it in lower case.
        customers.put(email, c);
        return c;
    }

    private static final List<String> ADDRESS_KEYS = List.of("line1", "line2", "city", "state", "zip", "country");

    private void updateCustomer(Customer me, Map<String, Object> d) {
        Map<String, Object> changes = new LinkedHashMap<>();
        // Changes are collected first and written together, so a rejected key leaves the stored
        // fields untouched.
        for (String key : d.keySet()) {
            switch (key) {
                // Optional strings: sending null clears the field.
                case "first_name", "last_name", "phone_number", "gender", "birthday" -> changes.put(key, arg(d, key, false));
                case "selected_offer_id" -> changes.put(key, offer(arg(d, key, true)).get("id"));
                case "contact_by_email", "contact_by_sms", "contact_by_notifications" -> changes.put(key, bool(d, key));
                case "home_address", "work_address" -> {
                    // Unknown address keys are rejected, and all six keys are written, with absent
                    // ones null: {city: "X"} stores line1 null, city "X", and so on.
                    Map<String, Object> in = object(d, key), address = new LinkedHashMap<>();
                    for (String k : in.keySet()) if (!ADDRESS_KEYS.contains(k)) throw badRequest("Unknown address field " + k);
                    for (String k : ADDRESS_KEYS) address.put(k, arg(in, k, false));
                    changes.put(key, address);
                }
                // The image is stored as a file, and picture_path gets its URL.
                case "picture" -> changes.put("picture_path", storeImage(d, key));
                default -> throw badRequest("Unknown field '" + key + "' in CustomerInput");
            }
        }
        me.fields.putAll(changes);
        // Adding the picture can complete signup and move the status to SUBMITTED.
        submitIfComplete(me);
    }

    /** Decodes an image input {type, base64}, keeps it and returns the URL it is served at. */
    private String storeImage(Map<String, Object> d, String key) {
        Map<String, Object> image = object(d, key);
        String type = arg(image, "type", true);
        if (!type.startsWith("image/")) throw badRequest(key + ".type must be an image type");
        byte[] bytes;
        try {
            // Standard Base64, not the URL-safe alphabet; malformed input gets 400.
            bytes = Base64.getDecoder().decode(arg(image, "base64", true));
        } catch (IllegalArgumentException e) {
            throw badRequest(key + ".base64 is not valid base64: " + e.getMessage());
        }
        String id = newId("file");
        files.put(id, new Object[]{type, bytes});
        // For example origin + "/files/file_12", which route serves with the stored content type.
        return origin + "/files/" + id;
    }

    /** Once the selfie, licence and card are in, a pre-accepted customer is submitted for review. */
    private static void submitIfComplete(Customer c) {
        boolean complete = c.fields.get("picture_path") != null && c.license != null && !c.paymentMethods.isEmpty();
        // Only PREACCEPTED or NOT_VERIFIED customers move to SUBMITTED; any other status is left
        // as it is, even when all three steps are complete.
        if (complete && List.of("PREACCEPTED", "NOT_VERIFIED").contains(c.status())) c.fields.put("status", "SUBMITTED");
    }

    private static String fullName(Customer c) {
        // A missing part counts as empty and the result is trimmed: "Ann" with no last name gives
        // "Ann".
        return (Objects.toString(c.fields.get("first_name"), "") + " " + Objects.toString(c.fields.get("last_name"), "")).trim();
    }

    private Map<String, Object> view(Customer c) {
        // A copy of the stored fields plus values derived on each call; none of the derived values
        // are stored.
        Map<String, Object> v = new LinkedHashMap<>(c.fields);
        v.put("full_name", fullName(c));
        Object offerId = c.fields.get("selected_offer_id");
        // Null when the selected offer id matches no loaded offer.
        v.put("selected_offer", offers.stream().filter(o -> o.get("id").equals(offerId)).findFirst().orElse(null));
        boolean photo = c.fields.get("picture_path") != null, licence = c.license != null, card = !c.paymentMethods.isEmpty();
        v.put("is_identification_step_complete", photo);
        v.put("is_driver_license_step_complete", licence);
        v.put("has_payment_methods", card);
        v.put("all_steps_complete", photo && licence && card);
        v.put("device_tokens", edges(c.deviceTokens));
        List<Object> own = new ArrayList<>();
        // The customer's contracts, in creation order, each with its offer.
        for (Map<String, Object> ct : contracts.values()) if (c.id().equals(ct.get("customer_id"))) own.add(contractView(ct));
        v.put("contracts", edges(own));
        v.put("driver_licenses", edges(licence ? List.of(c.license) : List.of()));
        // A new list, but the method maps inside it are the stored ones.
        v.put("payment_methods", new ArrayList<>(c.paymentMethods));
        return v;
    }

    // ---- contracts ---------------------------------------------------------------------------

    private Map<String, Object> contractView(Map<String, Object> c) {
        // A copy of the contract with its offer embedded, or null in its place when no offer
        // matches.
        Map<String, Object> v = new LinkedHashMap<>(c);
        Object offerId = c.get("offer_id");
        v.put("offer", offers.stream().filter(o -> o.get("id").equals(offerId)).findFirst().orElse(null));
        return v;
    }

    private Map<String, Object> createContract(Customer me, Map<String, Object> d) {
        requireSelf(me, arg(d, "customer_id", true));
        Map<String, Object> offer = offer(arg(d, "offer_id", true));
        // The offer's availability must be exactly the string "AVAILABLE".
        if (!"AVAILABLE".equals(offer.get("availability"))) throw badRequest("Offer " + offer.get("id") + " is not available");
        // Customers in SIGNUP, PENDING or REJECTED cannot request a car; every other status,
        // PREACCEPTED and SUBMITTED included, can.
        if (List.of("SIGNUP", "PENDING", "REJECTED").contains(me.status()))
            throw forbidden("A customer with status " + me.status() + " cannot request a car");
        // Primary only when the customer has no contract other than ENDED or CLOSED ones: a first
        // contract is primary, and a second one made while the first is still ACTIVE is not.
        boolean primary = contracts.values().stream().noneMatch(c -> me.id().equals(c.get("customer_id"))
                && !List.of("ENDED", "CLOSED").contains(c.get("status")));
        Map<String, Object> contract = map("id", newId("con"), "status", "OPEN", "is_primary", primary,
                "activated_time", null, "plate_number", null, "offer_id", offer.get("id"), "customer_id", me.id(),
                "creation_time", now(), "delivery_shipment", null, "return_shipment", null);
        contracts.put((String) contract.get("id"), contract);
        return contractView(contract);
    }

    private Map<String, Object> createShipment(Customer me, Map<String, Object> d) {
        Map<String, Object> contract = ownContract(me, arg(d, "contract_id", true));
        String type = enumArg(d, "type", List.of("DELIVERY", "RETURN"));
        // Each contract holds at most one delivery and one return; a second of the same type gets
        // 409.
        String key = type.equals("DELIVERY") ? "delivery_shipment" : "return_shipment";
        if (contract.get(key) != null) throw duplicate("Contract " + contract.get("id") + " already has a " + key);
        Map<String, Object> in = object(d, "address"), address = new LinkedHashMap<>();
        String addressType = enumArg(in, "type", List.of("HOME", "WORK"));
        for (String k : ADDRESS_KEYS) address.put(k, arg(in, k, false));
        // line1, city, zip and country must be non-blank; line2 and state may be left out.
        for (String k : List.of("line1", "city", "zip", "country"))
            if (address.get(k) == null || ((String) address.get(k)).isBlank()) throw badRequest("Address " + k + " is required");
        String date = arg(d, "requested_date", true);
        try {
            // Only an ISO date such as yyyy-MM-dd passes.
            java.time.LocalDate.parse(date);
        } catch (java.time.format.DateTimeParseException e) {
            throw badRequest("requested_date must be yyyy-MM-dd, got " + date);
        }
        Map<String, Object> shipment = map("id", newId("shp"), "type", type, "requested_date", date, "scheduled_time", null,
                "requested_timeframe", enumArg(d, "requested_timeframe", List.of("MORNING", "AFTERNOON", "ALL_DAY")),
                "address_type", addressType, "address", address, "notes", arg(d, "notes", false));
        contract.put(key, shipment);
        // A delivery moves only an OPEN contract to AWAITING_DELIVERY, but a return sets
        // AWAITING_RETURN from any status.
        if (type.equals("DELIVERY") && contract.get("status").equals("OPEN")) contract.put("status", "AWAITING_DELIVERY");
        if (type.equals("RETURN")) contract.put("status", "AWAITING_RETURN");
        return shipment;
    }

    /** Sets a contract's status; activation stamps the time and plate and bills the first month. */
    private void setStatus(Map<String, Object> c, String status) {
        c.put("status", status);
        // Only the first activation stamps the contract and bills it; setting ACTIVE again later
        // just sets the status.
        if (!status.equals("ACTIVE") || c.get("activated_time") != null) return;
        c.put("activated_time", now());
        // Uses and advances the shared id counter, taken modulo 1000: at 1234 it gives "FX-234-K".
        if (c.get("plate_number") == null) c.put("plate_number", String.format("FX-%03d-K", nextId++ % 1000));
        // 0 when the contract's offer or its price is not found.
        Object price = offers.stream().filter(o -> o.get("id").equals(c.get("offer_id"))).findFirst()
                .map(o -> o.get("price")).orElse(0);
        // Rounded to whole euros (349.5 becomes 350), billed now and already PAID.
        payments.add(payment((String) c.get("customer_id"), (int) Math.round(((Number) price).doubleValue()),
                "MONTHLY", now(), "PAID"));
    }

    // ---- payments ----------------------------------------------------------------------------

    private Map<String, Object> payment(String customerId, int amount, String reason, String billingTime, String status) {
        return map("id", newId("pay"), "creation_time", now(), "billing_time", billingTime, "amount", amount,
                "reason", reason, "customer_id", customerId, "status", status);
    }

    private Map<String, Object> addPaymentMethod(Customer me, String customerId, String methodId) {
        requireSelf(me, customerId);
        // The card data comes from the method id itself; nothing else is looked up.
        Map<String, Object> made = madeCard(methodId);
        // An id that does not decode gets 402 CREDIT_CARD_PROCESSING_ERROR.
        if (made == null) throw new GraphQl.Error(402, "CREDIT_CARD_PROCESSING_ERROR", "CreditCardProcessingError",
                "No such PaymentMethod: '" + methodId + "'");
        // The new card replaces any earlier one, so a customer holds at most one payment method.
        me.paymentMethods.clear();
        me.paymentMethods.add(map("id", methodId, "card", made.get("card"), "is_active", true,
                "billing_details", made.get("billing_details")));
        // A first card can complete signup and move the status to SUBMITTED.
        submitIfComplete(me);
        return view(me);
    }

    /** The card and billing details the payment stand-in carries in its ids ("pm_" + URL-safe base64 of JSON), or null. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> madeCard(String methodId) {
        try {
            // Anything other than "pm_" followed by URL-safe Base64 of a JSON object gives null,
            // as does any decode or parse failure.
            Object made = methodId.startsWith("pm_")
                    ? toJava(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(methodId.substring(3)), UTF_8))) : null;
            return made instanceof Map ? (Map<String, Object>) made : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> listPayments(Customer me, Map<String, Object> a) {
        List<Map<String, Object>> out = new ArrayList<>();
        // Only the caller's own payments are listed.
        for (Map<String, Object> p : payments) if (p.get("customer_id").equals(me.id())) out.add(p);
        // Each filter {key, val} keeps the payments whose field, turned into text, equals val:
        // {key: "amount", val: "350"} matches an amount of 350. A key the payments lack compares
        // as "null".
        Object filters = a.getOrDefault("filters", List.of());
        if (!(filters instanceof List)) throw badRequest("filters must be a list");
        for (Object f : (List<Object>) filters) {
            if (!(f instanceof Map)) throw badRequest("a filter must be {key, val}");
            String key = arg((Map<String, Object>) f, "key", true), val = arg((Map<String, Object>) f, "val", true);
            // Filtering by another customer's id gets 403.
            if (key.equals("customer_id")) requireSelf(me, val);
            out.removeIf(p -> !val.equals(String.valueOf(p.get(key))));
        }
        Object sort = a.getOrDefault("sort", List.of());
        // sort may be one enum value or a list of them. Each value re-sorts the whole list by
        // billing_time, so the last one decides the order.
        for (Object s : sort instanceof List ? (List<Object>) sort : List.of(sort)) {
            String order = s instanceof GraphQl.Enum e ? e.name() : "";
            if (!order.equals("BILLING_TIME_ASC") && !order.equals("BILLING_TIME_DESC")) throw badRequest("Unknown sort " + s);
            // billing_time is compared as text. Stamps from now() sort chronologically, but
            // billing times that a test passes to addPayment in other formats sort by their
            // characters.
            Comparator<Map<String, Object>> byTime = Comparator.comparing(p -> String.valueOf(p.get("billing_time")));
            out.sort(order.endsWith("ASC") ? byTime : byTime.reversed());
        }
        return edges(out);
    }

    // ---- offers ------------------------------------------------------------------------------

    @SuppressWarnings("unchecked")
    private void loadOffers() {
        // The path is resolved against the working directory unless the flex.stub.offers system
        // property names another file.
        Path file = Path.of(System.getProperty("flex.stub.offers", "stubs/server/offers.json"));
        try {
            // The file must hold an object with an "offers" list; only read failures are
            // rewrapped, so a malformed file fails with its own runtime exception.
            Map<String, Object> root = (Map<String, Object>) toJava(JsonParser.parseString(Files.readString(file)));
            // Cleared first, so loading again on a later start does not duplicate offers.
            offers.clear();
            for (Object o : (List<Object>) root.get("offers")) offers.add((Map<String, Object>) absolutePaths(o));
        } catch (IOException e) {
            throw new IllegalStateException("Offers file " + file.toAbsolutePath() + " not readable "
                    + "(run from the project folder or set -Dflex.stub.offers)", e);
        }
    }

    /** Values "images/..." in the offers file are served by this server. */
    @SuppressWarnings("unchecked")
    private Object absolutePaths(Object value) {
        // "images/car.png" becomes origin + "/images/car.png", which route answers with a
        // generated PNG. The walk is recursive, so nested lists and maps are rewritten too.
        if (value instanceof String s && s.startsWith("images/")) return origin + "/" + s;
        if (value instanceof List<?> l) {
            List<Object> out = new ArrayList<>();
            for (Object x : l) out.add(absolutePaths(x));
            return out;
        }
        if (value instanceof Map<?, ?> m) {
            Map<String, Object> out = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) m).entrySet()) out.put(e.getKey(), absolutePaths(e.getValue()));
            return out;
        }
        return value;
    }

    // =========================================================================================
    // Test hooks
    // =========================================================================================

    /** Version numbers v1/auth/minimum_client answers with (defaults 500 / 532; the app is 532). */
    public synchronized void setMinimumClient(int minimum, int warning) {
        // Neither number is checked against the other.
        minimumVersion = minimum;
        warningVersion = warning;
    }

    /** Whether accounts made through dbconnections/signup need an SMS code at login (default true). */
    public synchronized void setMfaForNewUsers(boolean mfa) {
        // Affects only accounts made by later signups; existing accounts keep their setting.
        mfaForNewUsers = mfa;
    }

    /** Status signup_customer gives new customers (default PREACCEPTED). */
    public synchronized void setNewCustomerStatus(String status) {
        // Used as given, with no check against the statuses the code elsewhere knows.
        newCustomerStatus = status;
    }

    /** A sign-in account without a customer record; returns the account id. */
    public synchronized String seedUser(String email, String password, String phone, boolean mfa) {
        // Replaces any account already stored under the same email.
        return addUser(email, password, phone, mfa).id;
    }

    /** A sign-in account (no SMS step) with a customer record "Test User"; returns the customer id. */
    public synchronized String seedCustomer(String email, String password, String status) {
        String key = email.toLowerCase(Locale.ROOT);
        // An existing account keeps its password and MFA setting; a new one gets a fixed phone and
        // no SMS step.
        if (!users.containsKey(key)) addUser(email, password, "+31612345678", false);
        // The customer gets the first loaded offer, so the offers file must list at least one.
        // Calling again for the same email replaces the customer record with a new id.
        return newCustomer(key, "Test", "User", "+31612345678", (String) offers.get(0).get("id"), status).id();
    }

    /** The customer as signin_customer returns it (all fields), or null. */
    public synchronized Map<String, Object> customer(String email) {
        Customer c = customers.get(email.toLowerCase(Locale.ROOT));
        // The same derived view that signin_customer returns, computed at call time.
        return c == null ? null : view(c);
    }

    public synchronized void setCustomerStatus(String email, String status) {
        // The customer must exist; the status is written directly, with no submission check.
        customers.get(email.toLowerCase(Locale.ROOT)).fields.put("status", status);
    }

    /** Sets fields of the customer record directly (e.g. home_address as a Map, picture_path). */
    public synchronized void updateCustomerFields(String email, Map<String, Object> fields) {
        // Written as given, without the validation update_customer applies and without the
        // submission check.
        customers.get(email.toLowerCase(Locale.ROOT)).fields.putAll(fields);
    }

    /** The customer's contracts, each with its offer and shipments. */
    public synchronized List<Map<String, Object>> contracts(String email) {
        // The customer must exist.
        String id = customers.get(email.toLowerCase(Locale.ROOT)).id();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : contracts.values()) if (id.equals(c.get("customer_id"))) out.add(contractView(c));
        return out;
    }

    /** Back-office status change; ACTIVE stamps activated_time and plate and bills a MONTHLY payment. */
    public synchronized void setContractStatus(String contractId, String status) {
        // The contract id must exist. This skips the ENDED/CLOSED guard of update_contract but
        // activates the same way.
        setStatus(contracts.get(contractId), status);
    }

    public synchronized List<Map<String, Object>> interests() {
        // A copy of the list; the maps in it are the live records.
        return new ArrayList<>(interests);
    }

    /** Customer ids that asked for Flex Plus. */
    public synchronized List<String> plusInterests() {
        return new ArrayList<>(plusInterests);
    }

    public synchronized List<Map<String, Object>> tickets() {
        return new ArrayList<>(tickets);
    }

    public synchronized List<Map<String, Object>> payments() {
        return new ArrayList<>(payments);
    }

    public synchronized List<Map<String, Object>> setupIntents() {
        return new ArrayList<>(setupIntents);
    }

    /** A payment of the customer (amount in whole euros, as the app shows it; reason MONTHLY/FINE/DAMAGE/INSURANCE/OTHER); returns its id. */
    public synchronized String addPayment(String email, int amount, String reason, String billingTime, String status) {
        // The customer must exist; amount, reason and status are stored as given.
        Map<String, Object> p = payment(customers.get(email.toLowerCase(Locale.ROOT)).id(), amount, reason, billingTime, status);
        payments.add(p);
        return (String) p.get("id");
    }

    /** The last SMS code texted to this phone number or account email, or null. */
    public synchronized String lastSmsCode(String phoneOrEmail) {
        // The latest match wins: a phone number must match exactly, an email in any case.
        String code = null;
        for (Map<String, Object> s : smsOutbox)
            if (phoneOrEmail.equals(s.get("phone")) || phoneOrEmail.equalsIgnoreCase((String) s.get("email")))
                code = (String) s.get("code");
        return code;
    }

    /** Emails of existing accounts that asked for a password reset. */
    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    /** Makes every issued access token invalid (the next GraphQL call gets ACCESS_TOKEN_EXPIRED). */
    public synchronized void expireAccessTokens() {
        // Refresh tokens are left alone, so the app can still get new access tokens.
        accessTokens.clear();
    }

    /** Handled calls in order: "GET v1/city/metadata", "POST oauth/token", "graphql create_contract" ... */
    public synchronized List<String> calls() {
        // A copy, so later requests do not change a list a test already holds.
        return new ArrayList<>(calls);
    }
}
