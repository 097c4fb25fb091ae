/*
 * Reports this client to the server as an online check and triggers a forced logout when the reply
 * calls for it. checkOnline builds a version string and a device description from the calling
 * Activity's display, then sendCheckRequest adds the device id, the OS version and any cached
 * login before sending the request through AppUtils.sharedStore. The reply reaches
 * onCheckResponse, which calls listener when logon_type is "2" and wx_logon_status is "-1". The
 * static requestPending flag is false from the send until any reply arrives, error replies
 * included.
 */
package app.sso;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.DisplayMetrics;

import app.ui.helpers.DeviceIdUtil;
import text.StringUtils;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.home.systemonlinecheck.Ans4SystemOnlineCheckBean;
import com.tortetro.mmpublications.bean.home.systemonlinecheck.Ask4SystemOnlineCheckBean;
import com.tortetro.mmpublications.entity.LoginBackVo;

import util.Logger;

import app.common.AppCache;

/**
 * 用户在线检测
 */
public class OnlineCheck {

    public static String TAG = "GXT";
    public static boolean requestPending = false;
    public Context context;
    /**
     * This must be set before the reply arrives; if no listener is set, a forced-logout reply is
     * ignored.
     */
    public ForcedLogoutListener listener;

    public OnlineCheck() {
    }

    private void onCheckResponse(String useIp, Response response, NetErrorBean errorBean, Object cls) {
        // The flag is set before the error check, so it becomes true on error replies as well.
        requestPending = true;

        if (errorBean != null) {
            return;
        }
        Ans4SystemOnlineCheckBean systemOnlineCheck = (Ans4SystemOnlineCheckBean) response;
        if (systemOnlineCheck != null && systemOnlineCheck.getRlt_data() != null) {
            String logon_type = systemOnlineCheck.getRlt_data().getLogon_type();
            String wx_logon_status = systemOnlineCheck.getRlt_data().getWx_logon_status();
            if (AppUtils.isNotEmpty(logon_type) && AppUtils.isNotEmpty(wx_logon_status)) {
                if (logon_type.equals("2") && wx_logon_status.equals("-1")) {
                    if (listener != null) {
                        listener.onForcedLogout();
                    }
                }
            }
        }
    }

    public void checkOnline(final Context context) {
        this.context = context;

        try {
            PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);

            DisplayMetrics dm = new DisplayMetrics();
            ((Activity) this.context).getWindowManager().getDefaultDisplay().getMetrics(dm);
            StringBuffer model_info = new StringBuffer();
            // Example result: MODEL(1920X1080 : 3.0 : 480 : 640X360 : w X l X sw : y X x). The dp
            // sizes come from 1920/3.0 and 1080/3.0, and the last two groups come from dimension
            // resources.
            model_info.append(Build.MODEL + "(" + dm.heightPixels + "X" + dm.widthPixels);

            // append returns the same StringBuffer, so sb and model_info are one buffer.
            StringBuffer sb = model_info.append(" : ").append(dm.density).append(" : ").append(dm.densityDpi).append(" : ");
            // The dp sizes are skipped when density is 0, which avoids dividing by zero.
            if (dm.density != 0) {
                int dp_h = (int) (dm.heightPixels / dm.density);
                int dp_w = (int) (dm.widthPixels / dm.density);
                sb.append(dp_h).append("X").append(dp_w).append(" : ");
            }

            model_info.append(AppUtils.getPixelOffset(R.dimen.lookupwidth) + " X " + AppUtils.getPixelOffset(R.dimen.lookuplength)
                            + " X " + AppUtils.getPixelOffset(R.dimen.lookupsw))
                    .append(" : ")
                    .append(AppConfig.round3(AppUtils.getDimensionSize(R.dimen.y1)) + " X "
                            + AppConfig.round3(AppUtils.getDimensionSize(R.dimen.x1)))
                    .append(")");

            String cv = packageInfo.versionName;
            String cm = model_info.toString();

            // Passing null as the IP makes sendCheckRequest use getFallbackIp instead.
            sendCheckRequest(null, cv, cm);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void sendCheckRequest(String userip, String clientversion, String client_model) {
        try {
            Ask4SystemOnlineCheckBean ask = new Ask4SystemOnlineCheckBean();

            String unique_identifier = DeviceIdUtil.getDeviceUniqueId();

            ask.setUnique_identifier(unique_identifier);
            ask.setClientversion(clientversion);
            ask.setClient_model(client_model);
            ask.setUserip(StringUtils.isNotEmpty(userip) ? userip : getFallbackIp());
            ask.setOs_model(android.os.Build.VERSION.RELEASE);

            LoginBackVo vo = AppCache.getLoginInfo();
            // Phone and customer id are sent only when login info is cached.
            if (vo != null) {
                ask.setCustomer_phone(vo.getCustomer_phone());
                ask.setCustomer_id(vo.getCustomer_id());
            }
            requestPending = false;
            AppUtils.sharedStore.sendRequest(ask, (useIp, response, errorBean, cls) -> {
                onCheckResponse(useIp, response, errorBean, cls);
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public static String getFallbackIp() {
        return "0.0.0.4";
    }

    public interface ForcedLogoutListener {

        void onForcedLogout();
    }

}
