/*
 * Runs one page of a read-along exercise: page text with per-word highlighting, a cover image, and
 * record, playback and submit controls tied to the host activity's shared audio player and
 * recorder. bind fills every field from the page item, splits the text into word spans with
 * timestamps, resets the text and starts the page audio when this is the current page. Progress is
 * polled through the main-thread handler. onProgramEvent posts message 100 for the page's own
 * narration, which highlights words, or 20 for other audio, which refreshes the recording
 * controls. Recording posts message 1 to count seconds. bind must run before any other method.
 */
package com.tortetro.mmpublications.activity.courseactivity.garbedor.doer;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.helpers.CountUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.followread.textcompare.TextCompareFileKt;
import com.tortetro.mmpublications.bean.activity.bookstory.TeeItemBean;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.service.Program;

import java.util.ArrayList;
import java.util.List;

import app.permission.PermissionUtil;

import util.Logger;

import app.ui.ToastUtil;

import flippage.FlipPage;

import callback.PermissionCallback;

public class GarbeDorPageController {

    /**
     * Word spans in text order, rebuilt by parseTeeItems. Message 100 picks one of them from the
     * current playback position.
     */
    public List<TeeItemBean> teeItems = new ArrayList<>();
    public RelativeLayout playingLayout;
    public TextView playingTimeText;
    public SpanTextView textContent;
    public ImageView coverImage;
    public ImageView myRecordImage, myRecordBackground;
    public TextView myRecordText;
    public RelativeLayout doRecordingLayout;
    public ImageView doRecordImage, doRecordBackground;
    public TextView doRecordingTimeText;
    public TextView doRecordText;
    public ImageView submitImage;
    public Stepmodelinfo stepModel;
    /**
     * Frame (1, 2 or 3) of the icon appended after the text. It cycles during narration, and
     * refreshContent sets it back to 1.
     */
    public int songState = 1;
    /**
     * Ticks since the icon last changed. When it is already 4 on a tick that found a word, it
     * resets and the frame advances, so a frame lasts five such ticks.
     */
    public int tickCount = 0;
    /**
     * Word index of the latest highlight tick; refreshContent resets it to 0.
     */
    public int lastTeeIndex = 0;
    public FlipPage pageItem;
    /**
     * Bound to the main looper, so every case touches views on the UI thread. Each case reposts
     * its own message while its condition holds, which turns it into a polling loop that ends the
     * first time it does not repost.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // An exception in any case is logged, and the loop for that message stops because no
            // repost is reached.
            try {
                // 1: recording timer, 20: recorded audio playback state, 100: text highlight while reading
                switch (msg.what) {
                    case 1: {
                        // A start time of -1 means no recording is running, so the timer loop ends
                        // here.
                        if (stepModel.getCustomModelInfoBean().recording_startime == -1) {
                            break;
                        }
                        long nowtime = System.currentTimeMillis();
                        // Whole seconds since recording began. For example, a start of 1000 ms and
                        // a now of 4700 ms give 3.
                        long second = (nowtime - stepModel.getCustomModelInfoBean().recording_startime) / 1000;
                        AppUtils.logGxtInfo("curtime " + nowtime + "  startime " + stepModel.getCustomModelInfoBean().recording_startime + "  " +second);
                        // Only 31 seconds or more trips the limit. The recorder is stopped, the
                        // user is told, and the start time is cleared so later ticks exit at the
                        // -1 check.
                        if (second > 30) {
                            if (pageItem.hostActivity.recorder.isRecording()) {
                                pageItem.hostActivity.recorder.stop();
                            }
                            ToastUtil.showToast(pageItem.hostActivity, "亲，录音最多支持30秒时间~");
                            stepModel.getCustomModelInfoBean().recording_startime = -1;
                        } else {
                            doRecordingTimeText.setText("" + second);
                            // Reposting every 800 ms is shorter than a second, so each seconds
                            // value is shown at least once.
                            handler.sendEmptyMessageDelayed(1, 800);
                        }
                        break;
                    }
                    case 20: {
                        Program program = (Program) msg.obj;
                        // Continues only for playback of this page's recording, either the local
                        // file or the submitted homework path, and stops once the player is idle.
                        if (getAudioPath().equals(program.url)) {
                            if (pageItem.hostActivity.audioPlayer.isPlaying()) {
                                refreshRecordState();
                                Message message = new Message();
                                message.obj = program;
                                message.what = 20;
                                handler.sendMessageDelayed(message, 800);
                            }
                        }
                        break;
                    }
                    case 100: {
                        Program program = (Program) msg.obj;
                        // Highlighting runs only while this page's narration is the program
                        // playing.
                        if (pageItem.pageBean.audiourl.equals(program.url)) {
                            if (pageItem.hostActivity.audioPlayer.isPlaying()) {
                                // When no word matches the position, the index is -1 and the loop
                                // retries sooner, after 20 ms instead of 50 ms.
                                int curTeeIndex = TeeItemBean.getCurTeeIndex(pageItem.hostActivity.audioPlayer.getCurrentPosition(), teeItems);
                                Message message = new Message();
                                message.obj = program;
                                message.what = 100;
                                if (curTeeIndex != -1) {
                                    // The previous word goes back to black before the current one
                                    // turns red. end is stored inclusive, so end + 1 takes in the
                                    // word's last character.
                                    if (curTeeIndex - 1 >= 0) {
                                        TeeItemBean last = teeItems.get(curTeeIndex - 1);
                                        textContent.setSpanColor(last.start, last.end + 1, pageItem.getResources().getColor(R.color.black));
                                    }
                                    TeeItemBean current = teeItems.get(curTeeIndex);
                                    textContent.setSpanColor(current.start, current.end + 1, pageItem.getResources().getColor(R.color.red));
                                    if (tickCount >= 4) {
                                        tickCount = 0;
                                        // Swapping the image tagged "1" steps the trailing icon
                                        // through garbedor_song_1, 2 and 3 and back to 1.
                                        switch (songState) {
                                            case 1: {
                                                textContent.removeImage("1");
                                                textContent.appendImage(R.drawable.garbedor_song_2, "1");
                                                songState = 2;
                                                break;
                                            }
                                            case 2: {
                                                textContent.removeImage("1");
                                                textContent.appendImage(R.drawable.garbedor_song_3, "1");
                                                songState = 3;
                                                break;
                                            }
                                            case 3: {
                                                textContent.removeImage("1");
                                                textContent.appendImage(R.drawable.garbedor_song_1, "1");
                                                songState = 1;
                                                break;
                                            }
                                        }
                                    } else {
                                        tickCount++;
                                    }
                                    handler.sendMessageDelayed(message, 50);
                                    lastTeeIndex = curTeeIndex;
                                } else {
                                    handler.sendMessageDelayed(message, 20);
                                }
                            }
                        }
                        break;
                    }

                }
            } catch (Exception e) {
                AppUtils.logException(e);
            }
        }
    };

    /**
     * Order matters here. The step model and views must exist before parseTeeItems, refreshContent
     * and setupActions read them. Only the current page stops the host audio and starts its own
     * narration, so pages bound off screen leave playback alone.
     */
    public void bind(FlipPage item) {
        pageItem = item;
        stepModel = pageItem.hostActivity.stepModelManager.getStepModel(pageItem.pageBean.model_id);
        if (pageItem.isCurrentPage) {
            pageItem.hostActivity.stopAudio();
        }
        textContent = pageItem.rootView.findViewById(R.id.txt);
        coverImage = pageItem.rootView.findViewById(R.id.img);
        myRecordImage = pageItem.rootView.findViewById(R.id.img_myrecord);
        myRecordBackground = pageItem.rootView.findViewById(R.id.rlt_myrecord);
        myRecordText = pageItem.rootView.findViewById(R.id.txt_myrecord);
        playingTimeText = pageItem.rootView.findViewById(R.id.playing_leftime);
        playingLayout = pageItem.rootView.findViewById(R.id.lay_playing);
        doRecordImage = pageItem.rootView.findViewById(R.id.img_dorecord);
        doRecordBackground = pageItem.rootView.findViewById(R.id.rlt_dorecord);
        doRecordText = pageItem.rootView.findViewById(R.id.txt_domyrecord);
        doRecordingTimeText = pageItem.rootView.findViewById(R.id.dorecoding_leftime);
        doRecordingLayout = pageItem.rootView.findViewById(R.id.lay_dorecording);
        submitImage = pageItem.rootView.findViewById(R.id.iv_submit);
        // The handle group stays hidden on this page type.
        pageItem.rootView.findViewById(R.id.group4handle).setVisibility(View.INVISIBLE);
        parseTeeItems();
        refreshContent();
        AppUtils.loadImageWithDefaults(pageItem.getActivity(), coverImage, pageItem.pageBean.imgurl);
        if (pageItem.isCurrentPage)
            pageItem.hostActivity.audioPlayer.play(createPlayProgram());
        textContent.setOnClickListener(v -> {
            onTextClick(v);
        });
        setupActions();
    }

    /**
     * Clears highlight state and spans, then rebuilds the text. Does nothing until bind has found
     * the text view.
     */
    public void refreshContent() {
        if (textContent != null) {
            songState = 1;
            lastTeeIndex = 0;
            tickCount = 0;
            textContent.clearSpans();
            Gethomeworkinfo studentHomework = pageItem.pageBean.homeworkItem;
            String teaComment = studentHomework == null ? null : studentHomework.getHomework_desc();
            String audioPath = stepModel.getLocalFilePath();
            // A teacher comment is merged into the page text only while there is no new local
            // recording. Once the student re-records, the plain text is shown instead.
            if (teaComment != null && TextUtils.isEmpty(audioPath)) {
                textContent.setText(TextCompareFileKt.getAttributeStringWithOriText(pageItem.pageBean.txt, teaComment));
                textContent.appendImage(R.drawable.garbedor_song_1, "1");
            } else {
                // Removes the old icon before the text is replaced. The two trailing spaces
                // separate the text from the icon that is appended again.
                textContent.removeImage("1");
                textContent.setText(pageItem.pageBean.txt + "  ");
                textContent.appendImage(R.drawable.garbedor_song_1, "1");
            }
        }
    }

    /**
     * Trial pages get placeholder handlers. Full pages get recording, playback and submit.
     */
    public final void setupActions() {
        if (pageItem.pageBean.isTry) {
            setupTrialMode();
        } else {
            setupRecordView();
            refreshRecordState();
            submitImage.setOnClickListener(v -> onSubmitClick(v));
        }
    }

    public final void setupTrialMode() {
        playingLayout.setVisibility(View.GONE);
        doRecordingLayout.setVisibility(View.GONE);
        doRecordBackground.setVisibility(View.GONE);
        myRecordBackground.setVisibility(View.GONE);
        myRecordImage.setImageResource(R.drawable.garbedor_unplay);
        doRecordImage.setImageResource(R.drawable.garbedor_unrecord);
        doRecordImage.setOnClickListener(v -> onDoRecordClickTrial(v));
        myRecordImage.setOnClickListener(v -> onTrialPlayClickTrial(v));
    }

    public final void setupRecordView() {
        doRecordingLayout.setVisibility(View.GONE);
        doRecordBackground.setVisibility(View.GONE);
        doRecordImage.setImageResource(R.drawable.garbedor_unrecord);
        doRecordImage.setOnClickListener(v -> onDoRecordClick(v));
    }

    /**
     * Redraws the playback and submit controls from the current state. It is called after binding,
     * before recording starts, on non-narration play-state changes and on every playback poll.
     */
    public final void refreshRecordState() {
        playingLayout.setVisibility(View.GONE);
        myRecordText.setVisibility(View.VISIBLE);
        String tempPath = stepModel.getLocalFilePath();
        // The submit button looks disabled (grey) until a local recording exists.
        if (TextUtils.isEmpty(tempPath)) {
            submitImage.setImageResource(R.drawable.icon_submit_record);
            submitImage.setBackgroundResource(R.drawable.bg_radius_oval_efefef);
        } else {
            submitImage.setImageResource(R.drawable.icon_submit_record1);
            submitImage.setBackgroundResource(R.drawable.bg_radius_oval_fdbb03);
        }
        // Playback is offered when there is either a submitted homework or a local recording. With
        // homework but no new local recording, the score badge replaces the text label.
        if (pageItem.pageBean.homeworkItem != null || !TextUtils.isEmpty(tempPath)) {
            myRecordImage.setImageResource(R.drawable.garbedor_play);
            if (pageItem.pageBean.homeworkItem != null) {
                if (!TextUtils.isEmpty(tempPath)) {
                    myRecordText.setVisibility(View.VISIBLE);
                    myRecordBackground.setVisibility(View.GONE);
                } else {
                    myRecordText.setVisibility(View.INVISIBLE);
                    myRecordBackground.setVisibility(View.VISIBLE);
                    setScoreIcon(myRecordBackground, pageItem.pageBean.homeworkItem);
                }
            }
            // While the host player is playing this page's recording, the playing overlay shows
            // elapsed seconds. For example, 12500 ms shows 12.
            if (pageItem.hostActivity.audioPlayer.isPlaying()) {
                if (pageItem.hostActivity.audioPlayer.getCurrentProgram().url.equals(getAudioPath())) {
                    playingLayout.setVisibility(View.VISIBLE);
                    myRecordImage.setImageResource(R.drawable.fread_txt_play);
                    playingTimeText.setText("" + pageItem.hostActivity.audioPlayer.getCurrentPosition()/1000);
                }
            }
            myRecordImage.setOnClickListener(v -> onMyRecordClick(v));
        } else {
            myRecordImage.setImageResource(R.drawable.garbedor_unplay);
            myRecordBackground.setVisibility(View.GONE);
        }
        // A submit_homework setting of "0" hides both the badge and the label, whatever was set
        // above.
        if (AppUtils.isNotEmpty(pageItem.hostActivity.courseConfig.getSubmit_homework()) && pageItem.hostActivity.courseConfig.getSubmit_homework().equals("0")) {
            myRecordBackground.setVisibility(View.GONE);
            myRecordText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Narration changes reset the highlighted text. Any other program refreshes the recording
     * controls.
     */
    public void onPlayStateChanged(Program program) {
        if (program.url.equals(pageItem.pageBean.audiourl)) {
            // text playing state changed
            refreshContent();
        } else {
            refreshRecordState();
        }
    }


    // Splits the page text into words and pairs each word with its timestamp
    public void parseTeeItems() {
        // Timestamps are paired by position with the words found below.
        String sentence = pageItem.pageBean.txt;
        String[] stamparray = pageItem.pageBean.timestamp.split(",");
        // Lines are split on runs of newlines, then on runs of spaces, and empty pieces are
        // skipped.
        String[] words = sentence.split("\n+");
        List<String> wordassets = new ArrayList<>();
        for (String word : words) {
            if (word == null || word.trim().isEmpty()) continue;
            String[] segs = word.trim().replaceAll("\r|\n", "").trim().split(" +");
            for (String seg : segs) {
                if (seg == null || seg.isEmpty()) continue;
                wordassets.add(seg.trim());
            }
        }
        List<TeeItemBean> teelist = new ArrayList<>();
        int searchPos = 0;
        for (int i = 0; i < wordassets.size(); i++) {
            String word = wordassets.get(i);
            // The search resumes after the previous match. For "a b a", the spans are a (0,0), b
            // (2,2) and a (4,4).
            int index = sentence.indexOf(word, searchPos);
            int end = index + word.length();
            TeeItemBean teeItem = new TeeItemBean();
            teeItem.letter = word;
            teeItem.start = index;
            teeItem.end = end - 1;
            teelist.add(teeItem);
            // The next search starts just after this word, so a repeated word is matched
            // at its next occurrence instead of again at the first one, keeping spans in text
            // order.
            searchPos = end;
            AppUtils.logGxtInfo("词组 " + teeItem.letter + " 开始值 " + teeItem.start + " 结束值 " + teeItem.end + " pos " + searchPos);
        }
        teeItems.clear();
        teeItems.addAll(teelist);
        // A count mismatch is only logged. Extra words get no timestamp here, and extra stamps are
        // ignored.
        if (stamparray.length != teeItems.size()) {
            Logger.debug("时间戳不符");
        }
        for (int i = 0; i < teeItems.size(); i++) {
            if (i < stamparray.length)
                teeItems.get(i).timestamp = stamparray[i].trim().replaceAll("\r|\n", "");
        }
    }

    /**
     * Plays this page's recording as a separate program from the narration.
     */
    private void onMyRecordClick(View view) {
        pageItem.hostActivity.audioPlayer.play(createRecordProgram());
    }

    /**
     * Tapping the text restarts the narration from a clean highlight state.
     */
    private void onTextClick(View view) {
        refreshContent();
        pageItem.hostActivity.audioPlayer.play(createPlayProgram());
    }

    /**
     * Asks for RECORD_AUDIO. The recording session starts only after the permission is granted.
     */
    private void onDoRecordClick(View view) {
        PermissionUtil.requestPermissionsInActivity(pageItem.hostActivity, new PermissionCallback() {
            @Override
            public void onGranted(List<String> grantList) {
                // A tap while a recording is already running is ignored, so the timer loop is not
                // doubled.
                if (pageItem.hostActivity.recorder.isRecording()) {
                    return;
                }
                refreshContent();
                refreshRecordState();
                pageItem.hostActivity.recorder.start(stepModel);
                // Starts the seconds counter. It reads the start time kept in the step model's
                // custom info, which the handler compares against -1.
                handler.sendEmptyMessageDelayed(1, 10);
                doRecordText.setText("点击结束");
                doRecordImage.setImageResource(R.drawable.garbedor_record);
                doRecordingLayout.setVisibility(View.VISIBLE);
                // Tapping the recording overlay ends the session.
                doRecordingLayout.setOnClickListener(v -> resetRecordUi(v));
            }

            // A denial leaves the UI unchanged.
            @Override
            public void onDenied(List<String> permissionList) {
            }

            // Stopping from the overlay also cancels any pending recording timer tick.
            private void resetRecordUi(View view) {
                handler.removeMessages(1);
                doRecordImage.setImageResource(R.drawable.garbedor_unrecord);
                doRecordingLayout.setVisibility(View.GONE);
                doRecordText.setText("1.录音或重录");
                if (pageItem.hostActivity.recorder.isRecording()) {
                    pageItem.hostActivity.recorder.stop();
                }
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    /**
     * Allows three AI scoring submissions per homework. No homework counts as 0 submitted, so 3
     * remain; with 1 submitted, 2 remain. Nothing is sent without a local recording.
     */
    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(stepModel.getLocalFilePath())) {
            ToastUtil.showToast(pageItem.hostActivity,"您还没有录制作业");
            return;
        }
        Gethomeworkinfo studentHomework = pageItem.pageBean.homeworkItem;
        int num = 3;
        int submitNum = CountUtils.parseIntOrZero(studentHomework == null ? "0" : studentHomework.getSubmit_times());
        int syncount = num - submitNum;
        if (syncount <= 0) {
            ToastUtil.showToast(pageItem.hostActivity, "已达打分次数上限，不能再次打分了");
            return;
        }
        // Only the confirm button hands the step model to the host's score submitter. The other
        // button just closes the prompt.
        pageItem.hostActivity.showConfirmDialog("#42BD69", "提示", "您有" + num + "次提交AI评分的机会，当前还剩" + syncount + "次机会，是否确认提交？", true,
                "再练练", null, "确定评分", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pageItem.hostActivity.scoreSubmitter.submit(stepModel);
                    }
                });
    }

    /**
     * Trial pages only show a purchase prompt on tap.
     */
    public static void onTrialPlayClickTrial(View view) {
        AppUtils.showShortToast("当前是试用版，请购买后再试");
    }

    public static void onDoRecordClickTrial(View view) {
        AppUtils.showShortToast("当前是试用版，请购买后再试");
    }


    /**
     * Builds the narration program for the host player. It returns null when the page has no bean,
     * and pagePos tags the program with its page.
     */
    public final Program createPlayProgram() {
        if (pageItem.pageBean == null) {
            return null;
        }
        Program program = new Program(pageItem.pageBean.audiourl, 21);
        program.pagePos = pageItem.pageBean.pagePos;
        return program;
    }

    /**
     * Same as createPlayProgram, but for the student's recording, resolved by getAudioPath.
     */
    public final Program createRecordProgram() {
        if (pageItem.pageBean == null) {
            return null;
        }
        Program program = new Program(getAudioPath(), 21);
        program.pagePos = pageItem.pageBean.pagePos;
        return program;
    }


    /**
     * A local recording takes precedence over the submitted homework path. With neither, the path
     * is the empty string, which never equals a real URL in the equals checks.
     */
    public final String getAudioPath() {
        Gethomeworkinfo studentHomework = pageItem.pageBean.homeworkItem;
        String path = studentHomework == null ? "" : studentHomework.getPath();
        if (!TextUtils.isEmpty(stepModel.getLocalFilePath())) {
            path = stepModel.getLocalFilePath();
        }
        return path;
    }

    /**
     * Takes the text after the first colon of the score string as a grade from 0 to 3. For
     * example, "x:2" shows fread_gz_2. Other numbers fall to the default and show the 0 icon. A
     * string with no colon throws, the error is logged, and the icon is left unchanged.
     */
    public final void setScoreIcon(ImageView iv, Gethomeworkinfo data) {
        try {
            String props = data.getStep_properties_scores();
            String picgrade = props.split(":")[1];
            int grade = CountUtils.parseIntOrZero(picgrade);
            switch (grade) {
                default:
                case 0:
                    iv.setImageResource(R.drawable.fread_gz_0);
                    break;
                case 1:
                    iv.setImageResource(R.drawable.fread_gz_1);
                    break;
                case 2:
                    iv.setImageResource(R.drawable.fread_gz_2);
                    break;
                case 3:
                    iv.setImageResource(R.drawable.fread_gz_3);
                    break;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Always stops host audio. The current page then resets its text and replays its narration,
     * while other pages only reset their text.
     */
    public void resume() {
        pageItem.hostActivity.stopAudio();
        if (pageItem.isCurrentPage && pageItem.hostActivity != null) {
            refreshContent();
            pageItem.hostActivity.audioPlayer.play(createPlayProgram());
        }
        if (!pageItem.isCurrentPage) {
            refreshContent();
        }
    }

    /**
     * Routes each player event by URL. The 30 ms delay starts either the highlight loop or the
     * recording-control loop for that program.
     */
    public void onProgramEvent(Program program) {
        if (program.url.equals(pageItem.pageBean.audiourl)) {
            Message message = new Message();
            message.obj = program;
            message.what = 100;
            handler.sendMessageDelayed(message, 30);
        } else {
            Message message = new Message();
            message.obj = program;
            message.what = 20;
            handler.sendMessageDelayed(message, 30);
        }
    }
}
