/*
 * Downloads an app update APK through the system DownloadManager and hands the finished file to
 * ApkInstaller. A client binds with the APK address in EXTRA_DOWNLOAD_URL. onBind starts the
 * download at once and returns a LocalBinder, through which the client reaches the service and
 * sets a ProgressListener. A ContentObserver on the downloads provider starts a single-thread
 * scheduler on its first change. The scheduler polls this download's row every 618 ms and posts
 * the byte counts to progressHandler, which turns them into a fraction. The completion broadcast
 * stops polling, starts installation and reports PROGRESS_DONE, and onDestroy tears down the
 * receiver, observer and scheduler.
 */
package com.tortetro.mmpublications.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import app.checks.AppUtils;
import crashreport.ApkInstaller;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * APP更新下载管理
 *
 * */
public class DownloadService extends Service {
    private static final String TAG = DownloadService.class.getSimpleName();

    private String downloadUrl;//apk下载地址

    /**
     * Intent extra key read in onBind. Binding without it hands a null url to startDownload.
     */
    public static final String EXTRA_DOWNLOAD_URL = "download_url";

    private DownloadManager downloadManager;//下载管理器

    /**
     * Holds the id returned by enqueue. The completion receiver compares incoming ids against it
     * so that other downloads are ignored.
     */
    private long downloadId;//下载ID

    private DownloadObserver observer;
    private BroadcastReceiver completeReceiver;

    private ProgressListener progressListener;


    private LocalBinder binder;//下载服务内部绑定器
    public static final int MSG_PROGRESS = 1;
    /**
     * Reported once on completion. It lies outside the 0 to 1 range of ordinary progress
     * fractions, so a listener can tell the two apart.
     */
    public static final float PROGRESS_DONE = 2f;


    /**
     * Created during service construction, so it is bound to the main looper. Polls run on the
     * scheduler thread and post here, which makes every onProgress call arrive on the main thread.
     */
    private Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (progressListener != null) {
                //进度
                if (MSG_PROGRESS == msg.what && msg.arg1>=0 && msg.arg2>0) {
                    //消息处理
                    AppUtils.logDebugTag(TAG,"MSG " + msg.arg1 + "---->" + msg.arg2);
                    progressListener.onProgress(msg.arg1 / (float) msg.arg2);
                }
            }
        }
    };


    @Override
    public IBinder onBind(Intent intent) {
        // Binding is what triggers the download: onBind reads the url and enqueues the request
        // before returning the binder.
        downloadUrl = intent.getStringExtra(EXTRA_DOWNLOAD_URL);
        AppUtils.logInfoTag(TAG,"Apk下载路径传递成功：" + downloadUrl);
        //到这里是想下载url
        startDownload(downloadUrl);
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The binder is created before any bind, so onBind always has one to return.
        binder = new LocalBinder();
    }

    public class LocalBinder extends Binder {
        public DownloadService getService() {
            return DownloadService.this;
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each teardown helper checks for null, so these calls also pass when no download was ever
        // started.
        unregisterCompleteReceiver();
        unregisterObserver();
        stopPolling();
    }

    private void unregisterCompleteReceiver() {
        if (completeReceiver != null) {
            unregisterReceiver(completeReceiver);
            // Cleared after unregistering, so a second call does nothing instead of throwing.
            completeReceiver = null;
        }
    }

    private void unregisterObserver() {
        if (observer != null) {
            getContentResolver().unregisterContentObserver(observer);
            //注销ContentObserver

        }
    }

    private void stopPolling() {
        if (scheduler != null && !scheduler.isShutdown()) {
            // shutdown lets a poll that is already running finish but starts no further ones. Once
            // the scheduler is shut down, DownloadObserver.onChange returns early, so later
            // changes to the downloads table cannot restart polling.
            scheduler.shutdown();
        }
        if (progressHandler != null) {
            // Drops progress messages that are still queued.
            progressHandler.removeCallbacksAndMessages(null);
        }
    }

    public void setProgressListener(ProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    /**
     * 读取路径
     */
    public static String getPathFromUri(final Context context, final Uri uri) {
        if (uri == null) {
            return null;
        }
        String data = null;
        String scheme = uri.getScheme();
        if (scheme == null)
            data = uri.getPath();
        else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex("_data");
                    if (index > -1) {
                        data = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return data;
    }

    public interface ProgressListener {
        void onProgress(float progress);
    }

    private class DownloadObserver extends ContentObserver {
        public DownloadObserver() {
            // Passing progressHandler makes onChange run on that handler's looper.
            super(progressHandler);
            // The scheduler is created together with the observer, so it exists before the first
            // onChange. It is never recreated after stopPolling shuts it down.
            scheduler= Executors.newSingleThreadScheduledExecutor();
        }

        @Override
        public void onChange(boolean selfChange) {
            //监听到下载数据库发生改变，开始定时侦听下载进度
            if (scheduler.isShutdown()) {
                return;
            }
            // The first poll runs immediately, and later ones follow every 618 milliseconds on the
            // scheduler's single thread.
            scheduler.scheduleAtFixedRate(pollRunnable, 0, 618, TimeUnit.MILLISECONDS);
        }
    }

    private void startDownload(String url) {
        downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
        // The observer is registered before enqueue, so the first changes to the downloads table
        // are already seen.
        observer = new DownloadObserver();
        registerObserver();
        //创建下载请求
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // Mobile and Wi-Fi are allowed but roaming is not. No system notification is shown, yet
        // the file is still listed in the Downloads UI.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_HIDDEN);
        request.setAllowedOverRoaming(false);
        request.setVisibleInDownloadsUi(true);
        //设置文件存放路径
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,"com.tortetro.mmpublications/temp/apktemp/huisharing.apk");
        //将下载请求放入队列,用来获取下载ID
        downloadId = downloadManager.enqueue(request);
        registerCompleteReceiver();
    }
    /**
     * 定时查询下载进度的线程池
     */
    private ScheduledExecutorService scheduler = null;
    private Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            postProgress();
        }
    };
    /**
     * 发送当前下载进度
     **/
    private void postProgress() {
        int[] bytesAndStatus = queryDownloadStatus(downloadId);
        // arg1 carries the bytes downloaded, arg2 the total bytes and obj the boxed
        // DownloadManager status. progressHandler reads only arg1 and arg2.
        progressHandler.sendMessage(progressHandler.obtainMessage(MSG_PROGRESS, bytesAndStatus[0], bytesAndStatus[1], bytesAndStatus[2]));
    }

    /**
     * 通过Cursor查询下载进度
     */
    private int[] queryDownloadStatus(long downloadId) {
        //[downloaded,total,status]
        int[] bytesAndStatus = new int[]{-1, -1, 0};
        // The defaults -1, -1, 0 are returned when no row matches the id, and the handler then
        // ignores them.
        DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
        Cursor cursor = null;
        try {
             cursor= downloadManager.query(query);
            if (cursor != null && cursor.moveToFirst()) {
                bytesAndStatus[0] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                bytesAndStatus[1] = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                bytesAndStatus[2] = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            }
        } finally {
            // Closing in finally also releases the cursor when getColumnIndexOrThrow throws for a
            // missing column.
            if (cursor != null) {
                cursor.close();
            }
        }

        return bytesAndStatus;

    }


    /**
     * 注册广播监听下载完成
     */
    private void registerCompleteReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // ACTION_NOTIFICATION_CLICKED is registered too, but the receiver has no case for it, so
        // it is ignored.
        filter.addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED);
        completeReceiver = new DownloadCompleteReceiver();
        this.registerReceiver(completeReceiver, filter);
    }

    private class DownloadCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Defaults to -1 when the extra is absent.
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            switch (intent.getAction()) {
                case DownloadManager.ACTION_DOWNLOAD_COMPLETE:
                    // Only the download enqueued by this service proceeds; completions of other
                    // downloads fall through.
                    if (downloadId == completeDownloadId) {
                        if (downloadId != -1 && downloadManager != null) {
                            Uri fUri = downloadManager.getUriForDownloadedFile(downloadId);
                            String fPath = getPathFromUri(DownloadService.this, fUri);
                            // Polling stops before installation, so no further progress fractions
                            // follow the completion.
                            stopPolling();
                            // Installation requires a resolved Uri, while PROGRESS_DONE is
                            // reported whether or not that Uri was found.
                            if (fUri != null) {
                                //APK文件下载好之后启动安装
                                AppUtils.logInfoTag(TAG,"广播监听下载完成，APK存储路径为 ：" + fPath);
                                ApkInstaller.install(context,fPath);
                            }
                            if (progressListener != null) {
                                progressListener.onProgress(PROGRESS_DONE);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 注册ContentObserver监听下载进度
     */
    private void registerObserver() {
        if (observer != null) {
            // notifyForDescendants is false, and any change under this Uri fires onChange, not
            // only changes to this service's download.
            getContentResolver().registerContentObserver(
                    Uri.parse("content://downloads/my_downloads"),
                    false, observer);
            //注册一个ContentObserver来获取下载的进度
        }
    }
}
