// Stand-in for xUtils 2 (com.lidroid.xutils, not served): the error handed to RequestCallBack.onFailure.
package com.lidroid.xutils.exception;

/**
 * Unlike xUtils, this class has no status-code field; check puts the code into the message text.
 */
public class HttpException extends Exception {
    public HttpException(String message) {
        super(message);
    }

    public HttpException(Throwable cause) {
        super(cause);
    }
}
