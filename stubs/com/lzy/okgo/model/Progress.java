// Stand-in for OkGo 3.x (com.lzy.okgo, not served): the state of one download, filled in by GetRequest.download.
package com.lzy.okgo.model;

import java.io.Serializable;

public class Progress implements Serializable {
    public static final int NONE = 0;
    public static final int WAITING = 1;
    public static final int LOADING = 2;
    public static final int PAUSE = 3;
    public static final int ERROR = 4;
    public static final int FINISH = 5;

    /** Told of each change, on the downloading thread. */
    public interface Action {
        void call(Progress progress);
    }

    public String tag;
    public String url;
    public String folder;
    public String fileName;
    public String filePath;
    /** -1 while unknown. */
    public long totalSize = -1;
    public long currentSize;
    /** currentSize / totalSize, 0 while the total is unknown. */
    public float fraction;
    public int status = NONE;
    public Throwable exception;
}
