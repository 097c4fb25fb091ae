/*
 * Drives a course order from the confirmation screen. submitOrder posts the order, and
 * handleOrderResult reads the returned status; unless the order is already settled,
 * queryCourseOrder fetches the order state, which handleOrderStatus turns into the next screen or
 * into a service-pay or cancel request. Replies to those last two requests are handled in
 * onSuccessAfterNet, and most request failures are reported through onFailuerAfterNet. The
 * orderSubmitted flag, set by submitOrder, changes what a pending order leads to: after a submit
 * it requests service pay, otherwise a wait screen or a cancel. The loading dialog shown on submit
 * is hidden on the failure paths.
 */
package app.courseorder;

import android.content.Intent;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.CourseorderpayActivity;
import com.tortetro.mmpublications.activity.courseactivity.CourseordersureActivity;
import com.tortetro.mmpublications.activity.courseactivity.CourseorderwaitActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.tortetro.mmpublications.bean.activity.Ans4servicepay;
import com.tortetro.mmpublications.bean.course.OrderAddressBean;
import com.tortetro.mmpublications.bean.home.Query4CourseCancleBean;
import com.tortetro.mmpublications.bean.home.Query4orderBean;
import com.tortetro.mmpublications.controller.netinfo.CourseNetInfoDoer;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.entity.LoginBackVo;

import app.ui.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import util.Logger;

import app.common.AppCache;
import app.common.RequestHelper;
import app.http.FileUploadListener;
import app.AppConfig;

import app.common.LoadingDialog;

public class CourseOrderPresenter implements INetinfoListener {
    public CourseordersureActivity activity;
    public LoadingDialog loadingDialog;
    /**
     * Set by submitOrder and never cleared in this class. While true, a pending order status "0"
     * requests service pay, and a settled result also sets AppConfig.isLogUpload.
     */
    public boolean orderSubmitted = false;
    /**
     * Taken from the address bean on submit and passed on whenever the course detail list is
     * opened.
     */
    public String showLesson;

    public CourseNetInfoDoer courseNetInfoDoer;// 定义处理页面请求的实体
    public NetAskAnsDoer askAnsDoer;// 定义处理页面服务费接口请求的实体

    /**
     * The loading dialog and both request helpers are created here, and each helper is given this
     * presenter.
     */
    public CourseOrderPresenter(CourseordersureActivity courseordersureActivity) {
        activity = courseordersureActivity;
        loadingDialog = new LoadingDialog(activity, null);
        askAnsDoer = new NetAskAnsDoer(this);
        courseNetInfoDoer = new CourseNetInfoDoer(this);
    }

    /**
     * Receives the rlt_data string of a successful order submission as status; the path and extra
     * arguments are not read. Statuses "3" and "1" open the course detail list and close this
     * screen. Any other non-empty status asks the server for the order state, and an empty or null
     * one ends in a failure toast.
     */
    public final void handleOrderResult(String s, Object status, Object extra) {
        String resStatus = (String) status;
        if (StringUtils.isNotEmpty(resStatus)) {
            if (resStatus.equals("3") || resStatus.equals("1")) {
                CourseDetaiListActivity.start(activity, activity.getCourseId(), activity.getCourseTitle(), null, this.showLesson);
                activity.finish();
                if (this.orderSubmitted) {
                    AppConfig.isLogUpload = true;
                }
            } else {
                // The loading dialog stays up here; the query listener hides it when the reply or
                // failure arrives.
                queryCourseOrder(activity.getCourseId());
            }
        } else {
            loadingDialog.hide();
            ToastUtil.showToast(activity, "订购失败请稍后再试");
        }
    }

    /**
     * Maps a queried order state to the next step. "2" does nothing, and "-1" opens the course
     * details screen. "0" either pays the service fee or, for an order not just submitted here,
     * cancels it or shows the wait screen. Any other state opens the course detail list.
     */
    public final void handleOrderStatus(String s, Object result, Object extra) {
        Query4orderBean orderResult = (Query4orderBean) result;
        String courseOrderStatus = orderResult.course_order_status;
        String courseId = orderResult.courseid;
        String courseName = orderResult.coursename;
        String orderId = orderResult.order_id;
        String leftSeconds = orderResult.left_second;
        switch (courseOrderStatus) {
            case "2":
                break;
            case "-1":// 没有订购
                Intent intent = new Intent(activity, CoursedetaisActivity.class);
                intent.putExtra("courseid", courseId);
                intent.putExtra("coursename", courseName);
                activity.startActivity(intent);
                break;
            case "0":// 待审核
                if (this.orderSubmitted) {
                    requestServicePay(orderId);
                } else {

                    // left_second must hold a whole number here. A missing or non-numeric value
                    // throws, and when called from the query listener that exception is caught and
                    // logged there.
                    int second = Integer.valueOf(leftSeconds);
                    // Only values below zero cancel; "0" still counts as waiting.
                    if (second < 0) {// 订单过期 调取取消接口
                        courseNetInfoDoer.handleCanclecourseorder(courseId, courseName, "",
                                orderId);
                    } else {// 等待审核 跳转到等待页面
                        intent = new Intent(activity,
                                CourseorderwaitActivity.class);
                        intent.putExtra("courseid", courseId);
                        intent.putExtra("coursename", courseName);
                        activity.startActivity(intent);
                    }
                }
                break;
            default:
                CourseDetaiListActivity.start(activity, courseId, courseName, null, this.showLesson);
                break;
        }
    }

    /**
     * Sends the order id as the single parameter of the service-pay request, whose reply case is
     * handled in onSuccessAfterNet.
     */
    public final void requestServicePay(String s) {
        List<Object> paramsList = new ArrayList<>();
        paramsList.add(s);
        askAnsDoer.netInfo(paramsList, "/servicepay/servicepay.json");
    }

    /**
     * Posts the customer's phone, id, app version, platform code and the course id, with
     * is_encrypt "1", to the order query endpoint. The listener hides the loading dialog first. On
     * rlt_code "00" it copies rlt_data into a Query4orderBean for handleOrderStatus. On another
     * code with a non-null rlt_msg it reports through onFailuerAfterNet, passing the requested
     * course id as extra.
     */
    public void queryCourseOrder(final String courseId) {
        try {
            JSONObject jsonObject = new JSONObject();
            // AppCache must hold login info; if it is null, the exception is caught below and only
            // the dialog is hidden.
            LoginBackVo loginInfo = AppCache.getLoginInfo();
            jsonObject.put("customer_phone",
                    loginInfo.getCustomer_phone());
            jsonObject.put("customer_id",
                    loginInfo.getCustomer_id());
            jsonObject.put("version", AppConfig.getCachedAppId());
            jsonObject.put("os_type", AppConfig.platformCode);
            jsonObject.put("course_id", courseId);
            jsonObject.put("is_encrypt", "1");

            FileUploadListener<Object> listener = new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object response, String requestUrl, String errCode) {
                    try {
                        loadingDialog.hide();
                        JSONObject jsonObject = (JSONObject) response;
                        String rlt_code = jsonObject.getString("rlt_code");
                        if (!rlt_code.trim().equals("00")) {
                            if (!((JSONObject) response).isNull("rlt_msg")) {
                                String rlt_msg = ((JSONObject) response).getString("rlt_msg");
                                onFailuerAfterNet("/course/qrycourseorder.json", rlt_code, rlt_msg, courseId);
                            }
                        } else {
                            response = ((JSONObject) response).getJSONObject("rlt_data");
                            String order_status = ((JSONObject) response).getString("order_status");
                            // This local shadows the method's courseId. The success path therefore
                            // uses the course id returned by the server, while the failure path
                            // above passes the requested one.
                            String courseId = ((JSONObject) response).getString("course_id");
                            String coursename = ((JSONObject) response).getString("course_name");
                            Query4orderBean fourOrderBean = new Query4orderBean();
                            fourOrderBean.course_order_status = order_status;
                            fourOrderBean.courseid = courseId;
                            fourOrderBean.coursename = coursename;
                            // order_id, left_second and show_lesson are optional in the reply;
                            // when absent they keep the bean's default values.
                            if (!((JSONObject) response).isNull("order_id")) {
                                fourOrderBean.order_id = ((JSONObject) response).getString("order_id");
                            }
                            if (!((JSONObject) response).isNull("left_second")) {
                                fourOrderBean.left_second = ((JSONObject) response).getString("left_second");
                            }
                            if (!((JSONObject) response).isNull("show_lesson")) {
                                fourOrderBean.show_lesson = ((JSONObject) response).getString("show_lesson");
                            }
                            handleOrderStatus("/course/qrycourseorder.json", fourOrderBean, null);
                        }
                    } catch (Exception e) {
                        loadingDialog.hide();
                        Logger.logException(e);
                    }
                }

                @Override
                public void onFailure(String errCode) {
                    loadingDialog.hide();
                }
            };
            String s = jsonObject.toString();
            int rerty = 10000;
            // Unwraps JSON that was stored as a string value. For a field serialized as
            // "x":"{\"a\":1}", dropping the quote before { and after } and then every backslash
            // leaves "x":{"a":1}. It also strips backslashes from any other value.
            String result = s.replace("\"{", "{").replace("}\"", "}").
                    replace("\\", "").replace("}\"", "}");
            RequestHelper.postRequest("/course/qrycourseorder.json", result, listener, null,
                    rerty);
        } catch (Exception e) {
            loadingDialog.hide();
        }
    }

    /**
     * Marks the order as submitted, records showLesson, and posts the order with the customer
     * header fields, the course and package ids and the address bean's details. The four delivery
     * fields and the three region codes are always sent, as empty strings when blank. wxaccount,
     * coupon_code_str and use_scholarshipfee are sent only when set.
     */
    public void submitOrder(OrderAddressBean addressBean) {
        loadingDialog.setMessage("订购中....");
        loadingDialog.show();
        try {
            // Set before the request is built, so it is already true even if sending fails.
            orderSubmitted = true;
            showLesson = addressBean.showlesson;
            LoginBackVo loginInfo = AppCache.getLoginInfo();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("customer_phone",
                    loginInfo.getCustomer_phone());
            jsonObject.put("customer_id",
                    loginInfo.getCustomer_id());
            jsonObject.put("version", AppConfig.getCachedAppId());
            jsonObject.put("os_type", AppConfig.platformCode);
            jsonObject.put("is_encrypt", "1");

            jsonObject.put("course_id", activity.getCourseId());
            jsonObject.put("package_id", activity.getPackageId());
            if (StringUtils.isNotEmpty(addressBean.wxaccount)) {
                jsonObject.put("wxaccount", addressBean.wxaccount);
            }
            if (!StringUtils.isEmpty(addressBean.delivery_phone)) {
                jsonObject.put("delivery_phone", addressBean.delivery_phone);
            } else {
                jsonObject.put("delivery_phone", "");
            }
            if (!StringUtils.isEmpty(addressBean.delivery_name)) {
                jsonObject.put("delivery_name", addressBean.delivery_name);
            } else {
                jsonObject.put("delivery_name", "");
            }
            if (!StringUtils.isEmpty(addressBean.delivery_address)) {
                jsonObject.put("delivery_address", addressBean.delivery_address);
            } else {
                jsonObject.put("delivery_address", "");
            }
            if (!StringUtils.isEmpty(addressBean.delivery_post)) {
                jsonObject.put("delivery_post", addressBean.delivery_post);
            } else {
                jsonObject.put("delivery_post", "");
            }
            if (!StringUtils.isEmpty(addressBean.coupon_code_str)) {
                jsonObject.put("coupon_code_str", addressBean.coupon_code_str);
            }
            if (!StringUtils.isEmpty(addressBean.province_code)) {
                jsonObject.put("province_code", addressBean.province_code);
            } else {
                jsonObject.put("province_code", "");
            }
            if (!StringUtils.isEmpty(addressBean.city_code)) {
                jsonObject.put("city_code", addressBean.city_code);
            } else {
                jsonObject.put("city_code", "");
            }
            if (!StringUtils.isEmpty(addressBean.district_code)) {
                jsonObject.put("district_code", addressBean.district_code);
            } else {
                jsonObject.put("district_code", "");
            }
            if (addressBean.isUsedSch) {
                jsonObject.put("use_scholarshipfee", "1");
            }
            FileUploadListener<Object> listener = new FileUploadListener<Object>() {
                @Override
                public void onFailure(String errCode) {
                    // Every failure here uses code "-10" and this path, so onFailuerAfterNet shows
                    // the message as a toast.
                    onFailuerAfterNet("/course/courseorder.json", "-10",
                            "网络异常", null);
                    loadingDialog.hide();
                }

                @Override
                public void postFileResult(Object response, String requestUrl, String errCode) {
                    try {
                        String rlt_code = ((JSONObject) response)
                                .getString("rlt_code");
                        if (!rlt_code.trim().equals("00")) {
                            loadingDialog.hide();
                            if (((JSONObject) response).has("rlt_msg")) {
                                String string = ((JSONObject) response)
                                        .getString("rlt_msg");
                                onFailuerAfterNet("/course/courseorder.json", "-10",
                                        string, null);
                            } else {
                                onFailuerAfterNet("/course/courseorder.json", "-10",
                                        "服务器响应失败，请稍后再试~", null);
                            }

                        } else {
                            // rlt_data is read as a string and becomes the status that
                            // handleOrderResult checks. The dialog is not hidden on this path,
                            // because the follow-up query or screen change handles it.
                            response = ((JSONObject) response).getString("rlt_data");
                            loadingDialog.setMessage("处理成功，验证订购中...");
                            handleOrderResult("/course/courseorder.json", response, null);
                        }
                    } catch (Exception e) {
                        try {
                            loadingDialog.hide();
                            onFailuerAfterNet("/course/courseorder.json", "-10",
                                    "网络异常", null);
                        } catch (Exception e1) {
                            loadingDialog.hide();
                            onFailuerAfterNet("/course/courseorder.json", "-10",
                                    "网络异常", null);
                        }
                    }
                }
            };
            String s = jsonObject.toString();
            int rerty = 10000;
            String result = s.replace("\"{", "{").replace("}\"", "}").
                    replace("\\", "").replace("}\"", "}");
            int req = RequestHelper.postRequest("/course/courseorder.json", result, listener, null,
                    rerty);
            // A -1 from postRequest is treated as the user clicking too fast: a toast is shown and
            // the dialog is hidden.
            if (req == -1) {
                AppUtils.showShortToast("点击过于频繁,稍后再试");
                loadingDialog.hide();
            }
        } catch (Exception e) {
            onFailuerAfterNet("/course/courseorder.json", "-10",
                    "网络异常", null);
            loadingDialog.hide();
        }
    }

    @Override
    public void onFailuerAfterNet(String s, String erroCode, String msg, Object extra) {
        switch (s) {
            case "/course/qrycourseorder.json":
                if (erroCode.trim().equals("01")) {
                    Intent intent = new Intent(activity,
                            CoursedetaisActivity.class);
                    intent.putExtra("courseid", (String) extra);
                    activity.startActivity(intent);
                }
                break;
            default:
                if (StringUtils.isNotEmpty(msg)) {
                    ToastUtil.showToast(activity, msg);
                } else {
                    ToastUtil.showToast(activity, "网络异常，请稍后再试");
                }
                break;
        }
    }

    @Override
    public void onSuccessAfterNet(String s, Object backObj, Object extra) {
        switch (s) {
            case "/course/cancleorder.json":
                // 取消订单
                Query4CourseCancleBean cancleBean = (Query4CourseCancleBean) backObj;
                Intent intent = new Intent(activity, CoursedetaisActivity.class);
                intent.putExtra("courseid", cancleBean.m_courseid);
                intent.putExtra("coursename", cancleBean.m_coursename);
                intent.putExtra("courserage", cancleBean.m_courseage);
                activity.startActivity(intent);
                break;
            case "/servicepay/servicepay.json":
                // 服务费缴纳
                AppUtils.networkHelper.setResultCode(20, activity);
                activity.finish();
                Ans4servicepay req = (Ans4servicepay) backObj;
                intent = new Intent(activity, CourseorderpayActivity.class);
                intent.putExtra("payid", req.getPay_id());
                intent.putExtra("payname", req.getActivityname());
                intent.putExtra("payvalue", req.getPay_value());
                intent.putExtra("courseid", activity.getCourseId());
                intent.putExtra("intentype", "coursepay");
                intent.putExtra("activityextrainfo", req);
                activity.startActivity(intent);
                break;
        }
    }
}
