/*
 * Records audio for one step at a time and reports through RecordCallback. startRecording starts
 * the recorder on a file named by the step, stamps the start time and fires onRecordStart, then
 * onRecordReady. Stopping the recorder triggers the listener's onStop, which clears the start
 * time. Unless discardRecording set the discarding flag, onStop also marks the step finished with
 * the recorded file path and fires onRecordFinish.
 */
package app.telnemex;

import android.app.Activity;
import android.text.TextUtils;

import com.buihha.audiorecorder.other.RecordConfig;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

import java.io.File;

import app.common.AppCache;
import app.common.StoragePaths;
import audio.AudioRecorder;

public class StepRecorder {

    public Activity activity;
    public Stepmodelinfo currentStep;
    public AudioRecorder recorder;
    public RecordCallback callback;
    public String recordDir;
    private boolean discarding;

    public StepRecorder(Activity activity, RecordCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // 初始化配置
        RecordConfig config = new RecordConfig(RecordConfig.RecordFormat.WAV, 16, 2, 16000);
        // 初始化录制器
        recorder = new AudioRecorder(config);
        // Only onStop does work. It marks the step as finished and hands it back, unless the
        // recording is being discarded, so currentStep must be set by startRecording before any stop.
        recorder.setListener(new AudioRecorder.Listener() {
            @Override
            public void onPrepare() {

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onVolume(int db, double level) {

            }

            @Override
            public void onStop() {
                // The start time is reset to -1 even for a discarded recording.
                currentStep.getCustomModelInfoBean().recording_startime = -1;
                if (discarding) {
                    return;
                }
                currentStep.getCustomModelInfoBean().isHomeworkFinished = true;
                currentStep.getCustomModelInfoBean().localRecordPath = recorder.outputFile.getPath();
                callback.onRecordFinish(currentStep);
            }
        });

        // The customer id is appended directly to the temp audio path, so id "42" gives
        // audioTempDir + "42". mkdir creates only that last folder.
        recordDir = TextUtils.isEmpty(AppCache.getCustomerId()) ? StoragePaths.audioTempDir : StoragePaths.audioTempDir + AppCache.getCustomerId();
        File dir = new File(recordDir);
        if (!dir.exists()) {
            dir.mkdir();
        }
    }

    /**
     * Stops the recorder and then deletes the file it was writing. The listener's onStop still
     * runs, but the step is not marked finished and no finish callback fires.
     */
    public void discardRecording() {
        discarding = true;
        recorder.stop();
        if (recorder.outputFile != null && recorder.outputFile.exists()) {
            recorder.outputFile.delete();
        }
    }

    /**
     * After release the recorder is null, so the other methods here cannot be used.
     */
    public void release() {
        if (recorder != null) {
            recorder.stop();
            recorder = null;
        }
    }

    public void startRecording(Stepmodelinfo stepModelInfo) {
        try {
            // Cleared on every start so an earlier discard does not suppress this recording's
            // finish callback.
            discarding = false;
            recorder.start(recordDir, stepModelInfo.initFilePath());
            // currentStep is only replaced after start succeeds. If start throws, the exception is
            // printed and neither callback fires.
            currentStep = stepModelInfo;
            currentStep.getCustomModelInfoBean().recording_startime = System.currentTimeMillis();
            callback.onRecordStart(currentStep);
            callback.onRecordReady();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isRecording() {
        return recorder.isRecording();
    }

    public void stopRecording() {
        recorder.stop();
    }

    public interface RecordCallback {
        void onRecordStart(Stepmodelinfo step);

        void onRecordReady();

        void onRecordFinish(Stepmodelinfo currentStep);
    }
}
