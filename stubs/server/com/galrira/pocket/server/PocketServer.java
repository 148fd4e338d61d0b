// Part of the replacement for the app's backend (stubs/server), which can't be had here.
package com.galrira.pocket.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend: serves the endpoints of http/ApiService that the app calls, on
 * 127.0.0.1, from the data loaded out of the JSON files of its data folder and kept in memory.
 * Paths are matched without regard to case or a leading slash, parameters come from the query, an
 * url-encoded body or the text parts of a multipart body, and every signed endpoint checks sign as
 * RequestUtils.getsign makes it. SMS codes are printed instead of sent.
 *
 * Usage: PocketServer [port (8086)] [data folder (stubs/server/data)]
 */
public class PocketServer {

    /** A handler's answer with Success false and this message. */
    static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String msg) {
            super(msg);
        }
    }

    interface Handler {
        JsonObject handle(Req r) throws Exception;
    }

    private static class Route {
        final boolean signed;
        final boolean list;
        final Handler handler;

        Route(boolean signed, boolean list, Handler handler) {
            this.signed = signed;
            this.list = list;
            this.handler = handler;
        }
    }

    private static final String SALT = "SIGN_SALT_PLACEHOLDER";
    /** The app_key getMap() signs with; some callers send another literal. */
    private static final String SIGNED_APP_KEY = "koudai";
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Route> routes = new HashMap<>();
    /** UserKey → user Id, and phone → the last SMS code sent; AccountApi logs in and uses codes. */
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer http;
    private final ExecutorService executor;
    private final File uploadDir;
    private final String base;
    private final Store store;

    private PocketServer(int port, File dataDir) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(dataDir, base);
        uploadDir = Files.createTempDirectory("pocket-uploads").toFile();
        executor = Executors.newFixedThreadPool(4);
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        routes();
    }

    public static PocketServer start(int port, File dataDir) throws IOException {
        PocketServer server = new PocketServer(port, dataDir);
        server.http.start();
        System.out.println("PocketServer on " + server.base + " with data from " + dataDir.getAbsolutePath());
        return server;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        File[] uploads = uploadDir.listFiles();
        for (File f : uploads == null ? new File[0] : uploads) {
            f.delete();
        }
        uploadDir.delete();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The last SMS code issued for the phone, or null. */
    public synchronized String lastCode(String phone) {
        return smsCodes.get(phone);
    }

    /** Opens a session for the user with this phone, as Postlogin does, and returns its key. */
    public synchronized String login(String phone) {
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, store.find("users", "phone", phone).get("Id").getAsInt());
        return key;
    }

    /** The data in memory (tables and config); changes show in later answers. */
    public Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8086;
        File data = args.length > 1 ? new File(args[1]) : defaultDataDir();
        final PocketServer server = start(port, data);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
    }

    /** stubs/server/data, looked for from the working folder and from where the classes are. */
    private static File defaultDataDir() {
        List<File> starts = new ArrayList<>();
        starts.add(new File("").getAbsoluteFile());
        try {
            starts.add(new File(PocketServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // only the working folder then
        }
        for (File f : starts) {
            for (; f != null; f = f.getParentFile()) {
                File d = new File(f, "stubs/server/data");
                if (d.isDirectory()) {
                    return d;
                }
            }
        }
        return new File("data");
    }

    // ---- the endpoints ----

    private void routes() {
        // 广告位: Position and cityCode ("*" in the data means every city)
        route("api/BannerImg/GetList", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : store.table("banners")) {
                String city = text(b, "cityCode");
                if (text(b, "Position").equals(r.get("Position"))
                        && (city.equals("*") || city.equals(r.get("cityCode")))) {
                    out.add(b);
                }
            }
            out.sort((a, b) -> a.get("Sort").getAsInt() - b.get("Sort").getAsInt());
            return ok("", Store.array(out));
        });
        route("api/Console/GetAndroidMenuIcon", true, true, r -> ok("", store.config.get("menuIcons")));
        route("api/Console/GetSystemDate", true, false, r -> {
            String dt = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
            JsonObject env = ok("", new JsonPrimitive(dt));
            env.addProperty("Dt", dt);
            return env;
        });
        route("api/Console/GetAndroidVersion", false, false, r -> ok("", store.config.get("appVersion")));
        route("api/Theory/Questions", true, true, r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject q : store.questions) {
                if (text(q, "SUBJECT").equals(r.get("SubjectType"))
                        && (!r.has("ChapterId") || text(q, "CHAPTER_ID").equals(r.get("ChapterId")))
                        && (!r.has("SpecialType") || text(q, "SPECIAL").contains("." + r.get("SpecialType") + "."))) {
                    out.add(q);
                }
            }
            return ok("", Store.array(page(out, r)));
        });
        route("api/User/GetUserInfo", true, false, r -> {
            JsonObject u = store.find("users", "Id", String.valueOf(r.userId()));
            JsonObject out = u.deepCopy();
            out.remove("Password");
            out.addProperty("UserKey", r.get("userKey"));
            out.addProperty("Days", String.valueOf(daysSince(text(u, "REG_TIME"))));
            return ok("", out);
        });

        // 登录 (LoginName + Password) or 退出登录 (userKey only) on the same path
        route("api/Login/Postlogin", true, false, r -> {
            if (!r.has("LoginName")) {
                sessions.remove(r.get("userKey"));
                return ok("退出成功", JsonNull.INSTANCE);
            }
            JsonObject u = store.find("users", "phone", r.get("LoginName"));
            if (u == null || text(u, "Password").isEmpty() || !text(u, "Password").equals(r.get("Password"))) {
                throw new Fail("账号或密码错误");
            }
            String key = UUID.randomUUID().toString().replace("-", "");
            sessions.put(key, u.get("Id").getAsInt());
            JsonObject env = ok("登录成功", JsonNull.INSTANCE);
            env.addProperty("UserKey", key);
            return env;
        });
        // 验证码: SMS login / reset password, and registration (an unused phone only)
        route("api/Login/SendCode", true, false, r -> sendCode(r.get("phone")));
        route("api/Login/GetCheckCode", true, false, r -> {
            if (store.find("users", "phone", r.get("phone")) != null) {
                throw new Fail("该手机号已注册");
            }
            return sendCode(r.get("phone"));
        });
        AccountApi.routes(this);
        ExamApi.routes(this);
        RouteApi.routes(this);
        MessageApi.routes(this);
        UserCentreApi.routes(this);
        SubjectApi.routes(this);
        RecommendApi.routes(this);
        CarApi.routes(this);
        InsuranceApi.routes(this);
        ClaimApi.routes(this);
        WebApi.routes(this);
        WelfareApi.routes(this);
        SchoolApi.routes(this);
        BookingApi.routes(this);
    }

    private JsonObject sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": 验证码 " + code);
        return ok("验证码已发送", JsonNull.INSTANCE);
    }

    void route(String path, boolean signed, boolean list, Handler h) {
        routes.put(path.toLowerCase(), new Route(signed, list, h));
    }

    // ---- helpers for handlers ----

    static JsonObject envelope(boolean success, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("Success", success);
        o.addProperty("success", success);
        o.addProperty("Msg", msg);
        o.addProperty("msg", msg);
        o.add("Data", data);
        return o;
    }

    static JsonObject ok(String msg, JsonElement data) {
        return envelope(true, msg, data);
    }

    /** This moment as the app's dates read: yyyy-MM-dd HH:mm:ss. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A field as text, "" when absent. */
    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The page the request asks for (page from 1, pagesize), or all rows when it names none. */
    static List<JsonObject> page(List<JsonObject> rows, Req r) {
        int size = r.getInt("pagesize", 0);
        if (size <= 0) {
            return rows;
        }
        int from = Math.max(0, (r.getInt("page", 1) - 1) * size);
        return from >= rows.size() ? new ArrayList<JsonObject>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static long daysSince(String time) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd").parse(time);
            return (System.currentTimeMillis() - d.getTime()) / 86400000L + 1;
        } catch (ParseException e) {
            return 1;
        }
    }

    synchronized Integer sessionUser(String key) {
        return sessions.get(key);
    }

    String saveUpload(String filename, byte[] data, int off, int len) throws IOException {
        String ext = filename.contains(".") ? filename.substring(filename.lastIndexOf('.')) : "";
        String name = UUID.randomUUID().toString().replace("-", "") + ext.replaceAll("[^.\\w]", "").toLowerCase();
        Req.write(new File(uploadDir, name), data, off, len);
        return base + "uploads/" + name;
    }

    // ---- the sign ----

    /** RequestUtils.getsign over the parameters as sent (sign left out). */
    static String sign(Map<String, String> params) {
        Map<String, String> lower = new TreeMap<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            lower.put(e.getKey().toLowerCase(), e.getValue());
        }
        lower.remove("sign");
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : lower.entrySet()) {
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        sb.append(SALT);
        try {
            byte[] md = MessageDigest.getInstance("MD5")
                    .digest(sb.toString().replace("=", "").getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : md) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when sign matches the parameters as sent, or with app_key as getMap() signed it. */
    private static boolean signOk(Req r) {
        String sent = r.get("sign");
        if (sent.isEmpty()) {
            return false;
        }
        if (sent.equalsIgnoreCase(sign(r.signed))) {
            return true;
        }
        Map<String, String> again = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        again.putAll(r.signed);
        again.put("app_key", SIGNED_APP_KEY);
        return sent.equalsIgnoreCase(sign(again));
    }

    // ---- the exchange ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            Req r = new Req(this, ex);
            if (r.path.startsWith("files/") || r.path.startsWith("uploads/")) {
                serveFile(ex, r.path);
                return;
            }
            Route route = routes.get(r.path);
            if (route == null) {
                System.out.println("PocketServer: no endpoint " + ex.getRequestMethod() + " /" + r.path);
                send(ex, 404, envelope(false, "接口不存在", new JsonArray()));
                return;
            }
            JsonElement empty = route.list ? new JsonArray() : JsonNull.INSTANCE;
            JsonObject answer;
            if (route.signed && !signOk(r)) {
                System.out.println("PocketServer: bad sign on /" + r.path + " " + r.signed);
                answer = envelope(false, "签名错误", empty);
            } else {
                try {
                    synchronized (this) {
                        answer = route.handler.handle(r);
                    }
                } catch (Fail f) {
                    answer = envelope(false, f.getMessage(), empty);
                }
            }
            if (r.path.startsWith("wap/")) {
                // 网页: a page the app's WebView loads; its Data is the page's body
                sendPage(ex, answer.get("Data").isJsonPrimitive() ? answer.get("Data").getAsString()
                        : "<p>" + text(answer, "Msg") + "</p>");
                return;
            }
            send(ex, 200, answer);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, envelope(false, "服务器错误: " + e, JsonNull.INSTANCE));
        }
    }

    private void serveFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.indexOf('/') + 1);
        byte[] data = null;
        if (!name.contains("/") && !name.contains("..")) {
            if (path.startsWith("files/")) {
                data = store.images.get(name);
                if (data == null && store.config.has("pages") && store.config.getAsJsonObject("pages").has(name)) {
                    data = store.config.getAsJsonObject("pages").get(name).getAsString().getBytes(StandardCharsets.UTF_8);
                }
            } else {
                File f = new File(uploadDir, name);
                data = f.isFile() ? Files.readAllBytes(f.toPath()) : null;
            }
        }
        if (data == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void sendPage(HttpExchange ex, String body) throws IOException {
        byte[] bytes = ("<html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void send(HttpExchange ex, int status, JsonObject body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
