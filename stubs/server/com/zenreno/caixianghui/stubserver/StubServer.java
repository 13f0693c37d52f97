// Stands in for the app's backend server (ApiConstant.getApiHost()): a small working server on the
// JDK's HTTP server, answering the app's envelope {code, desc, content, accessToken} from an
// in-memory store that starts from data.json; GET serves uploads and pictures under /files/ and
// the data file's pages under /h5/.
package com.zenreno.caixianghui.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start with {@link #start(int)} (0 picks a free port), point the app at {@link #url()} through the
 * system property {@value #HOST_PROPERTY}, and {@link #stop()} when done.
 */
public final class StubServer {

    /** The setting ApiConstant.getApiHost() reads. */
    public static final String HOST_PROPERTY = "caixianghui.api.host";
    /** Header that carries the log-in ticket (the accessToken the log-in answers with). */
    public static final String TICKET_HEADER = "jtTicket";

    public static final int OK = 1000;
    public static final int RELOGIN = 2000;

    /** One request: its JSON body, the user its ticket names (or null), and the ticket. */
    public static final class Call {
        public final JsonObject body;
        public final JsonObject user;
        public final String ticket;
        /** Set by a handler that logs a user in: answered as the envelope's accessToken. */
        String newTicket;
        /** The file of a multipart upload: its name and bytes, or null. */
        String fileName;
        byte[] file;

        Call(JsonObject body, JsonObject user, String ticket) {
            this.body = body;
            this.user = user;
            this.ticket = ticket;
        }

        public String str(String... keys) {
            for (String k : keys) {
                JsonElement e = body.get(k);
                String v = e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
                if (!v.isEmpty()) return v;
            }
            return "";
        }

        /** A dictionary value to filter by: "" (all) when missing, 0 or -1. */
        public String type(String... keys) {
            String v = str(keys);
            return v.equals("0") || v.equals("-1") ? "" : v;
        }

        public int num(String key, int def) {
            String s = str(key);
            try {
                return s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** A refusal: answered as the envelope with this code and desc. */
    public static final class Reply extends Exception {
        final int code;

        public Reply(int code, String desc) {
            super(desc);
            this.code = code;
        }
    }

    /** Handles one path; returns the envelope's content. */
    public interface Handler {
        Object handle(Call call) throws Reply;
    }

    private static final class Route {
        final boolean login;
        final Handler handler;

        Route(boolean login, Handler handler) {
            this.login = login;
            this.handler = handler;
        }
    }

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final String url;

    private StubServer(int port) throws IOException {
        store = new Store();
        Accounts.register(this);
        Tabs.register(this);
        Mine.register(this);
        Citywide.register(this);
        Learning.register(this);
        Orders.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
        url = "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public static StubServer start(int port) throws IOException {
        StubServer server = new StubServer(port);
        server.http.start();
        return server;
    }

    public String url() {
        return url;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The SMS code last issued for this phone, or null (the stand-in sends no SMS). */
    public String smsCode(String mobile) {
        synchronized (store) {
            return store.codes.get(mobile);
        }
    }

    /** A copy of the rows the store keeps under this name (e.g. "reports"), for a test to check. */
    public List<JsonObject> rows(String name) {
        synchronized (store) {
            List<JsonObject> copy = new ArrayList<>();
            for (JsonObject row : store.rows(name)) copy.add(row.deepCopy());
            return copy;
        }
    }

    /** Registers a handler for paths that answer without a log-in. */
    void on(Handler handler, String... paths) {
        for (String p : paths) routes.put(p, new Route(false, handler));
    }

    /** Registers a handler for paths that answer code 2000 without a known ticket. */
    void onUser(Handler handler, String... paths) {
        for (String p : paths) routes.put(p, new Route(true, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("/+", "/");
        if ("GET".equals(ex.getRequestMethod())) {
            byte[] out;
            synchronized (store) {
                out = store.served(path);
            }
            ex.getResponseHeaders().set("Content-Type", path.endsWith(".html") ? "text/html;charset=UTF-8"
                    : path.endsWith(".png") ? "image/png" : "application/octet-stream");
            ex.sendResponseHeaders(out == null ? 404 : 200, out == null ? -1 : out.length);
            try (OutputStream os = ex.getResponseBody()) {
                if (out != null) os.write(out);
            }
            return;
        }
        Route route = routes.get(path);
        if (route == null) {
            System.out.println("stub server: no handler for " + path);
            send(ex, 404, envelope(404, "no such path", null, null));
            return;
        }
        JsonObject env;
        try {
            byte[] bytes = readAll(ex.getRequestBody());
            String raw = new String(bytes, StandardCharsets.UTF_8).trim();
            JsonObject body = raw.startsWith("{") ? JsonParser.parseString(raw).getAsJsonObject() : new JsonObject();
            String ticket = ex.getRequestHeaders().getFirst(TICKET_HEADER);
            synchronized (store) {
                JsonObject user = ticket == null ? null : store.sessions.get(ticket);
                if (route.login && user == null) {
                    env = envelope(RELOGIN, "请重新登录", null, null);
                } else {
                    Call call = new Call(body, user, ticket);
                    String type = ex.getRequestHeaders().getFirst("Content-Type");
                    if (type != null && type.startsWith("multipart/")) filePart(call, bytes, type);
                    Object content = route.handler.handle(call);
                    env = envelope(OK, "成功", content, call.newTicket != null ? call.newTicket : (user != null ? ticket : null));
                }
            }
        } catch (Reply r) {
            env = envelope(r.code, r.getMessage(), null, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            env = envelope(500, "服务器错误: " + e, null, null);
        }
        send(ex, 200, env);
    }

    private static JsonObject envelope(int code, String desc, Object content, String accessToken) {
        JsonObject env = new JsonObject();
        env.addProperty("code", code);
        env.addProperty("desc", desc);
        env.add("content", content == null ? JsonNull.INSTANCE
                : content instanceof JsonElement ? (JsonElement) content : GSON.toJsonTree(content));
        if (accessToken != null) env.addProperty("accessToken", accessToken);
        return env;
    }

    private void send(HttpExchange ex, int status, JsonObject env) throws IOException {
        // Data file URLs name the server as {host}, so they follow the port it runs on.
        byte[] out = GSON.toJson(env).replace("{host}", url).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Takes the first part that carries a filename out of a multipart body. The bytes are read as
     * ISO-8859-1 text so that offsets in the text are offsets in the bytes.
     */
    private static void filePart(Call call, byte[] bytes, String type) {
        String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(bytes, StandardCharsets.ISO_8859_1);
        for (int at = text.indexOf(boundary); at >= 0; ) {
            int next = text.indexOf(boundary, at + boundary.length());
            int head = text.indexOf("\r\n\r\n", at);
            if (next < 0 || head < 0 || head > next) return;
            String headers = new String(bytes, at, head - at, StandardCharsets.UTF_8);
            int name = headers.indexOf("filename=\"");
            if (name >= 0) {
                call.fileName = headers.substring(name + 10, headers.indexOf('"', name + 10));
                call.file = java.util.Arrays.copyOfRange(bytes, head + 4, next - 2);
                return;
            }
            at = next;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        return buf.toByteArray();
    }

    /** Runs the stand-in on the port given (default 8080) until the process is ended. */
    public static void main(String[] args) throws IOException {
        StubServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server at " + server.url() + " (run the app with -D" + HOST_PROPERTY + "=" + server.url() + ")");
    }
}
