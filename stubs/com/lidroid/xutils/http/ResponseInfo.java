// Stand-in for xUtils 2 (com.lidroid.xutils, not served): what RequestCallBack.onSuccess receives.
package com.lidroid.xutils.http;

public final class ResponseInfo<T> {
    /** The body as text for HttpUtils.send, the written file for HttpUtils.download. */
    public final T result;

    public ResponseInfo(T result) {
        this.result = result;
    }
}
