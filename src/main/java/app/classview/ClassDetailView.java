/*
 * Display contract for a teacher's class detail screen. A presenter hands it the class detail, the
 * period list and a task detail, reports each of those three loads through its own error method,
 * and calls hideLoading.
 */
package app.classview;

import com.tortetro.mmpublications.bean.classmanage.ClassDetailForTeacherResultInfo;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailResultBean;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;

import java.util.List;

import view.BaseListView;

public interface ClassDetailView extends BaseListView {
    void showTeacherClassDetail(ClassDetailForTeacherResultInfo result);

    void showClassDetailError(String message);

    void showPeriodError(String message);

    void showTaskError(String message);

    void showPeriods(List<Periodlistinfo> periods);

    void hideLoading();

    void showTaskDetail(LearnTaskDetailResultBean result);
}
