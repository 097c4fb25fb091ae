/*
 * Turns single-sign-on push messages into a prompt screen when the payload names a device other
 * than this one. handlePush filters each message by its URL and by its pipe-separated payload.
 * showSsoPrompt brings HomeActivity forward and posts a message, and the handler then starts
 * SSOCheckActivity with the prompt type and the URL. A single lazily created instance holds the
 * application context and the Handler.
 */
package app.sso;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import app.ui.helpers.DeviceIdUtil;
import text.StringUtils;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.activity.bg.SSOCheckActivity;
import com.tortetro.mmpublications.activity.home.HomeActivity;

import app.AppConfig;
import app.AppConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * 统一登录通知处理类
 */
public class SsoNotifier implements AppConstants {

    public static SsoNotifier instance;
    public final Context context;
    public final Handler handler;

    /**
     * Creation is double-checked. The first call must run on a thread with a Looper, because
     * Handler() binds to the Looper of the thread that creates it.
     */
    public static SsoNotifier getInstance() {
        if (SsoNotifier.instance == null) {
            synchronized (SsoNotifier.class) {
                if (SsoNotifier.instance == null) {
                    SsoNotifier.instance = new SsoNotifier();
                }
            }
        }
        return instance;
    }

    public static final List<String> skipJsonFiles = new ArrayList<>();

    static {
        skipJsonFiles.add("studytime.json");
        skipJsonFiles.add("systemuseronline.json");
        skipJsonFiles.add("sitedetails.json");
        skipJsonFiles.add("paperrecommend.json");
        skipJsonFiles.add("courseclassinfo.json");
        skipJsonFiles.add("hotcourselist.json");
        skipJsonFiles.add("myLessonCommend.json");
        skipJsonFiles.add("bannerlist.json");
        skipJsonFiles.add("bannerquery.json");
    }

    public SsoNotifier() {
        context = ApplicationController.getInstance().getApplicationContext();

        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    Intent intent = new Intent(getContext(), SSOCheckActivity.class);
                    intent.putExtra("INTENT_TYPE_SSOCHECKE_DIALOG_KEY", ((SsoPrompt) msg.obj).dialogType); // 弹框类型、分两钟不同的提示语显示
                    intent.putExtra("INTENT_TYPE_SSOCHECKE_KEY_URL", ((SsoPrompt) msg.obj).url);
                    // NEW_TASK is needed because the activity is started from the application
                    // context rather than from an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }
            }
        };
    }

    public void handlePush(String data, String url) {
        if (StringUtils.isNotEmpty(url)) { // 屏蔽这几个请求信息时不弹框
            for (String skip : skipJsonFiles) {
                if (url.contains(skip)) return;
            }
        }
        // Only payloads with exactly four pipe-separated fields are handled, and index 1 is not
        // read.
        String[] values = data.split("\\|");
        if (values.length == 4) {
            String type = values[0]; // 消息类型
            String deviceId = values[2]; // 操作方设备标识，如果是自己则不做处理
            String msg = values[3]; // 消息内容，用于页面提示

            String _deviceId = DeviceIdUtil.getDeviceUniqueId();

            // Example: data "2|a|other-device|hint" with platformCode "2" shows the prompt, while
            // type "3" needs platformCode "4". A device id equal to this device's id never shows a
            // prompt.
            if (!deviceId.equals(_deviceId) && AppConfig.platformCode.equals("2") && (type.equals("2") || type.equals("1"))) {
                showSsoPrompt(msg, url);
            } else if (!deviceId.equals(_deviceId) && AppConfig.platformCode.equals("4") && (type.equals("4") || type.equals("3"))) {
                showSsoPrompt(msg, url);
            }
        }
    }

    public final void showSsoPrompt(String msg, String url) {
        SsoPrompt sp = new SsoPrompt();
        sp.dialogType = msg;
        sp.url = url;
        Message message = new Message();
        message.what = 1;
        message.obj = sp;
        // Only the exact URL queryunreadmessage.json skips HomeActivity and posts with no delay.
        // Any other URL first requests HomeActivity, and the prompt message follows 200 ms later.
        if (!url.equals("queryunreadmessage.json")) {
            Intent intent = new Intent(context, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            handler.sendMessageDelayed(message, 200);
        } else {
            handler.sendMessage(message);
        }
    }

    public Context getContext() {
        return context;
    }

    public static class SsoPrompt {

        public String dialogType; // 多语言提示语根据参数类型显示
        public String url; // 真实请求的接口

    }
}
