/*
 * Shows the yearly membership purchase page. The price and an optional banner come in through the
 * launch extras, and the user's name, photo and status come from the login cache. A scholarship
 * balance is fetched when the page is created. refreshScholarship compares that balance, kept in
 * hundredths of the price unit, with the price and sets directorder and iscoverall, which the
 * price button then reads. When both flags are true, the button asks for confirmation and sends a
 * VIP activation request; otherwise submitServicePay posts a service order and opens the payment
 * screen. Returning from the scholarship selecter makes onResume re-run refreshScholarship, which
 * reads the selecter's static selection.
 */
package com.tortetro.mmpublications.activity.myactivity.member.memberopening;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.AppConfig;
import app.checks.AppUtils;
import app.http.FileUploadListener;
import app.common.AppCache;
import app.common.RequestHelper;
import app.ui.DialogHelper;

import com.gyf.immersionbar.ImmersionBar;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.activity.courseactivity.CourseorderpayActivity;
import com.tortetro.mmpublications.activity.myactivity.myscholarship.scholarselect.ScholarshipSelecterActivity;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.Ans4servicepay;
import com.tortetro.mmpublications.bean.course.scholarship.Ans4MyscholarshipBean;
import com.tortetro.mmpublications.bean.course.scholarship.Ask4MyscholarshipBean;
import com.tortetro.mmpublications.bean.course.scholarship.Ask4VipActivationBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfoOnlySuccessListener;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import org.json.JSONObject;

public class MemberOpeningActivity extends BaseActivity{

    @ViewInject(R.id.head_img)
    public ImageView head_img;

    @ViewInject(R.id.txt_name)
    public TextView txt_name;

    @ViewInject(R.id.txt_birth)
    public TextView txt_birth;

    @ViewInject(R.id.shcolarfee)
    public TextView shcolarfee;

    @ViewInject(R.id.shcolarfeelay)
    public RelativeLayout shcolarfeelay;

    @ViewInject(R.id.txt_price)
    public TextView txt_price;

    @ViewInject(R.id.img23)
    public ImageView img23;

    @ViewInject(R.id.lay_price)
    public RelativeLayout lay_price;

    @ViewInject(R.id.lay_vip)
    public ImageView lay_vip;

    @ViewInject(R.id.tv_vip)
    public TextView tv_vip;

    public ImmersionBar immersionBar;

    public LoginBackVo loginInfo;

    public String price;

    public String vippic;

    /**
     * Balance in hundredths of the price unit. -1.0 means it has not loaded yet, and any value not
     * above zero makes refreshScholarship show the no-scholarship state.
     */
    public Double scholarshipFee = -1.0;

    /**
     * Set when the scholarship selecter is opened, so the next onResume recomputes the price with
     * the new choice; onResume clears it again.
     */
    public  boolean yclick = false;

    /**
     * Only refreshScholarship sets these to true. directorder selects service_id 2 instead of 1 in
     * submitServicePay. With iscoverall also true, the balance covers the whole price and the
     * price button activates membership without any payment.
     */
    public  boolean directorder = false,iscoverall =false;


    /**
     * myprice must be a numeric string, because refreshScholarship parses it with Double.valueOf
     * once a positive balance exists. An empty mvippic falls back to the built-in banner.
     */
    public static void launch(Context context, String myprice, String mvippic) {

        Intent intent = new Intent(context, MemberOpeningActivity.class);

        intent.putExtra("price", myprice);

        intent.putExtra("vipPic", mvippic);

        context.startActivity(intent);
    }

    @Override
    public void initContent() {

        setContentView(R.layout.activity_memberopening_layout);

        ViewUtils.inject(this);

        Intent intent = getIntent();

        price = intent.getStringExtra("price");

        vippic = intent.getStringExtra("vipPic");

        // Shows the undiscounted yearly price until the scholarship response arrives and
        // refreshScholarship may rewrite it.
        txt_price.setText("¥" + price + "/年");

        if (!TextUtils.isEmpty(vippic)) {

            AppUtils.loadImageWithDefaults(this, lay_vip, vippic, -1);

        }else {
            lay_vip.setImageResource(R.drawable.vip_member_page);
        }

        loginInfo = AppCache.getLoginInfo();

        // Customer status "2" hides tv_vip; any other status, including null, shows it.
        if("2".equals(loginInfo.getCustomer_status())){

            tv_vip.setVisibility(View.GONE);

        }else {
            tv_vip.setVisibility(View.VISIBLE);
        }


        View menuview = findViewById(R.id.view1);

        immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(menuview).statusBarDarkFont(true, 0.2f).init();


        txt_birth.setText("当前未开通Love+会员");

        if (AppUtils.isNotEmpty(loginInfo.getCustomer_name())) {

            txt_name.setText(loginInfo.getCustomer_name());

        } else {
            txt_name.setText("");

        }

        AppUtils.loadCircleImage(this,head_img, loginInfo.getCustomer_photo());

        lay_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Both flags true means the balance is at least the price. This branch then sends
                // an activation request after confirmation instead of creating a pay order.
                if (iscoverall&&directorder){

                    DialogHelper.AlertDialogBuilder builder = new DialogHelper.AlertDialogBuilder(MemberOpeningActivity.this);

                    builder.setTitle(R.string.prompt);

                    builder.setMessage("确认开通？");

                    builder.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            final Ask4VipActivationBean ask4VipActivationBean = new Ask4VipActivationBean();

                            AppUtils.sharedStore.request(ask4VipActivationBean,new INetinfoOnlySuccessListener(){

                                @Override
                                public void onAfterNet(Response response, Object ans4VipActivationBean) {

                                    // Resets the shared flag that onResume treats as a signal to
                                    // close this page, then closes the page directly.
                                    AppConfig.isCrashReporting = false;
                                    finish();
                                }
                            });

                            // The dialog closes right away; the request's success callback is what
                            // later closes the page.
                            dialog.dismiss();
                        }
                    });

                    builder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                    builder.create().show();

                }else {

                    submitOrder(MemberOpeningActivity.this);

                }


            }
        });


        findViewById(R.id.lay1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLay1Click();

            }
        });

        // Requested on every creation. Until the response arrives, scholarshipFee stays -1.0 and
        // both flags stay false, so a tap on the price goes down the paid-order path.
        final Ask4MyscholarshipBean ask4MyscholarshipBean = new Ask4MyscholarshipBean();

        AppUtils.sharedStore.request(ask4MyscholarshipBean,new INetinfoOnlySuccessListener(){

            public void onAfterNet(Response response, Object result){

                Ans4MyscholarshipBean myscholarshipBean = (Ans4MyscholarshipBean) response;

                // The sum must be a numeric string, or Double.valueOf throws inside this callback.
                // A missing or empty sum leaves the no-scholarship display unchanged.
                if (null != myscholarshipBean && null != myscholarshipBean.getRlt_data() && AppUtils.isNotEmpty(myscholarshipBean.getRlt_data().getScholarship_fee_sum())){

                    setScholarshipFee(MemberOpeningActivity.this, Double.valueOf(myscholarshipBean.getRlt_data().getScholarship_fee_sum().trim()));

                    updateScholarship(MemberOpeningActivity.this);

                    // The selecter is wired up only for a positive balance. Setting yclick makes
                    // onResume refresh the price when the user comes back.
                    if (getScholarshipFee(MemberOpeningActivity.this) > 0){
                        ((RelativeLayout) findViewById(R.id.shcolarfeelay)).setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v){
                                yclick = true;
                                AppUtils.startActivityWithArgs(MemberOpeningActivity.this,ScholarshipSelecterActivity.class,getScholarshipFee(MemberOpeningActivity.this));
                            }
                        });
                    }
                }

            }
        });

    }


    @Override
    public void onResume() {
        super.onResume();

        // When the shared AppConfig flag is true, the page resets it and closes, so each setting
        // of the flag acts only once.
        if (AppConfig.isCrashReporting) {

            AppConfig.isCrashReporting = false;

            finish();
        }

        if (yclick) {

            yclick = false;

            refreshScholarship();

        }

    }



    /**
     * Builds the order body from cached login data and the scholarship choice, then posts it. A
     * successful reply opens CourseorderpayActivity with the returned pay id and value plus the
     * whole Ans4servicepay. An exception while building the JSON ends the method without sending
     * anything or showing a message.
     */
    public final void submitServicePay(){

        try {

            loginInfo = AppCache.getLoginInfo();

            JSONObject jsonObject = new JSONObject();

            jsonObject.put("customer_phone",loginInfo.getCustomer_phone());

            jsonObject.put("customer_id",loginInfo.getCustomer_id());

            jsonObject.put("version", AppConfig.getCachedAppId());

            jsonObject.put("os_type", AppConfig.platformCode);

            // service_id is "2" when refreshScholarship applied a scholarship, fully or partly,
            // and "1" when the full price is paid.
            if (directorder){
                jsonObject.put("service_id","2");
            }else {
                jsonObject.put("service_id","1");
            }

            jsonObject.put("service_type","2");

            /** 是否加密 0，不加密，1加密*/
            jsonObject.put("is_encrypt", "1");

            String param = jsonObject.toString();
            // Unquotes any value that is itself a brace-wrapped JSON string so it travels as a
            // nested object, then drops every backslash. The last pass repeats the closing-brace
            // replacement once the backslashes are gone.
            param = param.replace("\"{", "{");
            param = param.replace("}\"", "}");
            param = param.replace("\\", "");
            param = param.replace("}\"", "}");




            // The callbacks expect the result to be a JSONObject containing an rlt_data object. A
            // different shape throws and is caught below, where the only effect is hiding the
            // progress indicator.
            RequestHelper.postRequest("/servicepay/servicepay.json", param, new FileUploadListener<Object>() {
                @Override
                public void onFailure(String errorinfo) {

                    MemberOpeningActivity.this.hideProgress();

                    MemberOpeningActivity.this.showMessage("服务器响应失败");
                }

                @Override
                public void postFileResult(Object result, String tag, String statusCode) {

                    try {

                        MemberOpeningActivity.this.hideProgress();

                        // checkResponse decides whether the reply counts as success. On false, the
                        // method returns without opening the payment screen.
                        if (!RequestHelper.checkResponse(MemberOpeningActivity.this, result)) {
                            return;
                        }

                        JSONObject rltData = ((JSONObject) result).getJSONObject("rlt_data");

                        Ans4servicepay ans4servicepay = new Ans4servicepay();

                        ans4servicepay.setCustomer_id(rltData.getString("customer_id"));

                        ans4servicepay.setPay_id(rltData.getString("pay_id"));

                        ans4servicepay.setPay_reason(rltData.getString("pay_reason"));

                        ans4servicepay.setPay_value(rltData.getString("pay_value"));

                        Intent aIntent = new Intent(MemberOpeningActivity.this, CourseorderpayActivity.class);

                        aIntent.putExtra("payid", ans4servicepay.getPay_id());

                        aIntent.putExtra("payname", ans4servicepay.getActivityname());

                        aIntent.putExtra("payvalue", ans4servicepay.getPay_value());

                        aIntent.putExtra("vippay","vippay");

                        aIntent.putExtra("activityextrainfo", ans4servicepay);

                        startActivity(aIntent);

                    }catch (Exception e){

                        MemberOpeningActivity.this.hideProgress();

                        e.printStackTrace();

                    }


                }
            },null,10000);



        }catch (Exception e){
        }
    }

    /**
     * Messages delivered to this page are ignored.
     */
    @Override
    public void handleMessage(Message msg) {

    }

    /** 返回 (header lay1) */
    public void onLay1Click() {
        finish();
    }

    /**
     * Static forwarders that act on the given activity instance. setScholarshipFee returns the
     * value it stored.
     */
    public static void submitOrder(MemberOpeningActivity activity){

        activity.submitServicePay();
    }

    public static Double getScholarshipFee(MemberOpeningActivity activity) { return activity.scholarshipFee; }

    public static Double setScholarshipFee(MemberOpeningActivity activity, Double scholarshipFee) {
        return activity.scholarshipFee = scholarshipFee;
    }

    public static void updateScholarship(MemberOpeningActivity activity) {
        activity.refreshScholarship();
    }


    /**
     * Recomputes the scholarship row and the displayed price from scholarshipFee, the launch price
     * and the selecter's static selection. It is the only code that sets directorder and
     * iscoverall to true, and the price button reads them.
     */
    public final void refreshScholarship(){

        if (scholarshipFee > 0) {

            shcolarfeelay.setVisibility(View.VISIBLE);

            img23.setVisibility(View.VISIBLE);

            shcolarfee.setTextColor(AppUtils.resourceMapper.getColor(R.color.scholar_using));

            // Converts the price to hundredths so it can be compared with the balance; price "98"
            // gives 9800.
            double myprice = AppConfig.round2(Double.valueOf(price) * 100);

            if(ScholarshipSelecterActivity.selection == IGxtConstants.ScholarSelecter.scholar) {

                // Example: price 98 with balance 12000 means full coverage, so the row shows -¥98元
                // and the price shows 免费.
                if(scholarshipFee >= myprice) {

                    directorder = true;

                    iscoverall = true;

                    shcolarfee.setText("-¥" + price + "元");

                    txt_price.setText("免费");
                }else {

                    directorder = true;

                    iscoverall = false;

                    // Example: price 98 with balance 5000 gives 9800 - 5000 = 4800, so 50 is shown
                    // as deducted and 48 as the yearly price.
                    double difsholafee = Double.valueOf(price) * 100 - scholarshipFee;

                    shcolarfee.setText("-¥" +  AppConfig.round2(scholarshipFee/100) + "元");

                    txt_price.setText("¥ " + AppConfig.round2(difsholafee/100) + "/年");
                }

            } else {

                // Opting out keeps the scholarship row visible but charges the full price through
                // service_id "1".
                directorder = false;

                iscoverall = false;

                shcolarfee.setText("不使用奖学金");

                txt_price.setText("¥" + price + "/年");

            }

        } else {

            // A zero, negative or still-unloaded (-1.0) balance hides the row and its arrow and
            // clears both flags.
            directorder = false;

            iscoverall = false;

            shcolarfeelay.setVisibility(View.INVISIBLE);

            img23.setVisibility(View.GONE);

            shcolarfee.setText("无可用奖学金");

            shcolarfee.setTextColor(AppUtils.resourceMapper.getColor(R.color.gray_8d));

            txt_price.setText("¥" + price + "/年");

        }

    }
}
