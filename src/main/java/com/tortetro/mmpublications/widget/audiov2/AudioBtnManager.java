/*
 * Links BaseAudioBtn views to RadioPlayback2Service for single-program playback. registerService
 * binds to the service to get an IRadioService and registers a receiver for program-changed,
 * status-changed and complete broadcasts. Each broadcast is routed to the button whose id is in
 * the program's viewId. A Handler keeps the shared currentBtn in step: message 60 switches the
 * current button, 322 retries the bind while no service is connected, and 323 is a progress poll
 * that reschedules itself. registerService must run before any events can arrive, and
 * unregisterService undoes both steps.
 */
package com.tortetro.mmpublications.widget.audiov2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import util.Logger;

import playback.PlaybackController;

/** 
 * 为{@link BaseAudioBtn}提供同步回调接口
 * 
 */
public class AudioBtnManager implements IGxtConstants {

	/**
	 * Must be an Activity, because message 60 and the receiver cast it to look up buttons by view
	 * id.
	 */
	public Context context;
	/**
	 * Replaced by message 60 and by PROGRAM_CHANGED broadcasts, and read by the 323 poll.
	 */
	public BaseAudioBtn currentBtn;
	/**
	 * Null until onServiceConnected and again after a disconnect, so every caller checks it first.
	 */
	public IRadioService radioService;

	public AudioBtnManager(Context context) {
		this.context = context;
	}

	public void stopPlayback() {
		PlaybackController.stop(context);
	}

	/**
	 * Remote errors and a missing connection both report false.
	 */
	public boolean isPlaying() {
		try {
			if (radioService != null) {
				return radioService.isPlaying();
			}
		} catch (Exception e) {
           
		}
		return false;
	}

	/**
	 * Stops only when the service's current index equals programId and it is playing, for example
	 * id 5 while index 5 is playing.
	 */
	public void stopIfPlaying(int programId) {
		if (radioService != null) {
			try {
				if (radioService.getCurrentIndex() == programId
						&& radioService.isPlaying()) {
					PlaybackController.stop(context);
				}
			} catch (Exception e) {
                AppUtils.logException(e);
			}
		}
	}

	/**
	 * A null program or an empty url does nothing. With no connection, the service is started with
	 * the single program and a bind is queued. Otherwise the program is enqueued on the connected
	 * service.
	 */
	public void playProgram(Program program) {
		try {
			if (program != null && !StringUtils.isEmpty(program.url)) {
				if (radioService == null) {
					// The bind uses flag 0 and does not create the service, so the start request
					// below is what brings it up.
					this.handler.sendEmptyMessage(322);
					Bundle bundle = new Bundle();
					bundle.putSerializable("program_list", program);//program_list 中放的是单个节目
					bundle.putInt("program_position", 1);
					Intent intent = new Intent(context,
							RadioPlayback2Service.class);
					intent.putExtras(bundle);
					intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
                    AppUtils.startServiceCompat(context, intent);
				} else {
					radioService.enqueue(program);
				}
			}
		} catch (Exception e) {
            Logger.logException(e);
		}
	}

	

	public void onDestroy() {
	}

	public void registerService() {
		try {
			Intent intent = new Intent(context, RadioPlayback2Service.class);
			// Flag 0 means no auto-create: onServiceConnected fires only once the service is
			// running.
			context.getApplicationContext().bindService(intent,
					serviceConnection, 0);
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PROGRAM_CHANGED");
			filter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED");
			filter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.COMPLETE");
			// Registered on the application context, so unregisterService must use that same
			// context and receiver object.
			context.getApplicationContext().registerReceiver(receiver, filter);
		} catch (Exception e) {
           AppUtils.logException(e);
		}
	}

	/**
	 * Must follow a successful registerService; unregisterReceiver throws IllegalArgumentException
	 * for a receiver that is not registered.
	 */
	public void unregisterService() {
		context.getApplicationContext().unregisterReceiver(receiver);
		context.getApplicationContext().unbindService(serviceConnection);
	}

	/**
	 * Created with the no-argument constructor, so it runs on the looper of the thread that built
	 * the manager. That serialises all changes to currentBtn made through these messages.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			default:
				break;
			// arg1 holds a view id. The old button is stopped only when the id differs, so sending
			// the same id again does not reset it.
			case 60: {
				try {
					int newBtnId = msg.arg1;
					if (currentBtn != null && currentBtn.getId() != newBtnId) {
						currentBtn.onStop();
					}
					// findViewById may return null, which leaves no current button.
					currentBtn= (BaseAudioBtn) ((Activity) context).findViewById(newBtnId);
				} catch (Exception e) {
					AppUtils.logException(e);
				}
			}
				break;
			// Poll loop: each pass removes pending copies before rescheduling, so at most one 323
			// stays queued.
			case 323: {
				try {
					if (context == null) {
						handler.removeMessages(323);
						return;
					}
					// With no service yet, ask for a bind and retry after defaultDelay instead of
					// ending the loop.
					if (radioService == null) {
						handler.sendEmptyMessage(322);
						handler.sendEmptyMessageDelayed(323,
								BaseAudioBtn.defaultDelay);
						return;
					}
					// The loop ends once playback stops; a later PLAYING_STATUS_CHANGED with
					// is_playing restarts it.
					if (!radioService.isPlaying()) {
						handler.removeMessages(323);
						return;
					}
					if (currentBtn != null) {
						AppUtils.logDebugTag("GXR", "updateing id ["
								+ currentBtn.viewId + "]");
						handler.removeMessages(323);
						// Reschedules only while the service's subtitle equals this button's url,
						// otherwise the loop ends. A getDelay of 0 or less uses defaultDelay.
						if (currentBtn.program.url.equals(radioService.getSubtitle())) {
							long delay = currentBtn.getDelay();
							handler.sendEmptyMessageDelayed(323,
									delay > 0 ? delay : BaseAudioBtn.defaultDelay);
						}
					}
				} catch (Exception e) {
                   AppUtils.logException(e);
				}
			}
				break;
			// Retries the bind only while disconnected, so repeated 322 messages do not bind twice
			// once connected.
			case 322: {
				try {
					if (radioService == null && context != null) {
						Intent intent = new Intent(context,
								RadioPlayback2Service.class);
						context.getApplicationContext().bindService(intent,
								serviceConnection, 0);
					}
				} catch (Exception e) {
                   Logger.logException(e);
				}
			}
				break;
			}
		}
	};
	public ServiceConnection serviceConnection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
            AppUtils.logDebugTag("GXT", "\u670d\u52a1\u5efa\u7acb\u8fde\u63a5");
			radioService = IRadioService.Stub.asInterface(service);
            // Attaches the manager to the current button if it has none yet.
            if (currentBtn != null && currentBtn.manager == null) {
                currentBtn.bindManager(AudioBtnManager.this);
            }
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
            AppUtils.logDebugTag("GXT", "\u670d\u52a1\u8fde\u63a5\u5173\u95ed");
			radioService = null;
		}

	};

	/**
	 * Told when the current button's own program starts playing.
	 */
	public PlayingListener listener;

	public void setListener(PlayingListener listener) {
		this.listener = listener;
	}

	public interface PlayingListener {

		void onPlaying(Program program);

	}

	public class RadioReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
                AppUtils.logInfoTag("GXT", "\u63a5\u6536\u5230\u97f3\u4e50\u5e7f\u64ad\u4fe1\u606f: %s" + intent.getAction());
				// Broadcasts without a "program" extra, or after context is cleared, are ignored.
				Program program = (Program) intent.getSerializableExtra("program");
				if (program == null || AudioBtnManager.this.context == null)
					return;

				BaseAudioBtn btn = (BaseAudioBtn) ((Activity) AudioBtnManager.this.context).findViewById(program.viewId);

				// When the view id finds no button, fall back to currentBtn, but only if its url
				// matches the broadcast program.
				if (btn == null) {
					if (currentBtn == null || !currentBtn.program.url.equals(program.url)) {
						return;
					}
					btn = currentBtn;
				}
				// PROGRAM_CHANGED makes the matched button current.
				if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PROGRAM_CHANGED")) {
					currentBtn = btn;
					btn.getUpdateDelay();
				}
				if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED")) {
					// The poll starts 10 ms later, and the listener is told, only when the program
					// matches currentBtn by both viewId and url. Otherwise the matched button is
					// reset to stopped.
					if (intent.getBooleanExtra("is_playing", false)) {
                        // 开始播放后定时刷新状态
						if (currentBtn != null
								&& currentBtn.viewId == program.viewId
								&& currentBtn.program.url.equals(program.url)) {
							handler.sendEmptyMessageDelayed(323,
									10L);
							if (listener != null) {
								listener.onPlaying(program);
							}
						} else {
							handler.removeMessages(323);
							btn.onStop();
						}
					} else {
						// Playback paused or stopped: cancel polling and reset the button.
						handler.removeMessages(323);
						btn.onStop();
					}
				}
				// On completion, polling ends and the button shows its completed state.
				if (intent.getAction().equals("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.COMPLETE")) {
					handler.removeMessages(323);
					btn.onComplete();
				}
			} catch (Exception e) {
                Logger.logException(e);
			}
		}

	}

	/**
	 * A single instance, so unregisterService removes the same object that registerService added.
	 */
	public RadioReceiver receiver = new RadioReceiver();
}
