/*
 * Runs audio playback in an Android Service around one MediaPlayerEngine held in the playback
 * field, and accepts commands by three routes: the AIDL binder returned from onBind, broadcast
 * intents handled by PlaybackReceiver, and Program extras passed to onStartCommand. Each route
 * forwards to playback. The engine reports back through the PlaybackListener callbacks, which
 * refresh the notification and rebroadcast state to the UI. onCreate builds the engine, registers
 * the receiver, takes a Wi-Fi lock and starts listening for phone calls, and onDestroy undoes
 * these. For resumable programs, a PlaybackHandler loop saves progress once a second.
 */
package com.tortetro.mmpublications.widget.audiov2;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.checks.AppUtils;
import app.player.BasePlayer;
import app.player.MediaPlayerEngine;
import app.player.PlaybackListener;
import app.player.PlaybackNotifier;

import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayMode;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayerState;

import java.io.Serializable;

import notify.PlayModeSwitcher;

/**
 * The service passes itself as both constructor arguments of the engine, and it implements
 * PlaybackListener, so engine events come back to the callbacks further down.
 */
public class RadioPlayback2Service extends Service implements IGxtConstants, PlaybackListener {
	public static final String ACTION_SELECT_PROGRAM_LIST = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST";
	public static final String ACTION_COMPLETE = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.COMPLETE";
	public static final String ACTION_PLAY_AT_ONCE = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYATONCE";
	public static final String ACTION_SET_SPEED = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SETSPEED";
	public static final String ACTION_SET_SPEED_INDEX = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.ACTION_SETSPEED_INDEX";
	/**
	 * Despite the key's name, every reader in this service casts this extra to a single Program.
	 */
	public static final String EXTRA_PROGRAM_LIST = "program_list";
	public static final String EXTRA_PROGRAM_POSITION = "program_position";
	public static final String EXTRA_PROGRAM = "program";
	public static final String EXTRA_IS_PLAYING = "is_playing";
	/**
	 * ACTION_SEEK_TO_POSITION reads this key as an int, and ACTION_SET_SPEED reads it as a float.
	 */
	public static final String EXTRA_POSITION = "position";

	public static final String ACTION_PROGRAM_CHANGED = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PROGRAM_CHANGED";
	public static final String ACTION_PLAYING_STATUS_CHANGED = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED";

	/**
	 * 播放/暂停
	 */
	public static final String ACTION_PLAY = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAY";
	public static final String ACTION_PAUSE = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PAUSE";
	public static final String ACTION_PAUSE_FOR_STOP = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PAUSE4Stop"; // 当前节目停止时
	public static final String ACTION_PLAY_OR_PAUSE = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYORPAUSE";

	public static final String ACTION_PLAY_UNTIL_END = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.ACTION_PLAYUntilEnd";
	public static final String ACTION_NEXT = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.NEXT";
	public static final String ACTION_PREVIOUS = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PREVIOUS";
	public static final String ACTION_SEEK_TO_POSITION = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SEEK_TO_POSITION";
	public static final String ACTION_SEEK_TO_PERCENT = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SEEK_TO_PERCENT";
	public static final String ACTION_STOP = "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.STOP";

	/**
	 * 标志位
	 */
	public boolean playing = false; // 通知栏是否正在显示

	/**
	 * Created in onCreate, created again in onStartCommand if it is null, and set to null in
	 * onDestroy after stop().
	 */
	public BasePlayer playback;
	/**
	 * Created lazily on the first resumable ACTION_PLAY_OR_PAUSE; its message-101 loop re-posts
	 * itself until onDestroy clears the queue.
	 */
	public PlaybackHandler handler;
	public PlaybackReceiver receiver; // 広播
	/**
	 * Written only by ACTION_PLAY_OR_PAUSE, which reads it back to decide whether to start saving
	 * progress.
	 */
	public Program program; // 需要保存播放状态的 program
	/**
	 * Taken in onCreate and used to create the channel and to cancel id 489, the same id passed to
	 * startForeground.
	 */
	public NotificationManager notificationManager; // 通知栏
	public WifiManager.WifiLock wifiLock;

	/**
	 * Maps remote calls onto playback. stop() and pause() both only pause. previous, next and
	 * setPlayMode do nothing, and getPlayMode always returns -1. setProgram and enqueue differ
	 * only in the boolean passed to play.
	 */
	public IBinder binder = new IRadioService.Stub() {

		@Override
		public void stop() throws RemoteException {
			playback.pause();
		}

		@Override
		public void setSpeed(float speed) throws RemoteException {
			playback.setSpeed(speed);
		}

		@Override
		public void setProgram(Program program) throws RemoteException {
			playback.play(program,false);
		}

		@Override
		public void seekTo(int positionInSeconds) throws RemoteException {
			playback.seekTo(positionInSeconds);
		}

		@Override
		public void previous() throws RemoteException {
		}

		@Override
		public void pause() throws RemoteException {
			playback.pause();
		}

		@Override
		public boolean isPlaying() throws RemoteException {
			// Reports false, rather than failing, while playback is null, for example after
			// onDestroy.
			return playback != null && playback.isPlaying();
		}

		@Override
		public float getSpeed() throws RemoteException {
			return playback.getSpeed();
		}

		@Override
		public Program getProgram() throws RemoteException {
			return playback.getCurrentProgram();
		}

		@Override
		public int getPlayMode() throws RemoteException {
			return -1;
		}

		@Override
		public long getPosition() throws RemoteException {
			return playback.getPosition();
		}

		@Override
		public long getDuration() throws RemoteException {
			return playback.getDuration();
		}

		@Override
		public int getCurrentIndex() throws RemoteException {
			// The index is the current program's intent.intentype; the result is -1 when the
			// engine, the program or its intent is null.
			if(playback != null && playback.getCurrentProgram() != null && playback.getCurrentProgram().intent != null) {
				return playback.getCurrentProgram().intent.intentype;
			}
			else
				return -1;
		}

		@Override
		public void enqueue(Program program) throws RemoteException {
			playback.play(program,true);
		}

		@Override
		public void next() throws RemoteException {
		}

		@Override
		public void play() throws RemoteException {
			playback.togglePlayback();
		}

		@Override
		public void setPlayMode(int playMode) throws RemoteException {
		}

		@Override
		public String getTitle() throws RemoteException {
			if (playback != null && playback.getCurrentProgram() != null) {
				// The title comes from the program's multicastType field.
				return playback.getCurrentProgram().multicastType;
			} else {
				return null;
			}
		}

		@Override
		public int getPlayState() throws RemoteException {
			// Clients compare this against PlayerState ordinals: another engine type, or a null
			// state, reports STATE_IDLE's ordinal.
			if (playback instanceof MediaPlayerEngine && ((MediaPlayerEngine) playback).state != null) {
				return ((MediaPlayerEngine) playback).state.ordinal();
			}
			return PlayerState.STATE_IDLE.ordinal();
		}

		@Override
		public String getPlayingUrl() throws RemoteException {
			return playback != null && playback.getCurrentProgram() != null ? playback.getCurrentProgram().url : null;
		}

		@Override
		public String getPlayingPath() throws RemoteException {
			return getPlayingUrl();
		}

		@Override
		public String getSubtitle() throws RemoteException {
			if (playback != null && playback.getCurrentProgram() != null) {
				return playback.getCurrentProgram().url;
			} else {
				return null;
			}
		}
	};

	/**
	 * Registered in onCreate. ACTION_SELECT_PROGRAM_LIST and ACTION_SEEK_TO_PERCENT are registered
	 * but have no case, so they match nothing in the switch and are ignored.
	 */
	public class PlaybackReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (intent != null && !AppUtils.isEmpty(intent.getAction())) {
				AppUtils.logGxtInfo("onReceive, Intent: %s, Extras:%s" + intent.toString());
				switch (intent.getAction()) {
				case ACTION_PLAY:
					playback.togglePlayback();
					break;
				case ACTION_PAUSE:
					playback.pause();
					break;
				// Next and previous are accepted and ignored, as in the binder.
				case ACTION_NEXT:
					break;
				case ACTION_PREVIOUS:
					break;
				case AudioManager.ACTION_AUDIO_BECOMING_NOISY: // 其他应用音频霸占，发广播让停止
					playback.pause();
					break;
				// Stop only pauses the engine, keeping it for reuse, and then removes the
				// notification and the foreground state.
				case ACTION_STOP:
					playback.pause();
					dismissNotification();
					break;
				case ACTION_PLAY_UNTIL_END:{
					Program program = (Program) intent.getSerializableExtra(EXTRA_PROGRAM_LIST);
					playback.play(program, true);
					break;
				}
					case ACTION_PLAY_OR_PAUSE: {
						Program program = (Program) intent.getSerializableExtra(EXTRA_PROGRAM_LIST);
						playback.play(program, false);
						// Kept on the service so the resumable check below, and any later reader,
						// sees the program that was just started.
						RadioPlayback2Service.this.program = program;
						if (RadioPlayback2Service.this.program != null) {
							// For a resumable program, the engine's positionRestored flag is reset
							// and the once-a-second progress-save loop starts, with its first run
							// 1000 ms later.
							if (RadioPlayback2Service.this.program.resumable) {
								// 需要恢复播放的播放状态
								if (playback != null && playback instanceof MediaPlayerEngine) {
									((MediaPlayerEngine) playback).positionRestored = false;
								}
								if (handler == null) {
									handler = new PlaybackHandler();
								}

								// A repeated request can queue a second 101 message; the handler
								// removes all 101 messages before re-posting, so the duplicates
								// collapse into one loop at the next tick.
								handler.sendEmptyMessageDelayed(101, 1000);
							}
						}

						break;
					}
				case ACTION_PLAY_AT_ONCE:{
					// 根据 intent 中携带的数据立即播放
					Program program = (Program) intent.getSerializableExtra(EXTRA_PROGRAM_LIST);
					// Uses playProgram rather than play(program, flag) to start this program
					// directly.
					playback.playProgram(program);
					break;
				}case ACTION_SEEK_TO_POSITION:
					int position = intent.getIntExtra(EXTRA_POSITION, 0);
					playback.seekTo(position);
					break;
				case ACTION_SET_SPEED: // 设置播放速度
					float speed = intent.getFloatExtra(EXTRA_POSITION, 1.0f);
					if (playback != null) {
						playback.setSpeed(speed);
					}
					break;
				// Steps through the speed cycle 0.8 → 1.0 → 1.25 → 1.5 → 0.8. Any other current
				// value, for example 2.0, falls to 0.8. The notification is then redrawn so it
				// shows the new speed.
				case ACTION_SET_SPEED_INDEX:{
					float currentSpeed =  playback.getSpeed();
					if(currentSpeed == 0.8f){
						playback.setSpeed(1.0f);
					}else if(currentSpeed == 1.0f){
						playback.setSpeed(1.25f);
					}else if(currentSpeed == 1.25f){
						playback.setSpeed(1.5f);
					}else {
						playback.setSpeed(0.8f);
					}
					PlayModeSwitcher playModeSwitcher = new PlayModeSwitcher();
					playModeSwitcher.showNotification(RadioPlayback2Service.this, playback.getCurrentProgram(), playback.isPlaying());
					break;
				}case ACTION_PAUSE_FOR_STOP:
					playback.pause();
					if(playback.getCurrentProgram() != null) {
                        playback.getCurrentProgram().intent.intentype = 29;
                    }
                    break;
				// Toggles the play mode kept in program.intent.id: single cycle becomes order
				// cycle, and any other value becomes single cycle. The notification is then
				// refreshed and the UI is told through FM_PLAY_MODE_BROADCAST_UI.
				case "FM_PLAY_MODE_BROADCAST": {
					if(playback != null && playback.getCurrentProgram() != null){
						Program program = playback.getCurrentProgram();
						if(program.intent.id.equals( PlayMode.STATE_Single_Cycle.name())){
							program.intent.id =  PlayMode.STATE_ORDER_Cycle.name();
						}
						else{
							program.intent.id =  PlayMode.STATE_Single_Cycle.name();
						}
						showNotification(playback.isPlaying());
						sendPlayModeBroadcast(playback.isPlaying(), program);
					}

					break;
				}

				}
			}

		}
	}

	/**
	 * Chooses the notification style by intentype: 16 and 17 use PlayModeSwitcher, and every other
	 * value uses PlaybackNotifier. Nothing is shown when the program or its intent is null, and
	 * any exception is only logged.
	 */
	public final void showNotification(boolean isPlaying) {
		try {
			if (playback != null && playback.getCurrentProgram() != null
					&& playback.getCurrentProgram().intent != null) {
				int tag = playback.getCurrentProgram().intent.intentype;
				if (tag != 16 && tag != 17) {
					playing = true;
					PlaybackNotifier.updateNotification(this, playback.getCurrentProgram(), isPlaying);
				} else {
					playing = true;
					PlayModeSwitcher playModeSwitcher = new PlayModeSwitcher();
					playModeSwitcher.showNotification(this, playback.getCurrentProgram(), isPlaying);
				}
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * A notification is shown only for notifiable programs; otherwise one is dismissed only if
	 * currently shown, so repeated non-notifiable updates don't call stopForeground again.
	 */
	public final void updateNotification(Program program, boolean isPlaying) {
		if (program != null && program.notifiable) {
			showNotification(isPlaying);
		} else {
			if (playing) {
				dismissNotification();
			}
		}
	}

	/**
	 * 取消Notification的显示
	 */
	public final void dismissNotification() {
		// stopForeground(true) removes the foreground notification, and cancel(489) also clears a
		// notification posted under that id outside foreground mode.
		playing = false;
		stopForeground(true);
		if (notificationManager != null) {
			notificationManager.cancel(489);
		}
	}

	public void sendPlayModeBroadcast(boolean playing, Program program){
		Intent playModeIntent = new Intent();
		playModeIntent.setAction("FM_PLAY_MODE_BROADCAST_UI");
		// The Serializable cast means Program must implement Serializable, or this line throws
		// ClassCastException; the same holds for the other broadcasts below.
		playModeIntent.putExtra(EXTRA_PROGRAM, (Serializable) program);
		playModeIntent.putExtra(EXTRA_IS_PLAYING, playing);
		sendBroadcast(playModeIntent);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// All setup runs in one try, so an exception skips every later step, such as the receiver,
		// the Wi-Fi lock or the phone listener, and is only logged.
		try {
			// The engine is built first so that receiver and phone callbacks never find playback
			// unset during normal operation.
			createPlayback();
			receiver = new PlaybackReceiver();
			notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
			playing = false;

			// 广播接收： 刷新主界面／更新通知栏播放状态／播放状态控制
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction(RadioPlayback2Service.ACTION_SELECT_PROGRAM_LIST);
			intentFilter.addAction(ACTION_PLAY);
			intentFilter.addAction(ACTION_PAUSE);
			intentFilter.addAction(ACTION_NEXT);
			intentFilter.addAction(ACTION_STOP);
			intentFilter.addAction(ACTION_PREVIOUS);
			intentFilter.addAction(ACTION_SEEK_TO_POSITION);
			intentFilter.addAction(ACTION_SEEK_TO_PERCENT);
			intentFilter.addAction(ACTION_PLAY_UNTIL_END);
			intentFilter.addAction(ACTION_PLAY_AT_ONCE);
			intentFilter.addAction(ACTION_PLAY_OR_PAUSE);
			intentFilter.addAction(ACTION_SET_SPEED); // 设置播放速度
			intentFilter.addAction(ACTION_SET_SPEED_INDEX);
			intentFilter.addAction(ACTION_PAUSE_FOR_STOP);
			intentFilter.addAction("FM_PLAY_MODE_BROADCAST");
			intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY);
			// On API 33 and above the receiver is not exported, so other apps can't send these
			// actions; system broadcasts such as ACTION_AUDIO_BECOMING_NOISY are still delivered.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				registerReceiver(receiver, intentFilter);
			}

			WifiManager wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			// Held from onCreate until onDestroy, keeping Wi-Fi awake while audio streams.
			wifiLock = wifiManager.createWifiLock(WifiManager.WIFI_MODE_FULL, "wifi_lock");
			wifiLock.acquire();
			/**
			 * 在Service中监听Phone State
			 */
			TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);

		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@Override
	public void onDestroy() {
		AppUtils.logDebugTag("GXT", "onDestroy");
		try {
			// The progress-save loop is cleared first so no message-101 tick runs against an
			// engine that is about to be nulled.
			if (handler != null) {
				handler.removeCallbacksAndMessages(null);
			}
			TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
            dismissNotification();
			// The engine is stopped before the field is cleared; unregistering the receiver and
			// releasing the lock come last, and an exception in an earlier step skips them.
			playback.stop();
			playback = null;
			unregisterReceiver(receiver);
			wifiLock.release();
		} catch (Exception e) {
			AppUtils.logException(e);
		}

	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			// A null intent skips both the foreground setup and any program start.
			if (intent == null) {
				return super.onStartCommand(intent, flags, startId);
			}
			// On API 26 and above, every start creates the low-importance channel and enters the
			// foreground with an empty notification under id 489, which dismissNotification later
			// cancels.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				String id = "RADIO2_CHANNEL_ID";
				String name = "Example Press歌谣播放";
				NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
				notificationManager.createNotificationChannel(mChannel);
				Notification.Builder builder = new Notification.Builder(this, id);
				Notification notification = builder.build();
				startForeground(489, notification);
			}

			if (playback == null) {
				createPlayback();
			}

			/**
			 * 需要播放的节目列表
			 */
			Bundle bundle = intent.getExtras();
			// A Program sent in the extras starts playing immediately through playProgram.
			if (bundle != null && bundle.containsKey(EXTRA_PROGRAM_LIST)) {
				Program program = (Program) bundle.getSerializable(EXTRA_PROGRAM_LIST);
				playback.playProgram(program);

			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		// The superclass result is returned here as well, including after a logged exception.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public boolean onUnbind(Intent intent) {
		AppUtils.logDebugTag("GXT", "onUnbind");
		// Saves progress when the last client unbinds, so the position survives even if the
		// periodic loop never ran.
		if (playback != null && playback instanceof MediaPlayerEngine) {
			((MediaPlayerEngine) playback).saveProgress();
		}
		return super.onUnbind(intent);
	}

	/**
	 * 重写PlaybackListener的事件接口
	 */
	@Override
	public void onPlaybackCompleted() {
		/**
		 * 更新Notification的播放状态
		 */
        updateNotification(playback.getCurrentProgram(), false);
		// The notification is first switched to a not-playing state, and then ACTION_COMPLETE
		// carries the finished program to listeners.
		Intent completeIntent = new Intent();
		completeIntent.setAction(ACTION_COMPLETE);
		completeIntent.putExtra(EXTRA_PROGRAM, (Serializable) playback.getCurrentProgram());
		sendBroadcast(completeIntent);
	}

	@Override
	public void onPlayStateChanged(boolean playing, Program program) {
		// The notification is refreshed before the UI broadcast, and both use the state passed in
		// by the engine.
		updateNotification(program, playing);
		/**
		 * 更新UI播放状态
		 */
		Intent playingStatusIntent = new Intent();
		playingStatusIntent.setAction(ACTION_PLAYING_STATUS_CHANGED);
		playingStatusIntent.putExtra(EXTRA_PROGRAM, (Serializable) program);
		playingStatusIntent.putExtra(EXTRA_IS_PLAYING, playing);
		sendBroadcast(playingStatusIntent);
	}

	@Override
	public void onPreparing() {
		// While a program prepares, the notification shows it as not playing, and
		// ACTION_PROGRAM_CHANGED tells the UI which program is loading.
		Program program = playback.getCurrentProgram();
        updateNotification(program, false);
		/**
		 * 取消UI播放状态
		 */
		Intent programChangedIntent = new Intent();
		programChangedIntent.setAction(ACTION_PROGRAM_CHANGED);
		programChangedIntent.putExtra(EXTRA_PROGRAM, (Serializable) program);
		sendBroadcast(programChangedIntent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	/**
	 * 创建播放器
	 */
	public final void createPlayback() {
		// Replaces the field with a new engine; both constructor arguments are this service.
		playback = new MediaPlayerEngine(this, this);
	}

	public PhoneStateListener phoneStateListener = new PhoneStateListener() {

		/**
		 * 电话状态变化时暂停播放
		 */
		@Override
		public void onCallStateChanged(int state, String incomingNumber) {
			switch (state) {
				case TelephonyManager.CALL_STATE_IDLE:
					break;
				case TelephonyManager.CALL_STATE_OFFHOOK:
				case TelephonyManager.CALL_STATE_RINGING:
					// Ringing and off-hook pause playback only if it is running, and a return to
					// idle does not resume it.
					if (playback.isPlaying()) {
						playback.pause();
					}
					break;
				default:
					break;
			}

		}

	};

	/**
	 * Built with Handler's no-argument constructor, so it runs on the looper of the thread that
	 * creates it, here the receiver's thread.
	 */
	public class PlaybackHandler extends Handler{
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			// 每秒保存一次播放进度
			if (msg.what == 101) {
				if (playback != null && playback instanceof MediaPlayerEngine) {
					((MediaPlayerEngine) playback).saveProgress();
				}
				// The handler works through the service's handler field, and removing pending 101
				// messages before re-posting keeps exactly one tick queued.
				handler.removeMessages(101);
				handler.sendEmptyMessageDelayed(101, 1000);
			}
		}
	}
}
