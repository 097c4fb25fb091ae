/*
 * Maps app-wide broadcasts about recording, audio and video playback onto RepeatfragmentCallback
 * methods. init() creates the receiver, and registerRadioReceiver() must follow it, because
 * radioReceiver is null until init runs. withVideo decides whether the two video-player actions
 * are subscribed. unregisterRadioReceiver() undoes the registration and should be paired with it.
 */
package com.tortetro.mmpublications.controller.courserepeatread;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import util.Logger;

import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.controller.util.IBaseListener;

public class RepeatfragmentDoer extends BaseDoer {
	public RepeatfragmentCallback callback;
	public RadioReceiver radioReceiver;

	public interface RepeatfragmentCallback extends IBaseListener {
		public void onAudioRestart();

		public void onPauseRepeatAudio();

		public void onVideoProgramChanged(String newProgram);

		public void onRecStop(String recName);
	}

	public class RadioReceiver extends BroadcastReceiver {
		/**
		 * 收到广播时,回调通知外界
		 */
		@Override
		public void onReceive(Context context, Intent intent) {
			Logger.debugWithTag("GXT", "fragment接收到音乐广播信息: %s" + intent.toString());
			String action = intent.getAction();

			switch (action) {
			case "com.tortetro.mmpublications.intent.action3.videoplayer.STOP":
				// A video STOP is reported as a program change to null, so the callback must
				// accept null as "no current program".
				callback.onVideoProgramChanged(null);
				break;
			case "AUDIO_SING_RESTART":
				callback.onAudioRestart();
				break;
			case "BROADCAST_PAUSE_REPEATADUDIO":
				callback.onPauseRepeatAudio();
				break;
			case "REC_STOP":
				String recName = intent
						.getStringExtra("model_id");
				callback.onRecStop(recName);
				break;
			case "com.tortetro.mmpublications.intent.action3.videoplayer.newprogram":
				String curProgram = intent
						.getStringExtra("VIDEOPLAY_INTENT_KEY_NEWPROGRAM");
				callback.onVideoProgramChanged(curProgram);
				break;
			}
		}
	}

	public void unregisterRadioReceiver() {
		// Android throws IllegalArgumentException when the receiver is not currently registered,
		// so this must follow a successful registration.
		jjBaseContext.unregisterReceiver(radioReceiver);
	}

	public void registerRadioReceiver(boolean withVideo) {
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("REC_STOP");
		intentFilter.addAction("AUDIO_SING_RESTART");
		intentFilter.addAction("BROADCAST_PAUSE_REPEATADUDIO");
		// Without withVideo only the three audio and recording actions reach the receiver, and
		// onVideoProgramChanged is never called.
		if (withVideo) {
			intentFilter.addAction("com.tortetro.mmpublications.intent.action3.videoplayer.STOP");
			intentFilter.addAction("com.tortetro.mmpublications.intent.action3.videoplayer.newprogram");
		}

		// From API 33 registration takes an export flag; RECEIVER_NOT_EXPORTED keeps broadcasts
		// from other apps out of this receiver.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			jjBaseContext.registerReceiver(radioReceiver, intentFilter,
					Context.RECEIVER_NOT_EXPORTED);
		} else {
			jjBaseContext.registerReceiver(radioReceiver, intentFilter);
		}
	}

	public RepeatfragmentDoer(RepeatfragmentCallback callback) {
		super(callback);
		this.callback = callback;
	}

	@Override
	public void init() {
		radioReceiver = new RadioReceiver();
	}
}
