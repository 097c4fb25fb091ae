/*
 * Callbacks a login screen implements to receive the login result, error text and a request to
 * hide loading.
 */
package login.view;

import com.tortetro.mmpublications.entity.LoginBackVo;

import view.BaseListView;

public interface LoginView extends BaseListView {

    void onLoginResult(LoginBackVo loginResult);

    //输出错误
    void showError(String msg);

    //隐藏加载框
    void hideLoading();
}
