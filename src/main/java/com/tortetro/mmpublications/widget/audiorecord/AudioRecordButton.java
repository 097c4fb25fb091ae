/*
 * A button that records voice while it is held and reports the result on release. A long click
 * starts the shared AudioRecorder, and its start callback posts MSG_START_RECORD. That message
 * shows the RecordDialogManager popup, sets recording and starts a timer thread that counts
 * recordTime in 0.1 s steps and posts volume updates. While recording, moving outside the bounds
 * switches to STATE_WANT_CANCEL and back. On release, a long enough recording in STATE_RECORDING
 * is stopped and reported to the finish listener, a cancel-state recording is discarded, a short
 * one shows a hint and is discarded, and resetState then clears the flags.
 */
package com.tortetro.mmpublications.widget.audiorecord;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;

public class AudioRecordButton extends Button implements AudioRecorder.OnRecordStartedListener, RecordDialogManager.DismissListener
{
    /**
     * 正常状态
     */
    public static final int STATE_NORMAL = 1;

    /**
     * 录制状态
     */
    public static final int STATE_RECORDING = 2;

    /**
     * 手指移动后,是否放弃录制
     */
    public static final int STATE_WANT_CANCEL = 3;

    /**
     * 判断是否取消的边界margin
     */
    public static final int CANCEL_MARGIN = 50;

    /**
     * 开始录制的消息
     */
    private static final int MSG_START_RECORD = 0x110;

    /**
     * 更新音量的消息
     */
    private static final int MSG_UPDATE_VOLUME = 0x111;

    /**
     * 延迟关闭对话框的消息
     */
    private static final int MSG_DISMISS_DIALOG = 0x112;

    private static final int TEXT_COLOR = Color.parseColor("#333333");

    /**
     * 当前按钮处于的录制状态
     */
    private int state = STATE_NORMAL;

    /**
     * 是否开始录制
     */
    private boolean recording = false;

    /**
     * Created per button; it shows the popup and reports a dismissal back through onDismiss.
     */
    private RecordDialogManager dialogManager;

    /**
     * 从进入手指按下状态，到当前，一共录音的时间，初始化为0，
     * 恢复状态的时候置为0
     */
    private float recordTime = 0f;

    /**
     * 记录是否长按
     */
    private boolean longPressed;

    /**
     * Shared singleton; this button registers itself as the recorder's start listener.
     */
    private AudioRecorder recorder;

    /**
     * 开启线程记录时间
     */
    private Runnable timerRunnable = new Runnable()
    {
        @Override
        public void run()
        {
            // Runs on its own thread, started by MSG_START_RECORD; each 100 ms tick adds 0.1 to
            // recordTime and posts a volume update to the UI handler. The loop exits after
            // resetState clears recording, once the current sleep ends.
            while (recording)
            {
                try
                {
                    Thread.sleep(100);
                    recordTime += 0.1f;
                    uiHandler.sendEmptyMessage(MSG_UPDATE_VOLUME);
                }
                catch (InterruptedException e)
                {
                    // An interrupt only prints the trace; the loop goes on while recording stays
                    // set.
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * UI线程中接收多种状态码，执行不同的样式展示
     */
    private Handler uiHandler = new Handler()
    {
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                // Reached only through onRecordStarted, so recording turns true only after the
                // recorder has actually started; move handling and the minimum-length check depend
                // on this.
                case MSG_START_RECORD:
                    dialogManager.show();
                    recording = true;
                    new Thread(timerRunnable).start();
                    break;
                case MSG_UPDATE_VOLUME:
                    dialogManager.updateVolume(recorder.getVolume());
                    break;
                case MSG_DISMISS_DIALOG:
                    dialogManager.dismiss();
                    break;
            }
        }
    };

    public AudioRecordButton(Context context)
    {
        this(context, null);
        setTextColor(TEXT_COLOR);
    }

    public AudioRecordButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        dialogManager = new RecordDialogManager(getContext());
        dialogManager.setDismissListener(this);
        setTextColor(TEXT_COLOR);
        // Because the recorder is shared, setStartListener replaces any listener set by another
        // button, so the most recently constructed button receives start callbacks.
        recorder = AudioRecorder.getInstance();
        // 通过接口回调，录音开始之后更改状态
        recorder.setStartListener(this);
        setOnLongClickListener(new OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                // longPressed marks that a recording was requested; ACTION_UP and ACTION_CANCEL
                // stop or discard the recorder only when it is set.
                longPressed = true;
                recorder.startRecording();
                return false;
            }
        });
    }

    public void setState(int state)
    {
        // A call with the current state does nothing, so repeated move events do not reset the
        // background and text.
        if (this.state != state)
        {
            this.state = state;
            switch (state)
            {
                case STATE_NORMAL:
                    setBackgroundResource(R.drawable.button_recordnormal);
                    setText(R.string.normal);
                    break;
                case STATE_RECORDING:
                    setBackgroundResource(R.drawable.button_recording);
                    setText(R.string.recording);
                    // The hint needs the dialog, which exists only after MSG_START_RECORD; on
                    // ACTION_DOWN, recording is still false, so no hint is shown.
                    if (recording)
                    {
                        dialogManager.showSlideUpHint();
                    }
                    break;
                case STATE_WANT_CANCEL:
                    setBackgroundResource(R.drawable.button_recording);
                    setText(R.string.want_to_cancle);
                    dialogManager.showCancel();
                    break;
            }
        }
    }

    /**
     * 恢复状态及标志位
     */
    private void resetState()
    {
        // Called at the end of every up and cancel event; clearing recording also ends the timer
        // thread's loop.
        recording = false;
        setState(STATE_NORMAL);
        longPressed = false;
        recordTime = 0;
    }



    /**
     * Optional; when it is null, a finished recording is stopped but not reported.
     */
    OnRecordFinishListener finishListener;

    public interface OnRecordFinishListener
    {
        void onRecordFinished(float recordTime, String filePath);
    }

    public void setAudioFinishRecorderListener(OnRecordFinishListener listener)
    {
        finishListener = listener;
    }

    /**
     * 判断坐标是否超出边界
     */
    private boolean isOutOfBounds(int x, int y)
    {
        // 超出本View的宽高（纵向留有margin）
        if (x < 0 || x > getWidth() || y < -CANCEL_MARGIN || y > getHeight() + CANCEL_MARGIN)
        {
            return true;
        }
        return false;
    }

    @Override
    public void onDismiss()
    {
        AppUtils.logDebugTag("GXT", "录音对话框要消失");
        // Stops the recorder only while it is still active; the file is not deleted here.
        if (recorder.isMediaRecording())
        {
            AppUtils.logDebugTag("GXT", "录音仍在继续中，要删除");
            recorder.stopRecording();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        int action = event.getAction();
        int x = (int)event.getX();
        int y = (int)event.getY();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                // Drops a delayed dismiss left by an earlier too-short release, so it cannot close
                // the dialog of this new recording.
                uiHandler.removeMessages(MSG_DISMISS_DIALOG);
                dialogManager.dismiss();
                setState(STATE_RECORDING);
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves made before the recorder has started change nothing.
                if (!recording)
                {
                    break;
                }
                // 判断手指已超出录制按钮边界
                if (isOutOfBounds(x, y))
                {
                    // 变为取消状态
                    setState(STATE_WANT_CANCEL);
                }
                // 还在按钮的上方，未超出
                else
                {
                    // 变成录制状态
                    setState(STATE_RECORDING);
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // The recording is discarded only if a long press requested one.
                if (longPressed)
                {
                    recorder.discardRecording();
                    dialogManager.dismiss();
                }
                resetState();
                break;
            case MotionEvent.ACTION_UP:
                // 如果没有长按，直接恢复
                if (!longPressed)
                {
                    resetState();
                    break;
                }
                // 正在录制，且已经按住时间到了录音最短时间
                if (recording && recordTime >= 0.6f)
                {
                    // 当前手指还是在按钮上，正常录音结束
                    if (state == STATE_RECORDING)
                    {
                        dialogManager.dismiss();
                        recorder.stopRecording();
                        // 将音频信息回调
                        if (finishListener != null)
                        {
                            // stopRecording keeps the file name, so getFileName still returns the
                            // recorded file here; only discardRecording clears it.
                            finishListener.onRecordFinished(recordTime, recorder.getFileName());
                        }
                        // 取消状态抬起手指，销毁录制，删除文件
                    }
                    else if (state == STATE_WANT_CANCEL)
                    {
                        // 取消删除
                        recorder.discardRecording();
                        dialogManager.dismiss();
                    }
                }
                else
                {
                    dialogManager.showTooShort();
                    recorder.discardRecording();
                    // The too-short hint stays visible for 1300 ms before MSG_DISMISS_DIALOG
                    // closes it; a new ACTION_DOWN removes this message.
                    uiHandler.sendEmptyMessageDelayed(MSG_DISMISS_DIALOG, 1300);
                }
                // 其他情况恢复原状
                resetState();
            default:
                break;
        }
        // Passing the event on keeps the base class's press and long-click detection, which is
        // what triggers onLongClick.
        return super.onTouchEvent(event);
    }

    public boolean onPreDraw()
    {
        return false;
    }

    /**
     * 录制开始，触发回调，显示录音对话框并开始计时
     */
    @Override
    public void onRecordStarted()
    {
        // Posted rather than handled directly, so the dialog and the timer thread start on the UI
        // handler only after the long-click callback returns.
        uiHandler.sendEmptyMessage(MSG_START_RECORD);
    }

    private Handler externalHandler;

    public void setHandler(Handler handler)
    {
        externalHandler = handler;
    }
}
