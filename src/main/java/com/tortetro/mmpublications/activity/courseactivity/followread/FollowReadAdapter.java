/*
 * Binds follow-read cards to list rows and handles recording, playback and AI scoring for each
 * card. Each card appears as an end card, an expanded card or a collapsed card, depending on its
 * CustomModelInfoBean. Binding an expanded card stores its index in openIndex, and the click
 * handlers and drawPlayStatus read that shared value later. While a recording or playback timer
 * runs, the draw methods ask the PlaybackListener to refresh the item after 800 ms, which rebinds
 * the row and keeps the timer ticking. initListener must run before any row is bound or clicked,
 * because the callbacks call jjListener directly.
 */
package com.tortetro.mmpublications.activity.courseactivity.followread;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.ToastUtil;
import app.ui.helpers.CountUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.followread.textcompare.TextCompareFileKt;
import com.tortetro.mmpublications.adapter.base.MyBaseAdapter;
import com.tortetro.mmpublications.bean.course.CustomModelInfoBean;
import com.tortetro.mmpublications.bean.course.Gethomeworkinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import app.telnemex.SpeechRecognizerHelper;
import app.telnemex.StepRecorder;

import app.permission.PermissionUtil;
import callback.PermissionCallback;

import util.Logger;

import adapter2.ConvertHolder;

import java.util.List;

public class FollowReadAdapter extends MyBaseAdapter<Stepmodelinfo> implements IGxtConstants {

    /**
     * Callbacks supplied by the host. refreshItemDelayed drives the ticking timers, and
     * getAudioManager supplies the player used for model audio and recordings.
     */
    public interface PlaybackListener {
        void refreshItemDelayed(Stepmodelinfo mInfo, int delayMillis);

        AudioManager getAudioManager();

        void onRecordFinished(Stepmodelinfo mInfo);

        void onEvaluated(Stepmodelinfo model);
    }

    /**
     * The host activity, used for toasts, confirm dialogs, permission requests and
     * refreshItemView.
     */
    private FollowReadActivity mContext;

    /**
     * Index of the card most recently bound as expanded, starting at 0. Click handlers read it
     * when they fire, so they act on that card rather than on the row that captured them.
     */
    public int openIndex = 0;

    /**
     * Stays null until initListener runs. Any callback or draw step that reaches it before then
     * throws, and the exception is only logged.
     */
    private PlaybackListener jjListener;

    public SpeechRecognizerHelper xfSdk;

    public StepRecorder record;

    public FollowReadAdapter(FollowReadActivity context, final int layoutId, List<Stepmodelinfo> datas) {
        super(context, layoutId, datas);
        mContext = context;
        // Recognition results are passed straight to the listener's onEvaluated.
        xfSdk = new SpeechRecognizerHelper(mContext, new SpeechRecognizerHelper.ResultCallback() {
            @Override
            public void onRecognized(Stepmodelinfo model) {
                jjListener.onEvaluated(model);
            }
        });
        // Before recording starts, the audio service is paused so playback does not overlap the
        // recording. Failures there, such as a null listener or service, are logged and not
        // rethrown.
        record = new StepRecorder(mContext, new StepRecorder.RecordCallback() {
            @Override
            public void onRecordReady() {
                try {
                    FollowReadAdapter.this.jjListener.getAudioManager().service.pause();
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            @Override
            public void onRecordStart(Stepmodelinfo info) {
                // Forwards the step to the listener's onRecordFinished.
                FollowReadAdapter.this.jjListener.onRecordFinished(info);
            }

            @Override
            public void onRecordFinish(Stepmodelinfo mInfoStep) {
                // Rebinds the row whose card has this model id. The position comes from a linear
                // search, so it is -1 when the card is no longer in the list.
                FollowReadAdapter.this.mContext.refreshItemView(FollowReadAdapter.this.getItemPosByModelid(mInfoStep.getModel_id()));
            }
        });
    }

    /**
     * Returns the first position whose model id equals id, or -1 if none does. For example, ids
     * [a, b, c] and id "b" give 1. A card whose model id is null makes equals throw.
     */
    public int getItemPosByModelid(String id) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getModel_id().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Rebinds an existing row through the ConvertHolder kept in its tag. A null view means there
     * is no row to update. A bad position, such as -1, throws inside the try and is only logged.
     */
    public void updateView(View view, int position) {
        if (view == null) {
            return;
        }
        try {
            ConvertHolder holder = (ConvertHolder) view.getTag();
            setConvert(holder, getList().get(position));
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void setConvert(ConvertHolder holder, Stepmodelinfo item) {
        try {
            // A playingimg value of -489 marks the end card, which hides both the expanded and the
            // collapsed layouts.
            if (item.getCustomModelInfoBean().playingimg == -489) { // 结页卡片
                holder.getView(R.id.lay_open).setVisibility(View.GONE);
                holder.getView(R.id.lay_close).setVisibility(View.GONE);
                holder.getView(R.id.lay_end).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.lay_end).setVisibility(View.GONE);
                if (item.getCustomModelInfoBean().is_autopage_open) {
                    // openIndex must be set before showOpenStatus, because drawPlayStatus and the
                    // click handlers read the card at openIndex.
                    openIndex = item.getCustomModelInfoBean().index;
                    showOpenStatus(holder, item);
                } else {
                    showCloseStatus(holder, item);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void showOpenStatus(ConvertHolder holder, final Stepmodelinfo item) {
        holder.getView(R.id.lay_open).setVisibility(View.VISIBLE);
        holder.getView(R.id.lay_close).setVisibility(View.GONE);

        // Tapping the title plays the model audio of the openIndex card, tagged with that index.
        // The tap is refused while a recording is running (recording_startime is not -1).
        holder.getView(R.id.lay_titile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (FollowReadAdapter.this.getList().get(FollowReadAdapter.this.openIndex).getCustomModelInfoBean().recording_startime != -1) {
                    ToastUtil.showToast(mContext, "正在录音...");
                    return;
                }
                Program program = new Program(FollowReadAdapter.this.getList().get(FollowReadAdapter.this.openIndex).getModel_audio(), 13);
                program.tag = String.valueOf(FollowReadAdapter.this.openIndex);
                jjListener.getAudioManager().playProgram(program);
            }
        });
        drawPlayStatus(holder, item);
        // Model text may hold two lines separated by "@@". "Hello @@ 你好" gives "Hello" and "你好".
        // Any split that does not give exactly two parts shows the whole text in one line.
        String[] splitor = item.getModel_text().split("\\@\\@");
        String originTxt = item.getCustomModelInfoBean().homeworkItem == null ? null : item.getCustomModelInfoBean().homeworkItem.getHomework_desc();
        String localFilePath = item.getLocalFilePath();
        if (splitor.length == 2) {
            // If the card has a homework item and no local recording is waiting, the first line is
            // built with getAttributeStringWithOriText against the homework description. Otherwise
            // it is plain trimmed text.
            holder.setTextValue(R.id.title, (originTxt == null || !TextUtils.isEmpty(localFilePath)) ? splitor[0].trim() : TextCompareFileKt.getAttributeStringWithOriText(splitor[0].trim(), originTxt));
            holder.getView(R.id.title2).setVisibility(View.VISIBLE);
            holder.setTextValue(R.id.title2, splitor[1].trim());
        } else {
            holder.setTextValue(R.id.title, (originTxt == null || !TextUtils.isEmpty(localFilePath)) ? item.getModel_text().trim() : TextCompareFileKt.getAttributeStringWithOriText(item.getModel_text().trim(), originTxt));
            holder.getView(R.id.title2).setVisibility(View.GONE);
        }

        // The page label divides by one less than the list size. A list of 5 with index 2 shows
        // "3/4".
        holder.setTextValue(R.id.pagenum, (item.getCustomModelInfoBean().index + 1) + "/" + (list.size() - 1));
        // For finished homework the play icon is active. A homework item adds the flag, then
        // either the text label (a local recording exists) or the score image (no local
        // recording).
        if (item.getCustomModelInfoBean().isHomeworkFinished) {
            holder.getView(R.id.img_myrecord).setVisibility(View.VISIBLE);
            holder.getView(R.id.txt_myrecord).setVisibility(View.VISIBLE);
            holder.getView(R.id.rlt_myrecord).setVisibility(View.GONE);
            ((ImageView) holder.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play);

            if (item.getCustomModelInfoBean().homeworkItem != null) {
                holder.getView(R.id.fread_flag).setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(localFilePath)) {
                    holder.getView(R.id.rlt_myrecord).setVisibility(View.GONE);
                    holder.getView(R.id.txt_myrecord).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.rlt_myrecord).setVisibility(View.VISIBLE);
                    holder.getView(R.id.txt_myrecord).setVisibility(View.INVISIBLE);
                    showAppleNums((ImageView) holder.getView(R.id.rlt_myrecord), item.getCustomModelInfoBean().homeworkItem);
                }
            } else {
                holder.getView(R.id.fread_flag).setVisibility(View.GONE);
            }
        } else {
            holder.getView(R.id.fread_flag).setVisibility(View.GONE);
            holder.getView(R.id.rlt_myrecord).setVisibility(View.GONE);
            holder.getView(R.id.img_myrecord).setVisibility(View.VISIBLE);
            holder.getView(R.id.txt_myrecord).setVisibility(View.VISIBLE);
            ((ImageView) holder.getView(R.id.img_myrecord)).setImageResource(R.drawable.fread_play_grey);
        }

        // The submit icon and its background show whether a local recording exists.
        ImageView v = (ImageView) holder.getView(R.id.iv_submit);
        if (TextUtils.isEmpty(localFilePath)) {
            v.setImageResource(R.drawable.icon_submit_record);
            v.setBackgroundResource(R.drawable.bg_radius_oval_efefef);
        } else {
            v.setImageResource(R.drawable.icon_submit_record1);
            v.setBackgroundResource(R.drawable.bg_radius_oval_fdbb03);
        }
        // The local path is read again at click time, so a recording made after binding still
        // counts. Three scored submissions are allowed. submit_times "1" leaves 2, which the
        // dialog shows. "3" or more is refused. A missing homework item counts as 0.
        v.setOnClickListener(v1 -> {
            if (TextUtils.isEmpty(item.getLocalFilePath())) {
                ToastUtil.showToast(mContext, "您还没有录制作业");
                return;
            }
            int times = CountUtils.parseIntOrZero(item.getCustomModelInfoBean().homeworkItem == null ? "0" : item.getCustomModelInfoBean().homeworkItem.getSubmit_times());
            int num_3 = 3 - times;//剩余可提交评分的次数
            if (num_3 <= 0) {
                ToastUtil.showToast(mContext, "已达打分次数上限，不能再次打分了");
                return;
            }
            // Confirming with "确定评分" starts recognition for this item. The result comes back
            // through onRecognized and then onEvaluated.
            this.mContext.showConfirmDialog("提示", "您有3次提交AI评分的机会，当前还剩" + num_3 + "次机会，是否确认提交？", true, "再练练", null, "确定评分", v11 -> this.xfSdk.startRecognition(item));
        });

        // title_play_status values 0–3 pick a title animation frame. Any other value leaves the
        // image as it was.
        switch (item.getCustomModelInfoBean().title_play_status) {
            case 0://卡片题目动画播放状态
                ((ImageView) holder.getView(R.id.img_title)).setImageResource(R.drawable.fread_p1);
                break;
            case 1:
                ((ImageView) holder.getView(R.id.img_title)).setImageResource(R.drawable.fread_p2);
                break;
            case 2:
                ((ImageView) holder.getView(R.id.img_title)).setImageResource(R.drawable.fread_p3);
                break;
            case 3:
                ((ImageView) holder.getView(R.id.img_title)).setImageResource(R.drawable.fread_p4);
                break;
        }
        drawRecordStatus(holder, item);
    }

    /**
     * 显示打开卡片在录制状态时的效果
     */
    private void drawRecordStatus(ConvertHolder holder, Stepmodelinfo item) {
        try {
            ImageView recordImgV = (ImageView) holder.getView(R.id.img_dorecord);
            // A recording_startime of -1 means no recording is running, so the idle record button
            // is shown.
            if (item.getCustomModelInfoBean().recording_startime == -1) {
                ((TextView) holder.getView(R.id.txt_domyrecord)).setText("1.录音或重录");
                recordImgV.setImageResource(R.drawable.garbedor_unrecord);
                holder.getView(R.id.lay_dorecording).setVisibility(View.GONE);
                // Recording always starts through the permission request, never directly.
                recordImgV.setOnClickListener(v -> requestRecordPermission(item));
            } else {
                ((TextView) holder.getView(R.id.txt_domyrecord)).setText("点击结束");
                recordImgV.setImageResource(R.drawable.garbedor_record);
                holder.getView(R.id.lay_dorecording).setVisibility(View.VISIBLE);
                // Tapping the recording overlay stops the recorder, if it is running.
                holder.getView(R.id.lay_dorecording).setOnClickListener(v -> {
                    if (record.isRecording()) {
                        record.stopRecording();
                    }
                });
                // Elapsed seconds, rounded down. A start 31,500 ms ago gives 31, which exceeds 30,
                // so recording stops and the start time resets to -1. At exactly 30 the counter
                // still shows 30.
                long t = (System.currentTimeMillis() - item.getCustomModelInfoBean().recording_startime) / 1000;
                if (t > 30) {
                    if (record.isRecording()) {
                        record.stopRecording();
                    }
                    ToastUtil.showToast(mContext, "亲，录音最多支持30秒时间~");
                    item.getCustomModelInfoBean().recording_startime = -1;
                } else {
                    ((TextView) holder.getView(R.id.dorecoding_leftime)).setText(String.valueOf(t));
                }
                // A refresh is scheduled on every recording bind. After the reset to -1, the next
                // bind takes the idle branch and schedules nothing, which ends the loop.
                jjListener.refreshItemDelayed(item, 800);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * After the grant, the trial check uses the card at openIndex rather than item. A second start
     * is skipped if one is already running. Denial does nothing.
     */
    private void requestRecordPermission(Stepmodelinfo item) {
        //请求录音权限
        PermissionUtil.requestPermissionsInActivity(mContext, new PermissionCallback() {
            @Override
            public void onGranted(List<String> granted) {
                if (getItem(openIndex).istry()) {
                    ToastUtil.showToast(mContext, "当前为试用课程，此功能暂未开放，请您购买正式课程");
                } else {
                    if (!record.isRecording()) {
                        record.startRecording(item);
                    }
                }
            }

            @Override
            public void onDenied(List<String> denied) {
            }
        }, Manifest.permission.RECORD_AUDIO);
    }

    private void showAppleNums(ImageView rlt_myrecord, Gethomeworkinfo homeworkItem) {
        try {
            // Reads the part of the score string after the first ":" as a star count. "x:2" shows
            // fread_gz_2. Values 0, above 3 or unparseable show fread_gz_0. A string without ":"
            // throws; the exception is logged and the image is left unchanged.
            int star = CountUtils.parseIntOrZero(homeworkItem.getStep_properties_scores().split(":")[1]);
            switch (star) {
                default:
                    rlt_myrecord.setImageResource(R.drawable.fread_gz_0);
                    break;
                case 1:
                    rlt_myrecord.setImageResource(R.drawable.fread_gz_1);
                    break;
                case 2:
                    rlt_myrecord.setImageResource(R.drawable.fread_gz_2);
                    break;
                case 3:
                    rlt_myrecord.setImageResource(R.drawable.fread_gz_3);
                    break;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The collapsed card uses the same "@@" split but no comparison text. Its flag appears only
     * when the homework is finished and a homework item exists.
     */
    private void showCloseStatus(ConvertHolder holder, final Stepmodelinfo item) {
        try {
            holder.getView(R.id.lay_open).setVisibility(View.GONE);
            holder.getView(R.id.lay_close).setVisibility(View.VISIBLE);
            String[] splitor = item.getModel_text().split("\\@\\@");
            if (splitor.length == 2) {
                holder.getView(R.id.close_title2).setVisibility(View.VISIBLE);
                holder.setTextValue(R.id.close_title1, splitor[0].trim());
                holder.setTextValue(R.id.close_title2, splitor[1].trim());

            } else {
                holder.setTextValue(R.id.close_title1, item.getModel_text().trim());
                holder.getView(R.id.close_title2).setVisibility(View.GONE);
            }
            if (item.getCustomModelInfoBean().isHomeworkFinished && item.getCustomModelInfoBean().homeworkItem != null) {
                holder.getView(R.id.fread_flag2).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.fread_flag2).setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * 绘制播放状态
     */
    private void drawPlayStatus(ConvertHolder holder, Stepmodelinfo item) {
        try {
            // The path to play comes from the card at openIndex. A local recording is preferred,
            // then the homework item's path, else "".
            String recordPath = FollowReadAdapter.this.getList().get(FollowReadAdapter.this.openIndex).getCustomModelInfoBean().localRecordPath;
            String myRecordPath = FollowReadAdapter.this.getList().get(FollowReadAdapter.this.openIndex).getCustomModelInfoBean().homeworkItem == null ? "" : FollowReadAdapter.this.getList().get(FollowReadAdapter.this.openIndex).getCustomModelInfoBean().homeworkItem.getPath();
            recordPath = TextUtils.isEmpty(recordPath) ? myRecordPath : recordPath;

            CustomModelInfoBean customModelInfoBean = item.getCustomModelInfoBean();
            // A playing_startime of -1 means playback is idle, so the play icon is shown and the
            // counter reads 0.
            if (customModelInfoBean.playing_startime == -1) {

                holder.getView(R.id.img_myrecord).setVisibility(View.VISIBLE);
                holder.getView(R.id.lay_playing).setVisibility(View.GONE);
                ((TextView) holder.getView(R.id.playing_leftime)).setText("0");
                String finalRecordPath = recordPath;
                holder.getView(R.id.img_myrecord).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        try {
                            if (FollowReadAdapter.this.getList().get(FollowReadAdapter.this.openIndex).getCustomModelInfoBean().recording_startime != -1) {
                                ToastUtil.showToast(mContext, "正在录音...");
                                return;
                            }
                            if (TextUtils.isEmpty(finalRecordPath)) {
                                ToastUtil.showToast(mContext, "您还没有录制作业");
                                return;
                            }
                            // The start time is stamped before queueing, so the next bind shows
                            // the playing layout.
                            customModelInfoBean.playing_startime = System.currentTimeMillis();
                            Program program = new Program(finalRecordPath, 14);
                            program.tag = String.valueOf(FollowReadAdapter.this.openIndex);
                            FollowReadAdapter.this.jjListener.getAudioManager().queueProgram(program);
                        } catch (Exception e) {
                            Logger.logException(e);
                        }
                    }
                });
            } else {
                holder.getView(R.id.img_myrecord).setVisibility(View.GONE);
                holder.getView(R.id.lay_playing).setVisibility(View.VISIBLE);
                // The position counter updates only when the service is playing this exact path.
                // getPosition 4,200 shows "4".
                if (jjListener.getAudioManager().isPlaying()) {
                    if (jjListener.getAudioManager().service.getPlayingPath().equals(recordPath)) {
                        ((TextView) holder.getView(R.id.playing_leftime)).setText(jjListener.getAudioManager().service.getPosition() / 1000 + "");
                    }
                }
                // A refresh is rescheduled on every bind for as long as playing_startime is not
                // -1.
                jjListener.refreshItemDelayed(item, 800);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Must be called before rows are bound or clicked, since the draw methods and callbacks use
     * jjListener without a null check.
     */
    public void initListener(PlaybackListener jjListener) {
        this.jjListener = jjListener;
    }
}
