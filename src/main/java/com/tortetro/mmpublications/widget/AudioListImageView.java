/*
 * Fills in the base class's hooks. initView inflates the layout and keeps its image, and the stop,
 * complete and refresh-delay hooks are handed to the inherited showListener when one is set.
 * Without a listener, stop and complete do nothing and the delay comes from getDefaultDelay.
 */
package com.tortetro.mmpublications.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.widget.audiov2.BaseAudioListBtn;

/**
 * Play-list button shown as one image (R.id.img of audioimageview_layout); the owner sets the
 * image and its click. Progress and stop callbacks go to the show listener when one is set.
 */
public class AudioListImageView extends BaseAudioListBtn {
	public ImageView imageView;

	public AudioListImageView(Context context) {
		super(context);
	}

	public AudioListImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void initView() {
		setContentView(R.layout.audioimageview_layout);
		// Looked up after setContentView, since R.id.img exists only in the inflated layout.
		imageView = (ImageView) findViewById(R.id.img);
	}

	@Override
	public void onStop() {
		if (showListener != null) {
			showListener.onStop();
		}
	}

	@Override
	public void onComplete() {
		if (showListener != null) {
			showListener.onComplete();
		}
	}

	@Override
	public long getUpdateDelay() {
		if (showListener != null) {
			return showListener.getUpdateDelay();
		}
		// Without a show listener, progress refreshes use the base class's default delay.
		return getDefaultDelay();
	}
}
