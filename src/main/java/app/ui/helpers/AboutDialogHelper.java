/*
 * Starts other screens from the stored context: three web pages in CommonWebViewActivity, a course
 * step list, and a video or task-edit screen chosen by a type code. Most launches go through
 * startIntent, which adds FLAG_ACTIVITY_NEW_TASK for a non-Activity context and, when
 * finishAfterOpen is set, finishes the calling Activity after the start. openCourseStep is the
 * exception: it uses its own context argument and starts the activity itself.
 */
package app.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.AppConfig;

import com.tortetro.mmpublications.activity.courseactivity.SteplistActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkpic.HomeworkVideoActivity;
import com.tortetro.mmpublications.activity.foundactivity.CommonWebViewActivity;
import com.tortetro.mmpublications.activity.home.classmanage.ui.TaskCompleteEditActivity;
import com.tortetro.mmpublications.bean.activity.intentbean.Intent2SteplistBean;

public class AboutDialogHelper {

    /**
     * Must be set before any method that goes through startIntent or startIntentForResult, since
     * both act on it; the no-argument constructor leaves it null.
     */
    public Context context;

    /**
     * Has effect only when context is an Activity; the Activity then finishes right after the new
     * screen is started.
     */
    public boolean finishAfterOpen;

    public AboutDialogHelper() {
    }

    public AboutDialogHelper(Context context) {
        this(context, false);
    }

    public AboutDialogHelper(Context context, boolean finish) {
        this.context = context;
        this.finishAfterOpen = finish;
    }

    public void openIcpRecord() {
        Intent intent = new Intent(this.context, CommonWebViewActivity.class);
        intent.putExtra("url", "https://beian.miit.gov.cn/");
        intent.putExtra("INTENT_ICP", "INTENT_ICP");
        startIntent(intent);
    }

    public void openPrivacyPolicy() {
        Intent intent = new Intent(this.context, CommonWebViewActivity.class);

        // Rebuilt from AppConfig.getCachedMobileUrl() on every call, so it follows whatever base
        // is cached at that moment.
        intent.putExtra("url", AppConfig.getCachedMobileUrl() + "/html/other/privacy.html");
        intent.putExtra("INTENT_SHARING_POLICY", "INTENT_SHARING_POLICY");
        startIntent(intent);
    }

    public void openUserAgreement() {
        Intent intent = new Intent(this.context, CommonWebViewActivity.class);
        intent.putExtra("url", AppConfig.getCachedMobileUrl() + "/mobile/userprotocol.do");
        intent.putExtra("INTENT_SHARINGXIEYI", "INTENT_SHARINGXIEYI");
        startIntent(intent);
    }

    /**
     * Bypasses startIntent, so no NEW_TASK flag is added and finishAfterOpen is ignored.
     */
    public void openCourseStep(Context context, String courseid, String coursename, String lessonid, String periodname, String periodid) {
        Intent intent = new Intent(context, SteplistActivity.class);
        Intent2SteplistBean bean = new Intent2SteplistBean();
        bean.courseid = courseid;
        bean.lessonid = lessonid;
        bean.periodname = periodname;
        bean.coursename = coursename;
        bean.periodid = periodid;
        intent.putExtra("GEC_INTENT_KEY", bean);
        context.startActivity(intent);
    }

    /**
     * "001" opens HomeworkVideoActivity and "002" opens TaskCompleteEditActivity, each with
     * videoPath; any other value, null included because equals is called on the literal, starts
     * nothing.
     */
    public void openByType(String type, String videoPath) {
        Intent intent = new Intent();
        if ("001".equals(type)) {
            intent.setClass(context, HomeworkVideoActivity.class);
            intent.putExtra("videoPath", videoPath);
            startIntent(intent);
        } else if ("002".equals(type)) {
            intent.setClass(context, TaskCompleteEditActivity.class);
            intent.putExtra("videoPath", videoPath);
            startIntent(intent);
        }

    }

    /**
     * Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, hence the
     * flag.
     */
    public final void startIntent(Intent intent) {
        boolean isActivity = context instanceof Activity;
        if (!isActivity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (finishAfterOpen && isActivity) {
            ((Activity) context).finish();
        }
    }

    /**
     * A result can only come back to an Activity, so for any other context this returns without
     * starting anything.
     */
    public final void startIntentForResult(Intent intent, int requestCode) {
        if (!(context instanceof Activity)) {
            return;
        }
        ((Activity) context).startActivityForResult(intent, requestCode);
        if (finishAfterOpen) {
            ((Activity) context).finish();
        }
    }
}
