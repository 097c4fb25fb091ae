/*
 * Checks the server for a newer app version and, when one applies, opens the update dialog
 * activity. init creates the ignore-list DAO and, 300 ms later, the handler calls
 * requestUpdateInfo. Its response fills forceUpdate, updateLog, showLimits and lastVersion, and
 * then checkUpdate decides whether to show the dialog. When a response is rejected, the request
 * fails, or no update applies, markUpdateDone sets AppConfig.isVip to true.
 */
package app.update;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.bg.VersionUpdaterDialogActivity;
import com.tortetro.mmpublications.controller.util.BaseDoer;

import app.AppConfig;
import app.dao.VersionIgnoreDao;

import org.json.JSONException;
import org.json.JSONObject;

import util.Logger;

import app.common.RequestHelper;
import app.http.FileUploadListener;

public class UpdateChecker extends BaseDoer {

    public UpdateChecker(UpdateListener ul) {
        super(ul);
    }

    /**
     * Set by init; shouldSkipUpdate dereferences it, so a check run before init ends in
     * checkUpdate's catch block, which marks the check done.
     */
    public VersionIgnoreDao checker;

    /**
     * Defaults until the server fills them: an empty lastVersion or updateLog makes checkUpdate
     * stop, and showLimits stays -1 when the response has no show_limits.
     */
    public boolean forceUpdate = false;
    public String updateLog = "";
    public String lastVersion = "";
    public int showLimits = -1;


    /**
     * The no-argument Handler binds to the calling thread's Looper; any message, whatever its
     * what, triggers the request.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            requestUpdateInfoOf(UpdateChecker.this);
        }
    };

    /**
     * Compares the first three dot-separated numeric parts and returns true only when the first
     * argument is strictly higher; later parts are ignored. E.g. "2.4.0" against "2.3.9" is
     * decided at the second part (4 > 3), giving true; "2.3.1" against "2.3.1" falls through to
     * false. A non-numeric part, or a missing part that is reached, throws an exception.
     */
    public static boolean isNewerVersion(final String localVersion, final String remoteVersion) {
        String[] localInts = localVersion.split("\\.");
        String[] remoteInts = remoteVersion.split("\\.");

        if (Integer.valueOf(localInts[0]) > Integer.valueOf(remoteInts[0])) {
            return true;
        }
        if (Integer.valueOf(localInts[0]) < Integer.valueOf(remoteInts[0])) {
            return false;
        }
        if (Integer.valueOf(localInts[1]) > Integer.valueOf(remoteInts[1])) {
            return true;
        }
        if (Integer.valueOf(localInts[1]) < Integer.valueOf(remoteInts[1])) {
            return false;
        }
        if (Integer.valueOf(localInts[2]) > Integer.valueOf(remoteInts[2])) {
            return true;
        }

        return false;
    }

    @Override
    public void init() {
        checker = new VersionIgnoreDao();
        // Waits 300 ms before requesting; the handler does not look at the message code 1.
        handler.sendEmptyMessageDelayed(1, 300);
    }

    public final void checkUpdate() {
        try {
            // Needs the server version, the app's version name and a log; if any is empty it marks
            // done and stops.
            if (StringUtils.isNotEmpty(lastVersion) && StringUtils.isNotEmpty(AppUtils.resourceMapper.getAppVersionName()) && StringUtils.isNotEmpty(updateLog)) {
                // pass
            } else {
                markUpdateDone();
                return;
            }

            // Here a true result sends the flow on to the dialog; if the first is not greater, it
            // marks done and returns.
            if (!isNewerVersion(lastVersion, AppUtils.resourceMapper.getAppVersionName())) {
                markUpdateDone();
                return;
            }

            // 已忽略此版本, 且为非强制更新, 忽略之
            if (shouldSkipUpdate()) {
                if (!forceUpdate) {
                    markUpdateDone();
                    return;
                }
            }

            // jjBaseContext is used as an Activity here, since overridePendingTransition(0, 0) is
            // called on it afterwards to suppress the launch animation.
            Intent intent = new Intent(jjBaseContext, VersionUpdaterDialogActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Force mode is signalled by the presence of an extra whose value equals its key; the
            // log, version and showLimits extras are always added.
            if (forceUpdate) {
                intent.putExtra("INTENTYPE_UPDATE_FORCEUPDATE", "INTENTYPE_UPDATE_FORCEUPDATE");
            }
            intent.putExtra("INTENTYPE_UPDATE_UPDATELOG", updateLog);
            intent.putExtra("INTENTYPE_UPDATE_LASTVERSION", lastVersion);
            intent.putExtra("showLimits", showLimits);
            jjBaseContext.startActivity(intent);
            jjBaseContext.overridePendingTransition(0, 0);

        } catch (Exception e) {
            markUpdateDone();
            Logger.logException(e);
        }
    }


    /**
     * Only sets a fixed log text and turns on force mode; it neither asks the server nor shows the
     * dialog, and checkUpdate still needs a non-empty lastVersion.
     */
    public final void showForceUpdateNotice() {
        updateLog = "1\u3001\u4f5c\u4e1a\u6709\u5c0f\u7ea2\u679c\u8bc4\u5206\u5566\uff0c\u5927\u5bb6\u5feb\u53bb\u52aa\u529b\u5b66\u4e60\u8d62\u53d6\u5c0f\u7ea2\u679c\u5427\n 2\u3001\u65b0\u589e\u5b66\u4e60\u62a5\u544a\u5c55\u793a\uff0c\u4ece\u6b64\u5b66\u4e60\u6210\u679c\u4e00\u76ee\u4e86\u7136";
        forceUpdate = true;
    }

    public final void requestUpdateInfo() {

        try {
            JSONObject paramter = new JSONObject();
            // clientversion and version both carry the same cached app id.
            paramter.put("clientversion", AppConfig.getCachedAppId());
            paramter.put("is_encrypt", "1");
            paramter.put("version", AppConfig.getCachedAppId());
            paramter.put("os_type", AppConfig.platformCode);

            String jsonStr = "";
            String url = "/system/versionupdate.json";
            jsonStr = paramter.toString();
            // Same clean-up as PreloadManager.loadPaperRecommend: quotes around embedded objects
            // and all backslashes are removed.
            jsonStr = jsonStr.replace("\"{", "{");
            jsonStr = jsonStr.replace("}\"", "}");
            jsonStr = jsonStr.replace("\\", "");
            jsonStr = jsonStr.replace("}\"", "}");


            RequestHelper.postRequest(url, jsonStr, new FileUploadListener<Object>() {

                @Override
                public void onFailure(String msg) {
                    // A failed request ends the check without a dialog; both this line and the
                    // helper call below set AppConfig.isVip to true.
                    AppConfig.isVip = true;
                    Logger.debug(msg);
                    markUpdateDoneOf(UpdateChecker.this);
                }

                @Override
                public void postFileResult(Object result, String businessMoudle, String task) {
                    try {
                        JSONObject json = (JSONObject) result;
                        // Only "00", after trimming, counts as success; any other code ends the
                        // check.
                        String rlt_code = json.getString("rlt_code").trim();
                        if (!rlt_code.equals("00")) {
                            AppUtils.logInfoTag("GXT", "\u4e0d\u9700\u8981\u5f3a\u5236\u66f4\u65b0,\u975e00\u8fd4\u56de");
                            markUpdateDoneOf(UpdateChecker.this);
                            return;
                        }
                        json = json.getJSONObject("rlt_data");
                        //是否强制更新
                        if (json.has("isupdate")) {
                            // Forced only when the value is "true" after trimming; any other
                            // present value clears the flag, and a missing key leaves forceUpdate
                            // as it was.
                            String isupdate = json.getString("isupdate");
                            if (StringUtils.isNotEmpty(isupdate) && isupdate.trim().equals("true")) {
                                setForceUpdateOf(UpdateChecker.this, true);
                            } else {
                                setForceUpdateOf(UpdateChecker.this, false);
                            }
                        }
                        //更新日志
                        if (json.has("update_log")) {
                            String update_log = json.getString("update_log");
                            // Empty values are skipped, so an earlier updateLog, such as the one
                            // from showForceUpdateNotice, is kept.
                            if (StringUtils.isNotEmpty(update_log)) {
                                setUpdateLogOf(UpdateChecker.this, update_log);
                            }
                        }
                        if (json.has("show_limits")){
                            String show_limits = json.getString("show_limits");
                            if (StringUtils.isNotEmpty(show_limits)){
                                // Passed both to the ignore check and to the dialog as the
                                // showLimits extra.
                                showLimits =Integer.valueOf(show_limits);
                            }
                        }
                        if (json.has("lastedversion")) {
                            String lastedversion = json.getString("lastedversion");
                            if (StringUtils.isNotEmpty(lastedversion)) {
                                setLastVersionOf(UpdateChecker.this, lastedversion);
                            }
                        }
                        // Runs only after every field has been read, since checkUpdate decides
                        // from them.
                        checkUpdateOf(UpdateChecker.this);
                    } catch (JSONException e) {
                        Logger.logException(e);
                        markUpdateDoneOf(UpdateChecker.this);
                    }
                }
            }, null, 10000);

        } catch (Exception e) {
            Logger.logException(e);
            markUpdateDone();
        }
    }

    /**
     * Marks the check finished by setting AppConfig.isVip to true; that is its only effect.
     */
    public final void markUpdateDone() {
        AppConfig.isVip = true;
    }

    /**
     * True when the DAO reports lastVersion as ignored for the current showLimits value.
     */
    public final boolean shouldSkipUpdate() {
        if (checker.isIgnored(lastVersion,showLimits)) {
            return true;
        }
        return false;
    }

    /**
     * Static forwarders used from inside the anonymous callbacks.
     */
    public static void requestUpdateInfoOf(UpdateChecker checker) {
        checker.requestUpdateInfo();
    }

    public static void markUpdateDoneOf(UpdateChecker checker) {
        checker.markUpdateDone();
    }

    /**
     * The setters used by the response callback; each returns the value it stored.
     */
    public static boolean setForceUpdateOf(UpdateChecker checker, boolean forceUpdate) {
        checker.forceUpdate = forceUpdate;
        return forceUpdate;
    }

    public static String setUpdateLogOf(UpdateChecker checker, String updateLog) {
        checker.updateLog = updateLog;
        return updateLog;
    }

    public static String setLastVersionOf(UpdateChecker checker, String lastVersion) {
        checker.lastVersion = lastVersion;
        return lastVersion;
    }

    public static void checkUpdateOf(UpdateChecker checker) {
        checker.checkUpdate();
    }
}
