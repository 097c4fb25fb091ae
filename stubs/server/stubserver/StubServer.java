/*
 * Stand-in for the app's backend (the real server can't be had). Plain JDK HttpServer on
 * 127.0.0.1: POST + JSON under /mm/intf/, the app's cipher ({"encrypt": AES}) and envelope
 * {rlt_code, rlt_msg, rlt_data}. Data comes from seed.json, is kept in memory and changed by the
 * calls; every answer is computed from that data and the request. Endpoints: Routes. GET serves
 * the files of table "files" (path, base64 bytes), e.g. media for the app's downloads.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StubServer {

    /** Path prefix of the API (AppConfig.intfBaseUrl = server + "mm/intf/"). */
    public static final String API_PREFIX = "/mm/intf";

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Store store;
    private HttpServer http;
    private ExecutorService workers;

    /** Computes rlt_data of one endpoint; throws ApiError for an rlt_code other than "00". */
    public interface Handler {
        Object handle(Call call) throws ApiError;
    }

    /** An answer with rlt_code other than "00". */
    public static class ApiError extends Exception {
        public final String code;

        public ApiError(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public StubServer(Store store) {
        this.store = store;
        Routes.register(this);
    }

    /** Starts on 127.0.0.1 at port (0 = a free port) with the seed data. */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts with the seed file at seedPath (null: seed.json from the class path or stubs/server). */
    public static StubServer start(int port, String seedPath) throws IOException {
        StubServer server = new StubServer(Store.parse(readSeed(seedPath)));
        server.listen(port);
        return server;
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    public Store data() {
        return store;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Root URL for the app setting mm.server, e.g. http://127.0.0.1:8097/ */
    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** Stores bytes as a file served by GET at path (e.g. "/media/v1.mp4"); answers its URL. */
    public String putFile(String path, byte[] bytes) {
        JsonObject row = new JsonObject();
        row.addProperty("path", path);
        row.addProperty("base64", java.util.Base64.getEncoder().encodeToString(bytes));
        store.insert("files", null, row);
        return "http://127.0.0.1:" + port() + path;
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
            workers.shutdownNow();
            http = null;
        }
    }

    private void listen(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        workers = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(workers);
        http.start();
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");
            if (path.startsWith(API_PREFIX + "/")) {
                path = path.substring(API_PREFIX.length());
            }
            if ("GET".equals(ex.getRequestMethod())) {
                serveFile(ex, path);
                return;
            }
            Handler handler = routes.get(path);
            if (handler == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "not found: " + ex.getRequestMethod() + " " + path);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Call call = Call.read(path, type, body, store);
            JsonObject reply = new JsonObject();
            try {
                Object result;
                synchronized (store) {
                    result = handler.handle(call);
                }
                reply.addProperty("rlt_code", "00");
                reply.addProperty("rlt_msg", "成功");
                reply.add("rlt_data", GSON.toJsonTree(result));
            } catch (ApiError e) {
                reply.addProperty("rlt_code", e.code);
                reply.addProperty("rlt_msg", e.getMessage());
            }
            JsonObject caller = store.find("customers", "customer_id", call.str("customer_id"));
            if (caller != null && caller.has("sso_notice") && !call.extra.has("latest_device_info")) {
                call.extra.add("latest_device_info", caller.get("sso_notice"));
                call.extra.addProperty("request", path);
            }
            for (Map.Entry<String, JsonElement> extra : call.extra.entrySet()) {
                reply.add(extra.getKey(), extra.getValue());
            }
            send(ex, 200, call.seal(GSON.toJson(reply)));
        } catch (RuntimeException e) {
            send(ex, 500, String.valueOf(e));
        }
    }

    /** A stored file (table "files": path, base64), 404 when there is none. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        JsonObject file = store.find("files", "path", path);
        if (file == null) {
            send(ex, 404, "not found: GET " + path);
            return;
        }
        byte[] out = java.util.Base64.getDecoder().decode(Store.text(file, "base64"));
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void send(HttpExchange ex, int status, String text) throws IOException {
        byte[] out = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static String readSeed(String seedPath) throws IOException {
        if (seedPath != null) {
            return Files.readString(Paths.get(seedPath), StandardCharsets.UTF_8);
        }
        try (InputStream in = StubServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        Path file = Paths.get("stubs/server/seed.json");
        return Files.readString(file, StandardCharsets.UTF_8);
    }

    /** Start command: java -cp gson.jar:classes stubserver.StubServer [port] [seed.json] */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8097;
        StubServer server = start(port, args.length > 1 ? args[1] : null);
        System.out.println("stand-in server on " + server.url() + " (app setting -Dmm.server=" + server.url() + ")");
    }
}
