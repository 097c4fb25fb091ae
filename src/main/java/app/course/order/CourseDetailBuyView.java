/*
 * Gives CourseBuyPresenter the lesson-list and buy buttons, the loaded course detail (null until
 * loaded, which the presenter checks), a toast and the login hook.
 */
package app.course.order;

import android.widget.TextView;

import com.tortetro.mmpublications.bean.course.Ans4Coursedetails;
import com.tortetro.mmpublications.controller.util.IBaseListener;

/**
 * The bottom bar of a course detail page: the lesson list (trial) button and the buy button.
 */
public interface CourseDetailBuyView extends IBaseListener {

    TextView getCourseListButton();

    TextView getBuyButton();

    Ans4Coursedetails getDetail();

    void showToast(String text);

    /** Called before the login page opens, so the page re-checks the order when it comes back. */
    void login();
}
