/*
 * Starts a purchase entirely inside init. Without a login it calls view.login and redirects to the
 * login page. With a login it reads the course data and selected package from the view and opens
 * the order confirmation page for a result.
 */
package app.course.order;

import android.content.Intent;

import app.common.AppCache;
import app.login2.LoginGuard;

import com.tortetro.mmpublications.activity.courseactivity.CourseordersureActivity;
import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.bean.course.CoursedetailsRltData;
import com.tortetro.mmpublications.controller.util.BaseDoer;

/**
 * Buys the chosen package of a course: asks for login, else opens the order confirmation page
 * with the extras that CourseordersureActivity.readIntentExtras reads (request code 20).
 */
public class CourseDetailDoer extends BaseDoer {
    public CourseOrderView view;

    public CourseDetailDoer(CourseOrderView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void init() {
        if (AppCache.getLoginInfo() == null) {
            // login() must come first so the page re-checks the order when it comes back.
            view.login();
            LoginGuard.redirectToLogin(jjBaseContext);
            return;
        }
        CoursedetailsRltData data = view.getCourseData();
        Courepackage selected = view.getSelectedPackage();
        // These extra keys must match the ones the order page reads, and the selected package
        // object travels under "packageinfo".
        Intent intent = new Intent(jjBaseContext, CourseordersureActivity.class);
        intent.putExtra("courseid", data.getCourse_id());
        intent.putExtra("imgpic", data.getCourse_detail_pic());
        intent.putExtra("coursename", data.getCourse_name());
        intent.putExtra("feetype", data.getCourse_type());
        intent.putExtra("packageinfo", selected);
        intent.putExtra("showlesson", data.getShow_lesson());
        intent.putExtra("vipdiscount", data.getVip_discount());
        intent.putExtra("renew_status", data.getRenew_status());
        // This uses the same request code, 20, as the quick-buy dialog opened by
        // CourseBuyPresenter.
        jjBaseContext.startActivityForResult(intent, 20);
    }
}
