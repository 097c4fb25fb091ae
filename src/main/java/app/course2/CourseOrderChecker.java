/*
 * Asks the server for the order status of one course and tells an OrderCallback when that order
 * counts as paid. queryOrder builds the request from the cached login and the callback's course
 * id, posts it, and inspects the reply asynchronously. retryIfRequested repeats the query once
 * after the requested flag has been set.
 */
package app.course2;

import app.AppConfig;
import app.common.AppCache;
import app.common.RequestHelper;
import app.http.FileUploadListener;

import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import org.json.JSONObject;

public class CourseOrderChecker implements IGxtConstants {
    public OrderCallback orderCallback;
    /**
     * Cleared before retryIfRequested queries, so each time it is set to true it yields at most
     * one extra query.
     */
    public boolean requested = false;

    public CourseOrderChecker(OrderCallback orderCb) {
        this.orderCallback = orderCb;
    }

    /**
     * 若已标记则重新查询一次订单状态
     */
    public void retryIfRequested() {
        if (requested) {
            requested = false;
            queryOrder();
        }
    }

    public final void queryOrder() {
        // Any exception while building or sending the request is swallowed, so the caller gets no
        // signal of failure.
        try {
            LoginBackVo loginbackvo = AppCache.getLoginInfo();
            // Without a cached login nothing is sent, and the callback is never told anything.
            if (loginbackvo == null) {
                return;
            }
            JSONObject ob = new JSONObject();
            ob.put("customer_phone", loginbackvo.getCustomer_phone());
            ob.put("customer_id", loginbackvo.getCustomer_id());
            ob.put("version", AppConfig.getCachedAppId());
            ob.put("os_type", AppConfig.platformCode);
            ob.put("course_id", orderCallback.getVelrinexId());
            ob.put("is_encrypt", "1");
            // The replacements turn JSON text nested as a string back into an object and drop
            // every backslash; for example "a":"{\"b\":1}" becomes "a":{"b":1}.
            RequestHelper.postRequest("/course/qrycourseorder.json", ob.toString().replace("\"{", "{").replace(
                    "}\"", "}").replace("\\", "").replace("}\"", "}"), new FileUploadListener<Object>() {

                @Override
                public void postFileResult(Object result, String url, String percent) {
                    try {
                        JSONObject obj = (JSONObject) result;
                        // Only an rlt_code of 00, after trimming, leads on to reading rlt_data;
                        // any other code or a parse error ends quietly.
                        if (obj.getString("rlt_code").trim().equals("00")) {
                            obj = obj.getJSONObject("rlt_data");
                            // 订单状态为1或3时通知回调
                            if (!obj.isNull("order_status") && (obj.getString("order_status").equals("1") || obj.getString("order_status").equals("3"))) {
                                orderCallback.onOrderPaid();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String percent) {
                }
            }, null, 10000);
        } catch (Exception e) {
        }
    }

    public interface OrderCallback {
        public void onOrderPaid();

        public String getVelrinexId();
    }
}
