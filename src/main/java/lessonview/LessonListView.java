/*
 * Contract for the lesson list screen: the presenter calls exactly one of its two methods per
 * reply.
 */
package lessonview;

import com.tortetro.mmpublications.bean.course.LessonlistRltData;

import view.BaseListView;

/**
 * The lesson list screen (LessonListActivity): the lessons of a course, or the error text.
 */
public interface LessonListView extends BaseListView {

    void showLessonList(LessonlistRltData rltData);

    void showError(String msg);
}
