package com.tortetro.mmpublications.activity.information.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.AppConfig;
import app.binding.ActivityModifyNameBinding;
import app.binding.CancelAccountBinding;
import app.binding.EditInformationBinding;
import app.checks.AppUtils;
import app.common.AppCache;
import app.common.JsonUtils;
import app.common.RequestHelper;
import app.http.FileUploadListener;

import com.google.gson.reflect.TypeToken;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.myactivity.ModBirthDay2Activity;
import com.tortetro.mmpublications.activity.myactivity.ModSexActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.newlogin.CancelAccountRequestBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.entity.LoginBackVo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The child's profile (Me tab): name, sex, birthday and the bound phone. The name is edited on
 * its own page here (user/changedata.json); sex and birthday open their screens. Also log out and
 * cancel the account (user/unregister.json), both of which clear the member.
 */
public class EditInformationActivity extends BaseActivity {
    public EditInformationBinding binding;
    public ActivityModifyNameBinding nameBinding;
    public CancelAccountBinding cancelBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = EditInformationBinding.inflate(getLayoutInflater());
        nameBinding = ActivityModifyNameBinding.inflate(getLayoutInflater());
        cancelBinding = CancelAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvOut.setText("退出登录");
        nameBinding.tvSave.setText("保存");
        cancelBinding.tv.setText("注销账号");
        for (View v : new View[]{binding.ivBack, binding.llName, binding.llGender, binding.llBirthday,
                binding.llCancelAccount, binding.tvOut, nameBinding.ivBack, nameBinding.ivClear, nameBinding.tvSave,
                cancelBinding.ivBack, cancelBinding.tv}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        showMember();
    }

    public final void showMember() {
        LoginBackVo member = AppCache.getLoginInfo();
        if (member == null) {
            finish();
            return;
        }
        binding.tvName.setText(member.getChild_name());
        binding.tvGender.setText("1".equals(member.getCustomer_gender()) ? "男" : "2".equals(member.getCustomer_gender()) ? "女" : "");
        binding.tvBirthday.setText(member.getCustomer_birthday());
        binding.tvPhoneNumber.setText(member.getCustomer_phone());
    }

    @Override
    public void onViewClick(int id) {
        if (id == R.id.iv_back) {
            if (binding.getRoot().getParent() == null) {
                setContentView(binding.getRoot());
                showMember();
            } else {
                finish();
            }
        } else if (id == R.id.ll_name) {
            nameBinding.etName.setText(binding.tvName.getText());
            setContentView(nameBinding.getRoot());
        } else if (id == R.id.iv_clear) {
            nameBinding.etName.setText("");
        } else if (id == R.id.tv_save) {
            saveName(nameBinding.etName.getText().toString().trim());
        } else if (id == R.id.ll_gender) {
            startActivity(new Intent(this, ModSexActivity.class));
        } else if (id == R.id.ll_birthday) {
            startActivity(new Intent(this, ModBirthDay2Activity.class));
        } else if (id == R.id.ll_cancel_account) {
            setContentView(cancelBinding.getRoot());
        } else if (id == R.id.tv) {
            cancelAccount();
        } else if (id == R.id.tv_out) {
            AppCache.clearMember();
            finish();
        }
    }

    public final void saveName(String name) {
        if (name.isEmpty()) {
            showToast("请输入姓名");
            return;
        }
        LoginBackVo member = AppCache.getLoginInfo();
        try {
            JSONObject object = new JSONObject();
            object.put("customer_phone", member.getCustomer_phone());
            object.put("customer_id", member.getCustomer_id());
            object.put("child_name", name);
            object.put("version", AppConfig.getCachedAppId());
            object.put("os_type", AppConfig.platformCode);
            object.put("is_encrypt", "1");
            showLoading();
            RequestHelper.postRequest("user/changedata.json", object.toString(), new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object result, String desc, String status) {
                    dismissLoading();
                    if (!"00".equals(status)) {
                        showToast(desc);
                        return;
                    }
                    try {
                        LoginBackVo saved = (LoginBackVo) JsonUtils.fromJson(((JSONObject) result).getString("rlt_data"),
                                new TypeToken<LoginBackVo>() {
                                }.getType());
                        if (saved != null) {
                            AppCache.saveLogin(saved);
                            showToast("修改成功");
                            setContentView(binding.getRoot());
                            showMember();
                        }
                    } catch (JSONException e) {
                        AppUtils.logException(e);
                    }
                }

                @Override
                public void onFailure(String error) {
                    dismissLoading();
                    showToast(error);
                }
            }, null, 0);
        } catch (JSONException e) {
            AppUtils.logException(e);
        }
    }

    public final void cancelAccount() {
        CancelAccountRequestBean request = new CancelAccountRequestBean();
        request.setCustomer_account(AppCache.getLoginInfo().getCustomer_phone());
        showLoading();
        AppUtils.sharedStore.sendRequest(request, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String url, Response response, NetErrorBean error, Object extra) {
                dismissLoading();
                if (error != null) {
                    showToast(error.msg);
                    return;
                }
                AppCache.clearMember();
                showToast("账号已注销");
                finish();
            }
        });
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
