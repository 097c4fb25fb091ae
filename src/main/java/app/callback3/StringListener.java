/*
 * Callback contract that reports a success or an error message string, on top of BaseListView.
 */
package app.callback3;

import view.BaseListView;

public interface StringListener extends BaseListView {

    void onSuccessMessage(String s);

    void onErrorMessage(String s);

}
