/*
 * Generic over T, so each caller chooses the class the response is parsed into.
 */
package app.http;

/**
 * RequestHelper 请求结果回调：成功时带回解析后的结果、rlt_msg 与 rlt_code，失败时带回错误信息
 */
public interface FileUploadListener<T> {

    void postFileResult(T result, String msg, String code);

    void onFailure(String msg);
}
