/*
 * Each start builds a fresh Mp3Recorder, registers this object as its listener and keeps it in
 * recorder until stop. Mp3Recorder callbacks are passed on one-to-one, except an error, which is
 * turned into stop and so into onStop. recorder is non-null only between a successful start and
 * the next stop.
 */
package audio;

import com.buihha.audiorecorder.Mp3Recorder;
import com.buihha.audiorecorder.other.RecordConfig;

import java.io.File;
import java.io.IOException;

/**
 * 录音执行类：一次录一个文件（Mp3Recorder），开始、音量、结束都通知监听。
 */
public class AudioRecorder implements Mp3Recorder.RecorderListener {

    public final RecordConfig config;
    /** 当前（或上一次）录音的文件 */
    public File outputFile;
    private Mp3Recorder recorder;
    private Listener listener;

    public AudioRecorder() {
        this(null);
    }

    public AudioRecorder(RecordConfig config) {
        this.config = config;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * 录到 dir/fileName；录不起来时抛出异常，状态保持空闲。
     */
    public void start(String dir, String fileName) throws IOException {
        // A new Mp3Recorder for every recording, all sharing the same config.
        Mp3Recorder mp3Recorder = new Mp3Recorder(config);
        mp3Recorder.setRecorderListener(this);
        // Set before start runs, so even when start throws, outputFile names the requested file;
        // recorder is assigned only after start returns normally.
        outputFile = new File(dir, fileName);
        mp3Recorder.start(dir, fileName);
        recorder = mp3Recorder;
    }

    /**
     * 结束录音并通知 onStop；没有在录时什么也不做。
     */
    public void stop() {
        if (recorder == null) {
            return;
        }
        recorder.stop();
        // Cleared before notifying, so isRecording is false inside onStop and a repeated stop does
        // nothing.
        recorder = null;
        if (listener != null) {
            listener.onStop();
        }
    }

    public boolean isRecording() {
        return recorder != null && recorder.isRecording();
    }

    @Override
    public void onPrepared() {
        if (listener != null) {
            listener.onPrepare();
        }
    }

    @Override
    public void onStart() {
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public void onRecordError() {
        // An error ends the recording through stop, so the listener still receives onStop.
        stop();
    }

    @Override
    public void onVolumeChanged(int deciBel, double db) {
        if (listener != null) {
            listener.onVolume(deciBel, db);
        }
    }

    public interface Listener {
        void onPrepare();

        void onStart();

        void onVolume(int db, double level);

        void onStop();
    }
}
