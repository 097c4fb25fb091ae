/*
 * Connects UI code to RadioPlayback2Service in two ways: a binding that fills the service field
 * with the IRadioService proxy, and a broadcast receiver that turns the service's program-changed,
 * playing-status, complete and play-mode broadcasts into listener callbacks. Play and queue
 * requests go to PlaybackController or the bound proxy, or, while service is still null, become a
 * SELECT_PROGRAM_LIST start intent carrying one program. Queries return fixed defaults (false,
 * null, 0, 1.0, STATE_IDLE) while unbound or when the remote call throws. registerService() sets
 * up both channels, resume() rebinds, and release() tears both down and clears service.
 */
package com.tortetro.mmpublications.widget.audiov2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayerState;

import playback.PlaybackController;

import util.Logger;

import java.util.ArrayList;
import java.util.List;

public class AudioManager {

	public Context context;
	public RadioReceiver receiver = new RadioReceiver();
	public boolean receiverRegistered;
	public ProgramListener listener;
	/** 播放模式改变（通知栏切换单曲循环 / 列表循环）的监听 */
	public AudioStateListener stateListener;

	/**
	 * Registers nothing, so the caller must call registerService() before any broadcast or service
	 * proxy can arrive.
	 */
	public AudioManager(Context context,ProgramListener listener) {
		this.context = context;
		this.listener = listener;
	}

	/** 按播放状态回调：节目改变 = 准备中，状态改变 = 播放中 / 暂停，完成 = 播放完成 */
	public AudioManager(Context context, final AudioListener audioListener) {
		// The cast picks the ProgramListener constructor over this one; the null it passes is
		// replaced on the next line.
		this(context, (ProgramListener) null);
		this.listener = new ProgramListener() {
			@Override
			public void onProgramChanged(Program program) {
				audioListener.onProgramPreparing(program);
			}

			@Override
			public void onPlayingStatusChanged(Program program) {
				// Playing versus paused is read from the bound service when the broadcast arrives,
				// so while unbound every status change is reported as paused.
				if (isPlaying()) {
					audioListener.onProgramPlaying(program);
				} else {
					audioListener.onProgramPaused(program);
				}
			}

			@Override
			public void onComplete(Program program) {
				audioListener.onProgramPlaybackCompleted(program);
			}
		};
		// 监听者加入时注册广播（release() 注销），resume() 只重新连接服务
		registerService();
	}


	public ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			AppUtils.logInfoTag("GXT", "服务建立连接");
			// Runs on the main thread once the service is up; until then service is null and every
			// method here takes its unbound path.
			AudioManager.this.service = IRadioService.Stub.asInterface(service);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			AppUtils.logInfoTag("GXT", "服务连接关闭");
			// Called only when the service process goes away; unbindService does not trigger it,
			// which is why release() clears the field itself.
			AudioManager.this.service = null;
		}
	};

	public IRadioService service;
	public void stopIfPlaying(int viewID){
		if(service!=null){
			try {
				// Stops only when the service's current index equals the given id and it is
				// playing; any other state leaves playback alone.
				if(service.getCurrentIndex()==viewID&&service.isPlaying()){
					PlaybackController.stop(context);
				}
			} catch (Exception e) {
				AppUtils.logException(e);
			}
		}
	}
	public void registerService() {
		try {
			Intent intent = new Intent(context, RadioPlayback2Service.class);
			// Flags 0 means this binding does not create the service, so service stays null until
			// something starts it, for example the start intent in playProgram.
			context.getApplicationContext().bindService(intent, connection, 0);
			// 广播只注册一次：再次调用（如每次 onResume）只重新连接服务
			if (receiverRegistered) {
				return;
			}

			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PROGRAM_CHANGED");
			intentFilter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED");
			intentFilter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.COMPLETE");
			intentFilter.addAction("FM_PLAY_MODE_BROADCAST_UI");
			// The receiver is registered on the application context, so unregister() must use the
			// same context or the unregister call throws.
			// From API 33 the receiver is registered not exported, as in RadioPlayback2Service.
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
				context.getApplicationContext().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
			} else {
				context.getApplicationContext().registerReceiver(receiver, intentFilter);
			}
			// Set only after registration succeeds, so a throw from registerReceiver leaves it
			// false and the next call tries again.
			receiverRegistered = true;
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	public boolean isPlaying() {
		try {
			if (service != null) {
				return service.isPlaying();
			}
		} catch (Exception e) {
		}
		return false;
	}

	public void playProgram(Program program) {
		if (program != null && !StringUtils.isEmpty(program.url)) {
			// Not yet bound: start the service with this single program as its list at position 1;
			// the binding made with flags 0 connects once the service is running.
			if (service == null) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("program_list", program);
				bundle.putInt("program_position", 1);

				Intent intent = new Intent(context, RadioPlayback2Service.class);
				intent.putExtras(bundle);
				intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
				AppUtils.startServiceCompat(context, intent);
			} else {
				try {
					PlaybackController.play(context,program);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
		}
	}

	public void queueProgram(Program program) {
		if (program != null && !StringUtils.isEmpty(program.url)) {
			if (service == null) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("program_list", program);
				bundle.putInt("program_position", 1);

				Intent intent = new Intent(context, RadioPlayback2Service.class);
				intent.putExtras(bundle);
				intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
				AppUtils.startServiceCompat(context, intent);
			} else {
				try {
					// Connected: the program is added to the service queue rather than played now.
					service.enqueue(program);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
		}
	}


	public void unregister() {
		// Cleared first; if unregisterReceiver throws because the receiver is not registered,
		// unbindService below is skipped, and release() catches the exception.
		receiverRegistered = false;
		context.getApplicationContext().unregisterReceiver(receiver);
		context.getApplicationContext().unbindService(connection);
	}

	/** 节目类型（Programintent.intentype）：只把这些类型的广播交给 listener，空表示全部 */
	public List<Integer> listenTypes = new ArrayList<Integer>();

	public void addListenTypes(List<Integer> types) {
		listenTypes.addAll(types);
	}

	public void removeListenTypes(List<Integer> types) {
		listenTypes.removeAll(types);
	}

	public boolean isListened(Program program) {
		// An empty list passes every program; otherwise a program without intent is dropped.
		// Example: listenTypes [2] drops a broadcast for type 3 and keeps one for type 2.
		return listenTypes.isEmpty() || (program.intent != null && listenTypes.contains(program.intent.intentype));
	}

	/** 当前节目是这些类型之一时停止播放 */
	public void clear(List<Integer> types) {
		// Does nothing while unbound, because getCurrentProgram() then returns null.
		Program program = getCurrentProgram();
		if (program != null && program.intent != null && types.contains(program.intent.intentype)) {
			stop();
		}
	}

	public void clear(int type) {
		// singletonList boxes the int, so contains() matches by Integer equality.
		clear(java.util.Collections.singletonList(type));
	}

	/** 停止这些类型的节目，再断开服务、注销广播 */
	public void release(List<Integer> types) {
		// clear must run first: release() nulls service, after which getCurrentProgram() would
		// return null and nothing would be stopped.
		clear(types);
		release();
	}

	public void release(int type) {
		release(java.util.Collections.singletonList(type));
	}

	public Program getCurrentProgram() {
		try {
			return service != null ? service.getProgram() : null;
		} catch (Exception e) {
			return null;
		}
	}

	public Program getProgram() {
		return getCurrentProgram();
	}

	public long getDuration() {
		try {
			// 0 while unbound or after a remote failure; the unit is whatever the service reports.
			return service != null ? service.getDuration() : 0;
		} catch (Exception e) {
			return 0;
		}
	}

	public long getPosition() {
		try {
			return service != null ? service.getPosition() : 0;
		} catch (Exception e) {
			return 0;
		}
	}

	public void seekTo(int position) {
		try {
			if (service != null) {
				service.seekTo(position);
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/** 当前倍速，服务未连接时为 1.0 */
	public float getSpeed() {
		try {
			return service != null ? service.getSpeed() : 1.0f;
		} catch (Exception e) {
			return 1.0f;
		}
	}

	public void setSpeed(float speed) {
		try {
			if (service != null) {
				service.setSpeed(speed);
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	public void pause() {
		PlaybackController.pause(context);
	}

	/** 界面回到前台：重新连接服务 */
	public void resume() {
		if (service == null) {
			context.getApplicationContext().bindService(new Intent(context, RadioPlayback2Service.class), connection, 0);
		}
	}

	public void stop() {
		PlaybackController.stop(context);
	}

	/** 同一节目：播放中则暂停，暂停则继续；其它节目：从头播放 */
	public void togglePlay(Program program) {
		Program current = getCurrentProgram();
		// Tracks are matched by url, so two Program objects with the same url count as one.
		// Example: same url and playing → pause; same url and paused → resume; any other url, or
		// unbound → playProgram, which ignores a null program or empty url.
		if (current != null && current.url != null && program != null && current.url.equals(program.url)) {
			if (isPlaying()) {
				pause();
			} else {
				// Resumes the current track without passing a program.
				PlaybackController.play(context);
			}
		} else {
			playProgram(program);
		}
	}

	/** 播放状态（PlayerState 的序号），服务未连接时为 STATE_IDLE */
	public int getPlayState() {
		try {
			return service != null ? service.getPlayState() : PlayerState.STATE_IDLE.ordinal();
		} catch (Exception e) {
			return PlayerState.STATE_IDLE.ordinal();
		}
	}

	public PlayerState getState() {
		// Turns the ordinal back into a PlayerState; the unbound fallback is STATE_IDLE's ordinal,
		// so it maps to STATE_IDLE.
		return PlayerState.values()[getPlayState()];
	}

	/** 界面要求的状态：STATE_PAUSED（离开界面）暂停播放，resume() 重新连接 */
	public void changeState(int state) {
		// Only STATE_PAUSED acts, and only while playing; every other state is ignored.
		if (state == PlayerState.STATE_PAUSED.ordinal() && isPlaying()) {
			pause();
		}
	}

	/** 界面销毁：断开服务、注销广播（不抛异常） */
	public void release() {
		try {
			unregister();
		} catch (Exception e) {
			AppUtils.logException(e);
		}
		// Cleared here even if unregister() failed, since unbinding does not call
		// onServiceDisconnected.
		service = null;
	}

	public void stopService() {
		// Shuts the playback service down through PlaybackController; the binding and receiver
		// here are left as they are.
		PlaybackController.shutdown(context);
	}

	public class RadioReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				AppUtils.logInfoTag("GXT","接收到音乐广播信息: %s" +intent.getAction());
				Program program =(Program) intent.getSerializableExtra("program");
				// The program extra is required; broadcasts without one, and any that arrive once
				// context is null, are dropped before type filtering.
				if (program == null||null==AudioManager.this.context)
					return;
				if (!isListened(program))
					return;
				String action = intent.getAction();
				// A null action or an exception from a listener lands in the catch below and is
				// only logged.
				switch (action) {
					case "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PROGRAM_CHANGED":
						listener.onProgramChanged(program);
						break;
					case "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED":
						listener.onPlayingStatusChanged(program);
						break;
					case "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.COMPLETE":
						listener.onComplete(program);
						break;
					case "FM_PLAY_MODE_BROADCAST_UI":
						if (stateListener != null) {
							// The play-mode broadcast goes only to stateListener and is skipped
							// when none is set.
							stateListener.onPlayModeChanged(program);
						}
						break;
				}
			}catch (Exception e){
				Logger.logException(e);
			}

		}
	}

	public interface AudioStateListener {
		void onPlayModeChanged(Program program);
	}

	/**
	 * Callback set that the second constructor adapts into a ProgramListener: preparing on program
	 * change, playing or paused on status change, completed on complete.
	 */
	public interface AudioListener {
		void onProgramPreparing(Program program);
		void onProgramPlaying(Program program);
		void onProgramPaused(Program program);
		void onProgramPlaybackCompleted(Program program);
		/** 界面 Handler 消息，默认不处理 */
		default void onAudioMessage(android.os.Message msg) {
		}
	}

	public interface ProgramListener {
		void onProgramChanged(Program program);
		void onPlayingStatusChanged(Program program);
		void onComplete(Program program);
		/** 界面 Handler 消息，默认不处理 */
		default void onAudioMessage(android.os.Message msg) {
		}
	}

}
