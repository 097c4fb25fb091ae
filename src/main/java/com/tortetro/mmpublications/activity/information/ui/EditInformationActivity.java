/*
 * Profile editing for the logged-in member, built as one activity that swaps three layouts with
 * setContentView: the profile, a name editor and an account-cancel page. Every field shown is read
 * from the member cached in AppCache. Each server change to the name or photo answers with the
 * whole member, which is saved back to the cache and redrawn. Sex, birthday and password open
 * their own screens, and onResume redraws the profile so their changes show on return. Logging out
 * and a confirmed cancel both clear the cached member and close the page.
 */
package com.tortetro.mmpublications.activity.information.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import app.network.HttpUploader;
import app.network.UploadCallback;
import app.ui.helpers.UrlBuilder;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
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

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import style.GlideEngine;
import style.PickerStyles;

/**
 * The child's profile (Me tab): photo, name, sex, birthday and the bound phone. The photo is picked
 * in the gallery and uploaded (user/changephoto.json); the name is edited on its own page here
 * (user/changedata.json); sex, birthday and the password open their screens. Also log out and
 * cancel the account (user/unregister.json), both of which clear the member.
 */
public class EditInformationActivity extends BaseActivity {
    public EditInformationBinding binding;
    public ActivityModifyNameBinding nameBinding;
    /**
     * The three pages are inflated once and kept, so text typed in the name editor survives
     * switching away and back; only one is attached at a time.
     */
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
        // Every page uses this activity as its click listener, so onViewClick tells them apart by
        // id alone; the back buttons of all three pages are handled by the single iv_back branch.
        for (View v : new View[]{binding.ivBack, binding.ivHeader, binding.llName, binding.llGender, binding.llBirthday,
                binding.llModifyPwd, binding.llCancelAccount, binding.tvOut, nameBinding.ivBack, nameBinding.ivClear, nameBinding.tvSave,
                cancelBinding.ivBack, cancelBinding.tv}) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redrawing on each resume picks up changes saved by the sex and birthday screens and
        // closes the page once no member is cached.
        showMember();
    }

    public final void showMember() {
        LoginBackVo member = AppCache.getLoginInfo();
        // No cached member means nobody is logged in, so the page closes instead of showing empty
        // fields.
        if (member == null) {
            finish();
            return;
        }
        binding.tvName.setText(member.getChild_name());
        // Gender code "1" shows 男, "2" shows 女, and anything else, null included, shows an empty
        // label.
        binding.tvGender.setText("1".equals(member.getCustomer_gender()) ? "男" : "2".equals(member.getCustomer_gender()) ? "女" : "");
        binding.tvBirthday.setText(member.getCustomer_birthday());
        binding.tvPhoneNumber.setText(member.getCustomer_phone());
        AppUtils.loadImageWithPlaceholder(this, binding.ivHeader, member.getCustomer_photo(), R.drawable.icon_default_header);
    }

    @Override
    public void onViewClick(int id) {
        if (id == R.id.iv_back) {
            // A profile root with no parent means the name or cancel page is attached, so back
            // returns to the profile and redraws it; when the profile itself is shown, back closes
            // the activity.
            if (binding.getRoot().getParent() == null) {
                setContentView(binding.getRoot());
                showMember();
            } else {
                finish();
            }
        } else if (id == R.id.ll_name) {
            // The editor starts from the name as currently displayed, not from a fresh read of the
            // cache.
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
        } else if (id == R.id.ll_modify_pwd) {
            startActivity(new Intent(this, ChangePwdActivity.class));
        } else if (id == R.id.iv_header) {
            pickPhoto();
        } else if (id == R.id.ll_cancel_account) {
            setContentView(cancelBinding.getRoot());
        } else if (id == R.id.tv) {
            cancelAccount();
        } else if (id == R.id.tv_out) {
            // Logging out sends no request; it only drops the cached member before closing.
            AppCache.clearMember();
            finish();
        }
    }

    public final void saveName(String name) {
        // The caller trims the name, so a name made only of spaces is refused here.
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
            // Status "00" is success. Any other status toasts desc and leaves the editor open so
            // the name can be corrected.
            RequestHelper.postRequest("user/changedata.json", object.toString(), new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object result, String desc, String status) {
                    dismissLoading();
                    if (!"00".equals(status)) {
                        showToast(desc);
                        return;
                    }
                    try {
                        // The updated member comes back as JSON text under rlt_data; it replaces
                        // the cached member, and the profile page is shown again with the new
                        // name.
                        LoginBackVo saved = (LoginBackVo) JsonUtils.fromJson(((JSONObject) result).getString("rlt_data"),
                                new TypeToken<LoginBackVo>() {
                                }.getType());
                        // If parsing yields null, nothing is saved and the editor stays open
                        // without a message.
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

    /** The picked photo goes to the server (user/changephoto.json), which answers the member with it. */
    public final void pickPhoto() {
        // Single selection from images only, with the camera offered and GIFs excluded; cancelling
        // the picker does nothing.
        PictureSelector.create(this).openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.createGlideEngine())
                .setPictureStyle(PickerStyles.getStyle()).selectionMode(PictureConfig.SINGLE).isCamera(true).isGif(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LocalMedia photo = result.get(0);
                        // On API 29 (Android Q) and later the file comes from getAndroidQToPath,
                        // on older systems from getPath.
                        uploadPhoto(new File(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? photo.getAndroidQToPath() : photo.getPath()));
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    public final void uploadPhoto(File photo) {
        LoginBackVo member = AppCache.getLoginInfo();
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", member.getCustomer_id());
        params.put("customer_phone", member.getCustomer_phone());
        params.put("version", AppConfig.getCachedAppId());
        params.put("os_type", AppConfig.platformCode);
        showLoading();
        // A multipart upload: the image goes under the field name "photo" together with the
        // member's id and phone, the app id and the platform code.
        HttpUploader.uploadFile(UrlBuilder.withBaseUrl(UrlBuilder.URL_REFRESH_MY_AVATAR), "photo", photo, params, new UploadCallback() {
            @Override
            public void success(JsonObject result) {
                dismissLoading();
                // Here the reply is a Gson JsonObject, so rlt_data is turned back into JSON text
                // with toString before it is parsed into a member.
                LoginBackVo saved = (LoginBackVo) JsonUtils.fromJson(result.get("rlt_data").toString(),
                        new TypeToken<LoginBackVo>() {
                        }.getType());
                if (saved != null) {
                    AppCache.saveLogin(saved);
                    showToast("修改成功");
                    // The profile stays on screen; showMember reloads the header image from the
                    // saved member.
                    showMember();
                }
            }

            @Override
            public void failure(String msg) {
                dismissLoading();
                showToast(msg);
            }
        });
    }

    public final void cancelAccount() {
        CancelAccountRequestBean request = new CancelAccountRequestBean();
        // The account to cancel is named by the cached phone number alone.
        request.setCustomer_account(AppCache.getLoginInfo().getCustomer_phone());
        showLoading();
        AppUtils.sharedStore.sendRequest(request, new INetinfo2Listener() {
            @Override
            public void onAfterNet(String url, Response response, NetErrorBean error, Object extra) {
                dismissLoading();
                // On error the member is kept and the cancel page stays open.
                if (error != null) {
                    showToast(error.msg);
                    return;
                }
                // The member is cleared only after the server has answered without error; then the
                // activity closes.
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
