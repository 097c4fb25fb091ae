/*
 * Base callback that ignores typed success and routes error to failure, leaving
 * success(JsonObject) and failure to subclasses.
 */
package app.network;

import com.google.gson.JsonObject;
import com.lidroid.xutils.exception.HttpException;

public abstract class UploadCallback implements ResultCallback {

    @Override
    public void success(JsonObject result, String type) {
    }

    @Override
    public void error(HttpException e, String msg) {
        failure(msg);
    }
}
