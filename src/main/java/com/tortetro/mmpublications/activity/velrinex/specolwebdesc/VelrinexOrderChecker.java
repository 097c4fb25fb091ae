/*
 * Posts the logged-in customer's phone, id, app version, platform and the callback's velrinex id
 * to the order query endpoint, then reads the JSON reply. Only a result code of "00" with order
 * status "1" or "3" calls onOrderPaid. Any other reply, a missing login or an error ends without a
 * callback. pendingCheck lets a caller defer one query to a later checkPendingOrder call.
 */
package com.tortetro.mmpublications.activity.velrinex.specolwebdesc;

import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.util.IGxtConstants;

import org.json.JSONObject;

import app.http.FileUploadListener;

import app.common.AppCache;
import app.common.RequestHelper;

import app.AppConfig;

/**
 * Asks the server whether the logged-in customer has an order for the callback's velrinex, and
 * reports a paid one.
 */
public class VelrinexOrderChecker implements IGxtConstants {

    public OrderCallback listener;

    public interface OrderCallback{
        String getVelrinexId();
        void onOrderPaid();
    }

    public VelrinexOrderChecker(VelrinexOrderChecker.OrderCallback listener) {
        this.listener = listener;
    }

    /**
     * A caller sets this before a login flow, and checkPendingOrder reads and clears it.
     */
    public boolean pendingCheck = false;

    public void checkPendingOrder() {
        if (pendingCheck) {
            // Cleared before the query, so later resumes do not repeat the request.
            pendingCheck = false;
            queryOrderStatus();
        }
    }

    public final void queryOrderStatus() {
        try{
            LoginBackVo vo = AppCache.getLoginInfo();
            // Without a cached login nothing is sent and the callback never fires.
            if (vo == null) {
                return;
            }

            JSONObject object=new JSONObject();

            object.put("customer_phone", vo.getCustomer_phone());
            object.put("customer_id", vo.getCustomer_id());
            object.put("version", AppConfig.getCachedAppId());
            object.put("os_type", AppConfig.platformCode);
            object.put("velrinex_id",listener.getVelrinexId());
            object.put("is_encrypt","1");
            String param =object.toString();

            // Unquotes object values and drops every backslash, so the quoted value "{\"k\":1}"
            // becomes {"k":1}.
            param=param.replace("\"{","{").replace("}\"","}").replace("\\", "").replace("}\"", "}");
            RequestHelper.postRequest("/velrinex/qryspecolorder.json", param, new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object result, String url, String network_result_params) {

                    try{
                        JSONObject jsonObject = (JSONObject) result;
                        String rlt_code = jsonObject.getString("rlt_code");
                        // The code is trimmed first, so " 00 " also passes.
                        if (!rlt_code.trim().equals("00"))
                            return;
                        JSONObject rlt_data = jsonObject.getJSONObject("rlt_data");
                        // A null or absent status is skipped, and statuses 1 and 3 both count as
                        // paid.
                        if(!rlt_data.isNull("order_status")&&(rlt_data.getString("order_status").equals("1")||rlt_data.getString("order_status").equals("3"))){
                            listener.onOrderPaid();
                        }

                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String msg) {

                }
            }, null, 10000);

        } catch (Exception e) {

        }



    }


}
