/*
 * Shows the latest version's update log and offers ignoring it (normal updates), quitting the app
 * (forced updates) or downloading it. Confirm turns the dialog into a progress view, clears the
 * temporary APK directory and starts the update through UpdateStarter. showUpdateDialog, the
 * UpdateCallback entry point, binds DownloadService with the download URL. The service's progress
 * listener then drives the NumberProgressBar until a completion value unbinds the service and
 * closes the dialog. onDestroy ends the whole process when a forced update was declined.
 */
package com.tortetro.mmpublications.activity.bg;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.checks.AppUtils;

import app.AppConfig;

import app.common.FileUtils2;

import app.common.StoragePaths;

import app.dao.VersionIgnoreDao;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.controller.versionupdatedownload.NumberProgressBar;
import com.tortetro.mmpublications.service.DownloadService;

import app.ui.ToastUtil;

import java.net.URL;
import java.net.URLConnection;

import util.Logger;
import util.UpdateCallback;
import util.UpdateStarter;

/**
 * 更新对话框 1远程最新版本 2是否强制升级 新版本日志
 * 
 */
public class VersionUpdaterDialogActivity extends BaseActivity implements UpdateCallback {
    @ViewInject(R.id.newversioninfo)
    public TextView newVersionInfo;
    @ViewInject(R.id.updatelog)
    public TextView updateLog;
    @ViewInject(R.id.down_emptylay)
    public View downloadEmptyLayout;
    @ViewInject(R.id.btnlay)
    public LinearLayout buttonLayout;
    @ViewInject(R.id.info)
    public TextView infoText;
    @ViewInject(R.id.cancel_btn)
    public Button cancelButton;
    @ViewInject(R.id.confirm_btn)
    public Button confirmButton;
    @ViewInject(R.id.number_bar)
    public NumberProgressBar numberProgressBar;
    @ViewInject(R.id.lay1)
    public RelativeLayout dialogLayout;
    public String downloadServiceName = DownloadService.class.getSimpleName();
    /**
     * Holds the bindService result and guards the completion branch, so the service is unbound at
     * most once.
     */
    public boolean isServiceBound;
    public boolean forceUpdate = false;
    public int showLimits = -1;
    public String updateLogText = "";
    public String lastVersion = "";
    public VersionIgnoreDao updateManager;
    /**
     * checkHandler runs checkFileLength only for messages whose what equals this value.
     */
    public static final int MSG_CHECK_LENGTH = 1;
    public boolean exitOnDestroy = false;

    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            DownloadService.LocalBinder binder = (DownloadService.LocalBinder) service;
            DownloadService downloadService = binder.getService();
            downloadService.setProgressListener(new DownloadService.ProgressListener() {
                @Override
                public void onProgress(float progress) {
                    // Fractions from 0 to 1 become percentages (0.37 shows 37); exactly 2 signals
                    // completion, which sets 100, unbinds, shows a toast and finishes.
                    if (progress == 2 && isServiceBound) {
                        numberProgressBar.setProgress(100);
                        unbindService(serviceConnection);
                        isServiceBound = false;
                        ToastUtil.showToast(VersionUpdaterDialogActivity.this, "下载完成！");
                        finish();
                    } else {
                        numberProgressBar.setProgress((int) (progress * 100));
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public void showUpdateDialog(String url) {
        Intent intent = new Intent(this, DownloadService.class);
        intent.putExtra("download_url", url);
        // BIND_AUTO_CREATE creates DownloadService if it is not already running; the URL reaches
        // it through the "download_url" extra.
        isServiceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public static String apkUrl = "http://203.0.113.10/downloads/app.apk";

    public Handler checkHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == MSG_CHECK_LENGTH) {
                checkFileLength();
            }
        }
    };

    /**
     * 检测长度
     */
    public final void checkFileLength() {
        // len keeps -1 when opening the connection throws, and the length is logged only when
        // positive.
        int len = -1;
        try {
            // 打开文件查看是否能读到
            URL url = new URL(apkUrl);
            URLConnection urlConnection = url.openConnection();
            len = urlConnection.getContentLength();
            if (len < 0) {
                // 换个方式试试呢
                urlConnection.setRequestProperty("Accept-Encoding", "identity");
                urlConnection.connect();
            }
            if (len <= 0) {
                return;
            }
        } catch (Exception e) {
            AppUtils.logErrorTag("GXT", e.toString());
        } finally {
            if (len > 0) {
                AppUtils.logDebugTag("GXT", "文件长度 " + len);
            }
        }
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_versionupdate_layout);
        ViewUtils.inject(this); // 注入view和事件

        // 传递过来的东西
        if (getIntent().hasExtra("INTENTYPE_UPDATE_FORCEUPDATE")) {
            // 是否强制更新
            forceUpdate = true;
        }
        // 创建ignore，清除旧版本内容
        updateManager = new VersionIgnoreDao();
        // Stored ignore records older than the installed version are removed each time the dialog
        // opens.
        updateManager.deleteOlderVersions(AppUtils.resourceMapper.getAppVersionName());
        lastVersion = getIntent().getStringExtra("INTENTYPE_UPDATE_LASTVERSION");
        updateLogText = getIntent().getStringExtra("INTENTYPE_UPDATE_UPDATELOG");
        // Defaults to -1 when the extra is absent.
        showLimits = getIntent().getIntExtra("showLimits", -1);

        // 更新日志
        updateLog.setText(updateLogText);

        // In forced mode the button keeps its layout text, and pressing it quits the app.
        if (!forceUpdate) {
            // 非强制更新可忽略
            cancelButton.setText("忽略");
        }

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!forceUpdate) {
                        // 记录版本号 下次启动不提醒
                        updateManager.recordIgnore(lastVersion, AppUtils.resourceMapper.getAppVersionName());
                        finish();
                    } else {
                        // 强制更新取消，关闭应用
                        exitOnDestroy = true;
                        finish();
                    }
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }
        });

        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Download mode shows the progress bar and hides the log and buttons, so the
                // download can no longer be ignored or cancelled from the dialog.
                dialogLayout.setBackgroundResource(R.drawable.shape_customdialog_tip_all);
                numberProgressBar.setVisibility(View.VISIBLE);
                updateLog.setVisibility(View.GONE);
                downloadEmptyLayout.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.GONE);
                // 修改主题
                newVersionInfo.setText("下载新版本(" + lastVersion + ")中...");
                // 下载
                openDownloadSite();
                UpdateStarter.startUpdate(VersionUpdaterDialogActivity.this);
            }
        });
    }

    public final void openDownloadSite() {
        // 清空临时存放升级的目录
        FileUtils2.clearDir(StoragePaths.apkTempDir);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Process exit happens only after a forced update was declined.
        if (exitOnDestroy) {
            System.exit(0);
        } else {
            AppConfig.isVip = true;
        }
    }

    @Override
    public void onPause() {
        // 去除切换动画
        overridePendingTransition(0, 0);
        super.onPause();
    }

    @Override
    public void handleMessage(Message msg) {
    }

}
