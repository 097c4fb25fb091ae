/*
 * Gathers helpers used across screens: packing numeric IDs into an encrypted, URL-safe parameter,
 * resolving cached temporary resources to local paths, reading device and package state, setting
 * activity results, managing audio focus and showing a bottom share dialog. Most methods catch
 * every exception, log it through AppUtils and return a neutral value such as an empty string, -1,
 * false or the original URL, so callers get a result instead of a crash. The two public share
 * methods fill in missing inputs the same way and send button clicks to the private shareToFriend
 * and shareToTimeline, which differ only in the last flag passed to the request builder.
 */
package app.checks;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;

import app.ui.helpers.WXShareBuilderKt;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.CourseWebTestActivity;
import com.tortetro.mmpublications.bean.dbbean.TempResDownloadBean;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.kongzue.dialogx.interfaces.OnBindView;

import app.dao.NetAnsCacheDao;
import app.dao.TempResCache;

import app.ui.ToastUtil;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import util.Logger;

import resource.ResourceValidator;

import app.common.AppCache;
import app.common.FileNameGenerator;
import app.common.StoragePaths;

import app.AppConfig;

public class AppHelper implements IGxtConstants {

    /**
     * Packs an int into four bytes, most significant byte first; for example 258 (0x102) gives {0,
     * 0, 1, 2} and -1 gives four 0xFF bytes.
     */
    public static byte[] intToBytes(int value) {
        byte[] src = new byte[4];
        for (int i = 0; i < src.length; i++) {
            // The shift is 24, 16, 8 and then 0 for indexes 0 to 3, and masking with 0xFF keeps
            // only the low byte before the narrowing cast.
            src[i] = (byte) ((value >> 8 * (src.length - i - 1)) & 0xFF);
        }
        return src;
    }

    /**
     * Joins the arrays in list order into one new array: the first pass sums the lengths so the
     * result is allocated once, and the second copies each array at a running offset. An empty
     * list yields an empty array, and a null element throws.
     */
    public static byte[] concatBytes(List<byte[]> dstList) {
        int dstSize = 0;
        for (int i = 0; i < dstList.size(); i++) {
            dstSize += dstList.get(i).length;
        }
        int offset = 0;
        byte[] dstArray = new byte[dstSize];
        for (int i = 0; i < dstList.size(); i++) {
            byte[] t = dstList.get(i);
            System.arraycopy(t, 0, dstArray, offset, t.length);
            offset += t.length;
        }
        return dstArray;
    }

    /**
     * 释放音频焦点
     *
     * @param context the context
     */
    public void releaseAudioFocus(Context context) {
        // Gives up audio focus with a null listener; any failure, including a missing service, is
        // only logged.
        try {
            AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            mAudioManager.abandonAudioFocus(null);
        } catch (Exception e) {
            AppUtils.logException(e);

        }

    }

    /**
     * 停止播放
     */
    public void stopPlayback() {
        try {
            NetAnsCacheDao netAnsCacheDao = new NetAnsCacheDao();
            if (netAnsCacheDao.isReady()) {
                netAnsCacheDao.clearAll();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Turns numeric ID strings into one request parameter. Each ID becomes four big-endian bytes,
     * and the bytes are joined in argument order. The result is encrypted with
     * CourseWebTestActivity.encryptDes, Base64-encoded without line breaks and then URL-encoded.
     * Two IDs give 8 plain bytes before encryption.
     */
    public String buildEncodedParams(String... customerIDs) {
        try {
            List<byte[]> bytes = new ArrayList<byte[]>(customerIDs.length);
            for (int i = 0; i < customerIDs.length; i++) {
                // A non-numeric or out-of-range ID throws NumberFormatException here, and the
                // catch below turns it into an empty result.
                byte[] array = intToBytes(Integer.valueOf(customerIDs[i]));
                bytes.add(array);
            }
            byte[] bytea = concatBytes(bytes);
            //deskey:8位
            byte[] encodedContent = CourseWebTestActivity.encryptDes(bytea, "YOUR_KEY");
            String cip = new String(android.util.Base64.encode(encodedContent, Base64.NO_WRAP));
            AppUtils.logDebugTag("GXT", "当前附加值 " + cip);
            // Base64 output can contain '+', '/' and '=', so it is URL-encoded before it goes into
            // a query string.
            return URLEncoder.encode(cip, "utf-8");
        } catch (Exception e) {
            AppUtils.logException(e);
            return "";
        }
    }

    /**
     * Returns whatever FileNameGenerator.buildFileName produces for the value.
     */
    public String encryptValue(String value) {
        return new FileNameGenerator().buildFileName(value);
    }

    /**
     * Returns a local file path when a cached record for the URL exists and passes
     * ResourceValidator.isValid. The path is resrootpath and resname joined with the platform
     * separator. In every other case (no record, an invalid file, or an exception during lookup)
     * it starts a background download and returns the original URL, so the caller can still use
     * the remote source.
     */
    public String getTempResPath(Context context, String resOriUrl, TempResType mp3type) {

        try {
            TempResCache tempResCache = new TempResCache();
            //1\查找资源记录
            TempResDownloadBean resBean = tempResCache.findByUrl(resOriUrl);
            if (resBean != null) {
                //2、验证文件的合法性
                if (ResourceValidator.isValid(resBean)) {
                    //3、直接返回绝对路径
                    String absPath = resBean.resrootpath + StoragePaths.fileSeparator + resBean.resname;
                    AppUtils.logGxtInfo("从全局临时缓存中获取....");
                    //保存访问记录
                    tempResCache.recordAccess(resOriUrl);
                    return absPath;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        //4、有任何异常，都应该返回原始url
        //5、异步下载
        ResourceValidator.startDownload(context, resOriUrl, mp3type);
        return resOriUrl;
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel for non-negative input: density
     * 2.75 and 10 dp give 27.5 + 0.5 = 28.
     */
    public int dpToPx(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (density * dp + 0.5f);
    }

    /**
     * 获取应用的版本号
     *
     * @return
     */
    /**
     * 当前用户（客户）ID，取自 AppCache
     */
    public String getCustomerId() {
        return AppCache.getCustomerId();
    }

    public String getUserId() {
        return AppCache.getCustomerId();
    }

    /**
     * Reads this package's versionCode through the application singleton and returns -1 if the
     * lookup fails.
     */
    public int getVersionCode() {
        try {
            return ApplicationController.getInstance().getPackageManager().getPackageInfo(ApplicationController.getInstance().getPackageName(), 0).versionCode;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return -1;
    }

    /**
     * 返回课程的结果
     *
     * @param ctivity Activity上下文
     * @param id      课程id
     */
    public void setCourseResult(Activity ctivity, String id) {
        try {
            // Sends result code 22 to the caller with the course id under the parent_courseid
            // extra key. The caller sees it only if this activity was started for a result.
            Intent reIntent = new Intent();
            reIntent.putExtra(IntentTypeName.parent_courseid.name(), id);
            ctivity.setResult(22, reIntent);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * A null, destroyed or finishing activity counts as not alive. That case also logs a debug
     * line under the ZZ tag.
     */
    public boolean isActivityAlive(Activity activity) {
        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
            return true;
        } else {
            Logger.debugWithTag("ZZ", "当前Activity 已销毁");
            return false;
        }
    }

    /**
     * 是否是全高清屏幕
     *
     * @param context
     * @return
     */
    public boolean isFullHdScreen(Activity context) {
        boolean isHdWindow = false;
        try {
            int widthPixels;
            int heightPixels;
            DisplayMetrics dm = new DisplayMetrics();
            // getMetrics fills dm with the default display's current pixel size.
            context.getWindowManager().getDefaultDisplay().getMetrics(dm);
            widthPixels = dm.widthPixels;
            heightPixels = dm.heightPixels;

            // Only an exact match counts: 1920 wide by 1080 high returns true, while 1080 by 1920
            // or any other size returns false, as does any exception.
            if (widthPixels == 1920 && heightPixels == 1080) {
                isHdWindow = true;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return isHdWindow;
    }


    /**
     * 是否有已经启动了的服务
     *
     * @param serviceName the service name
     * @return the service result
     */
    public boolean isServiceRunning(String serviceName) {
        // Scans every running service with no count limit and requires both this process's uid and
        // the fully qualified class name to match, so a service with the same name in another app
        // is not counted. Unlike most helpers here, exceptions are not caught.
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) ApplicationController.getInstance().getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        int myUid = android.os.Process.myUid();
        for (ActivityManager.RunningServiceInfo info : serviceList) {
            if (info.uid == myUid && info.service.getClassName().equals(serviceName)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    /**
     * 恢复音频播放
     *
     * @param context
     */
    public void resumeAudioFocus(Context context) {
        try {
            AudioManager mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            // Request audio focus for playback
            if (mAudioManager != null && mAudioManager.isMusicActive()) {
                mAudioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * 带分享类型的微信分享
     */
    public void shareWithImage(final Activity activity, final String shareTitle, final String sharePic, final String shareLink, final int shareType) {

        try {

            // Missing inputs get defaults: an empty title uses a fixed title, an empty picture
            // uses AppConfig.getSlogan() and an empty link uses AppConfig.getShareUrl(). shareType
            // is passed unchanged to the request builder.
            String shareTitleNew = shareTitle;
            if (!AppUtils.isNotEmpty(shareTitle)) {
                shareTitleNew = "Example Press，更有趣的成长";
            }
            String sharePicNew = AppConfig.getSlogan();
            if (AppUtils.isNotEmpty(sharePic)) {
                sharePicNew = sharePic;
            }
            String shareLinkNew;
            if (!AppUtils.isNotEmpty(shareLink)) {
                shareLinkNew = AppConfig.getShareUrl();
            } else {
                shareLinkNew = shareLink;
            }

            // Final copies are needed because the anonymous binder and its lambdas capture these
            // values.
            final String shareTitleNew2 = shareTitleNew;
            final String sharePicNew2 = sharePicNew;
            final String shareLinkNew2 = shareLinkNew;

            // The dialog inflates R.layout.dialog_share, and its wx and WXSceneTimeline buttons
            // call shareToFriend and shareToTimeline. The dialog is dismissed only after a request
            // is sent.
            CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_share) {
                @Override
                public void onBind(CustomDialog dialog, View rootView) {

                    rootView.findViewById(R.id.wx).setOnClickListener(v -> {
                        shareToFriend(activity,
                                shareLinkNew2,
                                shareTitleNew2,
                                sharePicNew2,
                                shareType,
                                dialog,
                                v);
                    });

                    rootView.findViewById(R.id.WXSceneTimeline).setOnClickListener(v -> {
                        shareToTimeline(activity,
                                shareLinkNew2,
                                shareTitleNew2,
                                sharePicNew2,
                                shareType,
                                dialog,
                                v);
                    });
                }
            })
                    .show()
                    .setAlign(CustomDialog.ALIGN.BOTTOM);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * 分享到我的微信
     *
     * @param activity
     * @param shareLink
     * @param shareTitle
     * @param sharePic
     */
    public void shareToWeChat(final Activity activity, final String shareTitle, final String sharePic, final String shareLink, final String picUrl) {

        try {

            // Uses the same defaults and dialog as shareWithImage, but always passes -1 as the
            // share type.
            String shareTitleNew = shareTitle;
            if (!AppUtils.isNotEmpty(shareTitle)) {
                shareTitleNew = "Example Press，更有趣的成长";
            }
            String sharePicNew = AppConfig.getSlogan();
            if (AppUtils.isNotEmpty(sharePic)) {
                sharePicNew = sharePic;
            }
            String shareLinkNew;
            if (!AppUtils.isNotEmpty(shareLink)) {
                shareLinkNew = AppConfig.getShareUrl();
            } else {
                shareLinkNew = shareLink;
            }

            final String shareTitleNew2 = shareTitleNew;
            final String sharePicNew2 = sharePicNew;
            final String shareLinkNew2 = shareLinkNew;

            CustomDialog.build().setCustomView(new OnBindView<CustomDialog>(R.layout.dialog_share) {
                @Override
                public void onBind(CustomDialog dialog, View rootView) {

                    rootView.findViewById(R.id.wx).setOnClickListener(v -> {
                        shareToFriend(activity,
                                shareLinkNew2,
                                shareTitleNew2,
                                sharePicNew2,
                                -1,
                                dialog,
                                v);
                    });

                    rootView.findViewById(R.id.WXSceneTimeline).setOnClickListener(v -> {
                        shareToTimeline(activity,
                                shareLinkNew2,
                                shareTitleNew2,
                                sharePicNew2,
                                -1,
                                dialog,
                                v);
                    });
                }
            })
                    .show()
                    .setAlign(CustomDialog.ALIGN.BOTTOM);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * 分享给微信好友
     */
    private static void shareToFriend(Activity activity, String shareLink, String shareTitle, String sharePic, int shareType, CustomDialog dialog, View view) {
        // A new API handle is created on each click. If WeChat is not installed, a toast is shown
        // and the dialog stays open. This method differs from shareToTimeline only in the false
        // passed as the builder's last argument.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(activity, "您还没有安装微信");
            return;
        }
        api.sendReq(WXShareBuilderKt.buildWebpageShareRequest(activity, shareLink, shareTitle, sharePic, shareType, false));
        dialog.dismiss();
    }

    /**
     * 分享到微信朋友圈
     */
    private static void shareToTimeline(Activity activity, String shareLink, String shareTitle, String sharePic, int shareType, CustomDialog dialog, View view) {
        // This is the same flow as shareToFriend, but true is passed as the builder's last
        // argument.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtil.showToast(activity, "您还没有安装微信");
            return;
        }
        api.sendReq(WXShareBuilderKt.buildWebpageShareRequest(activity, shareLink, shareTitle, sharePic, shareType, true));
        dialog.dismiss();
    }

    /**
     * 设置返回
     *
     * @param code     返回码
     * @param activity 当前Activity
     */
    public void setResultCode(int code, Activity activity) {
        try {
            // Sets the given code with an empty intent, so the caller receives no extras.
            Intent reIntent = new Intent();
            activity.setResult(code, reIntent);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * 获取存储路径
     *
     * @return
     */
    public String getStoragePath() {
        return AppCache.getCustomerId();
    }


}
