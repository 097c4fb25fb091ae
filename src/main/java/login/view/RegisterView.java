/*
 * Callbacks for a registration screen: errors, hiding loading, and a received token.
 */
package login.view;

import view.BaseListView;

public interface RegisterView extends BaseListView {
    void showError(String msg);

    void hideLoading();

    void onTokenReceived(String token);

}
