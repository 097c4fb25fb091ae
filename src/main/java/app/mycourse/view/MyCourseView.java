/*
 * View contract for the course list screen: it receives the loaded course list data and hides the
 * loading indicator.
 */
package app.mycourse.view;

import view.BaseListView;

import com.tortetro.mmpublications.bean.course.mycourselist2.Mycourselist2RltDataBean;

public interface MyCourseView extends BaseListView {
    void showCourseList(Mycourselist2RltDataBean data);
    void hideLoading();
}
