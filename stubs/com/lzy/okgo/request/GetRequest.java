// Stand-in for OkGo 3.x (com.lzy.okgo, not served): a GET request; download() writes its body to a real file
// with HttpURLConnection (the app's download manager runs it on its own thread).
package com.lzy.okgo.request;

import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GetRequest<T> {
    private final String url;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    public GetRequest(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Downloads on the calling thread into progress.folder/progress.fileName (the last segment of the url when no
     * name is set), continuing a partial file whose length equals progress.currentSize. The progress moves to
     * LOADING, then FINISH (the file is returned), ERROR (the error is thrown) or PAUSE after cancel() (null is
     * returned); action, if given, is told of each change at most every 300 ms.
     */
    public File download(Progress progress, Progress.Action action) throws IOException {
        cancelled = false;
        progress.url = url;
        if (progress.fileName == null || progress.fileName.isEmpty()) {
            String path = new URL(url).getPath();
            progress.fileName = path.substring(path.lastIndexOf('/') + 1);
        }
        File file = new File(progress.folder, progress.fileName);
        progress.filePath = file.getAbsolutePath();
        progress.status = Progress.LOADING;
        progress.exception = null;
        HttpURLConnection c = null;
        try {
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null) dir.mkdirs();
            long start = file.exists() && progress.currentSize > 0 && file.length() == progress.currentSize ? progress.currentSize : 0;
            c = (HttpURLConnection) new URL(url).openConnection();
            connection = c;
            c.setConnectTimeout(60000);
            c.setReadTimeout(60000);
            if (start > 0) c.setRequestProperty("Range", "bytes=" + start + "-");
            int code = c.getResponseCode();
            if (code >= 300) throw new IOException("HTTP " + code + " " + c.getResponseMessage() + " for " + url);
            if (code != HttpURLConnection.HTTP_PARTIAL) start = 0;
            long length = c.getContentLengthLong();
            progress.currentSize = start;
            progress.totalSize = length < 0 ? -1 : start + length;
            long lastReport = 0;
            try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(file, start > 0)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) break;
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    progress.fraction = progress.totalSize > 0 ? (float) progress.currentSize / progress.totalSize : 0;
                    long now = System.currentTimeMillis();
                    if (action != null && now - lastReport >= 300) {
                        lastReport = now;
                        action.call(progress);
                    }
                }
            }
            if (cancelled) {
                progress.status = Progress.PAUSE;
                if (action != null) action.call(progress);
                return null;
            }
            if (progress.totalSize > 0 && progress.currentSize < progress.totalSize) {
                throw new IOException("connection closed after " + progress.currentSize + " of " + progress.totalSize + " bytes");
            }
            progress.totalSize = progress.currentSize;
            progress.fraction = 1;
            progress.status = Progress.FINISH;
            if (action != null) action.call(progress);
            return file;
        } catch (IOException | RuntimeException e) {
            if (cancelled) {
                progress.status = Progress.PAUSE;
                if (action != null) action.call(progress);
                return null;
            }
            progress.status = Progress.ERROR;
            progress.exception = e;
            if (action != null) action.call(progress);
            throw e;
        } finally {
            if (c != null) c.disconnect();
        }
    }

    /** Stops a running download; it ends in PAUSE and can be continued by calling download again. */
    public void cancel() {
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) c.disconnect();
    }
}
