/*
 * Loads a course list over the network while a loading dialog is shown, and records whether any
 * course came back. The constructor builds a CourseNetInfoDoer with this presenter as its
 * listener, so its callbacks return here. loadHotCourses keeps the activity, shows the dialog and
 * sends the request. Both callbacks hide the dialog, and only success updates hasHotCourses, which
 * isHotCoursesLoaded reports. openFreeRmdCourses uses the stored activity, so loadHotCourses must
 * run first.
 */
package app.course.hot;

import android.app.Activity;
import android.content.Intent;

import com.tortetro.mmpublications.activity.courseactivity.freermd.FreeRmdCourseActivity;
import com.tortetro.mmpublications.bean.home.Ans4HotCourseListBean;
import com.tortetro.mmpublications.controller.netinfo.CourseNetInfoDoer;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;

import util.Logger;

import app.common.LoadingDialog;

/**
 * @description 热门课程
 */
public class HotCoursePresenter implements INetinfoListener {

    public LoadingDialog loadingDialog;
    public CourseNetInfoDoer netInfoDoer;
    public Activity activity;
    public boolean hasHotCourses;

    public HotCoursePresenter() {
        hasHotCourses = false;
        netInfoDoer = new CourseNetInfoDoer(this);
    }

    /**
     * 加载热门课程
     */
    public void loadHotCourses(Activity activity) {
        this.activity = activity;
        // A new dialog is made on each load, and the callbacks hide whichever one was made last.
        loadingDialog = new LoadingDialog(activity, null);
        loadingDialog.show();
        netInfoDoer.net4CourseList(1, 5, "9");
    }

    /**
     * 打开免费推荐课程页面
     */
    public void openFreeRmdCourses() {
        Intent intent = new Intent(activity, FreeRmdCourseActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onSuccessAfterNet(String action, Object result, Object postService) {
        try {
            loadingDialog.hide();
            // If the result is of another type, the cast throws. The exception is logged, and the
            // dialog is already hidden while hasHotCourses keeps its old value.
            Ans4HotCourseListBean reward = (Ans4HotCourseListBean) result;
            // The flag is true only when the bean, its data and its course list are all non-null
            // and the list has at least one entry.
            if (reward != null
                    && reward.getRlt_data() != null
                    && reward.getRlt_data().getCourseList() != null
                    && !reward.getRlt_data().getCourseList().isEmpty()) {
                hasHotCourses = true;
            } else {
                hasHotCourses = false;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onFailuerAfterNet(String url, String errCode, String errInfo, Object tag) {
        // On failure hasHotCourses is not changed, so it keeps the value from any earlier load.
        loadingDialog.hide();
    }

    public boolean isHotCoursesLoaded() {
        return hasHotCourses;
    }
}
