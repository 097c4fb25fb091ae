/*
 * Asks the server whether the current customer's order for one course has status "1" or "3" and,
 * if so, calls the host back through OrderCheckListener. The host supplies both the course id and
 * the callback through that listener, and the customer comes from the login cached in AppCache.
 * The host can set pendingRefresh so that a later refreshIfPending call runs exactly one query and
 * clears the flag.
 */
package com.tortetro.mmpublications.activity.velrinex;

import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import org.json.JSONObject;

import app.AppConfig;
import app.common.AppCache;
import app.common.RequestHelper;
import app.http.FileUploadListener;

/**
 * 课程订单状态检查器。
 * <p>
 * 向服务器查询课程订单状态，状态为 1 或 3 时通过 {@link OrderCheckListener} 回调通知宿主。
 */
public class CourseOrderChecker implements IGxtConstants {
    /**
     * Read on every query for the course id and called on success. If it is null, the query ends
     * in the outer catch and no request is sent.
     */
    public OrderCheckListener listener;
    /**
     * Set by the host and cleared only by refreshIfPending, so each time it is set it leads to at
     * most one query.
     */
    public boolean pendingRefresh = false;

    /**
     * 创建订单检查器。
     *
     * @param l 订单状态满足条件时的事件回调
     */
    public CourseOrderChecker(OrderCheckListener l) {
        this.listener = l;
    }

    /**
     * 若有待刷新标志，则清除标志并发起查询。
     */
    public void refreshIfPending() {
        if (pendingRefresh) {
            // Cleared before querying, so a second call that comes before the answer sends no
            // second request.
            pendingRefresh = false;
            queryOrderStatus();
        }
    }

    /**
     * 向服务器查询课程订单状态。订单状态为 1 或 3 时触发
     * {@link OrderCheckListener#onOrderPaid()} 回调。发起请求时的异常会被忽略。
     */
    public final void queryOrderStatus() {
        try {
            LoginBackVo lbv = AppCache.getLoginInfo();
            // With no cached login, nothing is sent and the listener is never called.
            if (lbv == null) {
                return;
            }
            JSONObject data = new JSONObject();
            data.put("customer_phone", lbv.getCustomer_phone());
            data.put("customer_id", lbv.getCustomer_id());
            data.put("version", AppConfig.getCachedAppId());
            data.put("os_type", AppConfig.platformCode);
            data.put("course_id", listener.getCourseId());
            // 去掉嵌套 JSON 字符串外的引号和转义符
            String jsonStr = data.toString().replace("\"{", "{")
                    .replace("}\"", "}").replace("\\", "").replace("}\"", "}");
            // The answer arrives later in postFileResult. onFailure is empty, so only a successful
            // answer can reach the listener.
            RequestHelper.postRequest("/course/qrycourseorder.json",
                    jsonStr, new FileUploadListener<Object>() {
                        @Override
                        public void postFileResult(Object result,
                                                   String extra, String url) {
                            try {
                                // A result that is not a JSONObject, or one without rlt_code or
                                // rlt_data, throws into the catch below and skips the callback.
                                // The code is trimmed first, so " 00 " counts as success.
                                String code = ((JSONObject) result).getString("rlt_code").trim();
                                if (code.equals("00")) {
                                    JSONObject rltData = ((JSONObject) result).getJSONObject("rlt_data");
                                    // isNull is true both for a missing key and for a JSON null,
                                    // and in either case no callback is made.
                                    if (!rltData.isNull("order_status")) {
                                        String status = rltData.getString("order_status");
                                        if (status.equals("1") || status.equals("3")) {
                                            listener.onOrderPaid();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(String msg) {
                        }
                    }, null, 10000);

        } catch (Exception e) {
        }
    }

    /**
     * 订单状态查询结果的事件回调接口。
     */
    public interface OrderCheckListener {

        /**
         * 订单状态为 1 或 3 时回调。
         */
        void onOrderPaid();

        /**
         * 返回当前课程的 ID。
         *
         * @return 课程 ID
         */
        String getCourseId();
    }
}
