package versioncheck;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.RequestHelper;
import app.http.FileUploadListener;
import app.update.UpdateChecker;
import text.StringUtils;
import util.Logger;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.activity.bg.VersionUpdaterDialogActivity;

/**
 * Background version check run by BgmonitorService when its version-check alarm fires: asks the
 * server for the latest version and, when it is newer than the installed one, opens the update
 * dialog in a new task (the service has no activity to start it from).
 */
public class VersionChecker {

    public void check() {
        try {
            JSONObject param = new JSONObject();
            param.put("clientversion", AppConfig.getCachedAppId());
            param.put("is_encrypt", "1");
            param.put("version", AppConfig.getCachedAppId());
            param.put("os_type", AppConfig.platformCode);
            RequestHelper.postRequest("/system/versionupdate.json", param.toString(), new FileUploadListener<Object>() {
                @Override
                public void postFileResult(Object result, String msg, String code) {
                    onVersionInfo((JSONObject) result);
                }

                @Override
                public void onFailure(String msg) {
                    Logger.debug(msg);
                }
            }, null, 10000);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Opens the dialog only for an answer "00" whose lastedversion is newer than the installed
     * version name; the dialog itself handles the ignore list and the forced flag.
     */
    public final void onVersionInfo(JSONObject json) {
        try {
            if (!"00".equals(json.optString("rlt_code").trim()))
                return;
            JSONObject data = json.getJSONObject("rlt_data");
            String last = data.optString("lastedversion");
            String current = AppUtils.resourceMapper.getAppVersionName();
            if (StringUtils.isEmpty(last) || StringUtils.isEmpty(current) || !UpdateChecker.isNewerVersion(last, current))
                return;
            Context context = ApplicationController.getAppContext();
            Intent intent = new Intent(context, VersionUpdaterDialogActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if ("true".equals(data.optString("isupdate").trim()))
                intent.putExtra("INTENTYPE_UPDATE_FORCEUPDATE", "INTENTYPE_UPDATE_FORCEUPDATE");
            intent.putExtra("INTENTYPE_UPDATE_UPDATELOG", data.optString("update_log"));
            intent.putExtra("INTENTYPE_UPDATE_LASTVERSION", last);
            intent.putExtra("showLimits", data.optInt("show_limits", -1));
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
