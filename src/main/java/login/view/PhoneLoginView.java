/*
 * Callbacks for a phone login screen: the login result and the message returned after a
 * verification code is sent.
 */
package login.view;

import com.tortetro.mmpublications.entity.LoginBackVo;

import view.BaseListView;

public interface PhoneLoginView extends BaseListView {
    void onLoginResult(LoginBackVo loginResult);

    void onVerifyCodeSent(String resultMsg);
}
