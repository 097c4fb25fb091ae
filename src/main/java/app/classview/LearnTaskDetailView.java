/*
 * Display contract for one learning task: shows its detail, hides loading, and reports detail or
 * period errors.
 */
package app.classview;

import com.tortetro.mmpublications.bean.classmanage.LearnTaskDetailResultBean;

import view.BaseListView;

public interface LearnTaskDetailView extends BaseListView {
    void showDetailError(String message);

    void hideLoading();

    void showTaskDetail(LearnTaskDetailResultBean result);

    void showPeriodError(String message);
}
