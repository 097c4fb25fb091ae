/*
 * Callback contract for HttpUploader: success receives the parsed reply object, and failure
 * receives a message string.
 */
package app.network;

import com.google.gson.JsonObject;
import com.lidroid.xutils.exception.HttpException;

public interface ResultCallback {
    void success(JsonObject jsonObject);

    void success(JsonObject jsonObject, String type);

    void failure(String msg);

    void error(HttpException e, String msg);
}
