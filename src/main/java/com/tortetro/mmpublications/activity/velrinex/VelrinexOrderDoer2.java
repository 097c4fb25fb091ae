/*
 * Submits a column order and routes each server reply to the next screen. init clears submitting
 * and posts an order at once with an empty address, while submitOrder sets submitting and posts
 * the address the user gave. Both go through postVelrinexOrder, whose callback sends rlt_code "00"
 * to onSuccessAfterNet and everything else to onFailuerAfterNet. onSuccessAfterNet switches on the
 * request path. An order reply of "1" or "3" opens the tab screen, other replies start a status
 * query, a pending order found while submitting leads to requestServicePay, and that reply opens
 * the payment screen.
 */
package com.tortetro.mmpublications.activity.velrinex;

import android.content.Intent;

import text.StringUtils;

import com.tortetro.mmpublications.activity.courseactivity.CourseorderpayActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursedetails.CoursedetaisActivity;
import com.tortetro.mmpublications.activity.velrinex.ordersure.SpecolordersureActivity;
import com.tortetro.mmpublications.activity.velrinex.specoldetails.VelrinexTabAcitivity;
import com.tortetro.mmpublications.activity.velrinex.waitpay.SpecolorderwaitActivity;
import com.tortetro.mmpublications.bean.activity.Ans4servicepay;
import com.tortetro.mmpublications.bean.course.OrderAddressBean;
import com.tortetro.mmpublications.bean.home.Query4CourseCancleBean;
import com.tortetro.mmpublications.bean.home.Query4orderBean;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.controller.netinfo.VelrinexNetInfoDoer;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.entity.LoginBackVo;

import org.json.JSONObject;

import app.AppConfig;
import app.common.AppCache;
import app.common.RequestHelper;
import app.http.FileUploadListener;
import app.ui.ToastUtil;

public class VelrinexOrderDoer2 extends BaseDoer implements  INetinfoListener  {
    public VelrinexOrderListener view;
    public  NetAskAnsDoer askAnsDoer;
    public VelrinexNetInfoDoer netInfoDoer;
    /**
     * True only after submitOrder; it decides whether a pending order goes to payment or to the
     * wait and cancel path, and whether AppConfig.isLogUpload is set.
     */
    public boolean submitting = false;
    public VelrinexOrderDoer2(VelrinexOrderListener view) {
        super(view);
        this.view = view;
        askAnsDoer = new NetAskAnsDoer(this);
        netInfoDoer = new VelrinexNetInfoDoer(this);
    }

    @Override
    public void init(){
        submitting = false;
        // Posts immediately with a blank OrderAddressBean, so every delivery field goes out as an
        // empty string; a cached login is required, or the request falls into the generic
        // network-error toast.
        postVelrinexOrder(new OrderAddressBean());
    }

    /**
     * 下单
     * @param orderbean
     */
    public void submitOrder(OrderAddressBean orderbean){
        try{
            // The flag is set before posting so the reply handlers treat this as a user
            // submission.
            submitting = true;
            postVelrinexOrder(orderbean);
        }catch (Exception e){
            onFailuerAfterNet("/velrinex/specolorder.json", "-10", "网络异常", null);
        }
    }
    @Override
    public void onFailuerAfterNet(String method, String code, String msg, Object reqData) {
        // Routes failures by request path; every failure raised in this class uses code "-10", so
        // it reaches the default toast.
        switch (method){
            case "/velrinex/qryspecolorder.json":
                // For the order query only code "01" acts, opening the course detail screen with
                // reqData as the course id; other codes are dropped without a message.
                if(code.trim().equals("01")){
                    Intent intent = new Intent(jjBaseContext, CoursedetaisActivity.class);
                    intent.putExtra("courseid", (String) reqData);
                    jjBaseContext.startActivity(intent);
                }
                break;
            default:
                // Shows the server's message when present, otherwise a generic network-error text.
                if(StringUtils.isNotEmpty(msg)){
                    ToastUtil.showToast(jjBaseContext,msg);
                }else{
                    ToastUtil.showToast(jjBaseContext,"网络异常，请稍后再试");
                }
                break;
        }

    }

    @Override
    public void onSuccessAfterNet(String method, Object data, Object reqData) {
        switch (method){
            case "/velrinex/qryspecolorder.json":
                // An order-status reply, decided in handleOrderStatus.
                Query4orderBean orderBean=(Query4orderBean)data;
                handleOrderStatus(orderBean);
                break;
            case "/velrinex/cancleorder.json":
                // A cancelled order returns to the course detail screen with the id, name and age
                // taken from the cancel result.
                Query4CourseCancleBean queryCancleBean=(Query4CourseCancleBean)data;
                Intent intent = new Intent(jjBaseContext, CoursedetaisActivity.class);
                intent.putExtra("courseid",queryCancleBean.m_courseid);
                intent.putExtra("coursename",queryCancleBean.m_coursename);
                intent.putExtra("courserage",queryCancleBean.m_courseage);
                jjBaseContext.startActivity(intent);
                break;
            case "/velrinex/specolorder.json":
                String rlt_data=(String)data;
                if (StringUtils.isNotEmpty(rlt_data)){
                    // Replies "1" and "3" open the tab screen and close this activity, and
                    // isLogUpload is raised only for a user submission.
                    if (rlt_data.equals("3")||rlt_data.equals("1")){
                        VelrinexTabAcitivity.launch(jjBaseContext,view.getVelrinexId(),view.getVelrinexName(),null);
                        jjBaseContext.finish();
                        if(submitting) {
                            AppConfig.isLogUpload = true;
                        }
                        return;
                    }
                    // Any other non-empty reply starts an order-status query through netInfoDoer
                    // for this column id.
                    netInfoDoer.handleQrycourseorder(view.getVelrinexId());
                }else{
                    ToastUtil.showToast(jjBaseContext,"订购失败请稍后再试");
                }
                break;
            case "/servicepay/servicepay.json":
                // The host activity must be a SpecolordersureActivity, because its column id is
                // read through a cast; otherwise a ClassCastException is thrown.
                Ans4servicepay ansBean=(Ans4servicepay)data;
                Intent payintent=new Intent(jjBaseContext,CourseorderpayActivity.class);
                payintent.putExtra("payid", ansBean.getPay_id());
                payintent.putExtra("payname", ansBean.getActivityname());
                payintent.putExtra("specialid", ((SpecolordersureActivity)jjBaseContext).getVelrinexId());
                payintent.putExtra("payvalue", ansBean.getPay_value());
                payintent.putExtra("intentype", "coursepay");
                payintent.putExtra("activityextrainfo",ansBean);
                jjBaseContext.startActivity(payintent);
                break;
        }
    }
    /**
     * 专栏订购
     * @param detailbean
     */
    public final void postVelrinexOrder(OrderAddressBean detailbean) {
        try {
            // A null login makes the parameter calls throw, and the outer catch turns that into
            // the network-error toast.
            LoginBackVo loginBackVo= AppCache.getLoginInfo();
            JSONObject params=new JSONObject();
            params.put("customer_phone", loginBackVo.getCustomer_phone());
            params.put("customer_id",loginBackVo.getCustomer_id());
            params.put("version", AppConfig.getCachedAppId()); // 软件版本号
            params.put("os_type", AppConfig.platformCode);     // 软件版本平台
            params.put("is_encrypt","1");  //加密标识
            params.put("velrinex_id",view.getVelrinexId());

            // Missing delivery fields are sent as empty strings, so these keys are always present.
            if(!StringUtils.isEmpty(detailbean.delivery_phone)){
                params.put("delivery_phone",detailbean.delivery_phone);
            }else {
                params.put("delivery_phone","");
            }

            if(!StringUtils.isEmpty(detailbean.delivery_name)){
                params.put("delivery_name",detailbean.delivery_name);
            }else {
                params.put("delivery_name","");
            }

            if(!StringUtils.isEmpty(detailbean.delivery_address)){
                params.put("delivery_address",detailbean.delivery_address);
            }else{
                params.put("delivery_address","");
            }

            if(!StringUtils.isEmpty(detailbean.delivery_post)){
                params.put("delivery_post",detailbean.delivery_post);
            }else{
                params.put("delivery_post","");
            }

            // Unlike the other fields, the coupon key is left out entirely when it is empty.
            if(!StringUtils.isEmpty(detailbean.coupon_code_str)){
                params.put("coupon_code_str",detailbean.coupon_code_str);
            }

            if(!StringUtils.isEmpty(detailbean.province_code)){
                params.put("province_code",detailbean.province_code);
            }else {
                params.put("province_code","");
            }

            if(!StringUtils.isEmpty(detailbean.city_code)){
                params.put("city_code",detailbean.city_code);
            }else {
                params.put("city_code","");
            }
            if(!StringUtils.isEmpty(detailbean.district_code)){
                params.put("district_code",detailbean.district_code);
            }else {
                params.put("district_code","");
            }
            // Unquotes nested objects and strips every backslash from the serialized JSON, so
            // "k":"{\"a\":1}" becomes "k":{"a":1}; backslashes inside plain values are removed as
            // well.
            String req = params.toString().replace("\"{", "{")
                    .replace("}\"", "}")
                    .replace("\\", "")
                    .replace("}\"", "}");

            RequestHelper.postRequest("/velrinex/specolorder.json", req, new FileUploadListener<Object>() {

                @Override
                public void postFileResult(Object object, String key, String remoteFileName) {
                    String code,rlt_msg,rlt_data;
                    try {
                        // rlt_code is trimmed before the comparison, so padded codes still match;
                        // on success rlt_data is passed on as a string.
                        code = ((JSONObject) object).getString("rlt_code").trim();
                        if (code.equals("00")) {
                            rlt_data = ((JSONObject) object).getString("rlt_data");
                            onSuccessAfterNet("/velrinex/specolorder.json", rlt_data,null);
                        }else {
                            // Without rlt_msg, a fixed server-failure message is shown.
                            if( ((JSONObject) object).has("rlt_msg")){
                                rlt_msg = ((JSONObject) object).getString("rlt_msg");
                                onFailuerAfterNet("/velrinex/specolorder.json", "-10",rlt_msg,null);
                            }else {
                                onFailuerAfterNet("/velrinex/specolorder.json", "-10","服务器响应失败，请稍后再试~",null);
                            }
                        }
                    }catch (Exception e){
                        try {
                            onFailuerAfterNet("/velrinex/specolorder.json", "-10","网络异常",null);
                        }catch (Exception ex){
                            onFailuerAfterNet("/velrinex/specolorder.json", "-10","网络异常",null);
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    // Transport failures ignore errorMsg and report a generic network error.
                    onFailuerAfterNet("/velrinex/specolorder.json", "-10","网络异常",null);
                }
            }, null, 10000);
        }catch (Exception e){
            onFailuerAfterNet("/velrinex/specolorder.json", "-10","网络异常",null);
        }
    }

    public final void handleOrderStatus(Query4orderBean orderBean){
        String order_status = orderBean.course_order_status;
        String courseid = orderBean.courseid;
        String courseName = orderBean.coursename;
        String order_id = orderBean.order_id;
        String left_second = orderBean.left_second;
        // "2" is ignored, and every status other than "0" and "2" opens the tab screen for the
        // course id.
        switch (order_status){
            case "0":  //提交购买 已经下单 但是未支付去请求支付
                // A user submission goes straight to payment; otherwise the remaining time decides
                // between cancelling and waiting.
                if(submitting){
                    requestServicePay(order_id);
                }else {
                    // left_second must parse as an integer; "-5" cancels the order through
                    // netInfoDoer, while "0" or more opens the wait screen.
                    if(Integer.valueOf(left_second) < 0){
                        netInfoDoer.handleCanclecourseorder(courseid ,courseName, "",order_id);
                    }else{
                        Intent intent=new Intent(jjBaseContext,SpecolorderwaitActivity.class);
                        intent.putExtra("courseid",courseid);
                        intent.putExtra("coursename",courseName);
                        jjBaseContext.startActivity(intent);
                    }
                }
                break;
            case "2":
                break;
            default:
                VelrinexTabAcitivity.launch(jjBaseContext,courseid,courseName,null);
                break;
        }
    }
    /**
     * Requests payment for an order: order_id is sent as service_id, and on "00" the rlt_data
     * object is copied into an Ans4servicepay that goes to the /servicepay/servicepay.json success
     * case.
     */
    public final void requestServicePay(String order_id) {
        try{
            LoginBackVo user= AppCache.getLoginInfo();
            JSONObject params=new JSONObject();
            params.put("customer_phone", user.getCustomer_phone());
            params.put("customer_id", user.getCustomer_id());
            params.put("version", AppConfig.getCachedAppId()); // 软件版本号
            params.put("os_type", AppConfig.platformCode);     // 软件版本平台
            params.put("service_id",order_id);
            params.put("service_type","21");
            params.put("is_encrypt","1");  //加密标识
            String req = params.toString().replace("\"{", "{")
                    .replace("}\"", "}")
                    .replace("\\", "")
                    .replace("}\"", "}");

            RequestHelper.postRequest("/servicepay/servicepay.json", req, new FileUploadListener<Object>() {

                @Override
                public void postFileResult(Object object, String key, String remoteFileName) {
                    String code,rlt_msg;
                    JSONObject rlt_data;
                    try {
                        code = ((JSONObject) object).getString("rlt_code").trim();
                        if (code.equals("00")) {
                            // rlt_data must be a JSON object with all four keys; a missing key
                            // throws and is reported as a network error.
                            rlt_data = ((JSONObject) object).getJSONObject("rlt_data");
                            Ans4servicepay servicepay =new Ans4servicepay();
                            servicepay.setCustomer_id(rlt_data.getString("customer_id"));
                            servicepay.setPay_id(rlt_data.getString("pay_id"));
                            servicepay.setPay_reason(rlt_data.getString("pay_reason"));
                            servicepay.setPay_value(rlt_data.getString("pay_value"));
                            onSuccessAfterNet("/servicepay/servicepay.json", servicepay,null);
                        }else {
                            if( ((JSONObject) object).has("rlt_msg")){
                                rlt_msg = ((JSONObject) object).getString("rlt_msg");
                                onFailuerAfterNet("/servicepay/servicepay.json", "-10",rlt_msg,null);
                            }else {
                                onFailuerAfterNet("/servicepay/servicepay.json", "-10","服务器响应失败，请稍后再试~",null);
                            }
                        }
                    }catch (Exception e){
                        onFailuerAfterNet("/servicepay/servicepay.json", "-10","网络异常",null);
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    // Unlike the order request, this passes on the transport's errorMsg, and the
                    // default branch falls back to the generic text when it is empty.
                    onFailuerAfterNet("/servicepay/servicepay.json", "-10",errorMsg,null);
                }
            }, null, 10000);
        }catch (Exception e){
            onFailuerAfterNet("/servicepay/servicepay.json", "-10", "网络异常", null);
        }

    }
    /**
     * Host view that supplies the column id sent with the order, and the id and name used to open
     * the tab screen.
     */
    public interface VelrinexOrderListener extends IBaseListener {
        String getVelrinexId();
        String getVelrinexName();
    }
}
