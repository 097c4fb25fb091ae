/*
 * Routes page opens through three static registries: classes opened only after a login check,
 * classes opened directly, and classes opened with named extras. openPage is the entry point. It
 * first tries the two class-name lists, and otherwise looks up the class's parameter names and
 * maps the caller's values onto them by position. The registries are shared mutable statics, so a
 * registration made after routing starts affects only later opens.
 */
package app.checks;

import android.content.Context;
import android.content.Intent;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.activity.courseactivity.SimplePlayActivity;
import com.tortetro.mmpublications.activity.courseactivity.homeworkrecord.MyHomeworkRecordActivity;
import com.tortetro.mmpublications.activity.courseactivity.puzzle.PuzzlePageFragment;
import com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.RmdCourseListActivity;
import com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdcoursev2.RmdCourseListActivityV2;
import com.tortetro.mmpublications.activity.courseactivity.recommendedcourse.rmdshare.RmdCourseDialogActivity;
import com.tortetro.mmpublications.activity.home.pagedetails.PaperDetailsActivity;
import com.tortetro.mmpublications.activity.home.tabsearch.SearchCourseActivity;
import com.tortetro.mmpublications.activity.myactivity.MyNewMySettingActivity;
import com.tortetro.mmpublications.activity.myactivity.myscholarship.scholarselect.ScholarshipSelecterActivity;
import com.tortetro.mmpublications.bean.global.ZIntentBean;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.common.AppCache;
import app.login2.LoginGuard;

/**
 * 1、验证登录
 * 2、页面Intent跳转
 */
public class IntentRouter implements IGxtConstants {

    /**
     * 需要登录的页面列表
     */
    public static List<String> loginRequiredClassNames = new ArrayList<>();

    /**
     * 无需登录直接打开的页面列表
     */
    public static List<String> activityClassNames = new ArrayList<>();
    /**
     * Each bean pairs a class's canonical name with the ordered extra names that openPage maps the
     * caller's values onto.
     */
    public static List<ZIntentBean> intentBeans = new ArrayList<>();

    static {
        // The static block fills these lists when the class loads, before any route is taken.
        activityClassNames.add(MyNewMySettingActivity.class.getName());
        activityClassNames.add(SearchCourseActivity.class.getName());
        activityClassNames.add(RmdCourseListActivity.class.getName());
        activityClassNames.add(RmdCourseListActivityV2.class.getName());
        activityClassNames.add(PuzzlePageFragment.class.getName());

        // The order of names here sets the order callers pass values in; for example,
        // MyHomeworkRecordActivity takes courseid and then stepid.
        intentBeans.add(createIntentBean(PaperDetailsActivity.class, new String[]{"paperid", "isfrompapercollect"}));
        intentBeans.add(createIntentBean(RmdCourseDialogActivity.class, new String[]{IntentTypeName.courseid.name(), IntentTypeName.fee.name(), IntentTypeName.shareimg.name(), IntentTypeName.coursename.name()}));
        intentBeans.add(createIntentBean(MyHomeworkRecordActivity.class, new String[]{"courseid", "stepid"}));
        intentBeans.add(createIntentBean(SimplePlayActivity.class, new String[]{"title", "videosrc", "initpos"}));
        intentBeans.add(createIntentBean(ScholarshipSelecterActivity.class, new String[]{IntentTypeName.fee.name()}));

    }

    /**
     * 无需登录直接打开
     *
     * @param context
     * @param cls     the cls
     */
    public static void launchActivity(Context context, Class cls) {
        // Starts cls with no extras and no login check.
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);
    }

    /**
     * With no cached login info, the user is sent to the login flow and cls is not started.
     */
    public static void launchActivityLoginRequired(Context context, Class cls) {
        //是否是登录状态,登录了就直接打开
        if (AppCache.getLoginInfo() == null) {//未登录状态
            LoginGuard.redirectToLogin(context);
        } else {
            Intent intent = new Intent(context, cls);
            context.startActivity(intent);
        }
    }

    /**
     * Maps values onto names by index and starts the activity; nothing starts when values is null
     * or empty. String, Integer, Long, Double and Boolean are tested before Serializable because
     * they are also Serializable and need their typed putExtra. A null value or any other type is
     * skipped.
     */
    public static void startActivityWithParams(Context context, Class cls, Object[] values, String... names) {

        if (values == null || values.length <= 0) {
            return;
        }
        Intent intent = new Intent(context, cls);
        for (int i = 0; i < names.length; i++) {
            if (values.length >= i + 1) {
                Object valueTmp = values[i];
                if (valueTmp instanceof String) {
                    intent.putExtra(names[i], (String) valueTmp);
                } else if (valueTmp instanceof Integer) {
                    intent.putExtra(names[i], (Integer) valueTmp);
                } else if (valueTmp instanceof Long) {
                    intent.putExtra(names[i], (Long) valueTmp);
                } else if (valueTmp instanceof Double) {
                    intent.putExtra(names[i], (Double) valueTmp);
                } else if (valueTmp instanceof Boolean) {
                    intent.putExtra(names[i], (Boolean) valueTmp);
                } else if (valueTmp instanceof Serializable) {
                    intent.putExtra(names[i], (Serializable) values[i]);
                }
            } else {
                // A name with no matching value adds an extra only when it ends in _1. Its key and
                // value are both the name with every _1 removed, so names {"id", "flag_1"} with
                // values {"x"} give id="x" and flag="flag".
                if (names[i].endsWith("_1")) {
                    String extraName = names[i].replace("_1", "");
                    intent.putExtra(extraName, extraName);
                }
            }

        }
        context.startActivity(intent);
    }

    /**
     * Checks the login-required list before the direct list, so a class in both gets the login
     * check. Returns true whenever the class is listed, even when a login redirect happened
     * instead of a launch.
     */
    public static boolean launchRegisteredActivity(Context context, Class cls) {
        for (int i = 0; i < loginRequiredClassNames.size(); i++) {
            String classNa = loginRequiredClassNames.get(i);
            if (classNa.equals(cls.getName())) {
                launchActivityLoginRequired(context, cls);
                return true;
            }

        }

        for (int i = 0; i < activityClassNames.size(); i++) {
            String classNa = activityClassNames.get(i);
            if (classNa.equals(cls.getName())) {
                launchActivity(context, cls);
                return true;
            }

        }
        return false;
    }

    /**
     * Keeps the params array as passed, so its order is the value order openPage expects.
     */
    public static ZIntentBean createIntentBean(Class clazz, String... params) {
        ZIntentBean intentBean = new ZIntentBean();
        intentBean.classname = clazz.getCanonicalName();
        intentBean.params = params;
        return intentBean;
    }

    /**
     * A null cls is logged and ignored, and a null context is replaced by the application context.
     * A listed class launches directly; otherwise the first bean with a matching class name
     * supplies the extra names. A class found in neither place opens nothing, and exceptions are
     * logged rather than thrown.
     */
    public static void openPage(Context context, Class cls, Object... values) {

        try {
            if (cls == null) {
                AppUtils.logGxtInfo("toIntent 失败");
                return;
            }
            if (context == null) {
                context = ApplicationController.getInstance().getApplicationContext();
            }

            String classNa = cls.getName();

            if (launchRegisteredActivity(context, cls)) {
                // 在注册列表，直接启动
            } else {
                for (ZIntentBean bean : intentBeans) {
                    if (classNa.equals(bean.classname)) {
                        startActivityWithParams(context, cls, values, bean.params);
                        return;
                    }
                }
            }


        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

}
