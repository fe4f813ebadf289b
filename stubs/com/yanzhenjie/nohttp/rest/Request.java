// Stand-in for NoHttp's com.yanzhenjie.nohttp.rest.Request (library not served): one HTTP request, sent for real
// with HttpURLConnection. Parameters go in the query for GET/HEAD and in a form body for POST (multipart when a
// Binary is added). When the system property "wangjie.backend" is set (e.g. http://127.0.0.1:8080), every URL's
// scheme, host and port are replaced by it, keeping path and query, so no run reaches the hosts the app names.
package com.yanzhenjie.nohttp.rest;

import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class Request<T> {

    /** The setting that points every host at the stand-in server. */
    public static final String BACKEND_PROPERTY = "wangjie.backend";

    private static final int TIMEOUT_MILLIS = 10000;
    /** Stored answers (status code + body) by request key, for the cache modes that keep them. */
    private static final Map<String, byte[]> MEMORY_CACHE = new ConcurrentHashMap<>();

    private final String url;
    private final RequestMethod method;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private final List<Map.Entry<String, Object>> params = new ArrayList<>();
    /**
     * Requests start in ONLY_REQUEST_NETWORK here, unlike NoHttp, whose requests start in
     * CacheMode.DEFAULT and follow the HTTP cache headers.
     */
    private CacheMode cacheMode = CacheMode.ONLY_REQUEST_NETWORK;
    private volatile boolean canceled;
    private volatile HttpURLConnection connection;

    protected Request(String url, RequestMethod method) {
        this.url = url;
        this.method = method;
    }

    public void add(String key, String value) {
        params.add(new AbstractMap.SimpleEntry<String, Object>(key, value));
    }

    public void add(String key, int value) {
        add(key, Integer.toString(value));
    }

    public void add(String key, long value) {
        add(key, Long.toString(value));
    }

    public void add(String key, double value) {
        add(key, Double.toString(value));
    }

    public void add(String key, boolean value) {
        add(key, Boolean.toString(value));
    }

    public void add(String key, File file) {
        add(key, new FileBinary(file));
    }

    public void add(String key, Binary binary) {
        params.add(new AbstractMap.SimpleEntry<String, Object>(key, binary));
    }

    public void addHeader(String key, String value) {
        // A second value for the same key replaces the first here, unlike NoHttp, where addHeader
        // keeps both and setHeader replaces.
        headers.put(key, value);
    }

    public void setCacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
    }

    public RequestMethod getRequestMethod() {
        return method;
    }

    public String url() {
        return url;
    }

    /** Stops the request: no onSucceed/onFailed is delivered for it after this. */
    public void cancel() {
        canceled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    protected abstract T parseResponse(Headers headers, byte[] body);

    /** Runs the request on the calling (worker) thread, following its cache mode. */
    Response<T> execute() {
        long start = System.currentTimeMillis();
        String key = cacheKey();
        if (cacheMode == CacheMode.NONE_CACHE_REQUEST_NETWORK) {
            Response<T> cached = fromCache(key, start);
            if (cached != null) {
                return cached;
            }
        }
        try {
            Object[] answer = send();
            int code = (Integer) answer[0];
            byte[] body = (byte[]) answer[1];
            if (cacheMode != CacheMode.ONLY_REQUEST_NETWORK && code == HttpURLConnection.HTTP_OK) {
                putCache(key, code, body);
            }
            // The server's response headers are never read here: parseResponse gets Headers built
            // from the status code alone, whereas NoHttp fills them from the response.
            Headers h = new Headers(code);
            return new Response<>(this, h, parseResponse(h, body), null, System.currentTimeMillis() - start);
        } catch (Exception e) {
            if (cacheMode == CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE) {
                Response<T> cached = fromCache(key, start);
                if (cached != null) {
                    return cached;
                }
            }
            return new Response<>(this, new Headers(0), null, e, System.currentTimeMillis() - start);
        }
    }

    private Object[] send() throws Exception {
        boolean multipart = false;
        for (Map.Entry<String, Object> p : params) {
            multipart |= p.getValue() instanceof Binary;
        }
        String target = redirect(url);
        boolean bodyless = method != RequestMethod.POST;
        if (bodyless && !params.isEmpty()) {
            target += (target.contains("?") ? "&" : "?") + formEncode();
        }
        HttpURLConnection c;
        try {
            c = (HttpURLConnection) new URL(target).openConnection();
        } catch (MalformedURLException | IllegalArgumentException e) {
            throw new URLError("Bad URL: " + target, e);
        }
        connection = c;
        try {
            c.setConnectTimeout(TIMEOUT_MILLIS);
            c.setReadTimeout(TIMEOUT_MILLIS);
            c.setRequestMethod(method.name());
            for (Map.Entry<String, String> h : headers.entrySet()) {
                c.setRequestProperty(h.getKey(), h.getValue() == null ? "" : h.getValue());
            }
            if (!bodyless) {
                c.setDoOutput(true);
                if (multipart) {
                    String boundary = "----NoHttpBoundary" + System.nanoTime();
                    c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    try (OutputStream out = c.getOutputStream()) {
                        writeMultipart(out, boundary);
                    }
                } else {
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(formEncode().getBytes("UTF-8"));
                    }
                }
            }
            int code = c.getResponseCode();
            byte[] body = new byte[0];
            if (method != RequestMethod.HEAD) {
                InputStream in = code >= 400 ? c.getErrorStream() : c.getInputStream();
                if (in != null) {
                    try (InputStream is = in) {
                        body = readAll(is);
                    }
                }
            }
            return new Object[]{code, body};
        } catch (UnknownHostException e) {
            throw new UnKnownHostError("Unknown host: " + c.getURL().getHost(), e);
        } catch (SocketTimeoutException e) {
            throw new TimeoutError("Timed out: " + target, e);
        } catch (ProtocolException e) {
            throw e;
        } catch (IOException e) {
            throw new NetworkError("Network error: " + target, e);
        } finally {
            connection = null;
            c.disconnect();
        }
    }

    /** Replaces scheme, host and port by the "wangjie.backend" setting when it is set. */
    static String redirect(String url) {
        String base = System.getProperty(BACKEND_PROPERTY);
        if (base == null || base.isEmpty() || url == null) {
            return url;
        }
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int pathStart = scheme + 3;
        while (pathStart < url.length() && "/?#".indexOf(url.charAt(pathStart)) < 0) {
            pathStart++;
        }
        String rest = url.substring(pathStart);
        return base + (rest.startsWith("/") ? rest : "/" + rest);
    }

    private String formEncode() throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> p : params) {
            if (p.getValue() instanceof Binary) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(p.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(p.getValue() == null ? "" : (String) p.getValue(), "UTF-8"));
        }
        return sb.toString();
    }

    private void writeMultipart(OutputStream out, String boundary) throws IOException {
        for (Map.Entry<String, Object> p : params) {
            out.write(("--" + boundary + "\r\n").getBytes("UTF-8"));
            if (p.getValue() instanceof Binary) {
                Binary b = (Binary) p.getValue();
                out.write(("Content-Disposition: form-data; name=\"" + p.getKey() + "\"; filename=\""
                        + b.getFileName() + "\"\r\nContent-Type: " + b.getMimeType() + "\r\n\r\n").getBytes("UTF-8"));
                b.writeTo(out);
            } else {
                out.write(("Content-Disposition: form-data; name=\"" + p.getKey() + "\"\r\n\r\n").getBytes("UTF-8"));
                out.write((p.getValue() == null ? "" : (String) p.getValue()).getBytes("UTF-8"));
            }
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
    }

    private String cacheKey() {
        StringBuilder sb = new StringBuilder(method.name()).append(' ').append(url);
        for (Map.Entry<String, Object> p : params) {
            Object v = p.getValue();
            sb.append('&').append(p.getKey()).append('=').append(v instanceof Binary ? ((Binary) v).getFileName() : v);
        }
        return sb.toString();
    }

    private Response<T> fromCache(String key, long start) {
        byte[] entry = MEMORY_CACHE.get(key);
        File file = cacheFile(key);
        if (entry == null && file != null && file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                entry = readAll(in);
            } catch (IOException e) {
                entry = null;
            }
        }
        if (entry == null || entry.length < 4) {
            return null;
        }
        int code = ((entry[0] & 0xff) << 24) | ((entry[1] & 0xff) << 16) | ((entry[2] & 0xff) << 8) | (entry[3] & 0xff);
        byte[] body = new byte[entry.length - 4];
        // An answer read from the cache is not marked as such here; NoHttp's Response can report
        // isFromCache().
        System.arraycopy(entry, 4, body, 0, body.length);
        Headers h = new Headers(code);
        return new Response<>(this, h, parseResponse(h, body), null, System.currentTimeMillis() - start);
    }

    private void putCache(String key, int code, byte[] body) {
        byte[] entry = new byte[body.length + 4];
        entry[0] = (byte) (code >>> 24);
        entry[1] = (byte) (code >>> 16);
        entry[2] = (byte) (code >>> 8);
        entry[3] = (byte) code;
        System.arraycopy(body, 0, entry, 4, body.length);
        MEMORY_CACHE.put(key, entry);
        File file = cacheFile(key);
        if (file != null) {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(entry);
            } catch (IOException ignored) {
                // The memory copy still serves this run.
            }
        }
    }

    /** The disk copy of a cached answer, under the cache folder of the context given to NoHttp.initialize. */
    private static File cacheFile(String key) {
        File dir = NoHttp.getCacheDirectory();
        return dir == null ? null : new File(dir, Integer.toHexString(key.hashCode()) + "_" + key.length());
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
