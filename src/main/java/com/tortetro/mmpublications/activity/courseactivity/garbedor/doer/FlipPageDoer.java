/*
 * Drives one page of a paged reader. It binds the page's views and splits the page text into words
 * matched to audio timestamps. While the page audio plays, it highlights the word being spoken and
 * animates a speaker icon. It also handles recording, playing back and submitting the learner's
 * own reading for scoring. bindPage must run first, because it sets pageHost, stepModelInfo, the
 * views and teeItems, which every other method reads. Audio callbacks arrive through
 * onProgramEvent and onProgramChanged; they post messages to a main-thread handler, which re-posts
 * itself to poll playback position or recording length until playback stops or the recording ends.
 */
package com.tortetro.mmpublications.activity.courseactivity.garbedor.doer;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ui.helpers.CountUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.followread.textcompare.TextCompareFileKt;
import com.tortetro.mmpublications.bean.activity.bookstory.TeeItemBean;
import com.tortetro.mmpublications.bean.activity.garbedor.GarbeDorPageBean;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.service.Program;

import java.util.ArrayList;
import java.util.List;

import flippage.FlipPage;

import app.permission.PermissionUtil;

import callback.PermissionCallback;

import app.ui.ToastUtil;

import util.Logger;

///===============================视图处理类=========================
public class FlipPageDoer  {
    /**
     * Host page that owns this doer. It gives access to the activity, the page bean, the root view
     * and the isCurrent flag; it is set only in bindPage.
     */
    public FlipPage pageHost;
    /**
     * Step model looked up by the page's model_id in bindPage. Its local file path tells whether a
     * recording exists, and it is passed to the recorder and the recognizer.
     */
    public Stepmodelinfo stepModelInfo;
    public ImageView myRecordImage, doRecordImage, myRecordLayout, coverImage,submitImage;
    public RelativeLayout playingLayout, doRecordingLayout;
    public TextView playingLeftTime,doRecordingLeftTime, myRecordText, doRecordText;
    public SpanTextView contentText;
    public Typeface typeface;
    public List<TeeItemBean> teeItems = new ArrayList();    //做进行分解的时间戳点
    public int iconState = 1;   //喇叭图标的当前帧：1, 2, 3 轮换

    /**
     * Counts highlight ticks from 0 to 4; the speaker icon advances one frame on every fifth tick
     * of message 100, and resetText sets it back to 0.
     */
    public int tickCount = 0;
    /**
     * Index of the word highlighted most recently; message 100 stores it and resetText sets it
     * back to 0.
     */
    public int lastTeeIndex = 0;
    /**
     * Runs on the main looper so it can touch views, and re-posts its own messages to form polling
     * loops. Message 1 times the recording, 20 refreshes the my-recording views, and 100 moves the
     * word highlight. A loop ends when its condition fails and it does not re-post, or when an
     * exception is thrown, because every re-post comes after the work.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case 1: {//录音设置的变化
                        // A start time of -1 means no recording is being timed, so the loop ends
                        // quietly.
                        if (getStepModelOf(FlipPageDoer.this).getCustomModelInfoBean().recording_startime != -1) {
                            long now = System.currentTimeMillis();
                            // Elapsed whole seconds; for example, a start 31,500 ms ago gives 31,
                            // which passes the 30-second limit.
                            long length = (now - getStepModelOf(FlipPageDoer.this).getCustomModelInfoBean().recording_startime) / 1000;
                            AppUtils.logGxtInfo("curtime " + now + "  startime " + getStepModelOf(FlipPageDoer.this).getCustomModelInfoBean().recording_startime + "  " + length);
                            if (length > 30) {//停止录音
                                if (pageHost.hostActivity.recordPresenter.isRecording()) {

                                    pageHost.hostActivity.recordPresenter.stopRecording();
                                }
                                Toast.makeText(pageHost.hostActivity, "亲，录音最多支持30秒时间~", Toast.LENGTH_LONG).show();
                                // Setting the start time back to -1 makes any message 1 still
                                // pending exit without doing anything.
                                getStepModelOf(FlipPageDoer.this).getCustomModelInfoBean().recording_startime = -1L;
                            } else {
                                // Shows elapsed seconds in the recording counter. The accessor
                                // returns doRecordingLeftTime, not playingLeftTime.
                                getPlayingLeftTimeView(FlipPageDoer.this).setText("" + length);
                                // Polls again every 800 ms, so the limit is caught at most about
                                // 0.8 s late.
                                handler.sendEmptyMessageDelayed(1, 800);
                            }
                        }
                        break;
                    }
                    case 20: {//播放我的录音时刷新录音视图
                        Program program = (Program) msg.obj;
                        // Keeps refreshing only while the program playing is this page's own
                        // recording, whether local or remote.
                        if (getPathOf(FlipPageDoer.this).equals(program.url)) {
                            if (pageHost.hostActivity.audioManager.isPlaying()) {
                                refreshRecordState(FlipPageDoer.this);
                                Message message = new Message();
                                message.obj = program;
                                message.what = 20;
                                handler.sendMessageDelayed(message, 800L);
                            }
                        }
                        break;
                    }
                    case 100: {//歌词点变化
                        Program program = (Program) msg.obj;
                        // Highlighting applies only while the page's own audio is playing; any
                        // other program ends the loop.
                        if (pageHost.pageBean.audiourl.equals(program.url)) {
                            if (pageHost.hostActivity.audioManager.isPlaying()) {
                                // Maps the current playback position to a word index in teeItems,
                                // or -1 when no word matches.
                                int curIndex = TeeItemBean.getCurTeeIndex(pageHost.hostActivity.audioManager.getPosition(),teeItems);
                                Message message = new Message();
                                message.obj = program;
                                message.what = 100;
                                if(curIndex != -1){//找到当前时间对应的词组
                                    if ( curIndex - 1 >= 0) {
                                        TeeItemBean teeItemBean = teeItems.get(curIndex - 1);
                                        // Turns the previous word back to black. end is inclusive,
                                        // so end+1 gives the exclusive span end.
                                        getTxtView(FlipPageDoer.this).setSpanColor(teeItemBean.start,teeItemBean.end+1,pageHost.getResources().getColor(R.color.black));
                                    }
                                    TeeItemBean teeItemBean = teeItems.get(curIndex);
                                    getTxtView(FlipPageDoer.this).setSpanColor(teeItemBean.start,teeItemBean.end+1,pageHost.getResources().getColor(R.color.red));
                                    // Because tickCount runs from 0 to 4 before resetting, the
                                    // icon advances on every fifth 50 ms tick, roughly every 250
                                    // ms.
                                    if (tickCount < 4) {
                                        tickCount++;
                                    } else {
                                        tickCount = 0;
                                        // Cycles the image span tagged "1" through frames 1, 2, 3
                                        // and back to 1, removing the old span before adding the
                                        // next one.
                                        switch (iconState){
                                            case 1:
                                                getTxtView(FlipPageDoer.this).removeImageSpan("1");
                                                getTxtView(FlipPageDoer.this).addImageSpan(R.drawable.garbedor_song_2, "1");
                                                iconState = 2;
                                                break;
                                            case 2:
                                                getTxtView(FlipPageDoer.this).removeImageSpan("1");
                                                getTxtView(FlipPageDoer.this).addImageSpan(R.drawable.garbedor_song_3, "1");
                                                iconState = 3;
                                                break;
                                            case 3:
                                                getTxtView(FlipPageDoer.this).removeImageSpan("1");
                                                getTxtView(FlipPageDoer.this).addImageSpan(R.drawable.garbedor_song_1, "1");
                                                iconState = 1;
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                    handler.sendMessageDelayed(message, 50L);
                                    lastTeeIndex = curIndex;
                                }else{
                                    // No word matches yet, for example before the first timestamp,
                                    // so the loop polls faster at 20 ms to catch the first word
                                    // promptly.
                                    handler.sendMessageDelayed(message, 20L);
                                }
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };


    /**
     * Clears any highlight or comparison text, then replays the page audio from the program built
     * by buildProgram.
     */
    private void onTextClicked(View view) {
        resetText();
       pageHost.hostActivity.audioManager.playProgram(buildProgram());
    }

    private void onSubmitClicked(View view) {
        // Submitting requires a local recording; without one, only a toast is shown.
        if (TextUtils.isEmpty(stepModelInfo.getLocalFilePath())) {
            ToastUtil.showToast(pageHost.hostActivity, "您还没有录制作业");
        } else {//提交评分
            Gethomeworkinfo homeworkinfo = pageHost.pageBean.homeworkItem;
            // With no homework record, the count of past submissions counts as "0".
            String totalTime = homeworkinfo == null ? "0" : homeworkinfo.getSubmit_times();
            //剩余点评次数
            int cycleTimes = 3;
            int cycledTimes = CountUtils.parseIntOrZero(totalTime);
            // Remaining tries out of a fixed 3. For example, submit_times "1" leaves 2, while "3"
            // or more leaves 0 or less and blocks submission.
            int surpluseTimes = cycleTimes - cycledTimes;
            if (surpluseTimes <= 0) {//超过最大的打分次数
                ToastUtil.showToast(pageHost.hostActivity, "已达打分次数上限，不能再次打分了");
            } else {
                pageHost.hostActivity.showConfirmDialog(
                        "提示",
                        "您有3次提交AI评分的机会，当前还剩" + surpluseTimes + "次机会，是否确认提交？",
                        true,
                        "再练练",
                        null,
                        "确定评分",
                        new View.OnClickListener()
                        {

                            @Override
                            public void onClick(View v) {
                                // Only the confirm button starts recognition, using this page's
                                // step model; the other button just closes the dialog.
                                pageHost.hostActivity.recorder.startRecognition(getStepModelOf(FlipPageDoer.this));
                            }
                        });
            }
        }
    }

    //================================================
    public void resetAll() {
        // Restores the text and then rebuilds the bottom controls for the trial or full state.
        resetText();
        applyPageState();
    }

    /**
     * Redraws the page text from scratch and resets the icon animation counters so a new highlight
     * pass starts at frame 1.
     */
    public void resetText() {
        // contentText is null until bindPage runs, so calling this earlier does nothing.
        if (contentText != null) {
            iconState = 1;
            lastTeeIndex = 0;
            tickCount = 0;
            contentText.resetSpans();
            Gethomeworkinfo homeworkinfo = pageHost.pageBean.homeworkItem;
            String datatext = homeworkinfo == null ? null : homeworkinfo.getHomework_desc();
            String localPath = stepModelInfo.getLocalFilePath();
            // When a homework description exists and there is no local recording, the text is
            // shown as a comparison built from the original text and that description. Otherwise
            // the plain text is shown.
            if (datatext != null && TextUtils.isEmpty(localPath)) {
                contentText.setText(TextCompareFileKt.getAttributeStringWithOriText(pageHost.pageBean.txt, datatext));
                contentText.addImageSpan(R.drawable.garbedor_song_1, "1");
            } else {
                contentText.removeImageSpan("1");
                // Plain text gets two trailing spaces before the speaker icon span is added.
                contentText.setText(pageHost.pageBean.txt + "  ");
                contentText.addImageSpan(R.drawable.garbedor_song_1, "1");
            }
            // The asset font loaded in bindPage is used only when the text contains pinyin tone
            // marks.
            if (AppUtils.containsPinyinTone(pageHost.pageBean.txt)) {
                contentText.setTypeface(typeface);
            }
        }
    }

    /**
     * Chooses a score badge from the part after the first ":" in the step score string. For
     * example, "x:2" shows fread_gz_2, and any value outside 0 to 3 shows fread_gz_0. A string
     * with no ":" or a null homework record throws; the exception is caught and logged, and the
     * image stays unchanged.
     */
    public final void setScoreIcon(ImageView myScoreLayout, Gethomeworkinfo homeworkinfo) {
        try {
            String[] strings = homeworkinfo.getStep_properties_scores().split(":");
            int score = CountUtils.parseIntOrZero(strings[1]);
            switch (score) {
                case 0:
                    myScoreLayout.setImageResource(R.drawable.fread_gz_0);
                    break;
                case 1:
                    myScoreLayout.setImageResource(R.drawable.fread_gz_1);
                    break;
                case 2:
                    myScoreLayout.setImageResource(R.drawable.fread_gz_2);
                    break;
                case 3:
                    myScoreLayout.setImageResource(R.drawable.fread_gz_3);
                    break;
                default:
                    myScoreLayout.setImageResource(R.drawable.fread_gz_0);
                    break;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Trial pages hide the playing, recording and score views. Both buttons only show a "trial
     * version" toast.
     */
    public final void showTrialState() {
        playingLayout.setVisibility(View.GONE);
        doRecordingLayout.setVisibility(View.GONE);
        myRecordLayout.setVisibility(View.GONE);
        myRecordImage.setImageResource(R.drawable.garbedor_unplay);
        doRecordImage.setImageResource(R.drawable.garbedor_unrecord);
        doRecordImage.setOnClickListener(v -> onTrialRecordClick(v));
        myRecordImage.setOnClickListener(v -> onTrialPlayClick(v));
    }

    /**
     * The two branches are exclusive. The current page refreshes its text and autoplays its audio.
     * A page that is not current resets its record button and throws away any recording in
     * progress, so a recording cannot continue on a page that is off screen.
     */
    public void refreshPage() {
        if (pageHost.isCurrent) {
            // Autoplay happens only while a host activity is attached.
            if (pageHost.hostActivity != null) {
                resetText();
                pageHost.hostActivity.showHeader();
               pageHost.hostActivity.audioManager.playProgram(buildProgram());
            }
        }

        if (!pageHost.isCurrent) {
            resetText();
            doRecordImage.setImageResource(R.drawable.garbedor_unrecord);
            doRecordingLayout.setVisibility(View.GONE);
            doRecordText.setText("1.录音或重录");
            if (pageHost.hostActivity.recordPresenter.isRecording()) {
                pageHost.hostActivity.recordPresenter.discardRecording();
            }
        }
    }

    /**
     * Starts the matching polling loop 30 ms after an audio event: message 100 for the page audio
     * and message 20 for any other program.
     */
    public void onProgramEvent(Program program) {
        if (program.url.equals(pageHost.pageBean.audiourl)) {
            Message message = new Message();
            message.obj = program;
            message.what = 100;
            handler.sendMessageDelayed(message, 30L);
        } else {
            Message message = new Message();
            message.obj = program;
            message.what = 20;
            handler.sendMessageDelayed(message, 30L);
        }
    }


    /**
     * Builds a program of type 21 for the page audio, tagged with the page position. It returns
     * null when no page bean is set.
     */
    public final Program buildProgram() {
        if (pageHost.pageBean == null) {
            return null;
        }
        Program program = new Program(pageHost.pageBean.audiourl, 21);
        program.pagePos = pageHost.pageBean.pagePos;
        return program;
    }

    /**
     * Same as buildProgram, but for the learner's recording path chosen by getLocalOrRemotePath.
     */
    public final Program buildPathProgram() {
        if (pageHost.pageBean == null) {
            return null;
        }
        Program program = new Program(getLocalOrRemotePath(), 21);
        program.pagePos = pageHost.pageBean.pagePos;
        return program;
    }

    /**
     * Prefers the local recording file, then the homework's remote path, then "" when there is no
     * homework record. pageBean must not be null here.
     */
    public final String getLocalOrRemotePath() {
        Gethomeworkinfo homeworkinfo = pageHost.pageBean.homeworkItem;
        String url = homeworkinfo == null ? "" : homeworkinfo.getPath();
        if (!TextUtils.isEmpty(stepModelInfo.getLocalFilePath())) {
            url = stepModelInfo.getLocalFilePath();
        }
        return url;
    }

    /**
     * Must be the first call on a new doer. The order of steps matters: views are found before
     * parseTeeItems and resetText, which need contentText and the page text, and teeItems is
     * filled before any autoplay can start highlighting.
     */
    public void bindPage(FlipPage fliphost) {
        this.pageHost = fliphost;
        stepModelInfo = pageHost.hostActivity.flipPresenter.findStepModel(pageHost.pageBean.model_id);
        // Loads the font from assets on every bind; resetText applies it only to text with pinyin
        // tone marks.
        typeface = Typeface.createFromAsset(pageHost.hostActivity.getAssets(), "AdobeHeitiStdRegular.otf");
        if (pageHost.isCurrent) {
            pageHost.hostActivity.showHeader();
        }
        contentText = (SpanTextView) pageHost.rootView.findViewById(R.id.txt);
        coverImage = (ImageView) pageHost.rootView.findViewById(R.id.img);
        myRecordImage = (ImageView) pageHost.rootView.findViewById(R.id.img_myrecord);
        myRecordLayout = (ImageView) pageHost.rootView.findViewById(R.id.rlt_myrecord);
        myRecordText = (TextView) pageHost.rootView.findViewById(R.id.txt_myrecord);
        playingLeftTime = (TextView) pageHost.rootView.findViewById(R.id.playing_leftime);
        playingLayout = (RelativeLayout) pageHost.rootView.findViewById(R.id.lay_playing);
        doRecordImage = (ImageView) pageHost.rootView.findViewById(R.id.img_dorecord);
        doRecordText = (TextView) pageHost.rootView.findViewById(R.id.txt_domyrecord);
        doRecordingLeftTime = (TextView) pageHost.rootView.findViewById(R.id.dorecoding_leftime);
        doRecordingLayout = (RelativeLayout) pageHost.rootView.findViewById(R.id.lay_dorecording);
        submitImage = (ImageView) pageHost.rootView.findViewById(R.id.iv_submit);
        parseTeeItems();
        resetText();
        AppUtils.loadImageWithDefaults(pageHost.getActivity(), coverImage, pageHost.pageBean.imgurl);
        if (pageHost.isCurrent) {
            pageHost.hostActivity.audioManager.playProgram(buildProgram());
        }
        contentText.setOnClickListener(v -> onTextClicked(v));
        //========================底部状态========================
        applyPageState();
    }

    /**
     * Either trial controls or the full set of record, play and submit controls; it is called
     * again from resetAll.
     */
    public final void applyPageState(){
        if (pageHost.pageBean.isTry) {//试用
            showTrialState();
        } else {
            initRecordButton();
            updateRecordViews();
            submitImage.setOnClickListener(v -> onSubmitClicked(v));
        }
    }

    /**
     * Syncs the submit button, the my-recording button, the score badge and the playback counter
     * with the current recording, homework and playback state. The two labelled blocks only scope
     * local variables.
     */
    public final void updateRecordViews() {
        playingLayout.setVisibility(View.GONE);
        myRecordText.setVisibility(View.VISIBLE);
        when1:{//我的录音
            String localFilePath=stepModelInfo.getLocalFilePath();
            // The submit button is grey with no recording and yellow with one, matching the check
            // in onSubmitClicked.
            if(TextUtils.isEmpty(localFilePath)){
                submitImage.setImageResource(R.drawable.icon_submit_record);
                submitImage.setBackgroundResource(R.drawable.bg_radius_oval_efefef);
            }else{
                submitImage.setImageResource(R.drawable.icon_submit_record1);
                submitImage.setBackgroundResource(R.drawable.bg_radius_oval_fdbb03);
            }
        }
        when1:{//我的录音
            // With no homework record and no local recording there is nothing to play, so the play
            // button is shown as inactive and the badge is hidden.
            if (pageHost.pageBean.homeworkItem == null && TextUtils.isEmpty(stepModelInfo.getLocalFilePath())) {
                myRecordImage.setImageResource(R.drawable.garbedor_unplay);
                myRecordLayout.setVisibility(View.GONE);
            } else {
                myRecordImage.setImageResource(R.drawable.garbedor_play);//设置图标
                if (pageHost.pageBean.homeworkItem != null) {//评分
                    String localFilePath=stepModelInfo.getLocalFilePath();
                    // A new local recording hides the old score badge, because that score belongs
                    // to the earlier submission.
                    if(!TextUtils.isEmpty(localFilePath)){//有录音
                        myRecordText.setVisibility(View.VISIBLE);
                        myRecordLayout.setVisibility(View.GONE);
                    }else{//无录音
                        myRecordText.setVisibility(View.INVISIBLE);
                        myRecordLayout.setVisibility(View.VISIBLE);
                        setScoreIcon(myRecordLayout, pageHost.pageBean.homeworkItem);
                    }
                }
                if (pageHost.hostActivity.audioManager.isPlaying()) {
                    // While this page's recording is playing, the playing layout shows elapsed
                    // seconds; for example, position 12,400 ms shows "12".
                    if (pageHost.hostActivity.audioManager.getCurrentProgram().url.equals(getLocalOrRemotePath())) {//正在播放我的录音
                        playingLayout.setVisibility(View.VISIBLE);
                        myRecordImage.setImageResource(R.drawable.fread_txt_play);//设置图标
                        playingLeftTime.setText("" + pageHost.hostActivity.audioManager.getPosition() / 1000);
                    }
                }
                myRecordImage.setOnClickListener(v -> onPlayLocalClick(v));
            }
            // When the step's submit_homework is "0", the text is forced visible and the score
            // badge invisible, overriding the branches above.
            if (AppUtils.isNotEmpty(pageHost.hostActivity.stepinfo.getSubmit_homework()) && pageHost.hostActivity.stepinfo.getSubmit_homework().equals("0")) {
                myRecordText.setVisibility(View.VISIBLE);
                myRecordLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Puts the record button in its idle state and wires it to the permission-checked recording
     * flow.
     */
    public final void initRecordButton() {
        doRecordingLayout.setVisibility(View.GONE);
        doRecordImage.setImageResource(R.drawable.garbedor_unrecord);
        doRecordImage.setOnClickListener(v -> onRecordClick(v));
    }

    /**
     * Page audio changing resets the text highlight; any other program changing refreshes the
     * my-recording views instead.
     */
    public void onProgramChanged(Program program) {
        if (program.url.equals(pageHost.pageBean.audiourl)) {
            resetText();
        } else {
            updateRecordViews();
        }
    }

    /**
     * Builds teeItems from the page text and its comma-separated timestamps.
     */
    public void parseTeeItems() {//把文本分解成词组并对应时间戳
        GarbeDorPageBean bannerItemBean = pageHost.pageBean;
        String text = bannerItemBean.txt;
        String timeStamp = bannerItemBean.timestamp;
        String timeStamps[] = timeStamp.split(",");//解析介绍时间戳
        // Blank lines are skipped, and words are split on runs of spaces only.
        String lines[] = text.split("\n+");//任意数目换行
        int start = 0, end = 0;//位置
        List<String> letters = new ArrayList();
        for (int j = 0; j < lines.length; j++) {
            String line = lines[j];
            if (line != null && !line.trim().isEmpty()) {
                String trimmed = line.trim().replaceAll("\r|\n", "").trim();
                String words[] = trimmed.split(" +");
                int count = words == null ? 0 : words.length;
                for (int i = 0; i < count; i++) {
                    String word = words[i];
                    if (word != null && !word.isEmpty()) {
                        word = word.trim();
                        letters.add(word);
                    }
                }
            }
        }
        int tag = 0;
        List<TeeItemBean> teeItemBeansTemp = new ArrayList<>();
        for (int index = 0; index < letters.size(); index++) {
            TeeItemBean teeBean = new TeeItemBean();
            teeBean.letter = letters.get(index);
            // The search starts at the end of the previous word, so repeated words map to
            // successive positions. For example, in "a bc", "a" gets start 0 and end 0, and "bc"
            // is found from index 1 at 2, giving start 2 and end 3. end is inclusive.
            int pos = text.indexOf(teeBean.letter, tag);
            start = pos;
            end = teeBean.letter.length() + pos;
            teeBean.start = start;
            teeBean.end = end - 1;
            teeItemBeansTemp.add(teeBean);
            tag = end;
            AppUtils.logGxtInfo("词组 " + teeBean.letter + " 开始值 " + teeBean.start + " 结束值 " + teeBean.end+" pos "+tag);
        }
        teeItems.clear();
        teeItems.addAll(teeItemBeansTemp);
        // A count mismatch is only logged. Timestamps are then assigned by index, and words beyond
        // the last timestamp keep no timestamp.
        if (timeStamps.length != teeItems.size()) {
            Logger.warn("时间戳不符");
        }
        for (int i = 0; i < teeItems.size(); i++) {//设置时间戳
            if (i < timeStamps.length) {
                String time = timeStamps[i].trim().replaceAll("\r|\n", "");
                teeItems.get(i).timestamp = time;

            }
        }
    }

    /**
     * Trial handlers are static and need no page state, only the toast.
     */
    public static void onTrialRecordClick(View view) {
        AppUtils.showShortToast("当前是试用版，请购买后再试");
    }

    public static void onTrialPlayClick(View view) {
        AppUtils.showShortToast("当前是试用版，请购买后再试");
    }

    /**
     * Plays the learner's recording. That program's URL differs from the page audio, so its events
     * drive message 20 rather than the highlight loop.
     */
    private void onPlayLocalClick(View v) {
        pageHost.hostActivity.audioManager.playProgram(buildPathProgram());
    }

    /**
     * Asks for RECORD_AUDIO first. Denial does nothing, and a tap while a recording is already
     * running is ignored.
     */
    private void onRecordClick(View v) {
        PermissionUtil.requestPermissionsInActivity(pageHost.hostActivity, new PermissionCallback() {
            @Override
            public void onGranted(List<String> allGranted) {
                if (!pageHost.hostActivity.recordPresenter.isRecording()) {//开始录音
                    resetText();
                    refreshRecordState(FlipPageDoer.this);
                    pageHost.hostActivity.recordPresenter.startRecording(getStepModelOf(FlipPageDoer.this));
                    // Starts the 30-second timer loop 10 ms after recording begins.
                    handler.sendEmptyMessageDelayed(1, 10);
                    getDoRecordTextView(FlipPageDoer.this).setText("点击结束");
                    getDoRecordImageView(FlipPageDoer.this).setImageResource(R.drawable.garbedor_record);
                    getDoRecordingLayout(FlipPageDoer.this).setVisibility(View.VISIBLE);
                    // While recording, tapping the recording layout ends it and restores the idle
                    // button.
                    getDoRecordingLayout(FlipPageDoer.this).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onStopRecordClick(v);
                        }
                    });
                }
            }

            private void onStopRecordClick(View view) {
                getDoRecordImageView(FlipPageDoer.this).setImageResource(R.drawable.garbedor_unrecord);
                getDoRecordingLayout(FlipPageDoer.this).setVisibility(View.GONE);
                getDoRecordTextView(FlipPageDoer.this).setText("1.录音或重录");
                if (pageHost.hostActivity.recordPresenter.isRecording()) {
                    pageHost.hostActivity.recordPresenter.stopRecording();
                }
            }

            @Override
            public void onDenied(List<String> shouldShowRequestPermissionRationale) {
            }
        }, "android.permission.RECORD_AUDIO");

    }



    //==============================================================
    public static String getPathOf(FlipPageDoer doer) {
        return doer.getLocalOrRemotePath();
    }

    public static void refreshRecordState(FlipPageDoer doer) {
        doer.updateRecordViews();
    }

    public static Stepmodelinfo getStepModelOf(FlipPageDoer doer) {
        return doer.stepModelInfo;
    }

    /**
     * Returns doRecordingLeftTime, the counter in the recording layout, despite the accessor's
     * name; message 1 writes elapsed seconds to it.
     */
    public static TextView getPlayingLeftTimeView(FlipPageDoer doer) {
        return doer.doRecordingLeftTime;
    }

    public static SpanTextView getTxtView(FlipPageDoer doer) {
        return doer.contentText;
    }

    public static TextView getDoRecordTextView(FlipPageDoer doer) {
        return doer.doRecordText;
    }

    public static ImageView getDoRecordImageView(FlipPageDoer doer) {
        return doer.doRecordImage;
    }

    public static RelativeLayout getDoRecordingLayout(FlipPageDoer doer) {
        return doer.doRecordingLayout;
    }
}
