/*
 * Hand-builds multipart/form-data POST bodies and sends them, with start, progress and result
 * events. The convenience methods wrap their files into a field-name-to-files map through filesOf,
 * and all of them end in upload. upload queues one task on the single-thread executor, so uploads
 * run strictly one after another in call order. Each event is posted to the main-looper handler
 * and picks its target only when it runs: the listener passed to upload, or else whatever
 * setUploadListener holds at that moment.
 */
package app.ui.helpers;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 文件上传管理：multipart/form-data 方式提交参数和文件，在后台线程上传，结果回到主线程。
 * 单例，只有一个监听；上传结束时把结果交给当时设置的监听。
 */
public class UploadManager {

    /**
     * CRLF is the line ending multipart needs between part headers, part bodies and boundary
     * lines.
     */
    private static final String LINE_END = "\r\n";
    /**
     * Connect and read timeout in milliseconds (30 s), applied to every request.
     */
    private static final int TIME_OUT = 30 * 1000;

    private static UploadManager instance;

    /**
     * One worker thread: a second upload waits in the queue until the first has finished.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Every listener callback goes through this handler, so it runs on the main thread whichever
     * thread called upload.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Fallback listener. It is read on the main thread each time an event is delivered, not
     * captured when the upload is queued.
     */
    private UploadListener uploadListener;

    public interface UploadListener {
        void onUploadStart(int progress);

        void onUploadProgress(int progress);

        /**
         * @param total        1 表示上传完成，其他值表示失败
         * @param responseInfo 完成时是服务器返回的文本，失败时是错误信息
         */
        void onUploadDone(int total, String responseInfo);
    }

    /**
     * Creates the one shared instance lazily; synchronized so two concurrent first calls cannot
     * create two instances.
     */
    public static synchronized UploadManager getInstance() {
        if (instance == null) {
            instance = new UploadManager();
        }
        return instance;
    }

    public void setUploadListener(UploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * 上传单个文件，file 为 null 时只提交参数
     */
    public void uploadFile(File file, String fileKey, String url, Map<String, String> params) {
        // An empty list still reaches upload, which then writes only the parameter parts and the
        // closing boundary.
        List<File> files = new ArrayList<>();
        if (file != null) {
            files.add(file);
        }
        uploadFiles(files, fileKey, url, params);
    }

    /**
     * 以分块流方式上传单个文件（大文件不在内存中缓存）
     */
    public void uploadFileAsStream(File file, String fileKey, String url, Map<String, String> params) {
        // Same request as uploadFile except that asStream is true, which turns on chunked
        // streaming for the connection.
        upload(url, params, filesOf(fileKey, file == null ? new ArrayList<File>() : singleton(file)), true, null);
    }

    /**
     * 上传多个文件，都使用同一个属性名 fileKey
     */
    public void uploadFiles(List<File> files, String fileKey, String url, Map<String, String> params) {
        // Buffered mode (asStream false). Null entries in files are dropped by filesOf.
        upload(url, params, filesOf(fileKey, files), false, null);
    }

    /**
     * 提交参数和文件。listener 为 null 时使用 setUploadListener 设置的监听。
     *
     * @param files 属性名 -> 文件列表
     */
    public void upload(final String url, final Map<String, String> params, final Map<String, List<File>> files,
                       final boolean asStream, final UploadListener listener) {
        // The start event is posted from the calling thread before the task is queued, always with
        // 0, so for a queued upload it can arrive while an earlier upload is still running.
        post(listener, true, 0);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    // Random boundary: four dashes plus the UUID's 32 hex digits with the hyphens
                    // removed.
                    String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    conn.setConnectTimeout(TIME_OUT);
                    conn.setReadTimeout(TIME_OUT);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Charset", "UTF-8");
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    if (asStream) {
                        // With 8 KB chunks the body goes out as it is written, instead of being
                        // held in memory to work out a Content-Length.
                        conn.setChunkedStreamingMode(8 * 1024);
                    }
                    // Counts file bytes only, not the multipart headers, so the percentage tracks
                    // file content across all files.
                    long total = 0;
                    for (List<File> list : files.values()) {
                        for (File f : list) {
                            total += f.length();
                        }
                    }
                    OutputStream out = new BufferedOutputStream(conn.getOutputStream());
                    if (params != null) {
                        for (Map.Entry<String, String> entry : params.entrySet()) {
                            // A null parameter value is sent as an empty field rather than the
                            // text null.
                            String value = entry.getValue() == null ? "" : entry.getValue();
                            out.write(("--" + boundary + LINE_END
                                    + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END
                                    + "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END
                                    + value + LINE_END).getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    // sent accumulates across every file, so one percentage covers the whole
                    // batch; the 8 KB buffer is reused for every read.
                    long sent = 0;
                    byte[] buffer = new byte[8 * 1024];
                    for (Map.Entry<String, List<File>> entry : files.entrySet()) {
                        for (File f : entry.getValue()) {
                            // The content type is guessed from the file name's extension; unknown
                            // names fall back to application/octet-stream.
                            String type = URLConnection.guessContentTypeFromName(f.getName());
                            out.write(("--" + boundary + LINE_END
                                    + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\"" + f.getName() + "\"" + LINE_END
                                    + "Content-Type: " + (type == null ? "application/octet-stream" : type) + LINE_END + LINE_END)
                                    .getBytes(StandardCharsets.UTF_8));
                            InputStream in = new FileInputStream(f);
                            try {
                                int len;
                                while ((len = in.read(buffer)) != -1) {
                                    out.write(buffer, 0, len);
                                    sent += len;
                                    // Skipped when every file is empty. Otherwise there is one
                                    // post per chunk read: total 307200 and sent 8192 gives
                                    // 8192*100/307200 = 2 percent after integer division.
                                    if (total > 0) {
                                        post(listener, false, (int) (sent * 100 / total));
                                    }
                                }
                            } finally {
                                // Closed in finally, so a failure in the middle of a file does not
                                // leave it open.
                                in.close();
                            }
                            // CRLF ends the file content before the next boundary line.
                            out.write(LINE_END.getBytes(StandardCharsets.UTF_8));
                        }
                    }
                    // The closing boundary with trailing dashes ends the body. The body must be
                    // flushed and closed before getResponseCode reads the server's reply.
                    out.write(("--" + boundary + "--" + LINE_END).getBytes(StandardCharsets.UTF_8));
                    out.flush();
                    out.close();

                    // Only 200 counts as success: total 1, with the body read as UTF-8 text. Any
                    // other status reports 0 with the code, and an I/O failure reports -1 with its
                    // message.
                    int code = conn.getResponseCode();
                    if (code == HttpURLConnection.HTTP_OK) {
                        done(listener, 1, read(conn.getInputStream()));
                    } else {
                        done(listener, 0, "上传失败：" + code);
                    }
                } catch (IOException e) {
                    done(listener, -1, "上传失败：" + e.getMessage());
                } finally {
                    if (conn != null) {
                        // Disconnected in finally, so the connection is released on both success
                        // and failure.
                        conn.disconnect();
                    }
                }
            }
        });
    }

    /**
     * Builds a mutable one-element list for uploadFileAsStream.
     */
    private static List<File> singleton(File file) {
        List<File> files = new ArrayList<>();
        files.add(file);
        return files;
    }

    /**
     * Turns a list into the map shape upload expects, always with exactly one key, fileKey. Null
     * files are removed, and a null list gives an empty entry.
     */
    private static Map<String, List<File>> filesOf(String fileKey, List<File> files) {
        Map<String, List<File>> map = new LinkedHashMap<>();
        List<File> present = new ArrayList<>();
        if (files != null) {
            for (File f : files) {
                if (f != null) {
                    present.add(f);
                }
            }
        }
        map.put(fileKey, present);
        return map;
    }

    /**
     * Reads the whole stream into memory and decodes it as UTF-8; the stream is closed even if
     * reading fails.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4 * 1024];
        int len;
        try {
            while ((len = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, len);
            }
        } finally {
            in.close();
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Start and progress events share this path, and the start flag selects onUploadStart. If no
     * listener is set when the event runs, it is dropped.
     */
    private void post(final UploadListener listener, final boolean start, final int progress) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                UploadListener l = listener != null ? listener : uploadListener;
                if (l == null) {
                    return;
                }
                if (start) {
                    l.onUploadStart(progress);
                } else {
                    l.onUploadProgress(progress);
                }
            }
        });
    }

    /**
     * Result event; total carries the status value described on UploadListener. It is dropped if
     * no listener is set when it runs.
     */
    private void done(final UploadListener listener, final int total, final String responseInfo) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                UploadListener l = listener != null ? listener : uploadListener;
                if (l != null) {
                    l.onUploadDone(total, responseInfo);
                }
            }
        });
    }
}
