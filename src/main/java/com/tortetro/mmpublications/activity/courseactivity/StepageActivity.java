/*
 * Shows one course step as a vertical list of audio, text, image and web-page blocks fetched from
 * the server, and drives audio playback through a bound playback service. initViews reads the step
 * from the launching intent, submits it, and calls requestStepModel, whose success callback
 * rebuilds the layout through addStepModels. Each audio block's button talks to PlaybackController
 * and the bound IRadioService; onResume binds the service and registers RadioReceiver, and onPause
 * undoes both, so the two must stay paired. Progress display is a loop on progressHandler: each
 * MSG_PROGRESS tick calls updateProgress and then reposts itself, either directly or through
 * scheduleProgressUpdate, until a broadcast, a dead activity or onDestroy clears it.
 * currentRadioButton is the shared state naming which audio block reflects the service.
 */
package com.tortetro.mmpublications.activity.courseactivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.step.complete.TrainingStepSubmitter;
import app.study.stats.StepStatisTracker;

import com.google.gson.JsonObject;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.bean.JsonManage;
import com.tortetro.mmpublications.bean.activity.paperdetails.IPaperDetailIni;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.radio.Programintent;
import com.tortetro.mmpublications.bean.radio.Radio4stepage;
import com.tortetro.mmpublications.entity.LoginBackVo;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.RadioBtnV2;
import com.tortetro.mmpublications.widget.audiov2.RadioPlayback2Service;

import util.Logger;

import imageloader.ImageLoader2;

import app.callback.BitmapCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import playback.PlaybackController;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.files.FileCopier;

import text.StringUtils;
import app.ui.helpers.UrlBuilder;

import app.network.HttpUploader;
import app.network.UploadCallback;

/**
 * 详情
 */
public class StepageActivity extends BaseActivity implements CourseStepSource, IPaperDetailIni{

    /**
     * The what-code the progress loop runs on; handleMessage and every removeMessages call test
     * this value, so a change here must keep them in step.
     */
    public static final int MSG_PROGRESS = 31;

    /**
     * Step taken from the launching intent's "stepinfo" extra; initViews reads its ids straight
     * away, so the activity needs that extra to start.
     */
    public Stepinfo stepInfo;
    /**
     * Remote handle to the playback service, set in onServiceConnected and cleared to null in
     * onServiceDisconnected; callers check for null because the bind in onResume uses flags 0 and
     * so only connects while the service is already running.
     */
    public IRadioService playbackService;
    public StepCompletePresenter presenter;
    /**
     * Formats millisecond positions as minutes and seconds; example: 75000 ms prints as 01:15.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    {
        // UTC is set so a position is not shifted by the device's zone offset; in a zone with a
        // half-hour offset, 0 ms would otherwise print as 30:00 rather than 00:00.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }
    public LoginBackVo loginUser;
    public RadioReceiver radioReceiver;
    /**
     * The audio block currently tied to the service; progress updates, broadcasts and disconnects
     * paint only this button, and it changes when the user starts a different block.
     */
    public RadioBtnV2 currentRadioButton;
    public Typeface typeface;
    /**
     * Screen width minus the left and right padding in pixels, used to scale images; example: a
     * 1080 px screen at density 2.625 gives 1080 - 66 * 2 = 948.
     */
    public int contentWidth;
    /**
     * Side and bottom margin in dp applied to text, image and web blocks and subtracted twice from
     * the screen width.
     */
    public int paddingDp = 25;
    public Ask4Stepmodel askRequest;
    /**
     * Last parsed server answer; addStepModels reads its rlt_data list, so it must be set before
     * that method runs.
     */
    public Ans4Stepmodel stepModelResult;
    public String courseId;
    public String lessonId;
    public String periodId;
    public String stepName;
    public String stepId;

    /**
     * Trial flag from the step; together with the "istry" extra it stops the presenter from being
     * initialised.
     */
    public Boolean isTry;
    @ViewInject(R.id.header_text)
    public TextView headerText;
    @ViewInject(R.id.header_left)
    public LinearLayout headerLeft;
    @ViewInject(R.id.lay_model)
    public LinearLayout modelLayout;

    public StepStatisTracker stepRecorder;

    @Override
    public void initViews() {
        // Sets up the screen from the intent and ends by requesting the step's models, so the
        // layout stays empty until that request answers.
        setContentView(R.layout.stepage_layout);
        // Fills the @ViewInject fields from the layout just set, so it must come after
        // setContentView; the header and layout fields are null before this.
        ViewUtils.inject(this);
        // Font kept for text blocks that contain pinyin tone marks; see addStepModels.
        typeface = Typeface.createFromAsset(getAssets(), "AdobeHeitiStdRegular.otf");
        loginUser = AppCache.getLoginInfo();
        radioReceiver = new RadioReceiver();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int screeWidth = wm.getDefaultDisplay().getWidth();
        contentWidth = screeWidth-dpToPx(paddingDp)*2;

        final Intent intent = getIntent();
        stepInfo = (Stepinfo)intent.getSerializableExtra("stepinfo");

        TrainingStepSubmitter commiter = new TrainingStepSubmitter(getThis(),stepInfo);
        // Submission runs as soon as the step is opened, before any content has loaded.
        commiter.submitTraining();

        stepId = stepInfo.getStep_id();
        courseId = stepInfo.getCourse_id();
        lessonId = stepInfo.getLesson_id();
        periodId = stepInfo.getPeriod_id();
        stepName = stepInfo.getStep_name();
        headerText.setText(stepInfo.getStep_name());
        isTry = stepInfo.istry();
        stepRecorder = new StepStatisTracker();
        presenter = new StepCompletePresenter(this);
        // When the intent carries "istry" and the step is a trial, the presenter is created but
        // init is skipped; otherwise init runs.
        if((intent.hasExtra("istry")) && (isTry == true)){

        }else{
            presenter.init();
        }
        headerLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When opened with the "isfromraio" extra, the header button first scans every
                // installed package for a label equal to a fixed name and starts each match's
                // launch intent, then falls through to goBack as in the normal case.
                if((intent.hasExtra("isfromraio"))){
                    PackageManager packageManager = getPackageManager();
                    // 获取所有已安装程序的包信息
                    List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
                    for (int i = 0; i < packageInfos.size(); i++) {
                        PackageInfo packageInfo = packageInfos.get(i);
                        String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
                        if(appName.equals("MM Publications")){
                            String packageName = packageInfo.packageName;
                            Intent intent=new Intent();
                            intent = packageManager.getLaunchIntentForPackage(packageName);
                            startActivity(intent);

                        }

                    }
                }
                goBack();
            }
        });
        // Fetches the content; a successful answer replaces whatever modelLayout holds.
        requestStepModel(stepId);
    }

    /**
     * Description: 加步骤模型
     *
     */
    public final void addStepModels(){
        // Adds one view per model in server order: type "1" audio block, "2" text, "3" image, "4"
        // web page; each type is tested separately and any other value adds nothing. The caller
        // clears modelLayout first, so calling this twice without clearing would duplicate blocks.
        List<Stepmodelinfo> stepmodelinfos = stepModelResult.getRlt_data();
        for (final Stepmodelinfo stepmodelinfo : stepmodelinfos){
            if(stepmodelinfo.getModel_type().equals("1")){//音频
                final RadioBtnV2 radioBtnV2 = new RadioBtnV2(this, 3);
                radioBtnV2.setData(stepmodelinfo.getModel_time(), stepmodelinfo.getModel_name(), "");//绑定滚动条，音频总时长，步骤模型名称
                // The seek bar stays disabled until playback starts on this block, so the user
                // cannot seek a track the service is not playing.
                radioBtnV2.getTimeline().setEnabled(false);
                radioBtnV2.getTimeline().setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        try {
                            if(playbackService != null){
                                // Seeking happens only on release; updateProgress sets the bar's
                                // max to the track duration, so the progress value is a position
                                // in milliseconds.
                                playbackService.seekTo(seekBar.getProgress());
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                });

                // Kept for the anonymous listener below, where this would name the listener
                // instead of the activity.
                final StepageActivity owner = this; // 指向当前activity的引用
                radioBtnV2.getPlayBtn().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try{
                            Program program = buildProgram(stepmodelinfo);
                            // Three cases follow: no service or an empty subtitle counts as
                            // nothing loaded and starts this track; a subtitle differing from this
                            // model's audio address means another track is loaded, so it is
                            // paused, its block reset and this one started; otherwise the same
                            // track is loaded and the button toggles pause and resume.
                            if(playbackService == null || StringUtils.isEmpty(playbackService.getSubtitle())) {
                                currentRadioButton = radioBtnV2;
                                progressHandler.sendEmptyMessage(MSG_PROGRESS+1);
                                radioBtnV2.getPlayBtn().setImageResource(R.drawable.rbt_stop);
                                PlaybackController.play(owner,program, 1);
                                radioBtnV2.getTimeline().setEnabled(true);
                            }else{//存在服务进行其它操作
                                // 判断当前播放的要播放的节目
                                if(playbackService != null && StringUtils.isNotEmpty(playbackService.getSubtitle()) && !playbackService.getSubtitle().equals(stepmodelinfo.getModel_audio())){ // 当前是其它的节目，服务存在
                                    PlaybackController.pause(owner);
                                    if(StepageActivity.this.currentRadioButton != null){ // 初始时为空、有播放时初始化为当前播放的按钮
                                        StepageActivity.this.currentRadioButton.getPlayBtn().setImageResource(R.drawable.rbt_play); // 标识停止播放
                                        StepageActivity.this.currentRadioButton.getTimeline().stopAnimation();
                                        StepageActivity.this.currentRadioButton.getTimeline().setProgress(0);
                                        StepageActivity.this.currentRadioButton.getStartime().setText("00:00");
                                        StepageActivity.this.currentRadioButton.getTimeline().setEnabled(false); // 当前使能关闭，以下打开
                                    }
                                    radioBtnV2.getTimeline().setEnabled(true);
                                    PlaybackController.play(owner,program, 1);
                                    // currentRadioButton is switched only after the old block has
                                    // been reset, so the reset hits the previous button and not
                                    // this one.
                                    StepageActivity.this.currentRadioButton = radioBtnV2;
                                    progressHandler.sendEmptyMessage(MSG_PROGRESS+1);
                                }else{
                                    if(playbackService.isPlaying()){
                                        PlaybackController.pause(owner);
                                        radioBtnV2.getPlayBtn().setImageResource(R.drawable.rbt_play);
                                        radioBtnV2.getTimeline().stopAnimation();
                                    }else{//服务存在可能是暂停状态，也可能是停止状态
                                        PlaybackController.resume(owner);
                                        radioBtnV2.getPlayBtn().setImageResource(R.drawable.rbt_stop);
                                        radioBtnV2.getTimeline().setEnabled(true);
                                    }
                                }
                            }
                        }catch(Exception e){
                            // Any failure, including a remote call to a dead service, is logged
                            // and the click is dropped.
                            AppUtils.logException(e);
                        }
                    }
                });

                // 设置布局形式
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);

                radioBtnV2.setLayoutParams(layoutParams);
                //  先判断加进控件时的Music进程刚存在
                try {
                    // When views are rebuilt while the service already holds this model's audio,
                    // the new block is adopted as current and, if playing, shown as playing with
                    // the progress loop restarted.
                    if(playbackService != null && playbackService.getSubtitle() != null && playbackService.getSubtitle().equals(stepmodelinfo.getModel_audio())){ //节目单与正在播放的节目单相同
                        currentRadioButton = radioBtnV2; // 设置当前按钮
                        if(playbackService.isPlaying()){
                            currentRadioButton.getPlayBtn().setImageResource(R.drawable.rbt_stop); // 设置停止标记
                            scheduleProgressUpdate();
                            radioBtnV2.getTimeline().setEnabled(true);
                        }
                    }
                } catch (RemoteException e) {
                    AppUtils.logException(e);
                }
                modelLayout.addView(radioBtnV2);
            }

            if(stepmodelinfo.getModel_type().equals("2")){//文字
                TextView textmodel = new TextView(this);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(dpToPx(paddingDp), 0, dpToPx(paddingDp), dpToPx(paddingDp));
                textmodel.setLayoutParams(layoutParams);
                textmodel.setTextSize(TypedValue.COMPLEX_UNIT_SP,(float)19);
                textmodel.setTextColor(getResources().getColor(R.color.paper_details_text));
                textmodel.setText(stepmodelinfo.getModel_text());

                // The bundled font is used only when the text contains pinyin tone marks; other
                // text keeps the default face.
                if (AppUtils.containsPinyinTone(stepmodelinfo.getModel_text())){
                    textmodel.setTypeface(typeface);
                }
                // Adds 9 px of extra space between lines and leaves the multiplier at 1.
                textmodel.setLineSpacing(9, 1);
                modelLayout.addView(textmodel);
            }

            if(stepmodelinfo.getModel_type().equals("3")){//图片
                final ImageView image = new ImageView(this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(dpToPx(paddingDp), 0, dpToPx(paddingDp), dpToPx(paddingDp));
                image.setLayoutParams(layoutParams);
                // The bitmap is first loaded only to learn its size; the view height is then fixed
                // to keep its aspect ratio at contentWidth, and the same address is loaded again
                // into the view with rounded corners.
                ImageLoader2.loadBitmap(getThis(), stepmodelinfo.getModel_pic(), new BitmapCallback() {
                    @Override
                    public void onBitmap(@NonNull final Bitmap bitmap) {
                            logMemoryUsage();
                            AppUtils.logGxtInfo("100  "+ FileCopier.formatSize(bitmap.getByteCount()));
                            // Example: contentWidth 948 and a 600 x 400 bitmap give 948 / 600 *
                            // 400 = 632 px.
                            int viewHeight = (int) ((float) contentWidth / (float) bitmap.getWidth() * (float) bitmap.getHeight());
                            ViewGroup.LayoutParams params = image.getLayoutParams();
                            params.height = viewHeight;
                            image.setLayoutParams(params);
                            logMemoryUsage();
                            // Rounded corners of radius 10 with no margin, applied to all four
                            // corners.
                            ImageLoader2.loadImage(getThis(), stepmodelinfo.getModel_pic(), R.drawable.default_glide_load_1, image, new RoundedCornersTransformation(10, 0, RoundedCornersTransformation.CornerType.ALL));
                            logMemoryUsage();
                    }
                });
                // The view is added at once with wrap height; its height is corrected only when
                // the bitmap callback fires.
                modelLayout.addView(image);
            }

            if(stepmodelinfo.getModel_type().equals("4")){ //网页
                WebView webView = new WebView(this);
                // JavaScript is enabled so script-driven pages render; the chrome client only
                // hands titles to the default handling.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                    }
                });
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(dpToPx(paddingDp), 0, dpToPx(paddingDp), dpToPx(paddingDp));
                webView.setLayoutParams(layoutParams);
                modelLayout.addView(webView);
                // Loading starts after the view is in the layout, from the model's resource
                // address.
                webView.loadUrl(stepmodelinfo.getModel_resources());

            }
        }

    }
    //请求步骤详情
    public final void requestStepModel(String stepId) {
        // Builds the request for one step, posts it, and rebuilds modelLayout on a non-empty
        // answer; an empty list, a null parse or a failure leaves existing views in place and only
        // hides the loading indicator.
        try {
            askRequest = new Ask4Stepmodel();
            askRequest.setStep_id(stepId);
            askRequest.setOs_type(AppConfig.platformCode);
            askRequest.setVersion(AppConfig.getCachedAppId());
            // The customer id is sent only when the logged-in user has both a phone and an id;
            // otherwise the request goes without one.
            if (loginUser != null && StringUtils.isNotEmpty(loginUser.getCustomer_phone()) && StringUtils.isNotEmpty(loginUser.getCustomer_id()))
                askRequest.setCustomer_id(loginUser.getCustomer_id());

            String jsonString = JsonManage.getRequestJson(askRequest);
            // The loading indicator is hidden on success, on failure and on any exception while
            // building or sending, so each path balances this call.
            showLoading();
            HttpUploader.postEncryptedJson(UrlBuilder.withBaseUrl("/course/stepmodel.json"), jsonString, new UploadCallback() {
                @Override
                public void success(JsonObject message) {
                    hideLoading();
                    stepModelResult = JsonManage.getGson().fromJson(message,Ans4Stepmodel.class);
                    if(stepModelResult != null && stepModelResult.getRlt_data() != null && stepModelResult.getRlt_data().size() != 0){
                        modelLayout.removeAllViews();
                        addStepModels();
                    }
                }

                @Override
                public void failure(String jsonString) {
                    hideLoading();
                }
            }, 1000);
        } catch (Exception e) {
            Logger.logException(e);
            hideLoading();
        }
    }

    /**
     *
     * @param stepmodelinfo 节目单当前的实体
     * @return 返回program节目
     */
    public final Program buildProgram(Stepmodelinfo stepmodelinfo) {
        // Wraps the model's audio address and name in a Program and attaches the step's ids, trial
        // flag and step object as a Programintent of type 1, so the step context travels with the
        // track; the subtitle is left empty here.
        Program program = new Program();
        Programintent programintent = new Programintent();
        Radio4stepage radio4stepage = new Radio4stepage();
        programintent.intentype = 1;
        radio4stepage.courseid = courseId;
        radio4stepage.stepid = stepId;
        radio4stepage.stepname = stepName;
        radio4stepage.istry = isTry;
        radio4stepage.stepinfo = stepInfo;
        radio4stepage.lessonid = lessonId;
        radio4stepage.periodid = periodId;
        programintent.radio4stepage = radio4stepage;
        program.intent = programintent;
        program.url = stepmodelinfo.getModel_audio();
        program.subtitle = "";
        program.name = stepmodelinfo.getModel_name();
        program.imageUrl = "http://img4.imgtn.bdimg.com/it/u=128811874,840272376&fm=21&gp=0.jpg";
        return program;
    }

    /**
     * 记录日志使用
     */
    public void recordStart(){
        // Records code 1 for the step; called from onResume and paired with recordStop's code 2 in
        // onPause, so each visible period is bracketed.
        stepRecorder.recordStep(stepInfo, 1);
    }

    public void recordStop(){
        stepRecorder.recordStep(stepInfo, 2);
    }



    /**
     * 主动调度更新进度
     */
    public final void scheduleProgressUpdate(){
        // Posts the next MSG_PROGRESS tick: while playing, the delay places the tick just before
        // the next whole second of the track; while not playing, it polls every 900 ms. It first
        // stops the loop if the activity is no longer alive, and does nothing without a service.
        try {
            if (!AppUtils.networkHelper.isActivityAlive(this)) {
                progressHandler.removeMessages(MSG_PROGRESS);
                AppUtils.logGxtInfo("主线程已经关闭");
                return;
            }
            if(playbackService == null){
                return;
            }
            // 检查MusicPlayback服务是否在播放
            if(playbackService.isPlaying() && playbackService.getProgram() != null){
                // Pending ticks are removed before posting, so scheduling from several places
                // leaves at most one tick queued.
                progressHandler.removeMessages(MSG_PROGRESS); // 清除已经设置的更新进度的消息
                long position = playbackService.getPosition(); // 当前播放位置毫秒
                if(currentRadioButton != null){
                    // An unchanged position since the last tick means the track has not advanced,
                    // so the timeline animation is started; once it moves again the animation
                    // stops.
                    if(position == currentRadioButton.lastPosition){ // 保持同步
                            currentRadioButton.getTimeline().startAnimation();
                    }else{
                        currentRadioButton.getTimeline().stopAnimation();
                    }
                    currentRadioButton.lastPosition = (int) position;
                }
                // Example: at 12345 ms, 12345 % 1000 = 345 and the delay is 555 ms, so the tick
                // lands near 12900 ms; at 12950 ms the delay is -50, which Handler treats as no
                // delay.
                long delay = 900 - (position%1000); // 每秒更新一次
                progressHandler.sendEmptyMessageDelayed(MSG_PROGRESS,delay);
            }else{
                progressHandler.removeMessages(MSG_PROGRESS); // 清除已经设置的更新进度的消息
                if(currentRadioButton != null){
                    // When not playing, the animation is started on the current block; it stops
                    // again on a stop status, on completion or when the position advances.
                    currentRadioButton.getTimeline().startAnimation();
                }

                progressHandler.sendEmptyMessageDelayed(MSG_PROGRESS,900);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onPause(){
        // Receiver and binding are released here and restored in onResume; each pair must stay
        // matched, since unregistering a receiver or unbinding a connection that is not registered
        // throws.
        super.onPause();
        unregisterReceiver(radioReceiver);
        unbindService(serviceConnection);
        recordStop();
    }

    @Override
    public void onResume(){
        super.onResume();
        recordStart();
        // 绑定服务
        Intent in = new Intent(this, RadioPlayback2Service.class);
        // Flags 0 means no auto-create: the connection only comes up while the service is already
        // running.
        bindService(in, serviceConnection, 0);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PROGRAM_CHANGED");
        filter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED");
        filter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.COMPLETE");
        // Only the three playback service actions are listened for, matching the cases handled in
        // RadioReceiver.
        registerReceiver(radioReceiver, filter);

    }


    /**
     * Connection callbacks keep playbackService current; connecting also starts the progress loop.
     */
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // 建立连接
            AppUtils.logDebugTag("GXT", "服务建立连接");
            playbackService = IRadioService.Stub.asInterface(service);
            scheduleProgressUpdate();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // 连接关闭
            AppUtils.logDebugTag("GXT", "服务连接关闭");
            // On disconnect the current block is reset to its idle state: play icon, zero times,
            // max 100, progress 0 and seeking disabled.
            if(currentRadioButton != null){
                currentRadioButton.getPlayBtn().setImageResource(R.drawable.rbt_play); // 播放键的图片
                currentRadioButton.getTimeline().stopAnimation(); // 停止进度
                currentRadioButton.getStartime().setText("00:00"); // 时间置零
                currentRadioButton.getEndtime().setText("00:00");
                currentRadioButton.getTimeline().setMax(100);
                currentRadioButton.getTimeline().setEnabled(false);
                currentRadioButton.getTimeline().setProgress(0); // 滚动条置零
            }

            playbackService = null;
        }
    };

    /**
     * 以固定频率触发的进度条更新事件
     */
    public Handler progressHandler = new Handler(){

        @Override
        public void handleMessage(Message msg){
            if(msg.what == MSG_PROGRESS){
                try {
                    updateProgress();
                    // While there is no service or it is paused, the loop keeps polling every 900
                    // ms so it notices when playback resumes; while playing,
                    // scheduleProgressUpdate sets the aligned delay.
                    if(playbackService == null || !playbackService.isPlaying()){
                        progressHandler.removeMessages(MSG_PROGRESS);
                        progressHandler.sendEmptyMessageDelayed(MSG_PROGRESS, 900);
                        return;
                    }
                    // 触发下一次更新进度条
                    scheduleProgressUpdate();
                } catch (RemoteException e) {
                    Logger.logException(e);
                }
            }
        }
    };

    /**
     * 更新进度条事件
     */
    public final void updateProgress(){
        // Copies the service's position and duration onto the current block's seek bar and time
        // labels; it changes nothing while paused, without a program, or while the duration is
        // still 0, which also avoids a seek bar max of 0.
        try{
            if(playbackService == null){
                return;
            }
            // 节目已经播放
            if(playbackService.isPlaying() && playbackService.getProgram() != null){
                // 当前播放位置
                long position = playbackService.getPosition();
                // 节目总时长
                long duration = playbackService.getDuration();
                if(duration == 0){
                    return;
                }

                if(currentRadioButton != null){
                    // 进度条进度
                    currentRadioButton.getTimeline().setProgress((int)position); // 当前播放位置
                    // Progress and max are both in milliseconds; example: position 75000 of 180000
                    // shows 01:15 and 03:00.
                    currentRadioButton.getTimeline().setMax((int)duration); // 总时长
                    // 时间
                    currentRadioButton.getStartime().setText(timeFormat.format(new Date(position)));
                    currentRadioButton.getEndtime().setText(timeFormat.format(new Date(duration)));
                }
            }

        }catch (RemoteException e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Reacts to the playback service's broadcasts, binding again first when no service is
     * connected, since the onResume bind only connects to a running service.
     */
    public class RadioReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppUtils.logInfoTag("GXT", "接收到音乐广播信息: %s"+ intent.toString());
            if(playbackService == null){
                Intent in = new Intent(StepageActivity.this, RadioPlayback2Service.class);
                bindService(in, serviceConnection, 0);
            }
            String action   = intent.getAction();
            switch (action) {
                case "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PROGRAM_CHANGED": // 当前播放节目改变
                    // A track change only drops the pending tick; the loop restarts when a playing
                    // status arrives or the service reconnects.
                    progressHandler.removeMessages(MSG_PROGRESS);
                    break;
                case "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED":     // 播放状态改变(这里包括停止、播放和暂停)
                    // A missing extra counts as playing, so such a broadcast restarts the loop
                    // rather than stopping it.
                    boolean status = intent.getBooleanExtra("is_playing",true); // 默认定位true
                    // Without a current block, a stop status also falls to the else branch, which
                    // only reschedules.
                    if(!status && currentRadioButton != null){
                        progressHandler.removeMessages(MSG_PROGRESS);
                        currentRadioButton.getPlayBtn().setImageResource(R.drawable.rbt_play); // 播放键的图片
                        currentRadioButton.getTimeline().stopAnimation(); // 停止进度
                    }else{
                        if(currentRadioButton != null){
                            currentRadioButton.getPlayBtn().setImageResource(R.drawable.rbt_stop); // 设置停止标记
                        }
                        scheduleProgressUpdate();
                    }
                    break;

                case "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.COMPLETE":  // 播放完毕
                    // Completion resets the current block's icon, progress and start time; the end
                    // time label keeps the track length.
                    progressHandler.removeMessages(MSG_PROGRESS); // 清除已经设置的更新进度的消息
                    if(currentRadioButton != null){
                        currentRadioButton.getPlayBtn().setImageResource(R.drawable.rbt_play); // 播放键的图片
                        currentRadioButton.getTimeline().stopAnimation(); // 停止进度
                        currentRadioButton.getTimeline().setProgress(0);
                        currentRadioButton.getStartime().setText(timeFormat.format(new Date(0))); // 时间置零
                    }
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * 转换dp到px
     * @param dp dp值
     * @return 返回转换后的px值
     */
    public final int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating so positive values round to nearest; example: 25 dp at
        // density 2.625 gives 65.625 + 0.5 = 66.125, so 66 px.
        return (int) ((float) dp * density + 0.5f);
    }

    public void logMemoryUsage() {
        // Logs Runtime.maxMemory, the heap ceiling the VM allows, in KB with integer division; it
        // does not report current free memory.
        Runtime info = Runtime.getRuntime();
        long maxMemory = info.maxMemory();
        AppUtils.logGxtInfo("APP可用内存: " + (int) (maxMemory / 1024) + "KB");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key repeats the header button's behaviour: the same package scan when opened
        // with "isfromraio", then goBack; the event is still passed to super afterwards, for back
        // as for every other key.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            if(getIntent().hasExtra("isfromraio")){
                PackageManager packageManager = getPackageManager();
                // 获取所有已安装程序的包信息
                List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
                for (int i = 0; i < packageInfos.size(); i++) {
                    PackageInfo packageInfo = packageInfos.get(i);
                    String appName = packageManager.getApplicationLabel(packageInfo.applicationInfo).toString();
                    if(appName.equals("MM Publications")){
                        String packageName = packageInfo.packageName;
                        Intent intent=new Intent();
                        intent = packageManager.getLaunchIntentForPackage(packageName);
                        startActivity(intent);
                    }
                }
            }
            goBack();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onDestroy() {
        // All pending ticks are removed before destruction so no message reaches the handler after
        // the activity is gone.
        progressHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
    @Override
    public void handleStepMessage(Message msg) {
    }

    @Override
    public Activity onGetContext() {
        // Returns the activity itself as the context for this interface's callers.
        return this;
    }

    @Override
    public Stepinfo getStepInfo2() {
        // Returns the step read in initViews; it is null before that runs.
        return stepInfo;
    }

}
