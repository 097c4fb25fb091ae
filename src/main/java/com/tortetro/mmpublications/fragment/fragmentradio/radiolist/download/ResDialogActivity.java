/*
 * An Activity shown as a prompt picks one of five download messages from the string extra under
 * backgroundKey and closes at once when that extra is absent. Each show method sets the message
 * text, shows or hides the cancel button and wires the buttons. Some confirm handlers also resume
 * paused downloads through DownloadController and broadcast an intent carrying the Periodlistinfo
 * read from the frontItemKey extra. The show methods use the injected views, so they only work
 * after setContentView and ViewUtils.inject have run in onCreate.
 */
package com.tortetro.mmpublications.fragment.fragmentradio.radiolist.download;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.util.IGxtConstants;

import app.talvenex.DownloadController;

/**
 * 下载课程时弹出一个对话框提示
 *
 */
public class ResDialogActivity extends Activity implements IGxtConstants{
    // 对话框背景标示key
    public final static String frontItemKey = "KEY_FRONTITEM";
    /**
     * The value stored under this key is compared with the TYPE_ constants below to choose the
     * prompt.
     */
    public final static String backgroundKey = "KEY_ISBACKGROUND";
    // 当前在前台，处于移动网络下发的通知,要继续下载吗?
    public final static String frontNetType = "TYPE_FRONT4NET";
    // 当前在后台，处于移动网络状态，提醒避免由于意外消耗用户流量
    public final static String backNetType = "TYPE_BACK4NET";
    // 当前在前台，提示本课程需要下载部分素材
    public final static String downHintType = "TYPE_DOWNHINT";
    // 提醒用户有一些课程下载失败
    public final static String downErrorType = "TYPE_DOWNERROR";
    // 内存不足，提醒用户存储不足的提示
    public final static String smallMemType = "TYPE_SMALLMEM";

    @ViewInject(R.id.title)
    public TextView titleView;
    @ViewInject(R.id.message)
    public TextView messageView;
    @ViewInject(R.id.cancel_btn)
    public Button cancelButton;
    @ViewInject(R.id.confirm_btn)
    public Button confirmButton;

    /**
     * Used only by the two foreground confirm handlers, which call resumeNetPausedDownload before
     * sending their broadcast.
     */
    public DownloadController downloadHelper = new DownloadController();
    /**
     * Read from the frontItemKey extra only in the download-hint and foreground mobile-data cases;
     * in the other cases it stays null. getSerializableExtra returns null when the extra is
     * missing, so the broadcast then carries a null value.
     */
    public Periodlistinfo periodInfo;
    // 标识对话框的类型
    public String currentType = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_courseresdialog_layout);
        // Injection must follow setContentView because the annotated views are looked up in that
        // layout; every show method dereferences them.
        ViewUtils.inject(this);
        Intent intent = getIntent();
        // The return is needed because a switch on a null String throws NullPointerException.
        if (!intent.hasExtra(backgroundKey)) {
            finish();
            return;
        }
        String status = intent.getStringExtra(backgroundKey);
        // A String switch matches with equals(). An unknown value reaches default and leaves the
        // layout as inflated, with no click handlers set.
        switch (status) {
            case downHintType:
                currentType = downHintType;
                periodInfo = (Periodlistinfo) intent.getSerializableExtra(frontItemKey);
                showPartialDownloading();
                break;
            // 移动网络下继续
            case frontNetType:
                currentType = frontItemKey;
                periodInfo = (Periodlistinfo) intent.getSerializableExtra(frontItemKey);
                showMobileDataDownload();
                break;
            // This case reads no Periodlistinfo, and its confirm broadcast carries no extra.
            case backNetType:
                currentType = backNetType;
                showMobileDataWarning();
                break;
            // 下载失败提示
            case downErrorType:
                // The error and low-storage cases leave currentType at null.
                showDownloadFailed();
                break;
            // 内存不足
            case smallMemType:
                showLowStorage();
                break;
            default:
                break;
        }

    }

    @Override
    public void onPause() {
        // Passing zero for both animations suppresses the transition when the activity leaves the
        // foreground. It is called before super.onPause.
        overridePendingTransition(0, 0);
        super.onPause();
    }

    /**
     * 内存不足
     */
    public final void showLowStorage() {
        messageView.setText("\u60a8\u7684\u624b\u673a\u7a7a\u95f4\u5185\u5b58\u4e0d\u8db3");
        // Single-button prompt: cancel is hidden and confirm only closes.
        cancelButton.setVisibility(View.GONE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    /**
     * 提示需要下载部分图片、音频
     */
    public final void showPartialDownloading() {
        messageView.setText("\u672c\u8bfe\u7a0b\u9700\u8981\u4e0b\u8f7d\u90e8\u5206\u56fe\u7247\u3001\u97f3\u9891\uff0c\u8bf7\u7a0d\u540e\u3002");
        // With cancel hidden, confirm is the only way on. The handler finishes, resumes the paused
        // downloads, then announces the period through the DODOWNLOADING broadcast.
        cancelButton.setVisibility(View.GONE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish() only schedules the close, so the statements after it in this handler
                // still run.
                finish();
                downloadHelper.resumeNetPausedDownload();
                Intent intent = new Intent();
                intent.putExtra(frontItemKey, periodInfo);
                intent.setAction("com.tortetro.mmpublications.intent.action.lorrevo.DODOWNLOADING");
                sendBroadcast(intent);
            }
        });

    }

    /**
     * 下载失败提示
     *
     */
    public final void showDownloadFailed() {
        messageView.setText("\u60a8\u6709\u4e00\u8282\u8bfe\u7a0b\u4e0b\u8f7d\u5931\u8d25\uff01");
        cancelButton.setVisibility(View.GONE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * 移动网络下继续 执行下载流程
     */
    public final void showMobileDataDownload() {
        messageView.setText("\u5f53\u524d\u5904\u4e8e3G/4G\u72b6\u6001\uff0c\u73b0\u5728\u4e0b\u8f7d\u7d20\u6750\u4f1a\u6d88\u8017\u60a8\u7684\u6d41\u91cf\u3002");
        // Cancel is shown here because the user chooses. Cancel only closes, with nothing resumed
        // or broadcast.
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                downloadHelper.resumeNetPausedDownload();
                Intent intent = new Intent();
                intent.putExtra(frontItemKey, periodInfo);
                // This prompt uses a different action from the partial-download prompt, so
                // receivers can tell which one was accepted.
                intent.setAction("com.tortetro.mmpublications.intent.action.lorrevo.34GONCLICK");
                sendBroadcast(intent);

            }
        });
    }

    /**
     * 移动网络警告
     *
     */
    public final void showMobileDataWarning() {
        messageView.setText("\u5f53\u524d\u5904\u4e8e3G/4G\u72b6\u6001\uff0c\u73b0\u5728\u4e0b\u8f7d\u7d20\u6750\u4f1a\u6d88\u8017\u60a8\u7684\u6d41\u91cf\u3002");
        // Same text as the foreground prompt, but confirm here neither calls the download helper
        // nor attaches periodInfo. It only sends the CONTINUE broadcast.
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                Intent intent = new Intent();
                intent.setAction("com.tortetro.mmpublications.intent.action.lorrevo.34G_CONTINUE");
                sendBroadcast(intent);

            }
        });
    }

}
