/*
 * Display contract for a class message list that can also show learning tasks. Besides results, it
 * offers a loading state, separate message and load errors, an empty-list text, a toast and a
 * callback when class loading finishes.
 */
package app.classview;

import com.tortetro.mmpublications.bean.classmanage.ClassMessageListResultBean;
import com.tortetro.mmpublications.bean.classmanage.LearnTaskListResultBean;

import view.BaseListView;

public interface ClassMessageListView extends BaseListView {
    void showLoading();
    void showClassMessages(ClassMessageListResultBean result);
    void showLearnTasks(LearnTaskListResultBean result);
    void showMessageError(String message);
    void showLoadError(String message);
    void showEmptyMessage(String message);
    void showToast(String message);
    void onClassLoadDone();

}
