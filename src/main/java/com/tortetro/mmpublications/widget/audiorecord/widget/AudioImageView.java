/*
 * An audio button that shows one image and, when tapped, either starts playback or queues its
 * program, depending on playType. Stop, completion and update-delay callbacks are passed on to
 * showListener when one is set, and otherwise are ignored or fall back to defaultDelay.
 */
package com.tortetro.mmpublications.widget.audiorecord.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.BaseAudioBtn;

public class AudioImageView extends BaseAudioBtn implements IGxtConstants {
	public ImageView imageView;
	/**
	 * Only 1 and 2 are handled on click; any other value falls to the default branch and plays.
	 */
	public int playType = 1;//1.播放，2.加入播放列表
	public AudioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
	}
	public AudioImageView(Context context) {
		super(context);
	}
	
	@Override
	public void onStop() {
		if (showListener!=null) {
			showListener.onStop();
		}
	}
	
	@Override
	public long getUpdateDelay() {
		if (showListener!=null) {
			return showListener.getUpdateDelay();
		}
		// With no listener set, the polling interval falls back to the inherited defaultDelay.
		return defaultDelay;
	}
	
	@Override
	public void onComplete() {
		if (showListener!=null) {
			showListener.onComplete();
		}
	}
	
	@Override
	public void initView() {
		try {
			// If inflation or lookup throws, the exception is only logged and imageView may stay
			// null with no click handler.
			setContentView(R.layout.audioimageview_layout);
			imageView=(ImageView) findViewById(R.id.img);
			imageView.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					
					switch (playType) {
					case 1:
						play();
						break;
					case 2:
						
						queue();
						break;
					default:play();
						break;
					}
				}
			});
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}
	/**
	 * Values other than 1 and 2 are ignored, so the previous type stays in effect.
	 */
	public void setPlayType(int type){
		if (type==1) {
			playType=1;
		}
		if (type==2) {
			playType=2;
		}
	}
}
