/*
 * setAudio and setAudioBtnManager pass their arguments unchanged to the base class's
 * setProgramInfo and bindManager. initView inflates the text layout. The stop, complete and
 * refresh-delay hooks go to the inherited showListener when it is set, and fall back to doing
 * nothing or to defaultDelay otherwise.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.audiov2.AudioBtnManager;
import com.tortetro.mmpublications.widget.audiov2.BaseAudioBtn;

import app.checks.AppUtils;

/**
 * A text that owns one audio clip (like AudioImageView with a TextView): the caller plays it,
 * and while it plays showListener is asked for the refresh delay, then told when it stops or
 * completes.
 */
public class AudioTextView extends BaseAudioBtn {
    public TextView textView;

    public AudioTextView(Context context) {
        super(context);
    }

    public AudioTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudio(String src, int intentype, boolean flag) {
        setProgramInfo(src, intentype, flag);
    }

    public void setAudioBtnManager(AudioBtnManager manager) {
        bindManager(manager);
    }

    @Override
    public void initView() {
        // Any exception while inflating or looking up the view is logged and swallowed, so
        // textView can remain null afterwards.
        try {
            setContentView(R.layout.audiotextview_layout);
            // The text view is looked up under the id R.id.img, the id used in
            // audiotextview_layout.
            textView = (TextView) findViewById(R.id.img);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onStop() {
        if (showListener != null)
            showListener.onStop();
    }

    @Override
    public long getUpdateDelay() {
        if (showListener != null)
            return showListener.getUpdateDelay();
        // Without a show listener, the inherited defaultDelay field sets the refresh interval.
        return defaultDelay;
    }

    @Override
    public void onComplete() {
        if (showListener != null)
            showListener.onComplete();
    }
}
