/*
 * Minimal display contract: show a loading state or a short toast message.
 */
package app.classview;

import view.BaseListView;

public interface LoadingView2 extends BaseListView {
    void showLoading();

    void showToast(String message);

}
