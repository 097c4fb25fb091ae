/*
 * Changes a user's password in two network round trips. requestSeed stores the credentials and
 * asks for a seed; onAfterNet keeps the returned Secret and calls submitPasswordChange, which
 * sends the change request; the reply to that request goes to the bound StringListener. Fields
 * carry state between these asynchronous steps, so requestSeed must run first. The timestamp built
 * for the request is folded into both the secret key and the old-password digest.
 */
package password;

import app.binding2.BindableBase;
import app.callback3.StringListener;
import app.checks.AppUtils;
import app.common.Encryptor;

import com.google.gson.Gson;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.classmanage.CommonResultBean;
import com.tortetro.mmpublications.bean.information.ModifyPasswordRequestBean;
import com.tortetro.mmpublications.bean.newlogin.CheckRequestBean;
import com.tortetro.mmpublications.bean.newlogin.CheckResultBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.entity.Secret;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class PasswordChangePresenter extends BindableBase<StringListener> implements INetinfo2Listener {

    public String oldPassword;//用户当前密码（用户输入）
    /**
     * Seed data from the latest getSeed reply; submitPasswordChange adds the secret block only
     * when this is set.
     */
    public Secret secret;
    /**
     * Epoch seconds of the current minute, set by each submitPasswordChange and sent along with
     * the digests built from it.
     */
    public long timestamp;

    public String customerId;//用户id
    public String customerPhone;//用户手机
    public String newPassword;//用户密码

    @Override
    public void onAfterNet(String paperID, Response response, NetErrorBean netErrorBean, Object o) {
        switch (paperID){
            // A CommonResultBean reply passes its rlt_msg to onErrorMessage; any other reply
            // passes the NetErrorBean message, or an empty string when there is none, to
            // onSuccessMessage.
            case "/user/initiativechangepwd.json"://修改密码
                if(response instanceof CommonResultBean){
                    CommonResultBean alldata = (CommonResultBean) response;
                    value.onErrorMessage(alldata.getRlt_msg());
                }else{
                    value.onSuccessMessage(netErrorBean != null ? netErrorBean.msg : "");
                }
                break;
            case "security/getSeed.json"://获取种子
                if(response instanceof CheckResultBean){
                    CheckResultBean checkResultBean = (CheckResultBean) response;
                    Secret rlt_data = checkResultBean.getRlt_data();
                    // Only a non-null seed moves on to the change request; otherwise the listener
                    // gets a fixed message and nothing is sent.
                    if(rlt_data != null){
                        secret = rlt_data;
                        submitPasswordChange();
                    }else{
                        value.onSuccessMessage("获取登录校验信息失败");
                    }
                }else{
                    value.onSuccessMessage(netErrorBean != null ? netErrorBean.msg : "");
                }
                break;
        }
    }

    //修改密码
    public void requestSeed( String customerId,String customerPhone, String oldPassword, String newPassword) {
        // Kept in fields because submitPasswordChange reads them later, after the seed reply
        // arrives.
        this.customerId = customerId;
        this.customerPhone = customerPhone;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;

        CheckRequestBean checkRequestBean = new CheckRequestBean();
        //获得种子
        AppUtils.sharedStore.sendRequest(checkRequestBean, this);

    }

    public final String getTimeText() {
        SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        return sDateFormat.format(date);
    }


    public void submitPasswordChange() {
        String timeText = getTimeText();
        timestamp = parseTimeToSeconds(timeText);
        ModifyPasswordRequestBean modifyPasswordRequestBean = new ModifyPasswordRequestBean();
        if (secret != null) {
            // The key is the digest of the seed's digest joined with the timestamp, so it differs
            // from one minute to the next; the seed and timestamp travel with it.
            String secretkey = Encryptor.encrypt(Encryptor.encrypt(secret.getSeed()) + timestamp);
            Secret secretBean = new Secret();
            secretBean.setSecretkey(secretkey);
            secretBean.setTimestamp("" + timestamp);
            secretBean.setSeed(secret.getSeed());
            String secret = new Gson().toJson(secretBean);
            modifyPasswordRequestBean.setSecret(secret);
        }
        // The old password is bound to the same timestamp in the same way, while the new password
        // is digested only once, with no timestamp.
        String oldPasswordNew = Encryptor.encrypt(Encryptor.encrypt(oldPassword) + timestamp);
        String newPasswordNew = Encryptor.encrypt(newPassword);
        modifyPasswordRequestBean.setCustomer_id(customerId);
        modifyPasswordRequestBean.setCustomer_phone(customerPhone);
        modifyPasswordRequestBean.setCustomer_password(oldPasswordNew);
        modifyPasswordRequestBean.setNew_password(newPasswordNew);
        modifyPasswordRequestBean.setTimestamp("" + timestamp);
        String url = JsonManage.getRequestJson(modifyPasswordRequestBean);
        AppUtils.sharedStore.sendRequest(modifyPasswordRequestBean, this);
    }

    public final long parseTimeToSeconds(String timeText) {
        // The pattern stops at minutes, and parse reads only the leading text it matches, so the
        // seconds from getTimeText are dropped: a time of 12:34:56 yields the seconds for 12:34:00
        // local time. A ParseException leaves the result at 0.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long seconds = 0;
        try {
            Date date = dateFormat.parse(timeText);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            seconds = calendar.getTimeInMillis() / 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return seconds;
    }

}
