// Stand-in for xUtils 2 (com.lidroid.xutils, not served): one HttpUtils request or download, run with
// HttpURLConnection on a background thread; the callbacks are posted to the main thread.
package com.lidroid.xutils.http;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import org.apache.http.HttpEntity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpHandler<T> implements Runnable {
    /** Text bodies of GET requests by url, as {text, expiry time}, kept for the expiry HttpUtils sets. */
    private static final Map<String, Object[]> CACHE = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final HttpRequest.HttpMethod method;
    private final String url;
    private final RequestParams params;
    private final RequestCallBack<T> callback;
    private final int timeout;
    private final long cacheExpiry;
    private final boolean toFile;
    private final String target;
    private final boolean autoResume;
    private final boolean autoRename;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    /** A request whose body is read as text, or (toFile) a GET whose body is written to target. */
    public HttpHandler(HttpRequest.HttpMethod method, String url, RequestParams params, int timeout, long cacheExpiry,
                       boolean toFile, String target, boolean autoResume, boolean autoRename, RequestCallBack<T> callback) {
        this.method = method;
        this.url = url;
        this.params = params;
        this.timeout = timeout;
        this.cacheExpiry = cacheExpiry;
        this.toFile = toFile;
        this.target = target;
        this.autoResume = autoResume;
        this.autoRename = autoRename;
        this.callback = callback;
    }

    /** Stops the transfer; no further callback is made. */
    public void cancel() {
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) c.disconnect();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        post(() -> callback.onStart());
        try {
            final T result = (T) (toFile ? download() : request());
            post(() -> callback.onSuccess(new ResponseInfo<>(result)));
        } catch (HttpException e) {
            post(() -> callback.onFailure(e, e.getMessage()));
        } catch (Exception e) {
            String msg = e.getMessage() != null ? e.getMessage() : e.toString();
            post(() -> callback.onFailure(new HttpException(e), msg));
        }
    }

    private void post(Runnable r) {
        if (callback != null) mainHandler.post(() -> {
            if (!cancelled) r.run();
        });
    }

    private HttpURLConnection open(String method) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setConnectTimeout(timeout);
        c.setReadTimeout(timeout);
        c.setRequestMethod(method);
        if (params != null) {
            for (String[] header : params.getHeaders()) c.addRequestProperty(header[0], header[1]);
        }
        connection = c;
        if (cancelled) throw new IOException("cancelled");
        return c;
    }

    private String request() throws IOException, HttpException {
        Object[] cached = method == HttpRequest.HttpMethod.GET ? CACHE.get(url) : null;
        if (cached != null && (Long) cached[1] > System.currentTimeMillis()) return (String) cached[0];
        HttpURLConnection c = open(method.name());
        try {
            HttpEntity entity = params == null ? null : params.getBodyEntity();
            if (method == HttpRequest.HttpMethod.POST) {
                c.setDoOutput(true);
                if (entity != null && entity.getContentType() != null && c.getRequestProperty("Content-Type") == null) {
                    c.setRequestProperty("Content-Type", entity.getContentType().getValue());
                }
                try (OutputStream out = c.getOutputStream()) {
                    if (entity != null) entity.writeTo(out);
                }
            }
            check(c);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                copy(in, body, 0, c.getContentLengthLong());
            }
            Charset charset = Charset.forName("UTF-8");
            Matcher m = Pattern.compile("charset=([\\w-]+)").matcher(String.valueOf(c.getContentType()));
            if (m.find() && Charset.isSupported(m.group(1))) charset = Charset.forName(m.group(1));
            String text = new String(body.toByteArray(), charset);
            // Entries are only replaced, never evicted, so the map grows with each distinct url,
            // while xUtils keeps its GET cache in a size-bounded LRU.
            if (method == HttpRequest.HttpMethod.GET && cacheExpiry > 0) CACHE.put(url, new Object[]{text, System.currentTimeMillis() + cacheExpiry});
            return text;
        } finally {
            c.disconnect();
        }
    }

    /**
     * With autoResume an existing partial file is continued with a Range request; a server that answers 416
     * means the file is already whole.
     */
    private File download() throws IOException, HttpException {
        if (target == null) throw new IOException("no target file");
        File file = new File(target);
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        long start = autoResume && file.exists() ? file.length() : 0;
        HttpURLConnection c = open("GET");
        try {
            if (start > 0) c.setRequestProperty("Range", "bytes=" + start + "-");
            if (c.getResponseCode() == 416) {
                throw new HttpException("maybe the file has downloaded completely");
            }
            boolean append = start > 0 && check(c) == HttpURLConnection.HTTP_PARTIAL;
            if (!append) start = 0;
            long length = c.getContentLengthLong();
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                copy(in, out, start, length < 0 ? -1 : start + length);
            }
            String disposition = c.getHeaderField("Content-Disposition");
            Matcher m = Pattern.compile("filename=\"?([^\";]+)").matcher(disposition == null ? "" : disposition);
            if (autoRename && m.find()) {
                File renamed = new File(dir, new File(m.group(1).trim()).getName());
                if (!renamed.exists() && file.renameTo(renamed)) file = renamed;
            }
            return file;
        } finally {
            c.disconnect();
        }
    }

    private int check(HttpURLConnection c) throws IOException, HttpException {
        int code = c.getResponseCode();
        if (code >= 300) {
            String message = c.getResponseMessage();
            throw new HttpException(code + " " + (message != null ? message : "HTTP error"));
        }
        return code;
    }

    /** Copies the body, reporting onLoading at most every 100 ms and once at the end. */
    private void copy(InputStream in, OutputStream out, long current, long total) throws IOException {
        byte[] buffer = new byte[8192];
        long lastReport = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            if (cancelled) throw new IOException("cancelled");
            out.write(buffer, 0, n);
            current += n;
            long now = System.currentTimeMillis();
            // The pace is fixed at 100 ms, while xUtils paces onLoading by the callback's rate,
            // 1000 ms by default.
            if (now - lastReport >= 100) {
                lastReport = now;
                reportLoading(total, current);
            }
        }
        reportLoading(total, current);
    }

    private void reportLoading(long total, long current) {
        // isUploading is always false and POST bodies report no progress, while xUtils also calls
        // onLoading with true while uploading.
        post(() -> callback.onLoading(total, current, false));
    }
}
