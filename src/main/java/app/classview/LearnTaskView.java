/*
 * Display contract for a learning-task screen that shows both a task list and a single task's
 * detail. It offers loading, a toast and two task error methods, one of them for the list.
 */
package app.classview;

import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailResultBean;
import com.tortetro.mmpublications.bean.classmanage.TaskListResultBean;

import view.BaseListView;

public interface LearnTaskView extends BaseListView {
    void showLoading();

    void showToast(String message);

    void showTaskError(String message);

    void showTaskList(TaskListResultBean result);

    void showTaskDetail(LearnTaskDetailResultBean result);

    void showTaskListError(String message);
}
