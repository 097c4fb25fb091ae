/*
 * Asks the server for the order status of a course or a velrinex and moves the user on from the
 * payment activity it was built with. Each query method posts the logged-in user's data to its
 * endpoint. Its response listener parses rlt_data into a Query4orderBean and hands it to the
 * matching private navigator. By order_status, the navigator opens details, opens a wait page,
 * finishes the activity or stays. Error codes that come with a message go to handleQueryError,
 * which branches by endpoint url, and the shared LoadingDialog is hidden on every outcome.
 */
package app.order;

import android.content.Intent;

import text.StringUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.CourseorderpayActivity;
import com.tortetro.mmpublications.activity.courseactivity.CourseorderwaitActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.tortetro.mmpublications.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.tortetro.mmpublications.activity.velrinex.waitpay.SpecolorderwaitActivity;
import com.tortetro.mmpublications.bean.home.Query4orderBean;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import org.json.JSONObject;

import app.AppConfig;
import app.common.LoadingDialog;
import app.http.FileUploadListener;
import app.ui.ToastUtil;
import util.Logger;
import app.common.AppCache;
import app.common.RequestHelper;

/**
 * 订单状态检测器
 */
public class OrderStatusChecker implements IGxtConstants {
    /**
     * Reports order status for a course or a velrinex and navigates from the given payment activity
     * depending on the result.
     */
    public CourseorderpayActivity activity;
    /**
     * This class only ever hides the dialog, on every exit of both queries: success, server error
     * code, parse exception, request failure or a throw while building the request.
     */
    public LoadingDialog progressHelper;
    /**
     * All navigation and both finish flags act on this activity, so the listeners below assume it
     * is still the one the user is on.
     */
    public OrderStatusChecker(CourseorderpayActivity activity){
        this.activity = activity;
        progressHelper = new LoadingDialog(this.activity, null);
    }
    /**
     * 查询课程订单状态
     */
    public void queryCourseOrder(final String courseId) {
        try {
            JSONObject jsonObject = new JSONObject();
            // A null login throws NullPointerException on the next line. The outer catch hides the
            // dialog and nothing is sent.
            LoginBackVo login = AppCache.getLoginInfo();
            jsonObject.put("customer_phone", login.getCustomer_phone());
            jsonObject.put("customer_id", login.getCustomer_id());
            jsonObject.put("version", AppConfig.getCachedAppId());
            jsonObject.put("os_type", AppConfig.platformCode);
            jsonObject.put("course_id",courseId);
            jsonObject.put("is_encrypt", "1");

            String url1 = "/course/qrycourseorder.json";
            // The replacements strip quotes around braces and every backslash, so a value holding
            // JSON text such as "{\"a\":1}" is sent as the nested object {"a":1}. Backslashes
            // inside plain string values are dropped as well.
            RequestHelper.postRequest(url1, jsonObject.toString().replace("\"{", "{")
                    .replace("}\"", "}").replace("\\", "")
                    .replace("}\"", "}"), new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object response, String url, String md5) {
                    try {
                        progressHelper.hide();

                        // A missing rlt_code or a response that is not a JSONObject throws here
                        // and lands in the catch, which hides the dialog and logs.
                        String rlt_code = ((JSONObject) response).getString("rlt_code");
                        // Only "00" after trimming counts as success. order_status, course_id and
                        // course_name are required, and a missing one throws to the catch.
                        // order_id, left_second and show_lesson stay unset when absent or JSON
                        // null.
                        if (rlt_code.trim().equals("00")) {
                            JSONObject rltDataObj = ((JSONObject) response).getJSONObject("rlt_data");
                            String course_order_status = rltDataObj.getString("order_status");
                            String courseid = rltDataObj.getString("course_id");
                            String coursename = rltDataObj.getString("course_name");


                            Query4orderBean query4orderBean = new Query4orderBean();
                            query4orderBean.course_order_status = course_order_status;
                            query4orderBean.courseid = courseid;
                            query4orderBean.coursename = coursename;
                            if(!rltDataObj.isNull("order_id")){
                                query4orderBean.order_id = rltDataObj.getString("order_id");
                            }
                            if(!rltDataObj.isNull("left_second")){
                                query4orderBean.left_second = rltDataObj.getString("left_second");
                            }
                            if(!rltDataObj.isNull("show_lesson")){
                                query4orderBean.show_lesson = rltDataObj.getString("show_lesson");
                            }
                            openCourseByStatus(url1, query4orderBean, null);
                        } else if (!((JSONObject) response).isNull("rlt_msg")) {
                            String rlt_msg = ((JSONObject) response).getString("rlt_msg");
                            // Passing url1 sends handleQueryError into its course branch, where
                            // only code "01" leads anywhere.
                            handleQueryError(url1, rlt_code, rlt_msg, courseId);
                        }
                    } catch (Exception e) {
                        progressHelper.hide();
                        Logger.logException(e);

                    }
                }

                @Override
                public void onFailure(String error_msg) {
                    // error_msg is not shown, so on a transport failure the user sees only the
                    // dialog close.
                    progressHelper.hide();
                }
            }, null, 10000);
        }catch(Exception e){
            // Exceptions while building or sending the request hide the dialog but are not logged.
            progressHelper.hide();
        }
    }
    /**
     * 查询专栏订单状态
     */
    public void queryVelrinexOrder(final String velrinexId) {
        try {
            JSONObject jsonObject = new JSONObject();
            LoginBackVo login = AppCache.getLoginInfo();
            jsonObject.put("customer_phone", login.getCustomer_phone());
            jsonObject.put("customer_id", login.getCustomer_id());
            jsonObject.put("version", AppConfig.getCachedAppId());
            jsonObject.put("os_type", AppConfig.platformCode);
            jsonObject.put("velrinex_id",velrinexId);
            jsonObject.put("is_encrypt", "1");

            // Same request shape and parsing as the course query, except that show_lesson is not
            // read and the bean goes to openVelrinexByStatus.
            String url1 = "/velrinex/qryspecolorder.json";
            RequestHelper.postRequest(url1, jsonObject.toString().replace("\"{", "{")
                    .replace("}\"", "}").replace("\\", "")
                    .replace("}\"", "}"), new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object response, String url, String md5) {
                    try {
                        progressHelper.hide();

                        String rlt_code = ((JSONObject) response).getString("rlt_code");
                        if (rlt_code.trim().equals("00")) {
                            JSONObject rltDataObj = ((JSONObject) response).getJSONObject("rlt_data");
                            String course_order_status = rltDataObj.getString("order_status");
                            // The velrinex response uses velrinex_id and velrinex_name, stored in the
                            // same bean fields as courses.
                            String courseid = rltDataObj.getString("velrinex_id");
                            String coursename = rltDataObj.getString("velrinex_name");


                            Query4orderBean query4orderBean = new Query4orderBean();
                            query4orderBean.course_order_status = course_order_status;
                            query4orderBean.courseid = courseid;
                            query4orderBean.coursename = coursename;
                            if(!rltDataObj.isNull("order_id")){
                                query4orderBean.order_id = rltDataObj.getString("order_id");
                            }
                            if(!rltDataObj.isNull("left_second")){
                                query4orderBean.left_second = rltDataObj.getString("left_second");
                            }
                            openVelrinexByStatus(url1, query4orderBean, null);
                        } else if (!((JSONObject) response).isNull("rlt_msg")) {
                            String rlt_msg = ((JSONObject) response).getString("rlt_msg");
                            // url1 is not the course endpoint, so handleQueryError shows rlt_msg
                            // as a toast whatever the code.
                            handleQueryError(url1, rlt_code, rlt_msg, velrinexId);
                        }
                    } catch (Exception e) {
                        progressHelper.hide();
                        Logger.logException(e);

                    }
                }

                @Override
                public void onFailure(String error_msg) {
                    progressHelper.hide();
                }
            }, null, 10000);
        }catch(Exception e){
            progressHelper.hide();
        }
    }
    /**
     *  目标页面跳转
     */
    private void openCourseByStatus(String url,Object object,Object id) {
        // The Object argument must be a Query4orderBean, or this cast throws ClassCastException.
        Query4orderBean query4orderBean = (Query4orderBean) object;
        String course_order_status = query4orderBean.course_order_status;
        String courseid = query4orderBean.courseid;
        String coursename = query4orderBean.coursename;
        String left_second = query4orderBean.left_second;
        // Status "-1" opens course details, "0" depends on left_second, "2" stays on this page,
        // and any other value finishes the activity.
        switch (course_order_status) {
            case "-1":
                // 详情页
                Intent intent2detailsActivity = new Intent(activity, CoursedetaisActivity.class);
                intent2detailsActivity.putExtra("courseid", courseid);
                intent2detailsActivity.putExtra("coursename", coursename);
                activity.startActivity(intent2detailsActivity);
                break;
            case "0":
                // left_second must be an integer string; when the response lacked it, it is null
                // and Integer.valueOf throws NumberFormatException into the listener's catch. For
                // example, "-3" finishes the page, while "0" or "120" opens the wait page.
                if (Integer.valueOf(left_second) < 0) {
                    activity.finish();
                } else {
                    // The flag is set on the activity before the wait page starts, and this
                    // activity itself is not finished here.
                    activity.finishOnResume = true;
                    Intent intentToWait = new Intent(activity, CourseorderwaitActivity.class);
                    intentToWait.putExtra("courseid", courseid);
                    intentToWait.putExtra("coursename", coursename);
                    activity.startActivity(intentToWait);
                    // overridePendingTransition is called right after startActivity so the slide
                    // applies to entering the wait page.
                    activity.overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                }
                break;
            case "2":
                break;
            default:
                activity.finish();
                break;
        }

    }
    /**
     *  目标页面跳转
     */
    private void openVelrinexByStatus(String url,Query4orderBean query4orderBean,Object id) {
        String course_order_status = query4orderBean.course_order_status;
        String courseid = query4orderBean.courseid;
        String coursename = query4orderBean.coursename;
        String left_second = query4orderBean.left_second;
        switch (course_order_status) {
            case "-1":
                // 详情页
                VelrinexTabAcitivity.launch(activity, courseid, coursename, null);
                break;
            case "0":
                // As in the course flow, a null or non-numeric left_second throws into the
                // listener's catch, and a negative value finishes the page.
                if (Integer.valueOf(left_second) < 0) {
                    activity.finish();
                } else {
                    // The velrinex flow sets returnToVelrinexOrder instead of finishOnResume and skips
                    // the slide animation.
                    activity.returnToVelrinexOrder = true;
                    Intent intentToWait = new Intent(activity, SpecolorderwaitActivity.class);
                    intentToWait.putExtra("courseid", courseid);
                    intentToWait.putExtra("coursename", coursename);
                    activity.startActivity(intentToWait);
                }
                break;
            // Status "2" leaves the payment page open with no navigation.
            case "2":
                break;
            default:
                // Unlike the course flow, unknown velrinex statuses open the detail tabs instead of
                // closing the page.
                VelrinexTabAcitivity.launch(activity, courseid, coursename, null);
                break;
        }

    }
    /**
     * The branch is chosen by exact match with the course endpoint, and within this class only the
     * velrinex query reaches the else branch. There an empty rlt_msg falls back to a fixed
     * network-error toast.
     */
    public void handleQueryError(String url,String rlt_code,String rlt_msg,Object objId){
        if(url.equals("/course/qrycourseorder.json")){
            // Only "01" opens course details, with objId passed as courseid, so objId must be a
            // String. Other course codes do nothing visible.
            if(rlt_code.trim().equals("01")){
                Intent intent = new Intent(activity,CoursedetaisActivity.class);
                intent.putExtra("courseid", (String) objId);
                activity.startActivity(intent);
            }
        } else {
            // 其他接口
            if (StringUtils.isNotEmpty(rlt_msg))
                ToastUtil.showToast(activity, rlt_msg);
            else
                ToastUtil.showToast(activity, "网络异常，请稍后再试");
        }
    }
}
