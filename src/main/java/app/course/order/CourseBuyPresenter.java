/*
 * Wires the two bottom-bar buttons of a course detail page and labels the buy button with the
 * lowest package price. Both click handlers read the current detail from the view at click time
 * and do nothing while it isn't loaded. updateBuyButton alone decides whether the buy button is
 * shown, so it needs to run each time a detail arrives.
 */
package app.course.order;

import android.content.Intent;
import android.view.View;

import app.AppConfig;
import app.common.AppCache;
import app.login2.LoginGuard;
import app.ui.OnSingleClickListener;

import com.tortetro.mmpublications.activity.courseactivity.coursedetailist.CourseDetaiListActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetailsSureDialogAcitivy;
import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;
import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.controller.util.BaseDoer;

import java.util.List;

/**
 * The bottom bar of a course detail page. The lesson list button opens the course as a trial
 * (CourseDetaiListActivity with istry); the buy button asks for login, then opens the quick-buy
 * dialog with the course's packages (request code 20, passed back when the order is paid).
 */
public class CourseBuyPresenter extends BaseDoer {
    public CourseDetailBuyView view;

    public CourseBuyPresenter(CourseDetailBuyView view) {
        super(view);
        this.view = view;
    }

    /** The package with the lowest package_price, or null when there is none. */
    public static Courepackage cheapestPackage(List<Courepackage> packages) {
        Courepackage lowest = null;
        if (packages == null) {
            return null;
        }
        // An empty list also ends with null, since the loop never runs.
        for (Courepackage p : packages) {
            // Prices are parsed as integers on every comparison, so a non-numeric price throws
            // NumberFormatException. The strict less-than keeps the first of equal prices: "300",
            // "200", "200" picks the second package.
            if (lowest == null || Integer.parseInt(p.getPackage_price()) < Integer.parseInt(lowest.getPackage_price())) {
                lowest = p;
            }
        }
        return lowest;
    }

    /** Shows the cheapest package's price on the buy button; a course with no package can't be bought. */
    public void updateBuyButton(Ans4Coursedetails details) {
        Courepackage lowest = cheapestPackage(details.getRlt_data().getPackagelist());
        if (lowest == null) {
            view.getBuyButton().setVisibility(View.GONE);
            return;
        }
        view.getBuyButton().setVisibility(View.VISIBLE);
        view.getBuyButton().setText("¥" + AppConfig.formatPriceYuan(lowest.getPackage_price()) + " 购买");
    }

    @Override
    public void init() {
        view.getCourseListButton().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ans4Coursedetails details = view.getDetail();
                if (details == null) {
                    return;
                }
                // true opens the lesson list in trial mode, and the course's show_lesson value is
                // passed through as it is.
                CourseDetaiListActivity.start(jjBaseContext, details.getRlt_data().getCourse_id(),
                        details.getRlt_data().getCourse_name(), true, details.getRlt_data().getShow_lesson());
            }
        });
        view.getBuyButton().setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Ans4Coursedetails details = view.getDetail();
                if (details == null) {
                    return;
                }
                if (AppCache.getLoginInfo() == null) {
                    // login() runs before the redirect so the page re-checks the order when it
                    // returns, and the dialog is not opened on this tap.
                    view.login();
                    LoginGuard.redirectToLogin(jjBaseContext);
                    return;
                }
                Intent intent = new Intent(jjBaseContext, CoursedetailsSureDialogAcitivy.class);
                // The whole detail goes to the dialog, which gives it the package list; request
                // code 20 is also used by CourseDetailDoer for the order page.
                intent.putExtra(CoursedetailsSureDialogAcitivy.ENTRY_EXTRA_KEY, details);
                jjBaseContext.startActivityForResult(intent, 20);
            }
        });
    }
}
