// Stand-in for the app's server: a local HTTP server for the endpoints the app calls, with an in-memory store seeded from seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers on 127.0.0.1 both as the API host (paths under /PKECUser/) and as an HTTP proxy for the other
 * hosts the app names. Every answer is JSON in the app's response shape: errorCode 0 on success, else
 * errorCode and errorMessage. Calls that need a session without one get HTTP 401. It is also the file
 * store: the object store the OSS SDK uploads to, and the image hosts that serve what is stored.
 */
public class StandInServer {

    /**
     * A request as the handlers see it: its query and form parameters (and the top-level values of a JSON
     * body), the JSON body itself (a list body in jsonList), the files of a multipart body by part name and the
     * logged-in account.
     */
    public static class Call {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();
        public JsonObject json = new JsonObject();
        public JsonArray jsonList = new JsonArray();
        public Headers headers;
        JsonObject account;
        String sid;
        final Map<String, String> setCookies = new HashMap<>();

        public String param(String name) {
            return params.get(name);
        }
    }

    private final HttpServer http;
    private final Map<String, Function<Call, JsonObject>> routes = new HashMap<>();
    private final Map<String, Function<Call, byte[]>> files = new HashMap<>();
    private final Map<String, Boolean> open = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    /** The last code sent to each mobile number, as the SMS gateway would deliver it. */
    public final Map<String, String> sentCodes = new HashMap<>();
    public final JsonObject store;
    /** The data files of the job areas, each read once and then kept as the live store of its area. */
    private final Map<String, JsonObject> data = new java.util.LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** The file store: objects by key (the path on any host), as uploaded or seeded. */
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();

    public StandInServer(int port) throws IOException {
        store = seed("seed");
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        Routes.install(this);
    }

    /** A data file beside this class, server/NAME.json. */
    static JsonObject seed(String name) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/" + name + ".json")) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The live store of a job area, read from server/NAME.json the first time it is asked for. */
    public JsonObject data(String name) throws IOException {
        if (!data.containsKey(name)) {
            data.put(name, seed(name));
            // the files a data file names as stored: object key -> placeholder image
            if (data.get(name).has("objects")) {
                for (Map.Entry<String, JsonElement> object : data.get(name).getAsJsonObject("objects").entrySet()) {
                    putObject(object.getKey(), image(object.getValue().getAsString()), "image/png");
                }
            }
        }
        return data.get(name);
    }

    /** Every data file read so far. */
    Iterable<JsonObject> data() {
        return data.values();
    }

    /** Whether the file store holds an object whose key starts with the prefix. */
    synchronized boolean stored(String prefix) {
        for (String key : objects.keySet()) {
            if (key.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public StandInServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** A route that needs no session. */
    void openRoute(String path, Function<Call, JsonObject> handler) {
        routes.put(path, handler);
        open.put(path, true);
    }

    /** A route for a logged-in user; without a session the answer is 401. */
    void route(String path, Function<Call, JsonObject> handler) {
        routes.put(path, handler);
    }

    /** A route that answers a POST with a file's bytes, or 404 when the handler gives none. */
    void fileRoute(String path, Function<Call, byte[]> handler) {
        files.put(path, handler);
    }

    /** The account of a live session, or null. */
    JsonObject session(String sid) {
        return sessions.get(sid);
    }

    /** Every session times out, as it would on the server after a while. */
    public void expireSessions() {
        sessions.clear();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/PKECUser/", "").replaceFirst("^/", "");
        Call call = new Call();
        parse(exchange.getRequestURI().getRawQuery(), call.params);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = exchange.getRequestBody().readAllBytes();
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), call.params);
        } else if (type != null && type.startsWith("application/json") && body.length > 0) {
            JsonElement parsed = new JsonParser().parse(new String(body, StandardCharsets.UTF_8));
            if (parsed.isJsonArray()) {
                call.jsonList = parsed.getAsJsonArray();
            } else {
                call.json = parsed.getAsJsonObject();
            }
            for (Map.Entry<String, JsonElement> field : call.json.entrySet()) {
                if (field.getValue().isJsonPrimitive()) {
                    call.params.put(field.getKey(), field.getValue().getAsString());
                }
            }
        } else if (type != null && type.startsWith("multipart/form-data")) {
            multipart(type, body, call);
        }
        call.headers = exchange.getRequestHeaders();
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith("sid=")) {
                    call.sid = cookie.substring(4);
                    call.account = sessions.get(call.sid);
                }
            }
        }
        if (files.containsKey(path) && exchange.getRequestMethod().equals("POST")) {
            byte[] file;
            synchronized (this) {
                file = files.get(path).apply(call);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(file == null ? new byte[0] : file);
            }
            return;
        }
        if (HomeRoutes.outdated(store, call.param("staticVersion"))) {
            reply(exchange, 418, error(418, "版本过低，请升级"), call);
            return;
        }
        Function<Call, JsonObject> handler = routes.get(path);
        if (handler == null && file(exchange, path, body)) {
            return;
        }
        if (handler == null) {
            System.err.println("stand-in server: no endpoint " + path);
            reply(exchange, 404, error(404, "没有这个接口：" + path), call);
            return;
        }
        if (!open.containsKey(path) && call.account == null) {
            reply(exchange, 401, error(401, "请先登录"), call);
            return;
        }
        JsonObject answer;
        synchronized (this) {
            answer = handler.apply(call);
        }
        reply(exchange, 200, answer, call);
    }

    /**
     * Answers as the file store when the path is no endpoint: PUT stores the bytes under the key for a
     * security token that tpa/getToken issued (a session's id) and answers the ETag and the CRC-64 of what
     * it received, as OSS does; GET and HEAD answer a stored object, a placeholder image under images/, or
     * 404. Other methods are not the store's. (The JDK server capitalises header names, Etag and
     * X-oss-hash-crc64ecma, and the SDK looks them up by their exact names: it counts the 200 a success and
     * skips its CRC comparison.)
     */
    private boolean file(HttpExchange exchange, String key, byte[] body) throws IOException {
        String method = exchange.getRequestMethod();
        if (method.equals("PUT")) {
            synchronized (this) {
                // A PUT is accepted on the x-oss-security-token header alone, when it names a live
                // session id; OSS itself also checks the request's signature in the Authorization
                // header, which this stub never reads.
                if (!sessions.containsKey(exchange.getRequestHeaders().getFirst("x-oss-security-token"))) {
                    return send(exchange, 403, "AccessDenied", null);
                }
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                putObject(key, body, type != null ? type : "application/octet-stream");
            }
            return send(exchange, 200, null, body);
        } else if (!method.equals("GET") && !method.equals("HEAD")) {
            return false;
        }
        byte[] bytes;
        String type;
        synchronized (this) {
            bytes = objects.get(key);
            type = objectTypes.get(key);
        }
        if (bytes == null && key.startsWith("images/")) {
            bytes = image(key);
            type = "image/png";
        }
        if (bytes == null) {
            // the empty path is the site root, no file (the avatar address of a user who has none)
            if (!key.isEmpty()) {
                System.err.println("stand-in server: no file " + key);
            }
            return send(exchange, 404, "NoSuchKey", null);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        return send(exchange, 200, null, bytes);
    }

    /** Stores a file under its key, as the file store serves it back. */
    synchronized void putObject(String key, byte[] bytes, String type) {
        objects.put(key, bytes);
        objectTypes.put(key, type);
    }

    /** The store's answer: the object's ETag and CRC-64 (its bytes to a GET), or an error code. */
    private static boolean send(HttpExchange exchange, int status, String error, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        if (error != null) {
            // The error document carries only Code, whereas OSS error bodies also hold Message,
            // RequestId and HostId, so a client reading those fields finds them missing here.
            bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + error + "</Code></Error>").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/xml");
        } else {
            try {
                exchange.getResponseHeaders().set("ETag", "\"" + String.format("%032X", new java.math.BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes))) + "\"");
            } catch (java.security.NoSuchAlgorithmException e) {
                throw new IOException(e);
            }
            exchange.getResponseHeaders().set("x-oss-hash-crc64ecma", crc64(bytes));
        }
        // PUT and HEAD answer headers only
        boolean content = exchange.getRequestMethod().equals("GET") || error != null && exchange.getRequestMethod().equals("PUT");
        exchange.sendResponseHeaders(status, content ? bytes.length : -1);
        try (OutputStream out = exchange.getResponseBody()) {
            if (content) {
                out.write(bytes);
            }
        }
        return true;
    }

    /** CRC-64/ECMA-182 (reflected, as OSS computes it), in unsigned decimal. */
    static String crc64(byte[] bytes) {
        long crc = -1;
        for (byte b : bytes) {
            crc ^= b & 0xff;
            for (int i = 0; i < 8; i++) {
                crc = (crc >>> 1) ^ (0xC96C5795D7870F42L & -(crc & 1));
            }
        }
        return Long.toUnsignedString(~crc);
    }

    /** A placeholder image beside this class, server/images/NAME, or null. */
    static byte[] image(String path) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/server/" + path)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** The parts of a multipart/form-data body: file parts by name into files, the others into params. */
    private static void multipart(String type, byte[] body, Call call) {
        String boundary = "--" + type.replaceFirst(".*boundary=\"?([^\";]+)\"?.*", "$1");
        // ISO-8859-1 keeps every byte as one char, so the file bytes come back unchanged
        for (String part : new String(body, StandardCharsets.ISO_8859_1).split(java.util.regex.Pattern.quote(boundary))) {
            int headersEnd = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("; name=\"([^\"]*)\"").matcher(part);
            if (headersEnd < 0 || !name.find() || name.start() > headersEnd) {
                continue;
            }
            byte[] content = part.substring(headersEnd + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            if (part.substring(0, headersEnd).contains("filename=")) {
                call.files.put(name.group(1), content);
            } else {
                call.params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private void reply(HttpExchange exchange, int status, JsonObject answer, Call call) throws IOException {
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        for (Map.Entry<String, String> cookie : call.setCookies.entrySet()) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie.getKey() + "=" + cookie.getValue() + "; Path=/; Max-Age=2592000");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static JsonObject ok() {
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", 0);
        answer.addProperty("errorMessage", "请求成功");
        return answer;
    }

    static JsonObject ok(String name, JsonElement value) {
        JsonObject answer = ok();
        answer.add(name, value);
        return answer;
    }

    static JsonObject error(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("errorCode", code);
        answer.addProperty("errorMessage", message);
        return answer;
    }

    /** The element of the list whose field reads as the value, or null. */
    static JsonObject find(JsonArray list, String field, String value) {
        for (JsonElement element : list) {
            JsonObject item = element.getAsJsonObject();
            if (item.has(field) && item.get(field).getAsString().equals(value)) {
                return item;
            }
        }
        return null;
    }

    /** The elements of the list whose field reads as the value. */
    static JsonArray filter(JsonArray list, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement element : list) {
            if (element.getAsJsonObject().has(field) && element.getAsJsonObject().get(field).getAsString().equals(value)) {
                found.add(element);
            }
        }
        return found;
    }

    /** Starts a session for the account: the cookies the app keeps (sid, rememberMe). */
    void logIn(Call call, JsonObject account) {
        String sid = UUID.randomUUID().toString().replace("-", "");
        sessions.put(sid, account);
        call.sid = sid;
        call.account = account;
        call.setCookies.put("sid", sid);
        call.setCookies.put("rememberMe", "true");
    }

    void logOut(Call call) {
        sessions.remove(call.sid);
        call.setCookies.put("sid", "deleted");
    }

    /** A new six-digit code for the mobile, kept until it is used. */
    String sendCode(String mobile) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        sentCodes.put(mobile, code);
        return code;
    }

    static String base64(String encoded) {
        return new String(Base64.getDecoder().decode(encoded), StandardCharsets.UTF_8);
    }

    /**
     * The password the app sent: AES/ECB/PKCS5 of the Base64 password, keyed with MD5(Base64 user + salt),
     * the salt itself sent in Base64.
     */
    static String decryptPassword(Call call) {
        try {
            String salt = base64(call.param("salt"));
            byte[] key = MessageDigest.getInstance("MD5").digest((call.param("loginUser") + salt).getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] plain = cipher.doFinal(Base64.getDecoder().decode(call.param("password")));
            return base64(new String(plain, StandardCharsets.UTF_8));
        } catch (Exception e) {
            return null;
        }
    }

    JsonArray array(String name) {
        return store.getAsJsonArray(name);
    }
}
