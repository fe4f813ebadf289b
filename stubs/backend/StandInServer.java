// The stand-in backend: stands in for the app's servers (every https host the code names and the private IP in
// config/wjy_SysConfig). A JDK HTTP server on 127.0.0.1 with its state in memory (see Store). start() sets the
// "wangjie.backend" system property, which the NoHttp replacement reads to send every request here.
// Each part adds its endpoints in its own *Endpoints class through on(path, endpoint); the image URLs the answers
// name (/img/...) answer one plain placeholder PNG, and an upload's path (/upload/...) the file uploaded.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StandInServer {

    /** The system property the NoHttp replacement reads. */
    public static final String BACKEND_PROPERTY = "wangjie.backend";

    /** Answers one path: params from query, form or multipart body (a file part gives its file name; a repeated form key gives its values joined by ","), headers by any case. */
    public interface Endpoint {
        String answer(Map<String, String> params, Map<String, String> headers) throws Exception;
    }

    private static final Gson GSON = new Gson();
    private static StandInServer instance;
    private static String baseUrl;

    private final Map<String, Endpoint> endpoints = new ConcurrentHashMap<>();

    private StandInServer() {
    }

    /** Starts the server once (later calls return the same base URL) and points the NoHttp replacement at it. */
    public static synchronized String start() {
        if (instance == null) {
            StandInServer s = new StandInServer();
            ShellEndpoints.register(s);
            ShopEndpoints.register(s);
            OrderEndpoints.register(s);
            MeEndpoints.register(s);
            RedPacketEndpoints.register(s);
            SenderEndpoints.register(s);
            CourierEndpoints.register(s);
            try {
                HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
                http.createContext("/", s::handle);
                http.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread t = new Thread(r, "stand-in-backend");
                    t.setDaemon(true);
                    return t;
                }));
                http.start();
                baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
            } catch (IOException e) {
                throw new IllegalStateException("stand-in backend could not start", e);
            }
            instance = s;
        }
        System.setProperty(BACKEND_PROPERTY, baseUrl);
        return baseUrl;
    }

    /** The base URL of the running server (null before start), for answers that carry links back to it. */
    public static synchronized String baseUrl() {
        return baseUrl;
    }

    /** Registers the endpoint that answers the given path, e.g. "/br/login/youLogin". */
    public void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The answer the app's callers read on success: {"code":"0","message":...,"result":...}. */
    public static String ok(Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", "0");
        m.put("message", "成功");
        m.put("result", result);
        return GSON.toJson(m);
    }

    /** A refused request: a code other than "0" and the message the app shows. */
    public static String fail(String message) {
        return fail("1", message);
    }

    public static String fail(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return GSON.toJson(m);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] uploaded = path.startsWith("/upload/") ? Store.uploaded(path.substring("/upload/".length())) : null;
        if (path.startsWith("/img/") || uploaded != null) {
            serveImage(exchange, uploaded);
            return;
        }
        int status;
        String body;
        try {
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                status = 404;
                body = fail("404", "no such endpoint: " + path);
            } else {
                Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                    headers.put(h.getKey(), h.getValue().isEmpty() ? "" : h.getValue().get(0));
                }
                Map<String, String> params = new LinkedHashMap<>();
                parseForm(exchange.getRequestURI().getRawQuery(), params);
                byte[] raw = readAll(exchange.getRequestBody());
                String type = headers.get("Content-Type");
                if (type != null && type.startsWith("multipart/form-data")) {
                    parseMultipart(raw, type.substring(type.indexOf("boundary=") + 9), params);
                } else {
                    parseForm(new String(raw, StandardCharsets.UTF_8), params);
                }
                status = 200;
                body = endpoint.answer(params, headers);
            }
        } catch (Exception e) {
            status = 500;
            body = fail("500", String.valueOf(e));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (body.startsWith("<html") ? "text/html" : "application/json") + "; charset=UTF-8");
        if ("HEAD".equals(exchange.getRequestMethod())) {
            exchange.sendResponseHeaders(status, -1);
        } else {
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** The image paths the answers name (/img/...) all show one plain placeholder: a small light-grey square PNG; an upload's shows its file. */
    private static void serveImage(HttpExchange exchange, byte[] uploaded) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        if (uploaded == null) {
            BufferedImage square = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            Arrays.fill(((DataBufferInt) square.getRaster().getDataBuffer()).getData(), 0xD0D0D0);
            ImageIO.write(square, "png", png);
        } else {
            png.write(uploaded);
        }
        exchange.getResponseHeaders().set("Content-Type", uploaded == null ? "image/png" : "application/octet-stream");
        exchange.sendResponseHeaders(200, "HEAD".equals(exchange.getRequestMethod()) ? -1 : png.size());
        if (!"HEAD".equals(exchange.getRequestMethod())) {
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        }
        exchange.close();
    }

    private static void parseForm(String form, Map<String, String> params) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            // A list sent as the same key repeated (cartIds=1&cartIds=2) arrives as one param, its values joined by ",".
            params.merge(key, value, (first, next) -> first + "," + next);
        }
    }

    /** Text parts become params; a file part's param is its file name, and its bytes go to Store.upload. */
    private static void parseMultipart(byte[] raw, String boundary, Map<String, String> params) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            String name = attribute(head, "name");
            if (name == null) {
                continue;
            }
            String fileName = attribute(head, "filename");
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (fileName != null) {
                String utf8Name = new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
                params.put(name, utf8Name);
                Store.upload(utf8Name, bytes);
            } else {
                params.put(name, new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String attr) {
        String key = " " + attr + "=\"";
        int i = head.indexOf(key);
        if (i < 0) {
            key = ";" + attr + "=\"";
            i = head.indexOf(key);
        }
        if (i < 0) {
            return null;
        }
        int start = i + key.length();
        return head.substring(start, head.indexOf('"', start));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
