// Stand-in for the app's backend server, which can't be had here: serves every API path the app
// posts to on one loopback port, keeping its state in memory (seeded from data.json).
package com.ralvavex.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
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
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import javax.imageio.ImageIO;

/**
 * Start with {@link #start(int)} (tests, in-process) or {@link #main(String[])}. All state lives in
 * {@link #data()}: the data.json content plus the runtime keys "accounts" (phone -> account),
 * "tokens" (token -> phone), "captchas" ({"login"|"cancel": {phone: {code, expires_at}}}),
 * "events" (recorded analytics events) and "next_id".
 */
public final class BackendStandIn {
    public static final String DEFAULT_DATA = "stubs/server/data.json";

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    /** A refused request: HTTP 200 with a non-zero code and a plain-text msg. */
    static final class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One API request as the handlers see it. */
    static final class Req {
        String path;
        String rawBody;
        JsonObject body;
        Map<String, String> query = new HashMap<>();
        String base;      // http://<Host header>
        String token;     // bearer or bare token, null when logged out
        String pageName;  // Page_Name header

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }
    }

    private final JsonObject data;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Function<Req, JsonElement>> routes = new HashMap<>();
    private final HttpServer server;
    private final ExecutorService executor;

    private BackendStandIn(int port, String dataPath) throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of(dataPath), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String key : new String[] {"accounts", "tokens"}) data.add(key, new JsonObject());
        JsonObject captchas = new JsonObject();
        captchas.add("login", new JsonObject());
        captchas.add("cancel", new JsonObject());
        data.add("captchas", captchas);
        data.add("events", new JsonArray());
        data.addProperty("next_id", 1000);
        Accounts accounts = new Accounts(this);
        accounts.register(routes);
        new Catalog(this, accounts).register(routes);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newFixedThreadPool(4);
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
    }

    public static BackendStandIn start(int port) {
        return start(port, DEFAULT_DATA);
    }

    public static BackendStandIn start(int port, String dataPath) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new BackendStandIn(port, dataPath);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend could not start: " + e.getMessage(), e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** Value for the system property ralvavex.baseUrl. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The live in-memory data; synchronize on this server object while changing it from a test. */
    public JsonObject data() {
        return data;
    }

    /** The login captcha last sent to the phone (null if none is pending). */
    public synchronized String captcha(String phone) {
        return pendingCode("login", phone);
    }

    /** The account-cancel captcha last sent to the phone (null if none is pending). */
    public synchronized String cancelCaptcha(String phone) {
        return pendingCode("cancel", phone);
    }

    /** Analytics events recorded from /gather/app, oldest first. */
    public synchronized List<JsonObject> events() {
        List<JsonObject> out = new ArrayList<>();
        data.getAsJsonArray("events").forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    /** The account of the phone, or null. */
    public synchronized JsonObject account(String phone) {
        JsonElement a = data.getAsJsonObject("accounts").get(phone);
        return a == null ? null : a.getAsJsonObject();
    }

    private String pendingCode(String purpose, String phone) {
        JsonElement c = data.getAsJsonObject("captchas").getAsJsonObject(purpose).get(phone);
        return c == null ? null : c.getAsJsonObject().get("code").getAsString();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendStandIn s = start(port, args.length > 1 ? args[1] : DEFAULT_DATA);
        log("backend stand-in listening on " + s.baseUrl() + " (set -Dralvavex.baseUrl=" + s.baseUrl() + ")");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private void exchange(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isEmpty() ? "127.0.0.1:" + port() : host);
            String fileType = null;
            byte[] file = null;
            if (path.startsWith("/static/img/")) {
                // Every path under /static/img/ gets a freshly drawn 64×64 single-colour PNG whose
                // hue comes from the path's hash code. Image requests here never get a 404,
                // whatever file name they ask for.
                file = png(path);
                fileType = "image/png";
            } else if (path.startsWith("/uploads/") || path.startsWith("/apk/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                file = path.startsWith("/apk/") ? apk(name) : files.get(name);
                fileType = path.startsWith("/apk/") ? "application/vnd.android.package-archive"
                        : "image/" + name.substring(name.lastIndexOf('.') + 1);
            }
            if (fileType != null) {
                log(ex.getRequestMethod() + " " + path + " -> " + (file == null ? 404 : 200));
                send(ex, file == null ? 404 : 200, fileType, file == null ? new byte[0] : file);
                return;
            }
            Function<Req, JsonElement> route = routes.get(path.replaceAll("/+$", ""));
            JsonObject reply = new JsonObject();
            int status = 200;
            if (route == null) {
                status = 404;
                reply.addProperty("code", 404);
                reply.addProperty("msg", "接口不存在");
                reply.add("data", JsonNull.INSTANCE);
            } else {
                Req r = new Req();
                r.path = path;
                r.base = base;
                r.rawBody = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                r.pageName = ex.getRequestHeaders().getFirst("Page_Name");
                r.token = token(ex.getRequestHeaders().getFirst("Authorization"));
                String q = ex.getRequestURI().getRawQuery();
                if (q != null) {
                    for (String pair : q.split("&")) {
                        int i = pair.indexOf('=');
                        if (i > 0) r.query.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                                URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
                    }
                }
                try {
                    JsonElement out;
                    synchronized (this) {
                        r.body = parseBody(r.rawBody);
                        out = route.apply(r);
                    }
                    reply.addProperty("code", 0);
                    reply.addProperty("msg", "success");
                    reply.add("data", absolute(out, base));
                } catch (Refused e) {
                    reply.addProperty("code", e.code);
                    reply.addProperty("msg", e.getMessage());
                    reply.add("data", JsonNull.INSTANCE);
                }
            }
            log(ex.getRequestMethod() + " " + path + " -> " + reply.get("code") + " " + reply.get("msg").getAsString());
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            log("error on " + ex.getRequestURI() + ": " + e);
            send(ex, 500, "text/plain", new byte[0]);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream os = ex.getResponseBody()) {
                os.write(bytes);
            }
        }
    }

    private static JsonObject parseBody(String raw) {
        if (raw == null || raw.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(raw);
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            throw new Refused(1, "请求格式错误");
        }
    }

    /** "Bearer abc" and "abc" both give "abc"; "Bearer null", "null" and "" give null. */
    static String token(String header) {
        if (header == null) return null;
        String t = header.trim();
        if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
        return t.isEmpty() || t.equals("null") ? null : t;
    }

    /** A copy where every string starting with /static/ becomes an absolute URL on this server. */
    private static JsonElement absolute(JsonElement e, String base) {
        if (e == null || e.isJsonNull()) return new JsonObject();
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(en -> o.add(en.getKey(), absolute(en.getValue(), base)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(absolute(x, base)));
            return a;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isString() && p.getAsString().startsWith("/static/") ? new JsonPrimitive(base + p.getAsString()) : p;
    }

    private static byte[] png(String path) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The APK file named by a version in data.json: a few bytes are enough for the stand-in. */
    private synchronized byte[] apk(String name) {
        for (JsonElement v : data.getAsJsonArray("versions")) {
            if (name.equals(v.getAsJsonObject().get("file").getAsString())) {
                return ("PK stand-in APK " + v.getAsJsonObject().get("version_name").getAsString())
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    // ---- helpers shared by the handlers (called with the server lock held) ----

    /** Stores an uploaded file and returns its name under /uploads/. */
    String saveFile(String ext, byte[] bytes) {
        String name = nextId() + "." + ext;
        files.put(name, bytes);
        return name;
    }

    int nextId() {
        int id = data.get("next_id").getAsInt();
        data.addProperty("next_id", id + 1);
        return id;
    }

    JsonObject accounts() {
        return data.getAsJsonObject("accounts");
    }

    /** The logged-in account of the request, or null. */
    JsonObject user(Req r) {
        if (r.token == null) return null;
        JsonElement phone = data.getAsJsonObject("tokens").get(r.token);
        if (phone == null) return null;
        JsonObject acc = accounts().getAsJsonObject(phone.getAsString());
        return acc == null || acc.get("cancelled").getAsBoolean() ? null : acc;
    }

    JsonObject requireUser(Req r) {
        JsonObject u = user(r);
        if (u == null) throw new Refused(1001, "请先登录");
        return u;
    }

    static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String randomDigits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static long parseTime(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException("bad time in data: " + s);
        }
    }

    /** An int from a JSON number or numeric string, or null when absent / not a whole number. */
    static Integer intOf(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return null;
        try {
            return new java.math.BigDecimal(e.getAsString().trim()).intValueExact();
        } catch (RuntimeException ex) {
            return null;
        }
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static boolean contains(JsonArray a, int v) {
        for (JsonElement e : a) if (e.getAsInt() == v) return true;
        return false;
    }

    static void log(String line) {
        System.out.println("[standin] " + line);
    }
}
