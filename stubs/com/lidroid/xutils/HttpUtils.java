// Stand-in for xUtils 2 (com.lidroid.xutils, not served): real HTTP requests and file downloads with
// HttpURLConnection on background threads, callbacks on the main thread (see http.HttpHandler).
package com.lidroid.xutils;

import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {
    /**
     * Requests start at once on an unbounded pool of daemon threads, while xUtils queues them on a
     * fixed-size pool.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "HttpUtils");
        thread.setDaemon(true);
        return thread;
    });
    private int timeout = 15000;
    private long cacheExpiry = 60000;

    /** Connect and read timeout in milliseconds. */
    public HttpUtils configTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    /** How long, in milliseconds, this instance's GET answers are reused; POSTs are never cached. */
    public HttpUtils configCurrentHttpCacheExpiry(long expiry) {
        this.cacheExpiry = expiry;
        return this;
    }

    /** Sends the request; onSuccess gets the body as text. */
    public <T> HttpHandler<T> send(HttpRequest.HttpMethod method, String url, RequestParams params, RequestCallBack<T> callBack) {
        HttpHandler<T> handler = new HttpHandler<>(method, url, params, timeout, cacheExpiry, false, null, false, false, callBack);
        EXECUTOR.execute(handler);
        return handler;
    }

    /** Downloads url into the file target; onSuccess gets the File. */
    public HttpHandler<File> download(String url, String target, boolean autoResume, boolean autoRename, RequestCallBack<File> callback) {
        HttpHandler<File> handler = new HttpHandler<>(HttpRequest.HttpMethod.GET, url, null, timeout, 0, true, target, autoResume, autoRename, callback);
        EXECUTOR.execute(handler);
        return handler;
    }
}
