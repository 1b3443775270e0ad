/*
 * Stand-in for the shop's server, which these machines lack: a small HTTP server on the loopback
 * address that answers the program's requests from in-memory stores (GoodsRoutes, OrderRoutes,
 * ShopRoutes) and serves the pictures they name under /attachs/. start() points Api.BASE_URL and
 * Api's page addresses at it.
 */
package stubserver;

import com.dorronor.shbbiz.model.Api;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class ShopServer {

    private static final String HOST = "127.0.0.1";
    private static final String API_PREFIX = "/api.php/";
    private static final String ATTACH_PREFIX = "/attachs/";

    /** The files served under /attachs/ (album photos, uploaded pictures) by their names. */
    static final Map<String, byte[]> attachs = new ConcurrentHashMap<>();

    /** Answers one path: data is the request's "data" field, files its uploaded file parts. */
    public interface Handler {
        JSONObject handle(JSONObject data, Map<String, File> files) throws Exception;
    }

    /** Thrown by a handler to answer with an error code and message. */
    public static class Fail extends Exception {
        public final int code;

        public Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Requests whose TOKEN is in here get error 101 (sign in again). */
    public final Set<String> expiredTokens = ConcurrentHashMap.newKeySet();
    /** Every path called, in order. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    private final Map<String, JSONObject> lastData = new ConcurrentHashMap<>();
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final HttpServer http;

    private ShopServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(HOST, 0), 0);
        http.createContext(API_PREFIX, this::api);
        http.createContext("/webview/", this::page);
        http.createContext(ATTACH_PREFIX, this::attach);
    }

    /** Starts a server with every area's routes and points Api at it. */
    public static ShopServer start() {
        try {
            ShopServer server = new ShopServer();
            attachs.clear();
            GoodsRoutes.register(server);
            OrderRoutes.register(server);
            ShopRoutes.register(server);
            server.http.start();
            String host = "http://" + HOST + ":" + server.http.getAddress().getPort();
            Api.BASE_URL = host + "/api.php";
            Api.appInfo("", host, "");
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The address at which the file stored as name in attachs is served. */
    static String attachUrl(String name) {
        return Api.BASE_URL.substring(0, Api.BASE_URL.lastIndexOf('/')) + ATTACH_PREFIX + name;
    }

    public void on(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** The last "data" received for path, or null when it was never called. */
    public JSONObject lastData(String path) {
        return lastData.get(path);
    }

    private void api(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(API_PREFIX.length());
        String error = "0";
        String message = "success";
        JSONObject result = null;
        try {
            Map<String, String> fields = new HashMap<>();
            Map<String, File> files = new HashMap<>();
            readBody(exchange, fields, files);
            String text = fields.get("data");
            JSONObject data = text == null || text.isEmpty() ? new JSONObject() : new JSONObject(text);
            calls.add(path);
            lastData.put(path, data);
            Handler handler = routes.get(path);
            if (expiredTokens.contains(fields.get("TOKEN"))) {
                throw new Fail(101, "请重新登录");
            }
            if (handler == null) {
                throw new Fail(404, "no such path: " + path);
            }
            result = handler.handle(data, files);
        } catch (Fail f) {
            error = String.valueOf(f.code);
            message = f.getMessage();
        } catch (Exception e) {
            error = "500";
            message = String.valueOf(e);
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("error", error).put("message", message)
                    .put("data", result == null ? new JSONObject() : result);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        send(exchange, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A plain page for Api's four page addresses. */
    private void page(HttpExchange exchange) throws IOException {
        String page = "<html><body><h1>" + exchange.getRequestURI().getPath() + "</h1></body></html>";
        send(exchange, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    /** A stored file, or 404. */
    private void attach(HttpExchange exchange) throws IOException {
        byte[] bytes = attachs.get(exchange.getRequestURI().getPath().substring(ATTACH_PREFIX.length()));
        if (bytes == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        } else {
            send(exchange, "application/octet-stream", bytes);
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Reads a urlencoded or multipart/form-data body; file parts are saved to temp files. */
    private static void readBody(HttpExchange exchange, Map<String, String> fields, Map<String, File> files)
            throws IOException {
        byte[] bytes;
        try (InputStream in = exchange.getRequestBody()) {
            bytes = in.readAllBytes();
        }
        // ISO-8859-1 maps each byte to one char, so parts can be cut out and turned back into bytes.
        String body = new String(bytes, StandardCharsets.ISO_8859_1);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            for (String part : body.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0) {
                    continue;
                }
                String head = part.substring(0, split);
                String content = part.substring(split + 4, part.length() - 2);
                byte[] raw = content.getBytes(StandardCharsets.ISO_8859_1);
                String name = headerParam(head, "name");
                String fileName = headerParam(head, "filename");
                if (fileName != null) {
                    File file = File.createTempFile("upload", "_" + fileName.replaceAll("[^A-Za-z0-9._-]", "_"));
                    file.deleteOnExit();
                    Files.write(file.toPath(), raw);
                    files.put(name, file);
                } else if (name != null) {
                    fields.put(name, new String(raw, StandardCharsets.UTF_8));
                }
            }
        } else if (!body.isEmpty()) {
            for (String pair : body.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                        URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
    }

    private static String headerParam(String head, String param) {
        Matcher m = Pattern.compile("[; ]" + param + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }
}
