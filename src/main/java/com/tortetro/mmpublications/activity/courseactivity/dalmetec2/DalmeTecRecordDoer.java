/*
 * Records up to 30 seconds of audio for a course step and uploads it as homework. toggleRecording
 * starts an AudioRecorder writing a millisecond-named .mp3 into the temp audio directory, then
 * posts MSG_TICK every 500 ms. On each tick the handler reports a countdown through the listener.
 * Once elapsed time passes 30 s, it stops the recorder and uploads. A second toggleRecording call
 * stops early and uploads, while stopRecording stops without uploading. uploadHomework posts the
 * file with login and step parameters; on success it deletes the file and posts MSG_UPLOAD_DONE,
 * so onUploaded runs on the handler's looper.
 */
package com.tortetro.mmpublications.activity.courseactivity.dalmetec2;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import app.checks.AppUtils;

import com.google.gson.JsonObject;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;
import com.tortetro.mmpublications.entity.LoginBackVo;

import util.Logger;

import app.common.AppCache;
import app.common.StoragePaths;

import app.ui.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import audio.AudioRecorder;

import net.telrovo.StepParams;

import app.AppConfig;

import app.ui.helpers.UrlBuilder;

import app.network.HttpUploader;
import app.network.UploadCallback;

public class DalmeTecRecordDoer extends BaseDoer {

    public final LoginBackVo loginInfo;
    public final RecordListener listener;
    public static final int MSG_TICK = 13;
    public static final int MSG_UPLOAD_DONE = 14;
    public Stepmodelinfo stepInfo;
    /**
     * Wall-clock millisecond time when recording began; each tick measures elapsed time from it.
     */
    public long recordStartTime;
    public File recordFile;
    /**
     * Set only after the recorder starts; stopRecording and the tick limit check read it.
     */
    public boolean recording;
    public AudioRecorder recorder;


    /**
     * The no-argument Handler binds to the looper of the thread that constructs this doer, so
     * ticks and upload completion are delivered there.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TICK:
                    try {
                        long now = System.currentTimeMillis();
                        // Elapsed whole seconds; integer division truncates, so 30.9 s gives 30.
                        long diff = (now - recordStartTime) / 1000;
                        // Strictly greater than 30, so the limit triggers on the first tick at 31
                        // elapsed seconds; at exactly 30 the display still shows "00:00".
                        if (diff > 30) {
                            Toast.makeText(jjBaseContext, "亲，录音最多支持30秒时间~", Toast.LENGTH_LONG).show();
                            recording = false;
                            // startRecord is also invoked when recording stops, here and in
                            // stopRecording and toggleRecording, so the listener receives it on
                            // both transitions.
                            listener.startRecord(stepInfo);
                            recorder.stop();
                            uploadHomework();
                            handler.removeMessages(MSG_TICK);
                        } else {
                            // Remaining seconds, e.g. 23 elapsed gives 7, shown as "00:07" after
                            // zero padding.
                            diff = 30 - diff;
                            String text;
                            if (diff < 10) {
                                text = "00:0" + diff;
                            } else {
                                text = "00:" + diff;
                            }
                            listener.updateTimer(text, stepInfo);
                            // Reposts itself, so the tick chain runs until removeMessages clears
                            // it on stop.
                            handler.sendEmptyMessageDelayed(MSG_TICK, 500);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case MSG_UPLOAD_DONE:
                    Toast.makeText(jjBaseContext, "亲，录制成功~", Toast.LENGTH_SHORT).show();
                    listener.onUploaded(stepInfo);
                    break;
            }
        }
    };

    public DalmeTecRecordDoer(RecordListener callback) {
        super(callback);
        listener = callback;
        loginInfo = AppCache.getLoginInfo();
    }


    /**
     * Stops without uploading; it does nothing unless a recording is in progress.
     */
    public void stopRecording() {
        if (recording) {
            handler.removeMessages(MSG_TICK);
            listener.startRecord(stepInfo);
            recorder.stop();
            recording = false;
        }
    }

    public final void uploadHomework() {
        // Captures the current file so that this callback deletes the uploaded file, even if a
        // later recording replaces recordFile.
        final File uploadFile = recordFile;
        List<File> fileList = new ArrayList<File>();
        fileList.add(uploadFile);

        Map<String, String> paramMap = new HashMap<String, String>();
        // customer_id is sent only when the login info has one.
        if (loginInfo.getCustomer_id() != null) {
            paramMap.put("customer_id", loginInfo.getCustomer_id());
        }
        paramMap.put("course_id", stepInfo.getCourse_id());
        paramMap.put("step_id", stepInfo.getStep_id());
        paramMap.put("version", AppConfig.getCachedAppId());
        paramMap.put("os_type", AppConfig.platformCode);
        paramMap.put("model_id", stepInfo.getModel_id());
        paramMap.put("homework_desc", "");
        // Adds further training parameters taken from the step's Stepinfo to the same form map.
        StepParams.putTrainingParams(paramMap, stepInfo.getStepinfo());

        String url = UrlBuilder.withBaseUrl("/course/dohomework.json");
        HttpUploader.uploadFiles(url, "file", fileList, paramMap,
                new UploadCallback() {

                    @Override
                    public void success(JsonObject response) {
                        AppUtils.logDebugTag("GXT", "上传成功 ");
                        // The local file is removed only after a successful upload. On failure it
                        // stays, and the user is told and the listener gets onRecordDone instead.
                        if (uploadFile.exists()) {
                            uploadFile.delete();
                        }
                        // Success is routed through the handler rather than calling the listener
                        // directly from the upload callback.
                        handler.sendEmptyMessage(MSG_UPLOAD_DONE);

                    }

                    @Override
                    public void failure(String msg) {
                        AppUtils.logDebugTag("GXT", "上传失败 " + msg);
                        ToastUtil.showToast(jjBaseContext, AppUtils.isNotEmpty(msg) ? msg : "网络异常，请稍后再试");
                        listener.onRecordDone(stepInfo);
                    }
                });
    }

    @Override
    public void init() {

    }

    /**
     * Starts recording when idle, or stops and uploads when already recording. Trial steps and
     * homework with status "3" are refused with a toast.
     */
    public void toggleRecording(Stepmodelinfo stepinfo) {
        try {
            // Stored before the checks so ticks and uploadHomework use this step.
            stepInfo = stepinfo;
            if (stepInfo.istry()) {
                ToastUtil.showToast(jjBaseContext, "当前为试用课程，此功能暂未开放，请您购买正式课程");
                return;
            }
            boolean qualified = true;
            if (stepinfo.getGethomeworkRltData() != null && stepinfo.getGethomeworkRltData().getStatus().equals("3")) {
                ToastUtil.showToast(jjBaseContext, "老师还没有批改完成哟，稍后再来!");
                return;
            }
            if (!recording) {
                // Current milliseconds as the name gives each recording its own file.
                String fileName = System.currentTimeMillis() + ".mp3";
                recordFile = new File(StoragePaths.audioTempDir, fileName);
                // Called before the recorder is created, so the listener gets it even if starting
                // then fails.
                listener.prepareRecord();
                try {
                    recorder = new AudioRecorder();
                    recorder.start(StoragePaths.audioTempDir, fileName);
                } catch (Exception e) {
                    // Any exception from creating or starting the recorder is reported as missing
                    // permission; recording stays false and no tick is posted.
                    qualified = false;
                    ToastUtil.showToast(jjBaseContext, "录音权限被禁止，请开放后再尝试");
                }
                if (qualified) {
                    recording = true;
                    recordStartTime = System.currentTimeMillis();
                    listener.startRecord(stepInfo);
                    handler.sendEmptyMessageDelayed(MSG_TICK, 500);
                }
            } else {
                handler.removeMessages(MSG_TICK);
                listener.startRecord(stepInfo);
                recorder.stop();
                if (recording) {
                    uploadHomework();
                }
                recording = false;
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public interface RecordListener extends IBaseListener {

        void prepareRecord();

        void updateTimer(String text, Stepmodelinfo stepinfo);

        void startRecord(Stepmodelinfo stepinfo);

        /**
         * Called only when the upload fails; the recorded file is then kept.
         */
        void onRecordDone(Stepmodelinfo stepinfo);

        void onUploaded(Stepmodelinfo stepinfo);

    }


}
