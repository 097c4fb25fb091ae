/*
 * Runs a follow-read step. It lists the step's models in a ListView, plays each model's audio
 * through AudioManager, and animates the row's title status while that audio plays. FollowReadDoer
 * supplies the model list and does the upload and submit work, and calls back through the
 * FollowReadView methods. A recording that has been evaluated is converted from WAV to MP3 on a
 * worker thread, then handed to the presenter on the main thread. Every row refresh and upload
 * goes through a Handler on the main looper, so view updates never run on the worker thread.
 */
package com.tortetro.mmpublications.activity.courseactivity.followread;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.helpers.CountUtils;

import app.AppConfig;
import app.checks.AppUtils;
import app.common.AppCache;
import app.common.StoragePaths;
import app.study.stats.StepStatisTracker;

import util.Logger;
import imageloader.ImageLoader2;
import app.ui.ToastUtil;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.mm.lame.NativeLib;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.followread.textcompare.TextCompareFileKt;
import com.tortetro.mmpublications.activity.courseactivity.homeworkrecord.OtherChildRecordActivity;
import com.tortetro.mmpublications.activity.courseactivity.songrepeat.GenSongWebViewActivity;
import com.tortetro.mmpublications.bean.course.GenSongWebViewBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.common.MvpBaseActivity;
import com.tortetro.mmpublications.customer.DragImageView;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

/**
 * Serves as the presenter's view, the adapter's playback listener and the audio manager's program
 * listener, so each of these reaches the screen through this one object.
 */
public class FollowReadActivity extends MvpBaseActivity implements FollowReadDoer.FollowReadView, FollowReadAdapter.PlaybackListener, AudioManager.ProgramListener {
    @ViewInject(R.id.back)
    public ImageView backButton;

    @ViewInject(R.id.btn_recinfo)
    public TextView recInfoButton;
    @ViewInject(R.id.listview)
    public ListView listView;
    @ViewInject(R.id.otherchildimg)
    public DragImageView otherChildImage;
    @ViewInject(R.id.img)
    public ImageView picImage;
    public FollowReadAdapter adapter;
    public StepStatisTracker sessionTracker;
    public AudioManager audioManager;
    public Stepinfo stepinfo;
    public Context context = this;

    public FollowReadDoer presenter;

    @Override
    public Stepinfo getStepinfo() {
        return stepinfo;
    }

    @Override
    public void onRecordFinished(Stepmodelinfo stepModel) {
        refreshItemById(stepModel.getModel_id());

    }

    @Override
    public void scrollToPosition(int pos) {
        // Posting to the list view defers the work until the list has been laid out. playItemAt
        // queues the audio rather than interrupting the current program.
        listView.post(() -> this.playItemAt(pos));
    }

    /**
     * MSG_REFRESH_ITEM and MSG_REFRESH_BY_ID do the same thing in handleMessage. Code 333 has no
     * constant and carries the MP3 conversion result to the upload step.
     */
    public static final int MSG_TOGGLE_PLAY = 1;
    public static final int MSG_REFRESH_ITEM = 2;
    public static final int MSG_SCROLL_TO = 3;
    public static final int MSG_REFRESH_BY_ID = 4;

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TOGGLE_PLAY:
                    try {
                        Stepmodelinfo model = adapter.getList().get(msg.arg1);
                        // The animation runs only while audio is playing and the service's
                        // subtitle equals this row's audio. It cycles the status 0→1→2→3→1 and
                        // re-posts itself every 250 ms. The loop ends on its own once playback
                        // stops or another audio takes over.
                        if (audioManager.isPlaying() && audioManager.service.getSubtitle().equals(model.getModel_audio())) {
                            switch (model.getCustomModelInfoBean().title_play_status) {
                                case 0:
                                    model.getCustomModelInfoBean().title_play_status = 1;
                                    break;
                                case 1:
                                    model.getCustomModelInfoBean().title_play_status = 2;
                                    break;
                                case 2:
                                    model.getCustomModelInfoBean().title_play_status = 3;
                                    break;
                                case 3:
                                    model.getCustomModelInfoBean().title_play_status = 1;
                                    break;
                            }
                            refreshItemView(msg.arg1);
                            Message toggleMsg = new Message();
                            toggleMsg.what = MSG_TOGGLE_PLAY;
                            toggleMsg.arg1 = msg.arg1;
                            handler.sendMessageDelayed(toggleMsg, 250);
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                    break;
                case MSG_REFRESH_ITEM:
                    refreshItemById((String) msg.obj);
                    break;
                case MSG_SCROLL_TO:
                    refreshItemView(msg.arg1);
                    listView.smoothScrollToPositionFromTop(msg.arg1, 0);
                    break;
                case MSG_REFRESH_BY_ID:
                    refreshItemById((String) msg.obj);
                    break;
                case 333:
                    presenter.uploadHomework((Stepmodelinfo) msg.obj, msg.arg1);
                    break;
            }
        }
    };

    /**
     * 步骤类型为 "21" 时显示配图
     */
    public boolean isRecordStep() {
        if (stepinfo.getStep_type().equals("21"))

            return true;
        return false;
    }


    /**
     * Redraws the whole list, jumps the row to the top, shows the row's picture on record steps,
     * then queues its audio. The position is stored as the program tag so the playback callbacks
     * can find the row again.
     */
    private void playItemAt(int position) {
        adapter.notifyDataSetChanged();
        listView.setSelectionFromTop(position, 0);
        if (isRecordStep() && AppUtils.isNotEmpty(adapter.getList().get(position).getModel_pic())) {
            AppUtils.loadImageWithDefaults(getThis(), picImage, adapter.getList().get(position).getModel_pic());
        }

        // 13 is the same intent type that onPlayingStatusChanged and onComplete switch on to drive
        // the title status.
        Program p = new Program(adapter.getList().get(position).getModel_audio(), 13);
        p.tag = String.valueOf(position);
        audioManager.queueProgram(p);
    }


    @Override
    public void initViews() {
        setContentView(R.layout.acitivy_followread_layout);
        ViewUtils.inject(this);

        // Must run before isRecordStep, which dereferences stepinfo.
        stepinfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");

        if (isRecordStep()) {
            picImage.setVisibility(View.VISIBLE);
        } else {
            picImage.setVisibility(View.GONE);
        }

        // Sets the text-compare similarity threshold from the step's percent string. If the string
        // is empty, it falls back to 0.6.
        if (!TextUtils.isEmpty(stepinfo.getWord_similar_percent()))
            TextCompareFileKt.setSimilarity(CountUtils.parseFloatOrZero(stepinfo.getWord_similar_percent()));
        else
            TextCompareFileKt.setSimilarity(0.6f);

        // Order matters here. The presenter must exist before initList, because the adapter wraps
        // presenter.stepModels. audioManager is created before presenter.init, so any callback
        // triggered by init finds it set.
        sessionTracker = new StepStatisTracker();
        presenter = new FollowReadDoer(this);
        initList();
        audioManager = new AudioManager(this, this);
        presenter.init();
        backButton.setOnClickListener(this::onBackClicked);
        ImageLoader2.loadGif(context, R.drawable.otherchild_gif, otherChildImage);
        otherChildImage.setVisibility(View.VISIBLE);
        otherChildImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, OtherChildRecordActivity.class);
                intent.putExtra("courseid", stepinfo.getCourse_id());
                intent.putExtra("stepid", stepinfo.getStep_id());
                context.startActivity(intent);
            }
        });
    }

    /**
     * The adapter is built on the presenter's own stepModels list, so rows reflect the presenter's
     * changes when they are refreshed.
     */
    public final void initList() {
        adapter = new FollowReadAdapter(this, R.layout.item_fread_layout, presenter.stepModels);
        adapter.initListener(this);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                playModelAt(pos);
            }
        });
    }

    /**
     * Switches playback to a tapped row. It collapses the previously open row, pauses the audio
     * and stops any recording, then opens the new row and plays its audio. The old row is redrawn
     * before the new one opens, so both rows show their new state. The scroll is sent 100 ms later
     * through MSG_SCROLL_TO, which also redraws the row.
     */
    public final void playModelAt(int pos) {
        try {
            // playingimg 为 -489 时不切换条目
            if (adapter.getList().get(pos).getCustomModelInfoBean().playingimg == -489)
                return;

            adapter.getList().get(adapter.openIndex).getCustomModelInfoBean().is_autopage_open = false;
            if (audioManager != null && audioManager.service != null)
                audioManager.service.pause();

            if (adapter.record.isRecording()) {
                adapter.record.stopRecording();
            }
            refreshItemView(adapter.openIndex);
            adapter.getList().get(pos).getCustomModelInfoBean().is_autopage_open = true;
            refreshItemView(pos);

            if (isRecordStep() && AppUtils.isNotEmpty(adapter.getList().get(pos).getModel_pic())) {
                AppUtils.loadImageWithDefaults(getThis(), picImage, adapter.getList().get(pos).getModel_pic());
            }

            Program program = new Program(adapter.getList().get(pos).getModel_audio(), 13);
            program.tag = String.valueOf(pos);
            audioManager.playProgram(program);
            Message msg = new Message();
            msg.what = MSG_SCROLL_TO;
            msg.arg1 = pos;
            handler.sendMessageDelayed(msg, 100);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void refreshModel(String modelID) {

        refreshItemById(modelID);
    }

    public void refreshItemView(int itempos) {
        // Converts the list position to a child index among the visible rows. For example,
        // position 7 with row 5 first on screen gives child 2. Rows above the screen are skipped.
        // A position past the last visible row gives null from getChildAt, and that null is passed
        // on as is.
        int lastVisiblePos = itempos - listView.getFirstVisiblePosition();
        if (lastVisiblePos < 0) {
            return;
        }
        View toView = listView.getChildAt(lastVisiblePos);
        adapter.updateView(toView, itempos);
    }

    @Override
    public void updateHomeworkState(boolean complete) {

        // Only changes the button's look. The click handler below checks again whether every
        // recording is done.
        if (!complete) {
            recInfoButton.setBackgroundResource(R.drawable.shape_fread_recinfo);
            recInfoButton.setText("未完成全部录音");
        } else {

            recInfoButton.setBackgroundResource(R.drawable.shape_fread_recinfo_green);
            recInfoButton.setText("提交作业");
        }

        recInfoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submission requires every recording done and a non-trial step. It is also
                // refused while a recording runs or while the homework status is "3".
                if (presenter.checkAllHomeworkDone() && !stepinfo.istry()) {
                    if (adapter.record.isRecording()) {
                        showToast("正在录音中...");
                        return;
                    }

                    if (presenter.homeworkResult != null && presenter.homeworkResult.getRlt_data() != null && presenter.homeworkResult.getRlt_data().getStatus().equals("3")) {
                        ToastUtil.showToast(context, "老师还没有批改完成哟，稍后再来!");
                        return;
                    }
                    String avscore = "3";
                    double averageScore = 0;
                    // Averages total_score over all models and maps the result to a band: ≥2.5
                    // gives "3", ≥1.5 gives "2", ≥0.5 gives "1", and anything lower gives "0". For
                    // example, scores 3, 2 and 2 average about 2.33, which gives "2".
                    for (Stepmodelinfo sIvt : presenter.stepModel.getRlt_data()
                    ) {
                        averageScore += sIvt.getCustomModelInfoBean().total_score;
                    }
                    averageScore = AppConfig.round2(averageScore / (double) presenter.stepModel.getRlt_data().size());
                    if (averageScore >= 2.5) {
                        avscore = "3";
                    } else if (averageScore >= 1.5) {
                        avscore = "2";
                    } else if (averageScore >= 0.5) {
                        avscore = "1";
                    } else {
                        avscore = "0";
                    }
                    // Stores the band as step_properties + ":" + band on the step before
                    // submitHomework runs.
                    String average = stepinfo.getStep_properties() + ":" + avscore;
                    stepinfo.custom_avagescore = average;
                    presenter.submitHomework();

                } else if (stepinfo.istry()) {
                    showToast("您还未购买正式课程哦,不能提交作业");
                } else {
                    showToast("请录制完所有音频后再试");
                }
            }
        });
    }

    /**
     * Looks up the row's position by model id, then redraws it through refreshItemView.
     */
    public final void refreshItemById(String modelID) {
        refreshItemView(adapter.getItemPosByModelid(modelID));
    }

    @Override
    public void onEvaluated(Stepmodelinfo stepModel) {
        // The native WAV-to-MP3 conversion runs off the main thread. Its return code travels as
        // arg1 in message 333 to presenter.uploadHomework on the main looper. Every conversion
        // writes to the same temp.mp3 path.
        Thread t = new Thread() {
            @Override
            public void run() {
                super.run();
                NativeLib lameUtils = new NativeLib();
                int i = lameUtils.wavToMp3(stepModel.getCustomModelInfoBean().localRecordPath, StoragePaths.tempDir + "temp.mp3", 16000, 1, 8);

                Message msg = new Message();
                msg.what = 333;
                msg.obj = stepModel;
                msg.arg1 = i;
                handler.sendMessage(msg);
            }
        };
        t.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both program types this screen plays (13 and 14), then frees the adapter's
        // recorder and recognizer.
        audioManager.stopIfPlaying(13);
        audioManager.stopIfPlaying(14);
        adapter.record.release();
        adapter.xfSdk.destroyRecognizer();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause records the step with 2 and resume records it with 1. The audio service is
        // unregistered and registered to match.
        sessionTracker.recordStep(stepinfo, 2);
        audioManager.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        sessionTracker.recordStep(stepinfo, 1);
        audioManager.registerService();
    }

    @Override
    public AudioManager getAudioManager() {
        return audioManager;
    }

    /**
     * Hides the loading indicator that onProgramChanged showed. For type 13, a playing program
     * starts the title animation, and a stopped one sets the status to 2. For type 14, a playing
     * program refreshes its row after 800 ms, and a stopped one resets playing_startime to -1.
     */
    @Override
    public void onPlayingStatusChanged(Program program) {
        hideLoading();
        if (program.intent != null && program.intent.intentype > 0) {
            // The tag holds the row position as a string, set when the program was created.
            int pos = Integer.valueOf(program.tag);
            switch (program.intent.intentype) {
                case 13:

                    if (audioManager.isPlaying()) {
                        Message msg = new Message();
                        msg.what = MSG_TOGGLE_PLAY;
                        msg.arg1 = pos;
                        handler.sendMessage(msg);
                    } else {
                        adapter.getList().get(pos).getCustomModelInfoBean().title_play_status = 2;
                        refreshItemView(pos);
                    }
                    break;
                case 14:
                    if (audioManager.isPlaying()) {
                        Message msg = new Message();
                        msg.what = MSG_REFRESH_ITEM;
                        msg.obj = adapter.getList().get(pos).getModel_id();
                        handler.sendMessageDelayed(msg, 800);
                    } else {
                        adapter.getList().get(pos).getCustomModelInfoBean().playing_startime = -1;
                        refreshItemView(pos);
                    }
                    break;

            }
        }
    }

    @Override
    public void refreshItemDelayed(Stepmodelinfo stepinfo, int delay) {
        Message message = new Message();
        message.what = MSG_REFRESH_ITEM;
        message.obj = stepinfo.getModel_id();
        // A delay of zero or less sends the refresh at once.
        if (delay > 0)
            handler.sendMessageDelayed(message, delay);
        else
            handler.sendMessage(message);
    }

    @Override
    public void onComplete(Program p) {
        // Resets the row the same way as the not-playing branches of onPlayingStatusChanged.
        hideLoading();
        if (p.intent != null && p.intent.intentype > 0) {
            int pos = Integer.valueOf(p.tag);
            Stepmodelinfo stepinfo = adapter.getList().get(pos);
            switch (p.intent.intentype) {
                case 13:
                    stepinfo.getCustomModelInfoBean().title_play_status = 2;
                    refreshItemView(pos);
                    break;
                case 14:
                    stepinfo.getCustomModelInfoBean().playing_startime = -1;
                    refreshItemView(pos);
                    break;

            }
        }
    }


    @Override
    public void onHomeworkSubmitted() {

        // Re-initialises the presenter's audio helper. It then opens GenSongWebViewActivity with
        // the customer id, step, homework result and step model bundled together, plus a
        // "FOLLOWREAD" marker extra.
        presenter.audioDoer.init();
        try {
            Intent intent = new Intent(this, GenSongWebViewActivity.class);
            GenSongWebViewBean bean = new GenSongWebViewBean();
            bean.customer_id = AppCache.getLoginInfo().getCustomer_id();
            bean.stepinfo = stepinfo;
            bean.ans4Gethomework = presenter.homeworkResult;
            bean.ans4Stepmodel = presenter.stepModel;
            intent.putExtra("INTENT_VALUE", bean);
            intent.putExtra("FOLLOWREAD", "FOLLOWREAD");
            context.startActivity(intent);

        } catch (Exception e) {
            Logger.logException(e);
        }

    }

    @Override
    public void onProgramChanged(Program program) {
        // The loading indicator stays up until the next status or completion callback hides it.
        showLoading();

    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
