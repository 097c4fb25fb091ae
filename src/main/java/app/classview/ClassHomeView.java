/*
 * Display contract for a class home page: shows the loaded result or an error message.
 */
package app.classview;

import com.tortetro.mmpublications.bean.classmanage.ClassHomeResultInfo;

import view.BaseListView;

public interface ClassHomeView extends BaseListView {
    void showHomeError(String message);

    void showClassHome(ClassHomeResultInfo result);
}
