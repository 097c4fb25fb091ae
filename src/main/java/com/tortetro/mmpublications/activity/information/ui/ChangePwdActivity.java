/*
 * A password-change screen: the user types the current password and the new one twice, the click
 * handler checks them locally in a fixed order, and only an entry that passes every check is
 * handed to the presenter with the cached member's id and phone. The presenter answers through the
 * StringListener callbacks, whose text is toasted as it comes. It is bound in onCreate and unbound
 * in onDestroy, so it can reach the screen only in between.
 */
package com.tortetro.mmpublications.activity.information.ui;

import android.app.Activity;
import android.os.Bundle;

import app.binding.ChangePwdBinding;
import app.callback3.StringListener;
import app.common.AppCache;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.entity.LoginBackVo;

import password.PasswordChangePresenter;

/**
 * Change the password knowing the current one (profile, ll_modify_pwd): the current password, the
 * new one and the new one again go through PasswordChangePresenter (security seed, then
 * user/initiativechangepwd.json); the server's answer is shown.
 */
public class ChangePwdActivity extends BaseActivity implements StringListener {
    public ChangePwdBinding binding;
    public PasswordChangePresenter presenter = new PasswordChangePresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setHeaderTitle("修改密码");
        showHeaderBack();
        binding.surePwdEdit.editText.setHint("请输入当前密码");
        binding.surePwdAgainEdit.editText.setHint("请设置新密码（6-16位）");
        binding.surePwdAgainAgainEdit.editText.setHint("请再次输入新密码");
        binding.surePwdEdit.setPasswordMode();
        binding.surePwdAgainEdit.setPasswordMode();
        binding.surePwdAgainAgainEdit.setPasswordMode();
        binding.finishButton.setOnClickListener(this);
        presenter.bind(this);
    }

    @Override
    public void onViewClick(int id) {
        if (id == R.id.header_left) {
            finish();
        } else if (id == R.id.btn_finish) {
            // Both passwords are trimmed, so surrounding spaces neither count toward the length
            // nor reach the presenter.
            String current = binding.surePwdEdit.editText.getText().toString().trim();
            String password = binding.surePwdAgainEdit.editText.getText().toString().trim();
            if (current.isEmpty()) {
                showToast("请输入当前密码");
            } else if (password.length() < 6 || password.length() > 16) {
                showToast("请设置6-16位密码");
            } else if (!password.equals(binding.surePwdAgainAgainEdit.editText.getText().toString().trim())) {
                showToast("两次输入的密码不一致");
            } else {
                // The checks run in order and stop at the first failure, so only one message is
                // toasted per tap; the request is made only when all three pass.
                LoginBackVo member = AppCache.getLoginInfo();
                presenter.requestSeed(member.getCustomer_id(), member.getCustomer_phone(), current, password);
            }
        }
    }

    @Override
    public void onSuccessMessage(String s) {
        showToast(s);
    }

    @Override
    public void onErrorMessage(String s) {
        showToast(s);
    }

    @Override
    public void onDestroy() {
        // Unbinding before the activity is torn down pairs with the bind in onCreate.
        presenter.unbind(this);
        super.onDestroy();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
