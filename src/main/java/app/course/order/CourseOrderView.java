/*
 * Declares what the quick-buy dialog gives its logic: the course details, the chosen package, and
 * a way to ask the user to log in.
 */
package app.course.order;

import com.tortetro.mmpublications.bean.course.Courepackage;
import com.tortetro.mmpublications.bean.course.CoursedetailsRltData;
import com.tortetro.mmpublications.controller.util.IBaseListener;

/**
 * A page that buys one package of a course (the quick-buy dialog).
 */
public interface CourseOrderView extends IBaseListener {

    CoursedetailsRltData getCourseData();

    Courepackage getSelectedPackage();

    void login();
}
