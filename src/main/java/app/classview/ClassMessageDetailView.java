/*
 * Display contract for one class message: receives the loaded detail, or a message when loading
 * fails.
 */
package app.classview;

import com.tortetro.mmpublications.bean.classmanage.ClassMessageDetailResultBean;

import view.BaseListView;

public interface ClassMessageDetailView extends BaseListView {
    void showMessageDetail(ClassMessageDetailResultBean result);

    void showDetailError(String message);
}
