/*
 * Plays a list of audio items for course steps, in one of two modes. In single mode (intent holds
 * "stepinfo") it fetches the step model and turns each entry into a BralabexBean in playList, then
 * initializes the panels. In list mode (intent holds "stepinfolist") the step controller loads the
 * items and onStepsFinished initializes the panels. The info, control and progress panels share
 * playList and the views through the host getters. Every playback callback from
 * AudioListBtnManager is fanned out to all three panels. Step statistics are recorded on each
 * resume and pause.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursestep;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import app.checks.AppUtils;
import app.common.LoadingDialog;
import app.ixlerel.ControlPanelController;
import app.ixlerel.InfoPanelController;
import app.ixlerel.BralabexCoverHost;
import app.ixlerel.BralabexPagerHost;
import app.ixlerel.PlayTypeDoer;
import app.ixlerel.PlayTypeHost;
import app.ixlerel.StepModelDoer;
import app.ixlerel.StepModelHost;
import app.ixlerel.TitleProgressDoer;
import app.ixlerel.TitleProgressHost;
import app.study.stats.StepStatisTracker;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.AudioListStatusBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.BralabexBean;
import com.tortetro.mmpublications.bean.course.MusicStepListBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.radio.Radio4stepage;
import com.tortetro.mmpublications.controller.netinfo.INetinfoListener;
import com.tortetro.mmpublications.controller.netinfo.NetAskAnsDoer;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.AudioListImageView;
import com.tortetro.mmpublications.widget.AutoScrollTextView;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;

import player.MediaListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 音频页面
 */
@SuppressWarnings("all")
public class BralaBexStepActivity extends FragmentActivity implements BralabexPagerHost, MediaListener,
                                                                         BralabexCoverHost, TitleProgressHost,
                                                                         PlayTypeHost, INetinfoListener,StepModelHost, IGxtConstants {

    @ViewInject(R.id.control_playpause) public AudioListImageView img_main_play;
    @ViewInject(R.id.control_preview) public ImageView control_preview;
    @ViewInject(R.id.control_next) public ImageView control_next;
    @ViewInject(R.id.songtitle) public TextView songtitle;
    @ViewInject(R.id.startime) public TextView startime;
    @ViewInject(R.id.endtime) public TextView endtime;
    @ViewInject(R.id.playtepe_img) public ImageView playtepe_img;
    @ViewInject(R.id.seek_progroess) public SeekBar seek_progroess;
    @ViewInject(R.id.header_left) public LinearLayout header_left;
    @ViewInject(R.id.pager) public ViewPager pager;
    /**
     * Playback queue shared with the panels through getPlayList; filled from the step model in
     * single mode, and addPlayItem also appends to it. The capacity of 5 is only an initial size.
     */
    public List<BralabexBean> playList = new ArrayList<>(5);

    /**
     * 支持多种播放模式,默认按顺序播放
     */
    public AudioListBtnManager.EnumPlayType playType = AudioListBtnManager.EnumPlayType.ORDER;

    /**
     * The info, control and progress panels are created in setupActivity and receive every
     * playback event together; they stay null if setup fails earlier.
     */
    public InfoPanelController infoPanel;

    public ControlPanelController controlPanel;

    public TitleProgressDoer progressPanel;

    public AudioListBtnManager audioBtnManager;

    public LoadingDialog loadingDialog;

    public PlayTypeDoer listPanel;

    public Stepinfo stepinfo;

    public Ans4Stepmodel stepmodel;

    public NetAskAnsDoer netService;

    public StepModelDoer controller;

    /**
     * True when the intent holds a single "stepinfo". isOrderPlayType reports this flag, and only
     * in this mode does onDestroy stop playback.
     */
    public boolean single = false;

    /**
     * Set only in list mode from the "stepinfolist" extra; stays null in single mode.
     */
    public MusicStepListBean musicList;

    /**
     * Records step statistics: code 1 on each resume and code 2 on each pause.
     */
    public StepStatisTracker statis;
    @Override public AudioListImageView getAudioCover() {
        return img_main_play;
    }

    @Override public LinearLayout getBackLayout() {
        return header_left;
    }

    @Override public AudioListBtnManager getBtnManager() {
        return audioBtnManager;
    }

    @Override public List<BralabexBean> getPlayList() {
        return playList;
    }

    @Override
    public void addPlayItem(BralabexBean bean) {
        playList.add(bean);
    }

    @Override public Integer getCurrentIndex() {
        // List mode returns the position stored in the list bean, e.g. 3 for a list opened at its
        // fourth item; single mode always starts at 0.
        return stepinfo == null? musicList.getPos():0;
    }

    @Override public Activity onGetContext() {
        return this;
    }

    @Override public ImageView getCoverImage() {
        return control_preview;
    }

    @Override public ViewPager getPager() {
        return pager;
    }

    @Override public ImageView getPlayButton() {
        return control_next;
    }

    @Override public ImageView getPlayTypeView() {
        return playtepe_img;
    }

    @Override public long getCurrentPosition() {
        // Returns 0 whenever the manager or its service is not available yet or the call throws,
        // so callers never see an exception.
        try{
            if(audioBtnManager!=null && audioBtnManager.radioService!=null){
                return audioBtnManager.radioService.getPosition();
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
        return 0;
    }

    @Override public long getDuration() {
        try{
            // Same fallback as getCurrentPosition: 0 while no service is bound.
            if(audioBtnManager!=null && audioBtnManager.radioService!=null){
                return audioBtnManager.radioService.getDuration();
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
        return 0;
    }

    @Override public void seekTo(int position) {
        try{
            if(audioBtnManager!=null && audioBtnManager.radioService!=null){
                // Does nothing while no service is bound.
                audioBtnManager.radioService.seekTo(position);
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override public boolean isOrderPlayType() {
        // Reports the single-step flag rather than playType.
        return single;
    }

    @Override public AudioListBtnManager.EnumPlayType getPlayType() {
        return playType;
    }

    @Override public TextView getCurrentTimeView() {
        return startime;
    }

    @Override public SeekBar getSeekBar() {
        return seek_progroess;
    }

    @Override public TextView getTitleView() {
        return songtitle;
    }

    @Override public TextView getTotalTimeView() {
        return endtime;
    }

    public void handleMessage(Message msg) {

    }

    @Override public MusicStepListBean getStepList() {
        return musicList;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActivity();
    }

    @Override public void onPlayComplete() {
    }

    public void reportPause(){
        if (statis!=null){
            statis.recordStep(stepinfo,2);
        }
    }

    @Override public void onDestroy() {
        super.onDestroy();
        try {
            if (audioBtnManager != null) {
                audioBtnManager.unregister();
                // Drops pending messages with what 323 so the manager's handler does not act after
                // the screen is gone.
                audioBtnManager.handler.removeMessages(323);
                if (single) {
                    // Stops playback only in single-step mode; in list mode the audio is left with
                    // the service.
                    audioBtnManager.stopIfPlaying(8);
                }
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override
    public void playIndex(int index) {
        // All three panels move to the same index: the info panel first, then playback starts,
        // then the progress list selects the item.
        infoPanel.refreshTo(index);
        controlPanel.startPlayback(index);
        progressPanel.selectItem(index);
    }

    @Override
    public boolean isProgressReady() {
        try{
            if(audioBtnManager!=null && audioBtnManager.radioService!=null){
                return audioBtnManager.radioService.isPlaying();
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
        return false;
    }

    @Override
    public void onPlayerStop() {
        // Advances every panel to the next item.
        infoPanel.next();
        progressPanel.playNext();
        controlPanel.playNext();
    }

    @Override
    public void onPlayCurrent() {
        // Delegates to the step controller.
        controller.shuffleAndPlay();
    }

    @Override
    public void onPlayerPause() {
        // Moves every panel back one item, in the same panel order as onPlayerStop.
        infoPanel.previous();
        progressPanel.playPrevious();
        controlPanel.playPrevious();
    }

    @Override public void onProgressUpdate(AudioListStatusBean statusBean) {
        // Both panels are updated from the same status; an exception from either is logged, so the
        // callback never throws.
        try{
            //1.更新intro
            infoPanel.onStatusChanged(statusBean);

            //2.更新进度
            progressPanel.showTaskProgram(statusBean);
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override public void refreshView() {
        // Only the progress panel is reset here.
        progressPanel.resetProgress();
    }

    public void reportStart(){
        if (statis!=null){
            statis.recordStep(stepinfo,1);
        }
    }

    @Override public void onStatusReset(AudioListStatusBean statusBean) {
        // Re-applies the service's full status to the panels rather than advancing them one step.
        try {
            //mannully refresh infomation to tablayout to fit service
            infoPanel.syncPage(statusBean);
            //mannully refresh infomation to progressBar tablayout to fit service
            progressPanel.refreshProgress(statusBean);
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override public void onStatusPaused(AudioListStatusBean statusBean) {
    }

    @Override public void onStepsFinished() {
        // List mode reaches panel initialization here, once the controller has finished loading
        // the steps; single mode does it in onSuccessAfterNet.
        initPanels();
    }

    public final void initPanels() {
        // The panels must already exist from setupActivity; this init order matches the other
        // fan-out calls.
        infoPanel.init();
        controlPanel.init();
        progressPanel.init();
    }

    @Override public void onFailuerAfterNet(String url, String errorCode, String message, Object extra) {
        loadingDialog.hide();
        // Uses the server message when present, otherwise a generic network error text; the dialog
        // is hidden in both cases.
        if (AppUtils.isNotEmpty(message)){
            AppUtils.showShortToast(message);
        }else {
            AppUtils.showShortToast("网络异常，请稍后再试");
        }
    }

    @Override public void onPause() {
        super.onPause();
        // Each pause records statistic code 2.
        reportPause();
    }

    @Override public void onResume() {
        super.onResume();
        try {
            // The service is bound and the start recorded on every resume; if setup failed and the
            // manager is null, the exception is logged.
            audioBtnManager.register();
            reportStart();
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    @Override public void onSuccessAfterNet(String url, Object result, Object extra) {
        switch (url){
            case "/course/stepmodel.json":
                loadingDialog.hide();
               stepmodel = (Ans4Stepmodel) result;
                // Each model entry becomes one playable bean: audio URL, name and picture come
                // from the entry, and its Radio4stepage copies the ids from stepinfo and the
                // entry's name. Example: three entries append three beans that all share the same
                // lesson, period, step and course ids.
                for (Stepmodelinfo stepmodelinfo : stepmodel.getRlt_data()) {
                    BralabexBean bean = new BralabexBean();
                    bean.url = stepmodelinfo.getModel_audio();
                    bean.title = stepmodelinfo.getModel_name();
                    bean.pic = stepmodelinfo.getModel_pic();
                    bean.radio4stepage = new Radio4stepage();
                    bean.radio4stepage.lessonid=stepinfo.getLesson_id();
                    bean.radio4stepage.coursename = stepinfo.getCourse_name();
                    bean.radio4stepage.periodid = stepinfo.getPeriod_id();
                    bean.radio4stepage.stepid = stepinfo.getStep_id();
                    bean.radio4stepage.courseid = stepinfo.getCourse_id();
                    bean.radio4stepage.name = stepmodelinfo.getModel_name();
                    // Beans are appended to whatever the list already holds.
                    playList.add(bean);
                }

                //可以初始化界面
                initPanels();
                break;
        }
    }

    @Override
    public void setPlayType(AudioListBtnManager.EnumPlayType playTypeFlag) {
        // Stored locally for getPlayType and also pushed to the service so both use the same mode.
        this.playType = playTypeFlag;
        //主动设置播放类型给服务
        audioBtnManager.setPlayType(playTypeFlag);

    }

    public void setupActivity() {
        //1.配置并绑定控件
        setContentView(R.layout.activity_bralabex_layout);
        // Binds the annotated view fields; everything after this depends on them.
        ViewUtils.inject(this);
        try {
            //2.初始化数据同步器
            loadingDialog = new LoadingDialog(this, null);
            statis = new StepStatisTracker();

            //3.初始化播放按钮监听器
            audioBtnManager = new AudioListBtnManager(this, this);
            ((AutoScrollTextView)songtitle).init(getWindowManager());

            //4.初始化独立控制器
            controller = new StepModelDoer(this);
            netService = new NetAskAnsDoer(this);
            listPanel = new PlayTypeDoer(this);
            // listPanel is initialized right away, unlike the three panels that wait for the play
            // list.
            listPanel.init();
            //5.注册控制接口
            if (getIntent().hasExtra("stepinfo")) {
                //单步模式
                single = true;
                // Single mode: one step, loaded from the network; the dialog stays until a network
                // callback hides it.
                stepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
                loadingDialog.show();
                requestStepModel();
            } else {
                //列表模式
                single = false;
                musicList = (MusicStepListBean) getIntent().getSerializableExtra("stepinfolist");
                // List mode: the step list comes from the intent and the controller works from it
                // directly, with no request made here.
                controller.init();
            }

            //6.更新状态
            infoPanel = new InfoPanelController(this);
            // These panels are only constructed here; their init runs later through initPanels
            // once the play list is ready.
            controlPanel = new ControlPanelController(this);
            progressPanel = new TitleProgressDoer(this);


            //6.初始状态设置
            controlPanel.initHelper();

        }catch (Exception e){
            // Any failure during setup is only logged, leaving later fields null; several methods
            // guard against that with their own try blocks.
            AppUtils.logException(e);
        }
    }

    public void requestStepModel() {
        List<Object> params = new ArrayList<>();
        // Reads stepinfo, so it is called only in single mode.
        params.add(stepinfo.getStep_id());
        netService.netInfo(params, "/course/stepmodel.json");
    }

    @Override public Stepinfo getCurrentStep() {
        // Null in list mode.
        return stepinfo == null?null:stepinfo;
    }
}
