/*
 * Singleton wrapper that records audio with Mp3Recorder into a fixed file name under
 * StoragePaths.recordTempDir. startRecording deletes any earlier file, starts a new Mp3Recorder
 * with this object as its listener, notifies the start listener and begins a half-second duration
 * check that stops recording after 150 seconds. Volume arrives through onVolumeChanged and is read
 * back by getVolume. stopRecording releases the recorder but keeps the file name, while
 * discardRecording also deletes the file and clears the name.
 */
package com.tortetro.mmpublications.widget.audiorecord;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.io.IOException;

import app.common.StoragePaths;

import com.buihha.audiorecorder.Mp3Recorder;

/**
 * 
 * <br>
 * 类描述:录音执行类，单例
 * 
 */
public class AudioRecorder implements Mp3Recorder.RecorderListener
{

    private static final int MSG_CHECK_DURATION = 14;

    /**
     * Created lazily by getInstance, which checks for null again under the class lock before
     * creating it.
     */
    private static AudioRecorder instance;

    private Mp3Recorder mediaRecorder;

    /**
     * 文件路径，自定义录制音频的名字
     */
    private String fileName = "cmt2.mp3";

    // 记录开始录音的时间
    private long startTime = 0L;

    /**
     * Set true only after mediaRecorder.start returns without throwing; getVolume reads it.
     */
    private boolean recording;

    /**
     * 动态显示音量，由录制类的回调更新
     */
    private int volume;

    public AudioRecorder()
    {

    }

    /**
     * 录音开始的回调
     * 
     */
    public interface OnRecordStartedListener
    {
        void onRecordStarted();
    }

    public interface OnRecordErrorListener
    {
        void onRecordError();
    }

    // 音频录制开始监听
    private OnRecordStartedListener startListener;

    private OnRecordErrorListener errorListener;

    public static AudioRecorder getInstance()
    {
        if (instance == null)
        {
            synchronized (AudioRecorder.class)
            {
                if (instance == null)
                {
                    instance = new AudioRecorder();
                }
            }
        }
        return instance;
    }

    public void discardRecording()
    {
        // Stops first, then deletes the file and clears fileName, so getFileName returns null
        // until the next startRecording.
        stopRecording();
        if (fileName != null)
        {
            File file = new File(StoragePaths.recordTempDir, fileName);
            if (file.exists())
            {
                file.delete();
            }
            file.delete();
            fileName = null;
        }
    }

    /** 
     * 获取当前音量 
     */
    public int getVolume()
    {
        // Before a successful start, for example after start throws, 20 is returned, which the
        // dialog shows as its lowest level.
        if (recording)
        {
            return volume;
        }
        else
        {
            return 20;
        }
    }

    /** 
     * 开始录音 
     */
    public void startRecording()
    {
        try
        {
            // Any earlier file with the fixed name is deleted first, so each recording replaces
            // the previous one.
            recording = false;
            fileName = "cmt2.mp3";
            File file = new File(StoragePaths.recordTempDir, fileName);
            if (file.exists())
            {
                file.delete();
            }
            mediaRecorder = new Mp3Recorder();
            // 设置录音回调
            mediaRecorder.setRecorderListener(this);
            // 设置录制音频的输出路径
            mediaRecorder.start(StoragePaths.recordTempDir, fileName);
            recording = true;
            if (startListener != null)
            {
                startListener.onRecordStarted();
            }
            // 记录开始时间，定时检查录音时长
            startTime = System.currentTimeMillis();
            // The first duration check runs 500 ms after the start.
            timeHandler.sendEmptyMessageDelayed(MSG_CHECK_DURATION, 500);
        }
        catch (IllegalStateException e)
        {
            // On failure the start listener is not called and no duration check is scheduled; the
            // exception is only printed.
            e.printStackTrace();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * 开启一个延迟消息，每半秒查询一次。如果时间已经达到2分30秒自动结束录音
     */
    private Handler timeHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            if (msg.what == MSG_CHECK_DURATION)
            { // 超过2分钟30秒
                // 150 * 1000 ms is 150 s; past that, with the recorder still active, it stops
                // recording and does not reschedule, and otherwise it re-posts itself every 500
                // ms.
                if (System.currentTimeMillis() - startTime > 150
                    * 1000
                    && mediaRecorder != null
                    && mediaRecorder.isRecording())
                { // 录音仍在进行，自动停止
                    stopRecording();
                    return;
                }
                timeHandler.sendEmptyMessageDelayed(MSG_CHECK_DURATION, 500);
            }
        }
    };

    /**
     * 结束录制
     */
    public void stopRecording()
    {
        if (mediaRecorder != null)
        {
            // Clearing the reference makes later calls do nothing and makes isMediaRecording
            // return false.
            mediaRecorder.stop();
            mediaRecorder = null;
        }
    }

    @Override
    public void onPrepared()
    {
    }

    @Override
    public void onStart()
    {
    }

    @Override
    public void onRecordError()
    {
        errorListener.onRecordError();
    }

    @Override
    public void onVolumeChanged(int deciBel, double db)
    {
        // Only the double value is kept, truncated to an int: 45.8 becomes 45.
        volume = (int)db;
    }

    public String getFileName()
    {
        return fileName;
    }

    /**
     * 是否录制中
     */
    public boolean isMediaRecording()
    {
        return mediaRecorder != null && mediaRecorder.isRecording();
    }

    public void setStartListener(OnRecordStartedListener listener)
    {
        startListener = listener;
    }

    public void setErrorListener(OnRecordErrorListener listener)
    {
        errorListener = listener;
    }
}
