/*
 * Lets the user edit a delivery address (recipient name, phone, province/city/district area and
 * street address) in one of three modes picked from intent extras: a waiting course order, an
 * order being confirmed, or the plain user profile. initViews injects the views, fills the form
 * from a static address held on CourseorderwaitActivity or CourseordersureActivity, or from the
 * cached login info, and wires the area label and the confirm button. The static selectedArea
 * holds the chosen area's codes across calls; the fill methods build it, refreshAreaText renders
 * it, the send methods read it and onDestroy clears it. Confirming validates with checkInput, then
 * either asks in a dialog whether to save to the profile or posts the profile change directly; a
 * successful post saves the returned login data and closes the screen.
 */
package com.tortetro.mmpublications.activity.myactivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Message;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.common.JsonUtils;
import app.common.RequestHelper;
import app.http.FileUploadListener;

import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.CourseorderpayActivity;
import com.tortetro.mmpublications.activity.courseactivity.CourseordersureActivity;
import com.tortetro.mmpublications.activity.courseactivity.CourseorderwaitActivity;
import com.tortetro.mmpublications.bean.activity.Ans4servicepay;
import com.tortetro.mmpublications.bean.area.Ans4AreaBean;
import com.tortetro.mmpublications.bean.area.Ans4AreaRltData;
import com.tortetro.mmpublications.bean.area.SelectedAreaBean;
import com.tortetro.mmpublications.bean.course.Localcourseaddress;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.widget.WithClearEditTextwithnoborder;

import app.ui.DialogHelper;
import app.ui.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import text.StringUtils;

public class AddresschangeActivity extends BaseActivity implements AreaPickerDialog.OnAreaPickedListener, INetinfoListener {

    /**
     * Static, so one value is shared by every instance and outlives a single screen. Null means no
     * area is known, in which case the send paths and dialogs fall back to the codes in the cached
     * login info; onDestroy resets it to null.
     */
    public static SelectedAreaBean selectedArea;
    public static final int ADDRESS_REQUEST_CODE = 1;

    /**
     * Hint colour for empty fields and the area placeholder; TEXT_COLOR is used once the area
     * label shows a real area.
     */
    public static final int HINT_COLOR = Color.parseColor("#b8b8b8");
    public static final int TEXT_COLOR = Color.parseColor("#333333");

    @ViewInject(R.id.edit_name)
    public WithClearEditTextwithnoborder nameEdit;
    @ViewInject(R.id.edit_phonenum)
    public WithClearEditTextwithnoborder phoneEdit;
    @ViewInject(R.id.edit_postid)
    public WithClearEditTextwithnoborder postcodeEdit;
    @ViewInject(R.id.edit_area)
    public TextView areaView;

    @ViewInject(R.id.imageView_area)
    public ImageView areaArrowImage;


    @ViewInject(R.id.edit_detailaddr)
    public WithClearEditTextwithnoborder detailAddrEdit;

    @ViewInject(R.id.txt_confirm)
    public TextView confirmButton;

    /**
     * The first five are filled from the order-confirm extras in initViews; courseId is also set
     * in wait mode and is sent by updateDelivery as course_id.
     */
    public String courseId;
    public String feeType;
    public String couponCode;
    public String courseName;
    public String packageId;
    public String serviceId;

    /**
     * True when the wait-order extra is present; initViews, refreshAreaText and the confirm click
     * test it before the order-confirm extra, so it wins if both extras are given.
     */
    public boolean isWaitMode = false;

    /***
     * 判断参数是否填写完整
     */
    public final boolean checkInput() {
        String name = this.nameEdit.editText.getText().toString();
        String phone = this.phoneEdit.editText.getText().toString();
        String area = this.areaView.getText().toString();
        String detailAddr = detailAddrEdit.editText.getText().toString();

        // Checks run in a fixed order and stop at the first failure, so only one toast appears; an
        // empty name is reported only after phone, address and area pass.
        if (StringUtils.isEmpty(phone) || StringUtils.isEmpty(detailAddr)
                || StringUtils.isEmpty(area)) {
            ToastUtil.showToast(this, "信息没有填写完整");
            return false;
        }
        // refreshAreaText puts this placeholder text into the area label when nothing is chosen,
        // so a non-empty label alone does not prove an area was picked.
        if (area.equals("请点击选择送货区域")) {
            ToastUtil.showToast(this, "信息没有填写完整");
            return false;
        }
        if (StringUtils.isEmpty(name)) {
            ToastUtil.showToast(this, "请输入收件人姓名");
            return false;
        }
        // Names the helper rejects are refused, with a toast saying only Chinese and English
        // letters are allowed.
        if (!AppUtils.isChineseOrLetters(name)) {
            ToastUtil.showToast(this, "姓名不正确，只允许有中英文");
            return false;
        }
        if (!StringUtils.isMobileNumber(phone)) {
            ToastUtil.showToast(this, "手机号码格式有误");
            return false;
        }

        // Length counts UTF-16 units: "12A" (3) is refused, "12 A" (4) passes.
        if (detailAddr.length() < 4) {
            ToastUtil.showToast(this, "详细地址不能少于四个字符");
            return false;
        }
        // Text the helper flags as holding supplementary characters is refused with a toast about
        // emoji; this runs after the length check.
        if (AppUtils.hasSupplementaryChars(detailAddr)) {
            AppUtils.logGxtInfo("存在emoji表情");
            ToastUtil.showToast(this, "地址中不能包含表情符");
            return false;
        }
        return true;
    }


    /***
     * 课程地址修改--修改所有者信息
     */

    public final void showSureCancelDialog() {
        // Shown in order-confirm mode after checkInput passes. Confirm saves the form to the user
        // profile; cancel keeps the edit only for the current order by handing it to
        // CourseordersureActivity and closing this screen without any request.
        DialogHelper.AlertDialogBuilder dialogBuilder = new DialogHelper.AlertDialogBuilder(
                AddresschangeActivity.this);
        dialogBuilder.setTitle(
                R.string.prompt);
        dialogBuilder.setMessage(R.string.course_cancel_hint);

        dialogBuilder.setPositiveButton(R.string.confirm,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // updateUserData closes this screen itself, and only after the server
                        // accepts the change.
                        updateUserData();
                        dialog.dismiss();

                    }
                });
        dialogBuilder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String user_name_local = nameEdit.editText.getText()
                                .toString();
                        String phone_local = phoneEdit.editText.getText().toString();
                        String userAddr = detailAddrEdit.editText.getText().toString();

                        Localcourseaddress localaddr = new Localcourseaddress();
                        localaddr.setAddress(userAddr);
                        localaddr.setName(user_name_local);
                        localaddr.setPhone(phone_local);
                        // With no area, or an area lacking a province code, the area codes and
                        // text come from the cached login info; otherwise the three codes come
                        // from selectedArea and the area text joins the province, city and
                        // district names.
                        if (selectedArea == null || selectedArea.getProvincecode() == null) {
                            LoginBackVo loginBackVo = AppCache.getLoginInfo();
                            localaddr.setCity_code(loginBackVo.getCity_code());
                            localaddr.setProvince_code(loginBackVo.getProvince_code());
                            localaddr.setDistrict_code(loginBackVo.getDistrict_code());
                            localaddr.setArea_info(loginBackVo.getCode_area());

                        } else {
                            localaddr.setCity_code(selectedArea.getCitycode());
                            localaddr.setProvince_code(selectedArea.getProvincecode());
                            localaddr.setDistrict_code(selectedArea.getDistinctcode());
                            localaddr.setArea_info(selectedArea.getProvincename() + selectedArea.getCityname() + selectedArea.getDistinctname());


                        }
                        // Static handoff: the order-confirm screen reads this field for the
                        // address to use.
                        CourseordersureActivity.currentAddress = localaddr;

                        dialog.dismiss();
                        // Closes this screen straight away, since nothing needs to wait on the
                        // network.
                        finish();

                    }
                });
        dialogBuilder.create().show();
    }

    /**
     * Wait-order version of the dialog. Confirm sends both the order delivery change and the
     * profile change; cancel only stores the form on CourseorderwaitActivity.localAddress and
     * closes the dialog, leaving this screen open.
     */
    public final void showWaitCancelDialog() {
        DialogHelper.AlertDialogBuilder dialogBuilder = new DialogHelper.AlertDialogBuilder(
                AddresschangeActivity.this);
        dialogBuilder.setTitle(
                R.string.prompt);
        dialogBuilder.setMessage(R.string.course_cancel_hint);

        dialogBuilder.setPositiveButton(R.string.confirm,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Both requests start one after the other without waiting; each one's
                        // success path shows a toast and calls finish.
                        updateDelivery();
                        updateUserData();
                        dialog.dismiss();


                    }
                });
        dialogBuilder.setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String user_name_local = nameEdit.editText.getText()
                                .toString();
                        String phone_local = phoneEdit.editText.getText().toString();
                        String userAddr = detailAddrEdit.editText.getText().toString();

                        Localcourseaddress localaddr = new Localcourseaddress();
                        localaddr.setAddress(userAddr);
                        localaddr.setName(user_name_local);
                        localaddr.setPhone(phone_local);
                        if (selectedArea == null || selectedArea.getProvincecode() == null) {
                            LoginBackVo loginBackVo = AppCache.getLoginInfo();
                            localaddr.setCity_code(loginBackVo.getCity_code());
                            localaddr.setProvince_code(loginBackVo.getProvince_code());
                            localaddr.setDistrict_code(loginBackVo.getDistrict_code());
                            localaddr.setArea_info(loginBackVo.getCode_area());

                        } else {
                            localaddr.setCity_code(selectedArea.getCitycode());
                            localaddr.setProvince_code(selectedArea.getProvincecode());
                            localaddr.setDistrict_code(selectedArea.getDistinctcode());
                            localaddr.setArea_info(selectedArea.getProvincename() + selectedArea.getCityname() + selectedArea.getDistinctname());


                        }
                        // Static handoff read by the wait-order screen; refreshAreaText and
                        // fillFromWaitOrder also read it back on this screen.
                        CourseorderwaitActivity.localAddress = localaddr;

                        dialog.dismiss();


                    }
                });
        dialogBuilder.create().show();
    }

    /**
     * Posts a service payment request for serviceId, with service_type 10, and on an accepted
     * reply opens CourseorderpayActivity with the pay id and value from rlt_data.
     */
    public final void requestServicePay() {
        try {
            LoginBackVo loginBackVo = AppCache.getLoginInfo();
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("customer_phone", loginBackVo.getCustomer_phone());
            jsonObject.put("customer_id", loginBackVo.getCustomer_id());
            jsonObject.put("version", AppConfig.getCachedAppId());
            jsonObject.put("os_type", AppConfig.platformCode);
            jsonObject.put("service_id", serviceId);
            jsonObject.put("service_type", "10");
            jsonObject.put("is_encrypt","1");
            String jsonStr = jsonObject.toString();
            // The replacements turn nested JSON that was stored as a string back into a raw
            // object. For example "k":"{\"a\":1}" loses the quote before { and the quote after },
            // then all backslashes, giving "k":{"a":1}.
            jsonStr = jsonStr.replace("\"{", "{");
            jsonStr = jsonStr.replace("}\"", "}");
            jsonStr = jsonStr.replace("\\", "");
            jsonStr = jsonStr.replace("}\"", "}");

            RequestHelper.postRequest("/servicepay/servicepay.json",

                    jsonStr, new FileUploadListener<Object>() {
                        @Override
                        public void onFailure(String message) {
                            dismissLoading();
                            showMessage("服务器响应失败");

                        }

                        @Override
                        public void postFileResult(Object result, String code,
                                                   String message) {
                            try {
                                dismissLoading();
                                // checkResponse decides whether the reply counts as success; on a
                                // refused reply nothing more happens here.
                                boolean isOk = RequestHelper.checkResponse(AddresschangeActivity.this, result);
                                if (!isOk) {
                                    return;
                                }

                                JSONObject jsonObject = (JSONObject) result;
                                // getJSONObject and getString throw if rlt_data or any field is
                                // missing; the catch below only dismisses the loading indicator
                                // and prints the trace.
                                jsonObject = jsonObject.getJSONObject("rlt_data");
                                Ans4servicepay resultData = new Ans4servicepay();
                                resultData.setCustomer_id(jsonObject.getString("customer_id"));
                                resultData.setPay_id(jsonObject.getString("pay_id"));
                                resultData.setPay_reason(jsonObject.getString("pay_reason"));
                                resultData.setPay_value(jsonObject.getString("pay_value"));

                                Intent ivalipay = new Intent(
                                        AddresschangeActivity.this,
                                        CourseorderpayActivity.class);
                                ivalipay.putExtra("payid", resultData.getPay_id());
                                ivalipay.putExtra("payname",
                                        resultData.getActivityname());
                                ivalipay.putExtra("payvalue", resultData.getPay_value());
                                ivalipay.putExtra("intentype", "coursepay");
                                ivalipay.putExtra("activityextrainfo",
                                        resultData);
                                startActivity(ivalipay);
                            } catch (Exception e) {
                                dismissLoading();
                                e.printStackTrace();
                            }
                        }
                    }, null, 10000);
        } catch (Exception e) {

        }
    }

    /**
     * The reply arrives in onSuccessAfterNet or onFailuerAfterNet, because this activity is passed
     * to NetAskAnsDoer as its listener; the request body is null.
     */
    public void requestAreaData() {
        NetAskAnsDoer mDoer = new NetAskAnsDoer(this);
        mDoer.netInfo(null, "/area/getmarea.json");
    }

    /**
     * Chooses the area label text in priority order: selectedArea, then the wait-order address
     * (wait mode only), then the order-confirm address (with that extra only), then the grey
     * placeholder. Runs on every onResume and after the area picker reports a pick.
     */
    public void refreshAreaText() {
        if (selectedArea != null) {
            areaView.setTextColor(TEXT_COLOR);
            // A bean with a district name shows the three names joined, e.g. 广东省 + 广州市 + 天河区 gives
            // 广东省广州市天河区. Beans built by the fill methods set only areainfo and codes, so they take
            // the second branch.
            if (selectedArea.getDistinctname() != null) {
                this.areaView.setText(selectedArea.getProvincename() + selectedArea.getCityname() + selectedArea.getDistinctname());
            } else if (selectedArea.getAreainfo() != null) {
                this.areaView.setText(selectedArea.getAreainfo());
            }

        } else {
            Intent intent = this.getIntent();
            if (isWaitMode && CourseorderwaitActivity.localAddress != null && StringUtils.isNotEmpty(CourseorderwaitActivity.localAddress.getArea_info())) {
                areaView.setTextColor(TEXT_COLOR);
                if (CourseorderwaitActivity.localAddress.getArea_info() != null) {
                    this.areaView.setText(CourseorderwaitActivity.localAddress.getArea_info());
                }
            } else if (intent.hasExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC") && CourseordersureActivity.currentAddress != null && StringUtils.isNotEmpty(CourseordersureActivity.currentAddress.getArea_info())) {
                areaView.setTextColor(TEXT_COLOR);
                if (CourseordersureActivity.currentAddress.getArea_info() != null) {
                    this.areaView.setText(CourseordersureActivity.currentAddress.getArea_info());
                }
            } else {
                // Placeholder state: grey text that checkInput treats as missing, with the arrow
                // hidden.
                areaView.setTextColor(HINT_COLOR);
                this.areaView.setText("请点击选择送货区域");
                areaArrowImage.setVisibility(View.GONE);
            }


        }
        // When the caller asks for missing info to be shown, validation runs on each refresh so a
        // toast names the first missing field; its result is ignored here.
        if (getIntent().hasExtra("SHOW_ADDMISSINFO")) {
            checkInput();
        }
    }

    /**
     * Copies the delivery phone, address and name from the cached login info, skipping empty
     * values so the hints stay visible.
     */
    public final void fillFromUser() {
        LoginBackVo myinfo = AppCache.getLoginInfo();
        if (myinfo != null && StringUtils.isNotEmpty(myinfo.getDelivery_phone())) {
            phoneEdit.editText.setText(myinfo.getDelivery_phone());
        }
        if (myinfo != null && StringUtils.isNotEmpty(myinfo.getCustomer_address())) {
            detailAddrEdit.editText.setText(myinfo.getCustomer_address());
        }
        if (myinfo != null && StringUtils.isNotEmpty(myinfo.getDelivery_name())) {
            nameEdit.editText.setText(myinfo.getDelivery_name());
        }

        // Replaces selectedArea with the profile's area text and its province, city and district
        // codes; with no code_area in the profile, selectedArea is left as it was.
        if (myinfo != null && !StringUtils.isEmpty(myinfo.getCode_area())) {
            selectedArea = new SelectedAreaBean();
            selectedArea.setAreainfo(myinfo.getCode_area());
            selectedArea.setDistinctcode(myinfo.getDistrict_code());
            selectedArea.setCitycode(myinfo.getCity_code());
            selectedArea.setProvincecode(myinfo.getProvince_code());
        }
    }

    /**
     * Prefills from the wait order's saved address, or from the profile when none is saved.
     */
    public final void fillFromWaitOrder() {
        if (CourseorderwaitActivity.localAddress != null) {
            if (StringUtils.isNotEmpty(CourseorderwaitActivity.localAddress.getName()))
                nameEdit.editText.setText(CourseorderwaitActivity.localAddress.getName());

            if (StringUtils.isNotEmpty(CourseorderwaitActivity.localAddress.getPhone())) {
                phoneEdit.editText.setText(CourseorderwaitActivity.localAddress.getPhone());
            }
            if (StringUtils.isNotEmpty(CourseorderwaitActivity.localAddress.getAddress())) {
                detailAddrEdit.editText.setText(CourseorderwaitActivity.localAddress.getAddress());
            }

            if (StringUtils.isNotEmpty(CourseorderwaitActivity.localAddress.getArea_info())) {
                areaView.setTextColor(TEXT_COLOR);
                if (CourseorderwaitActivity.localAddress.getArea_info() != null) {
                    this.areaView.setText(CourseorderwaitActivity.localAddress.getArea_info());
                }
            }
            // An existing selectedArea is kept; one is built from the saved address only when none
            // exists yet.
            if (selectedArea == null) {
                selectedArea = new SelectedAreaBean();
                selectedArea.setAreainfo(CourseorderwaitActivity.localAddress.getArea_info());
                selectedArea.setDistinctcode(CourseorderwaitActivity.localAddress.getDistrict_code());
                selectedArea.setCitycode(CourseorderwaitActivity.localAddress.getCity_code());
                selectedArea.setProvincecode(CourseorderwaitActivity.localAddress.getProvince_code());

            }


        } else {
            fillFromUser();
        }
    }

    /**
     * Prefills from the order-confirm screen's current address, or from the profile when there is
     * none.
     */
    public final void fillFromSureOrder() {
        Localcourseaddress restoreLocalAddress = CourseordersureActivity.currentAddress;
        if (restoreLocalAddress != null) {
            if (StringUtils.isNotEmpty(restoreLocalAddress.getName()))
                nameEdit.editText.setText(CourseordersureActivity.currentAddress.getName());

            if (StringUtils.isNotEmpty(CourseordersureActivity.currentAddress.getPhone())) {
                phoneEdit.editText.setText(CourseordersureActivity.currentAddress.getPhone());
            }
            if (StringUtils.isNotEmpty(CourseordersureActivity.currentAddress.getAddress())) {
                detailAddrEdit.editText.setText(CourseordersureActivity.currentAddress.getAddress());
            }

            if (StringUtils.isNotEmpty(CourseordersureActivity.currentAddress.getArea_info())) {
                areaView.setTextColor(TEXT_COLOR);
                if (CourseordersureActivity.currentAddress.getArea_info() != null) {
                    this.areaView.setText(CourseordersureActivity.currentAddress.getArea_info());
                }
            }
            if (selectedArea == null) {
                // A saved address with a province code supplies all of its own codes; without one,
                // the codes come from the profile and the area text from the saved address if it
                // has one, else from the profile.
                if (StringUtils.isNotEmpty(CourseordersureActivity.currentAddress.getProvince_code())) {
                    AppCache.getLoginInfo();
                    selectedArea = new SelectedAreaBean();
                    selectedArea.setAreainfo(CourseordersureActivity.currentAddress.getArea_info());
                    selectedArea.setDistinctcode(CourseordersureActivity.currentAddress.getDistrict_code());
                    selectedArea.setCitycode(CourseordersureActivity.currentAddress.getCity_code());
                    selectedArea.setProvincecode(CourseordersureActivity.currentAddress.getProvince_code());

                } else {
                    LoginBackVo myinfo = AppCache.getLoginInfo();
                    // If the profile also lacks code_area, selectedArea stays null and later sends
                    // fall back to the login codes.
                    if (myinfo != null && !StringUtils.isEmpty(myinfo.getCode_area())) {
                        selectedArea = new SelectedAreaBean();
                        if(StringUtils.isNotEmpty(CourseordersureActivity.currentAddress.getArea_info()))
                        {
                            selectedArea.setAreainfo(CourseordersureActivity.currentAddress.getArea_info());
                        }else
                        {
                            selectedArea.setAreainfo(myinfo.getCode_area());
                        }
                        selectedArea.setDistinctcode(myinfo.getDistrict_code());
                        selectedArea.setCitycode(myinfo.getCity_code());
                        selectedArea.setProvincecode(myinfo.getProvince_code());
                    }

                }
            }


        } else {
            fillFromUser();
        }
    }


    /**
     * Posts the order's delivery address for courseId. selectedArea must be set, since its codes
     * are read here without the login fallback that updateUserData uses.
     */
    public final void updateDelivery() {
        LoginBackVo loginBackVo = AppCache.getLoginInfo();
        org.json.JSONObject intjObject = new org.json.JSONObject();
        try {

            String user_name_local = nameEdit.editText.getText()
                    .toString();
            String phone_local = phoneEdit.editText.getText().toString();
            this.areaView.getText().toString();
            String userAddr = detailAddrEdit.editText.getText().toString();
            intjObject.put("customer_id", loginBackVo.getCustomer_id());
            intjObject.put("delivery_address", userAddr);
            intjObject.put("province_code", selectedArea.getProvincecode());
            intjObject.put("city_code", selectedArea.getCitycode());
            intjObject.put("district_code", selectedArea.getDistinctcode());
            intjObject.put("delivery_name", user_name_local);
            intjObject.put("delivery_phone", phone_local);
            intjObject.put("course_id", courseId);
            intjObject.put("version",
                    AppConfig.getCachedAppId());
            intjObject.put("os_type",
                    AppConfig.platformCode);
            // An accepted reply shows a success toast and closes the screen; a failure only
            // dismisses the loading indicator.
            RequestHelper.postRequest("/course/updatedelivery.json",

                    intjObject.toString(), new FileUploadListener<Object>() {


                        @Override
                        public void onFailure(String message) {
                            dismissLoading();
                        }

                        @Override
                        public void postFileResult(Object result, String code,
                                                   String message) {
                            try {
                                dismissLoading();
                                boolean isOk = RequestHelper.checkResponse(AddresschangeActivity.this, result);
                                if (!isOk) {
                                    return;
                                }
                                Toast.makeText(AddresschangeActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                finish();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, null, 10000);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts the form as the user's profile address and delivery contact; the reply's rlt_data is
     * the updated login record.
     */
    public final void updateUserData() {
        LoginBackVo loginBackVo = AppCache.getLoginInfo();
        org.json.JSONObject intjObject = new org.json.JSONObject();
        try {

            String user_name_local = nameEdit.editText.getText()
                    .toString();
            String phone_local = phoneEdit.editText.getText().toString();
            this.areaView.getText().toString();
            String userAddr = detailAddrEdit.editText.getText().toString();
            intjObject.put("customer_phone", loginBackVo.getCustomer_phone());
            intjObject.put("customer_id", loginBackVo.getCustomer_id());
            intjObject.put("customer_address", userAddr);
            // Each area code comes from selectedArea when one exists, else from the cached login
            // info.
            intjObject.put("province_code", selectedArea != null ? selectedArea.getProvincecode() : loginBackVo.getProvince_code());
            intjObject.put("city_code", selectedArea != null ? selectedArea.getCitycode() : loginBackVo.getCity_code());
            intjObject.put("district_code", selectedArea != null ? selectedArea.getDistinctcode() : loginBackVo.getDistrict_code());
            intjObject.put("delivery_name", user_name_local);
            intjObject.put("delivery_phone", phone_local);
            intjObject.put("version",
                    AppConfig.getCachedAppId());
            intjObject.put("os_type",
                    AppConfig.platformCode);
            RequestHelper.postRequest("user/changedata.json",

                    intjObject.toString(), new FileUploadListener<Object>() {


                        @Override
                        public void onFailure(String message) {
                            dismissLoading();
                        }

                        @Override
                        public void postFileResult(Object result, String code,
                                                   String message) {
                            try {
                                dismissLoading();
                                boolean isOk = RequestHelper.checkResponse(AddresschangeActivity.this, result);
                                if (!isOk) {
                                    return;
                                }
                                // Saving the returned record updates AppCache, so later profile
                                // prefills and fallbacks read the new values.
                                LoginBackVo baseBean = (LoginBackVo) JsonUtils.fromJson(
                                        ((org.json.JSONObject) result).getString("rlt_data"),
                                        new TypeToken<LoginBackVo>() {
                                        }.getType());
                                if (baseBean != null) {
                                    AppCache.saveLogin(baseBean);
                                    getIntent();
                                    Toast.makeText(AddresschangeActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                                    finish();

                                } else {
                                    // A reply that parses to null leaves the screen open with a
                                    // failure toast.
                                    Toast.makeText(AddresschangeActivity.this, "修改失败", Toast.LENGTH_SHORT).show();

                                }
                            } catch (org.json.JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }, null, 10000);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the screen: layout and injection, mode fields from the extras, styling of the three
     * edit widgets, prefill by mode, then the click handlers.
     */
    @Override
    public void initViews() {
        setContentView(R.layout.changeaddress_layout);
        // Must follow setContentView so that the @ViewInject fields find their views; every later
        // line in this method uses them.
        ViewUtils.inject(this);
        Intent intent = this.getIntent();

        // Order-confirm mode: the button reads "保存" and the order details are copied from the
        // extras.
        if (intent.hasExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC")) {
            confirmButton.setText("保存");
            courseId = intent.getStringExtra("m_courseid");
            feeType = intent.getStringExtra("m_feetype");
            couponCode = intent.getStringExtra("coupon_code_str");
            courseName = intent.getStringExtra("m_coursename");
            packageId = intent.getStringExtra("m_package_id");

        }
        if (intent.hasExtra("INTENT_TYPE_WAITCHANGEWITHSYNC")) {
            isWaitMode = true;
            courseId = intent.getStringExtra("courseid");
        }
        // Each clear-button edit widget is given the activity's content root.
        View contentView = this.getWindow().getDecorView().findViewById(android.R.id.content);
        nameEdit.editText.setHint("请输入收件人姓名");
        nameEdit.setRootView(contentView);
        nameEdit.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        nameEdit.editText.setHintTextColor(HINT_COLOR);
        nameEdit.editText.setBackgroundResource(R.drawable.editxt_radius_noborder);

        phoneEdit.editText.setHint("请输入手机号码");
        phoneEdit.setRootView(contentView);
        phoneEdit.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        phoneEdit.editText.setHintTextColor(HINT_COLOR);
        phoneEdit.editText.setBackgroundResource(R.drawable.editxt_radius_noborder);


        detailAddrEdit.editText.setHint("街道，楼牌号码，不少于5个字");
        detailAddrEdit.editText.setGravity(Gravity.LEFT | Gravity.TOP);
        detailAddrEdit.editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        detailAddrEdit.editText.setHintTextColor(HINT_COLOR);
        detailAddrEdit.setRootView(contentView);
        detailAddrEdit.editText.setBackgroundResource(R.drawable.editxt_radius_noborder);

        // Same mode priority as refreshAreaText and the confirm click: wait order, then order
        // confirm, then profile.
        if (isWaitMode) {
            fillFromWaitOrder();
        } else if (intent.hasExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC")) {
            fillFromSureOrder();

        } else {
            fillFromUser();
        }

        // With the country area list cached, the picker opens at once with the current label;
        // otherwise the list is fetched and onSuccessAfterNet opens the picker when it arrives.
        areaView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                try {
                    Ans4AreaRltData areainfo = AppCache.getCountryAreaInfo();
                    if (areainfo != null && areainfo.getList() != null) {
                        AreaPickerDialog.AreaPickerHolder areaPickerHolder = new AreaPickerDialog.AreaPickerHolder(AddresschangeActivity.this);
                        areaPickerHolder.show(AddresschangeActivity.this, areaView.getText().toString());
                    } else {
                        requestAreaData();
                    }
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            }
        });

        // Nothing is sent unless checkInput passes; the order modes confirm through a dialog,
        // while profile mode posts at once.
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                boolean isOK = checkInput();
                if (!isOK) {
                    return;
                }
                Intent intent = getIntent();
                if (isWaitMode) {
                    showWaitCancelDialog();
                } else if (intent.hasExtra("INTENT_TYPE_ADDRCHANGEWITHSYNC")) {
                    showSureCancelDialog();
                } else {
                    updateUserData();

                }

            }
        });

    }

    /**
     * Empty body, so messages handed to this hook have no effect on this screen.
     */
    @Override
    public void handleMessage(Message msg) {


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared static so the next opening of this screen does not start from this
        // one's area.
        selectedArea = null;

    }

    @Override
    public void onResume() {
        super.onResume();
        // In debug mode the screen closes on every resume; refreshAreaText still runs after finish
        // is called.
        if(AppConfig.isDebugMode)
        {
            finish();
        }

        refreshAreaText();
    }

    /**
     * Only the area list request is handled; other URLs fall through to the default case.
     */
    @Override
    public void onSuccessAfterNet(String urlStr, Object jsonObject,
                                  Object customInfo) {
        switch (urlStr) {
            case "/area/getmarea.json":
                Ans4AreaBean mAreabean = (Ans4AreaBean) jsonObject;
                // Accepted when data is present and the result code is not 1; the log line reads
                // getList().size(), so the list is expected to be present here.
                if (mAreabean != null && mAreabean.getRlt_data() != null && mAreabean.getRltCode() !=1) {
                    AppUtils.logDebugTag("GXT", "成功获取全国数据 " +
                            mAreabean.getRlt_data().getArea_version()
                            + mAreabean.getRlt_data().getList().size());
                    // Caching the list means the next tap on the area label opens the picker
                    // without a request.
                    AppCache.saveCountryAreaInfo(mAreabean.getRlt_data());
                    AreaPickerDialog.AreaPickerHolder areaPickerHolder = new AreaPickerDialog.AreaPickerHolder(AddresschangeActivity.this);
                    areaPickerHolder.show(AddresschangeActivity.this, areaView.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Picker callback; redraws the area label from the current selectedArea.
     */
    @Override
    public void refreshArea() {
        refreshAreaText();
    }

    @Override
    public void onFailuerAfterNet(String oldUrl, String urlFull,
                                  String info, Object customInfo) {
        // Any failed request through NetAskAnsDoer lands here; on this screen that is only the
        // area list fetch.
        ToastUtil.showToast(AddresschangeActivity.this,"获取地址信息失败，请重启APP再试");
    }
}
