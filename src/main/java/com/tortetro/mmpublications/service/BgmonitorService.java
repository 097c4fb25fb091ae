/*
 * Runs as a long-lived background service that routes broadcasts to the course, song, video and
 * temporary-resource downloaders, the step statistics upload and the version check. onCreate wires
 * everything up in a fixed order. On Android O and later it first goes foreground. It then
 * registers the receiver, which also builds lorreVoManager, stops any course download, arms a
 * version-check alarm and starts the statistics timer. ActionReceiver dispatches each action to
 * one helper. Network changes reach lorreVoManager either directly or through handler message 1,
 * which pauses an active course download and opens a dialog.
 */
package com.tortetro.mmpublications.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import app.AppConstants;
import app.checks.AppUtils;
import app.talvenex.LorreVoManager;
import app.branelin.DownloadConstants;
import app.branelin.FmFileDownloader;
import app.branelin.NetworkDownloadController;
import app.study.stats.StepStatisTracker;
import versioncheck.VersionChecker;
import ellarix.PlayStatsReporter;
import resource.ResourceValidator;
import videocache.VideoCacheDownloader;

import com.tortetro.mmpublications.activity.courseactivity.LorreVoDialogActivity;
import com.tortetro.mmpublications.bean.course.Periodlistinfo;
import com.tortetro.mmpublications.util.IGxtConstants;

/**
 * 后台服务
 * 作用：
 * 1、后台下载管理课程、歌曲和视频资源。
 * 2、统计数据上传。
 * 3、版本更新管理。
 * */
public class BgmonitorService extends Service implements AppConstants, IGxtConstants ,DownloadConstants {


    //统计消息
    Handler handler=new Handler(){
        // The handler is created while the service is constructed, so messages run on the main
        // looper, one at a time. Message 1 is queued by the receiver when a mobile network
        // connects. Message 11 is answered by handing this same handler back to statsManager,
        // which was given it in startTimer. Other values of what are ignored.
        @Override
        public void handleMessage(Message msg) {
            switch(msg.what){
                case 1:
                    //移动网络-暂停下载
                    Periodlistinfo activeStatus = app.talvenex.DownloadController.getPeriodByState(LorreVoManager.STATE_DOWNLOADING);
                    // With nothing in the downloading state, both the pause and the dialog are
                    // skipped, so a mobile connection alone changes nothing here.
                    if (activeStatus==null) {//当前没有下载项
                        return;
                    }
                    lorreVoManager.pauseForNetworkSwitch();

                    // KEY_ISBACKGROUND tells the dialog it was raised by a network switch.
                    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from a
                    // Service context rather than an Activity.
                    Intent intent=new Intent(BgmonitorService.this, LorreVoDialogActivity.class);
                    intent.putExtra("KEY_ISBACKGROUND", "TYPE_BACK4NET");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case 11:
                    //数据上传
                    statsManager.uploadPendingSteps(handler);
                    break;
            }

        }
    };
    /** 学习步骤统计管理器 */
    private StepStatisTracker statsManager;
    /** 广播接收器 */
    private ActionReceiver actionReceiver;
    /** 课程下载资源 */
    private LorreVoManager lorreVoManager;
    /**  歌曲播放预加载 */
    private PlayStatsReporter songCache;
    /** 视频缓存 */
    private VideoCacheDownloader videoCache;
    /** 版本管理 */
    private VersionChecker versionChecker;
    /** 临时资源 */
    private ResourceValidator tempResDownloader;

    /**
     * Receives the FM_NET_STATUS_ strings sent by the connectivity branch of the receiver.
     */
    private NetworkDownloadController statusReporter;


    /**
     * Serves Broadcast_Service_DownLoad requests, one lesson id per broadcast.
     */
    public FmFileDownloader lessonDownloader;
    private NotificationManager notificationManager;
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // An exception anywhere in this block is logged and every step after it is skipped, while
        // the service itself keeps running.
        try{
            // 创建通知渠道
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // On Android O and later the service is promoted to the foreground with an empty
            // notification on a minimum-importance channel. Earlier versions skip this and run as
            // a plain background service.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                //修改安卓8.1以上系统报错
                NotificationChannel notificationChannel = new NotificationChannel("BGMONITOR_CHANNEL_ID", "Sample Press课程下载", NotificationManager.IMPORTANCE_MIN);
                notificationManager.createNotificationChannel(notificationChannel);
                Notification.Builder builder = new Notification.Builder(this, "BGMONITOR_CHANNEL_ID");
                Notification notification = builder.build();
                startForeground(490, notification);
            }
            //注册广播接收器
            registerActionReceivers();
            //停止课程下载
            stopLorreVo();
            //版本管理
            scheduleVersionCheck();
            //数据上传
            startStatsUpload();
            //课程下载提示监听器
            statusReporter = new NetworkDownloadController(this);
            lessonDownloader = new FmFileDownloader();
            tempResDownloader = new ResourceValidator();
            videoCache = new VideoCacheDownloader();
            songCache = new PlayStatsReporter();
        }catch (Exception ex){
            AppUtils.logException(ex);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{
            // unregisterReceiver throws IllegalArgumentException for a receiver that was never
            // registered, for example when onCreate failed earlier. The call is therefore guarded,
            // and the error is only logged.
            unregisterReceiver(actionReceiver);
        }
        catch(Exception ex){
            AppUtils.logException(ex);
        }
    }

    /**
     * 停止课程下载
     */
    private void stopLorreVo() {
        lorreVoManager.stopDownloading();
    }
    /**
     * 定时发送版本检查的广播
     */
    private void scheduleVersionCheck() {
        // versionChecker is assigned before the alarm is set, so it exists when the VERSIONCHECK
        // broadcast arrives about five seconds later.
        versionChecker=new VersionChecker();
        //设置一个传递压给系统的意图，此意图会打开一个我提供的广播接口。
        Intent i=new Intent();
        // This action must match the VERSIONCHECK entry in the receiver's filter, since that match
        // is the only link between the alarm and versionChecker.check().
        i.setAction("com.tortetro.mmpublications.intent.INTENT_TYPE_VERSIONCHECK");
        //获取系统警报服务
        AlarmManager am= (AlarmManager) getSystemService(ALARM_SERVICE);
        //设置一个传递压给系统的意图，此意图会打开一个我提供的广播接口。
       PendingIntent pi= PendingIntent.getBroadcast(this, 0, i, PendingIntent.FLAG_IMMUTABLE);
       //五秒后启动（Android 12 起没有精确闹钟权限时 setExact 抛出异常，改用 set）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !am.canScheduleExactAlarms())
            am.set(AlarmManager.RTC_WAKEUP,System.currentTimeMillis()+5000,pi);
        else
            am.setExact(AlarmManager.RTC_WAKEUP,System.currentTimeMillis()+5000,pi);
    }

    /**
     * 开启数据上传管理
     */
    private void startStatsUpload(){
        // statsManager keeps the handler passed here. Message 11 on that handler is what leads to
        // uploadPendingSteps.
        statsManager = new StepStatisTracker();
        statsManager.startTimer(handler);
    }

    private void registerActionReceivers() {
        // lorreVoManager is created here rather than directly in onCreate, so this method must run
        // before anything that uses it.
        lorreVoManager =new LorreVoManager(this);
        actionReceiver =new ActionReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.IN_ACTION_LORREVO_DO") ;
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.34G_CONTINUE");
        filter.addAction("com.tortetro.mmpublications.intent.action.lorrevo.DODOWNLOADING");
        filter.addAction("com.tortetro.mmpublications.intent.INTENT_TYPE_VERSIONCHECK");
        filter.addAction("INTENT_TYPE_TempResDownLoader");
        filter.addAction("INTENT_TYPE_TEMP_SONG_CACHE");
        filter.addAction("com.tortetro.mmpublications.intent.INTENT_TYPE_STARTCOURSERES_STATIS");
        filter.addAction(  "Broadcast_Service_DownLoad");
        // name() yields the text VideoCacheDownLoad_Ask, which is the literal the matching case in
        // onReceive compares against. Renaming the enum constant would silently break that case.
        filter.addAction(BroadcastType.VideoCacheDownLoad_Ask.name());
        // On Android 13 and later the receiver is not exported, so only this app's own broadcasts
        // and system broadcasts reach it. Earlier versions instead require senders to hold the
        // app's INTERNAL_BROADCAST permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(actionReceiver,  filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(actionReceiver,  filter, getPackageName() + ".permission.INTERNAL_BROADCAST", null);
        }
    }

    private class ActionReceiver extends  BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
            // All branches share one try. A null action (a switch on a null String throws
            // NullPointerException), a missing extra or a bad cast is therefore logged, and that
            // broadcast is dropped.
            try{
                switch (intent.getAction()) {
                    case "VideoCacheDownLoad_Ask":
                        //缓存播放视频
                        videoCache.handleDownloadIntent(intent);
                        break;
                    case "INTENT_TYPE_TempResDownLoader":
                        //注册临时资源管理器
                        String tempResUrl = intent.getStringExtra("url");
                        // valueOf throws when the type extra is missing or names no TempResType
                        // constant. The catch then drops the request without calling validate.
                        TempResType tempResType = TempResType.valueOf(intent.getStringExtra("type"));
                        tempResDownloader.validate(tempResUrl,tempResType);
                        break;
                    case "INTENT_TYPE_TEMP_SONG_CACHE":
                        //注册临时资源管理器
                        String nurseryRhymesId = intent.getStringExtra("nurseryRhymesId");
                        String songUrl = intent.getStringExtra("url");
                        String songImgUrl = intent.getStringExtra("imageUrl");
                        String songName = intent.getStringExtra("musicName");
                        // Extras are passed exactly as read, so a missing one reaches cacheRhyme
                        // as null.
                        songCache.cacheRhyme(nurseryRhymesId,songUrl,songName,songImgUrl);
                        break;

                    case "com.tortetro.mmpublications.intent.INTENT_TYPE_STARTCOURSERES_STATIS":
                        //开始数据上传 的管理器
                        statsManager.startTimer(handler);
                        break;
                    case "com.tortetro.mmpublications.intent.INTENT_TYPE_VERSIONCHECK":
                        //版本管理
                        versionChecker.check();
                        break;

                    case "com.tortetro.mmpublications.intent.action.lorrevo.DODOWNLOADING":
                        //后台下载
                        Periodlistinfo fronttitem=(Periodlistinfo) intent.getSerializableExtra("KEY_FRONTITEM");
                        // DODOWNLOADING and IN_ACTION_LORREVO_DO both end in startDownload. They
                        // differ only in the extra key that carries the Periodlistinfo:
                        // KEY_FRONTITEM here, KEY_LESSON_OBJ below.
                        lorreVoManager.startDownload(fronttitem);
                        break;
                    case "com.tortetro.mmpublications.intent.action.lorrevo.34G_CONTINUE":
                        //2G 3G 网络状态下继续下载
                        lorreVoManager.onNetworkRecovered();
                        break;
                    case "com.tortetro.mmpublications.intent.action.lorrevo.IN_ACTION_LORREVO_DO":
                        //课程资源下载意图
                        Periodlistinfo courseresker = (Periodlistinfo) intent.getSerializableExtra("KEY_LESSON_OBJ");
                        lorreVoManager.startDownload(courseresker);
                        break;
                    case ConnectivityManager.CONNECTIVITY_ACTION:
                        //网络状态改变意图
                        ConnectivityManager cm= (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                        NetworkInfo netinfo = cm.getActiveNetworkInfo();
                        //上网的时候就不要提示了
                        if (netinfo!=null && netinfo.isAvailable()) {
                            NetworkInfo NetI = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                            NetworkInfo WifiI = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                            if (NetI != null && NetI.getState() == NetworkInfo.State.CONNECTED) {
                                //2G 3G网络连接
                                handler.sendEmptyMessage(1); //消息，表示2/3G网络已连接
                                //表示2/3G网络已连接
                                statusReporter.onNetworkStatus("FM_NET_STATUS_3GNET");
                            }
                            if (WifiI != null && WifiI.getState() == NetworkInfo.State.CONNECTED) {//Wi-Fi网络连接
                                //继续下载资源
                                lorreVoManager.onNetworkRecovered();
                            }
                        }
                        else{
                            //没有可用网络连接
                            lorreVoManager.pauseForNetworkSwitch();//暂停下载
                            statusReporter.onNetworkStatus("FM_NET_STATUS_NONET");
                        }
                        break;
                    case  "Broadcast_Service_DownLoad"  :
                        // Without KEY_LESSONID the broadcast is ignored.
                        if(intent.hasExtra("KEY_LESSONID")){
                            lessonDownloader.download(intent.getStringExtra("KEY_LESSONID"));
                        }
                        break;
                }
            }
            catch(Exception ex){
                AppUtils.logException(ex);
            }
        }
    }
}
