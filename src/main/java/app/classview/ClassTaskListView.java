/*
 * Display contract for a class's learning-task list, which can also take class messages. Failures
 * arrive through three separate error methods, and an empty list has its own call that takes no
 * text.
 */
package app.classview;

import com.tortetro.mmpublications.bean.classmanage.ClassMessageListResultBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskListResultBean;

import view.BaseListView;

public interface ClassTaskListView extends BaseListView {
    void showTaskListError(String message);

    void showEmptyList();

    void showLearnTasks(LearnTaskListResultBean result);

    void showClassMessages(ClassMessageListResultBean result);

    void showMessageError(String message);

    void showLoadError(String message);

}
