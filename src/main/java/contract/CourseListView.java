package contract;

import com.tortetro.mmpublications.bean.Response;

import view.BaseListView;

/**
 * View of the course-lock list: gets the reply of one page request (null or another Response on
 * failure).
 */
public interface CourseListView extends BaseListView {
    void onCourseListResult(Response response);
}
