/*
 * Decides which screen to open when a course is chosen, based on login state and the server's
 * order status for that course. Without a login the details screen opens at once; with one,
 * openCourse shows the loading dialog and asks CourseNetInfoDoer for the order, whose reply comes
 * back through onSuccessAfterNet or onFailuerAfterNet, keyed by the API path. The order status
 * then picks the details screen, the waiting screen, an expiry toast or the lesson list, and an
 * unpaid order whose time has run out is cancelled first, with the cancel reply opening details.
 * Every screen is started with request code 22.
 */
package app.course;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tortetro.mmpublications.activity.courseactivity.CourseorderwaitActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.tortetro.mmpublications.bean.activity.yhq.UseYhqItemBean;
import com.tortetro.mmpublications.bean.customerbean.IntentBean;
import com.tortetro.mmpublications.bean.home.Query4CourseCancleBean;
import com.tortetro.mmpublications.bean.home.Query4orderBean;
import com.tortetro.mmpublications.controller.netinfo.CourseNetInfoDoer;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.ui.ToastUtil;

import app.common.LoadingDialog;

import app.common.AppCache;

public class CourseEntryHandler implements INetinfoListener, IGxtConstants {
    /**
     * The constructor casts the given context to this field, so a Context that isn't an Activity
     * throws ClassCastException.
     */
    public Activity activity;
    /**
     * Registers this handler as the listener, so every reply to its requests arrives in the two
     * callbacks below.
     */
    public CourseNetInfoDoer netInfoDoer = new CourseNetInfoDoer(this);
    public LoadingDialog loadingHelper;
    /**
     * When the caller sets this coupon before openCourse, it is wrapped in an IntentBean under
     * "intent_myhq_name" and passed to the details screen; null passes none.
     */
    public UseYhqItemBean userYhqItem;

    public CourseEntryHandler(Context context) {
        this.activity = (Activity) context;
        loadingHelper = new LoadingDialog(context, null);
    }

    public void openCourse(String courseid) {
        if (AppCache.getLoginInfo() == null) {
            Intent intent0 = new Intent(activity, CoursedetaisActivity.class);
            intent0.putExtra("courseid", courseid);
            activity.startActivityForResult(intent0, 22);
        } else {
            // The dialog stays up until a callback hides it: on success inside handleOrderStatus,
            // on failure at the start of onFailuerAfterNet.
            loadingHelper.show();
            netInfoDoer.handleQrycourseorder(courseid);
        }
    }

    public final void handleOrderStatus(Query4orderBean info) {
        String status = info.course_order_status;
        String courseid = info.courseid;
        String coursename = info.coursename;
        String orderid = info.order_id;
        String left_second = info.left_second;
        loadingHelper.hide();
        // The status arrives as a string, and switching on a null string throws
        // NullPointerException.
        switch (status) {
            case "-1":
            {
                Intent intent = new Intent(activity, CoursedetaisActivity.class);
                intent.putExtra("courseid", courseid);
                intent.putExtra("coursename", coursename);
                if (userYhqItem != null) {
                    IntentBean bean = new IntentBean();
                    bean.putOBJ("intent_myhq_name", userYhqItem);
                    intent.putExtra("intentbean", bean);
                }
                activity.startActivityForResult(intent, 22);
            }
            break;
            case "0":
            {
                // left_second must parse as an int, or NumberFormatException is thrown. For "-30"
                // the order is cancelled; for "0" or "300" the waiting screen opens. The cancel
                // request is sent without showing the loading dialog again.
                int left_times = Integer.parseInt(left_second);
                if (left_times < 0) {
                    netInfoDoer.handleCanclecourseorder(courseid, coursename, "", orderid);
                } else {
                    Intent intent0 = new Intent(activity, CourseorderwaitActivity.class);
                    intent0.putExtra("courseid", courseid);
                    intent0.putExtra("coursename", coursename);
                    activity.startActivityForResult(intent0, 22);
                }
            }
            break;
            case "2":
                ToastUtil.showToast(activity, "课程已过期");
                break;
            default:
                // 其余状态进入课程详情列表
                CourseDetaiListActivity.start(activity, courseid, coursename, null, info.show_lesson);
                break;
        }
    }

    @Override
    public void onFailuerAfterNet(String api, String errCode, String errText, Object args) {
        // Stays -1 for any API path not listed, so those failures only hide the dialog.
        int status = -1;
        loadingHelper.hide();
        switch (api) {
            case "/course/qrycourseorder.json": {
                status = 0;
            }
            break;
            case "/course/cancleorder.json": {
                status = 1;
            }
            break;
        }
        // Only a failed order query acts, and only when the trimmed errCode is "01". Then the
        // details screen opens with args cast to String as the course id and no course name.
        // Status 1 has no case, so a failed cancel only hides the dialog.
        switch (status) {
            case 0: {
                //进入课程信息界面
                if (errCode.trim().equals("01")) {
                    Intent intent = new Intent(activity, CoursedetaisActivity.class);
                    intent.putExtra("courseid", (String) args);
                    if (userYhqItem != null) {
                        IntentBean bean = new IntentBean();
                        bean.putOBJ("intent_myhq_name", userYhqItem);
                        intent.putExtra("intentbean", bean);
                    }
                    activity.startActivityForResult(intent, 22);
                }
            }
            break;
        }
    }

    @Override
    public void onSuccessAfterNet(String api, Object result, Object args) {
        switch (api) {
            case "/course/qrycourseorder.json":
                // handleOrderStatus hides the dialog itself, so this branch does not.
                handleOrderStatus((Query4orderBean) result);
                break;
            case "/course/cancleorder.json": {
                loadingHelper.hide();
                Query4CourseCancleBean bean = (Query4CourseCancleBean) result;
                // The cancel reply carries its own course id, name and age; the age is passed
                // under the key "courserage".
                Intent intent = new Intent(activity, CoursedetaisActivity.class);
                intent.putExtra("courseid", bean.m_courseid);
                intent.putExtra("coursename", bean.m_coursename);
                intent.putExtra("courserage", bean.m_courseage);
                activity.startActivityForResult(intent, 22);
            }
            break;
        }
    }
}
