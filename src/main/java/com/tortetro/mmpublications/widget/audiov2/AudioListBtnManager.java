/*
 * Controls list playback for BaseAudioListBtn views through RadioPlayback2Service. It binds to the
 * service, listens for program-changed, status-changed, complete and stop broadcasts, and reports
 * each state change to a MediaListener. When a program completes, the play mode decides what to
 * play next: step through the list, wrap around, stop at the end, or repeat the current item. A
 * Handler holds the shared currentBtn and runs a progress poll that pushes AudioListStatusBean
 * updates to the listener while the service is playing. Call register before use and unregister to
 * release both the binding and the receiver.
 */
package com.tortetro.mmpublications.widget.audiov2;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.AudioListStatusBean;
import com.tortetro.mmpublications.service.IRadioService;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import util.Logger;

import player.MediaListener;
import playback.PlaybackController;

/**
 * 列表播放播放分类播放控制类
 *
 */
public class AudioListBtnManager implements IGxtConstants {

	/**
	 * Read only by advanceByPlayType when a COMPLETE broadcast arrives.
	 */
	public enum EnumPlayType {
		RANDOM, ORDER, LOOP, SINGLE;// 随机，顺序,循环,单曲
	}


    public BaseAudioListBtn currentBtn;
	/**
	 * The default, SINGLE, replays the current item after each completion.
	 */
	public EnumPlayType playType = EnumPlayType.SINGLE;

	public IRadioService radioService;
	/**
	 * Called without null checks by the notify methods, the poll and the receiver, so the
	 * constructor needs a non-null listener.
	 */
	public MediaListener listener;




	public Context context;

	public AudioListBtnManager(Context context,MediaListener listener) {

        this.context = context;
        this.listener=listener;
	}

	/**
	 * Stops only when the service's current index equals programId and playback is running; remote
	 * errors are just logged.
	 */
	public void stopIfPlaying(int programId) {
		if (radioService != null) {
			try {
                AppUtils.logDebugTag("GXT", radioService.getCurrentIndex() + "--->" + radioService.isPlaying());
				if (radioService.getCurrentIndex() == programId
						&& radioService.isPlaying()) {
					PlaybackController.stop(context);
				}
			} catch (Exception e) {
				AppUtils.logErrorTag("gxt", e.toString());
			}
		}
	}

	/**
	 * 获取当前播放或者焦点列表的第一首歌
     */

	public int getFirstSongId() {
		// Requires currentBtn to be set.
		return currentBtn.getFirstSong();
	}
	/**
	 * Returns null when no list button is current.
	 */
	public AudioListStatusBean getCurrentStatus() {
		if (currentBtn==null) {
			return null;
		}
		return currentBtn.getAudioListStatus();
	}
	public EnumPlayType getPlayType() {
		return playType;
	}

	public void notifyPlayerStop(){
		listener.onPlayerStop();
	}
	public void notifyPlayerPause(){
		listener.onPlayerPause();
	}
	/**
	 * 设置播放状态
	 * 
	 * @param playType
	 */
	public void setPlayType(EnumPlayType playType) {
		this.playType = playType;
	}

	/**
	 * Like the single-button manager, but also listens for STOP.
	 */
	public void register() {
		try {
			Intent intent = new Intent(context, RadioPlayback2Service.class);
			context.getApplicationContext().bindService(intent,
					serviceConnection, 0);
			IntentFilter filter = new IntentFilter();
			filter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PROGRAM_CHANGED");
			filter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED");
			filter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.COMPLETE");
            filter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.STOP");
			context.getApplicationContext().registerReceiver(receiver, filter);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * Must follow register, because unregisterReceiver throws for a receiver that was never
	 * registered.
	 */
	public void unregister() {
		context.getApplicationContext().unregisterReceiver(receiver);
		context.getApplicationContext().unbindService(serviceConnection);
	}

	public void onDestroy() {
	}

	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			default:
				break;
			// arg1 holds a view id. Only a different id stops the previous button before the
			// lookup replaces it.
			case 60: {
				try {
					int newBtnId = msg.arg1;
					if (currentBtn != null && currentBtn.getId() != newBtnId) {
						currentBtn.onStop();
					}
					currentBtn= (BaseAudioListBtn) ((Activity) context).findViewById(newBtnId);
				} catch (Exception e) {
					AppUtils.logException(e);
				}
			}
				break;
			// While the service is playing, each pass sends the current list status to the
			// listener as progress and reschedules.
			case 323: {
				try {
					if (context == null) {
						handler.removeMessages(323);
						AppUtils.logGxtInfo("\u64ad\u653e\u5217\u8868\u5f53\u524d\u9875\u9762\u5df2\u7ecf\u9500\u6bc1");
						return;
					}

					// No connection yet: request a bind and try again after defaultDelay.
					if (radioService == null) {
						handler.sendEmptyMessage(322);
						handler.sendEmptyMessageDelayed(323,
								BaseAudioBtn.defaultDelay);
						return;
					}
					if (!radioService.isPlaying()) {
						handler.removeMessages(323);
						return;
					}
					// Unlike the single-button manager, there is no url check: polling goes on as
					// long as playback runs and a button is current. A getDelay of 0 or less falls
					// back to defaultDelay.
					if (currentBtn != null ) {
						handler.removeMessages(323);
						long delay = currentBtn.getDelay();
						listener.onProgressUpdate(currentBtn.getAudioListStatus());
						handler.sendEmptyMessageDelayed(323,
								delay > 0 ? delay : BaseAudioBtn.defaultDelay);
					}
				} catch (Exception e) {
					AppUtils.logException(e);
				}
			}
				break;
			case 322: {
				try {
					if (radioService == null && context != null) {
						Intent intent = new Intent(context,
								RadioPlayback2Service.class);
						context.getApplicationContext().bindService(intent,
								serviceConnection, 0);
					}
				} catch (Exception e) {
					AppUtils.logException(e);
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
			// Converts the binder into the IRadioService interface and gives the manager to a
			// current button that has none.
			radioService = IRadioService.Stub.asInterface(service);
			if (currentBtn != null && currentBtn.manager == null) {
				currentBtn.bindManager(AudioListBtnManager.this);
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			AppUtils.logDebugTag("GXT", "\u670d\u52a1\u8fde\u63a5\u5173\u95ed");
			// The next 323 poll sees null and queues a rebind.
			radioService = null;
		}

	};



	public class RadioReceiver extends BroadcastReceiver {

		/**
		 * 停止播放节目（当节目为当前播放节目是）
		 * 
		 * @param programId
		 */
		public void stopIfPlaying(int programId) {
			if (radioService != null) {
				try {
					AppUtils.logDebugTag("GXT", radioService.getCurrentIndex() + "--->" + radioService.isPlaying());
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
		 * 根据播放类型决定下一个播放的节目
		 * 
		 * @param program
		 * @param btn
		 * @param listStatusBean
         */
		public final void advanceByPlayType(Program program,
				BaseAudioListBtn btn, AudioListStatusBean listStatusBean) {
			// With three items: at cur_pos 0, RANDOM, LOOP and ORDER all play index 1. At cur_pos
			// 2, RANDOM calls onPlayCurrent then plays index 0, LOOP plays index 0, and ORDER
			// marks the button complete. SINGLE always replays the current item.
			switch (playType) {
			case RANDOM: {
				int position = listStatusBean.cur_pos;
				if (position < listStatusBean.programList.size() - 1) {
					btn.playAt(position + 1);
				} else {
					listener.onPlayCurrent();
					btn.playAt(0);
				}
			}
				break;
			case LOOP: {
				int position = listStatusBean.cur_pos;
				if (position < listStatusBean.programList.size() - 1) {
					btn.playAt(position + 1);
				} else {
					btn.playAt(0);
				}
			}
				break;
			case ORDER: {
				int position = listStatusBean.cur_pos;
				if (position < listStatusBean.programList.size() - 1) {
					btn.playAt(position + 1);
				} else {
					btn.onComplete();
				}
			}
				break;
			case SINGLE: {
				btn.playCurrent();
				
			}
				break;
			}
			// Called after every mode, including ORDER reaching the end of the list.
			listener.onPlayComplete();
		}

		/**
		 * 判断当前接收的广播实体与播放列表的item对应的实体是否是同一个实体
		 * 
		 * @param program
		 * @param btn
		 * @return true:同一个
         */
		public final boolean isSameProgram(Program program, BaseAudioListBtn btn) {
			// Items match by multicast type alone; the url only has to be non-null, so any program
			// with the list's multicast type counts as the same.
			AudioListStatusBean audioListStatusBean=btn.getAudioListStatus();
			if (program.url != null && program.multicastType != null
					&& program.multicastType.equals(audioListStatusBean.multicastype))
				return true;
			return false;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				AppUtils.logInfoTag("GXT", "\u63a5\u6536\u5230\u97f3\u4e50\u5e7f\u64ad\u4fe1\u606f: %s"+intent.getAction());
				Program program = (Program) intent.getSerializableExtra("program");

				if (program == null)
					return;
				// 该model对象在buttonList中对应的btn

				BaseAudioListBtn btn = (BaseAudioListBtn) ((Activity) AudioListBtnManager.this.context).findViewById(program.viewId);
				if (btn == null) {
					return;
				}
				// 判断两者是否为同一个节目
				if (!isSameProgram(program, btn)) {
					btn.onComplete();
					return;
				}
				AudioListStatusBean listStatusBean=btn.getAudioListStatus();
				// A null action would throw a NullPointerException in this string switch, which
				// the catch below logs.
				switch (intent.getAction()) {
				// Resets the listener's view of the list and starts polling 10 ms later.
				case "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PROGRAM_CHANGED":
					btn.getUpdateDelay();
					listener.onStatusReset(listStatusBean);
					handler.sendEmptyMessageDelayed(323,
							10L);
					break;
				case "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED":
					// Starting playback always starts the poll, without checking it against
					// currentBtn.
					if (intent.getBooleanExtra("is_playing", false)) {
						// 开始播放后定时刷新状态
						handler.sendEmptyMessageDelayed(323,
								10L);
					} else {
						// On pause, polling stops, the button is reset and the listener gets the
						// paused status.
						handler.removeMessages(323);
						btn.onStop();
						listener.onStatusPaused(listStatusBean);
					}

					break;

				case "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.COMPLETE":
					handler.removeMessages(323);
					// Polling stops before moving on, so the next program's PROGRAM_CHANGED starts
					// a fresh loop.
					advanceByPlayType(program, btn, listStatusBean);// 根据播放类型决定播放方式
					break;
				case "com.tortetro.mmpublications.intent.action.RadioPlayback2Service.STOP":
					// An external stop completes the button, resets the listener's state and
					// cancels polling.
					btn.onComplete();
					listener.onStatusReset(listStatusBean);// 初始化状态
					handler.removeMessages(323);
					break;
				}

			} catch (Exception e) {
				Logger.logException(e);
			}
		}
	}

	/**
	 * A single instance, shared by register and unregister.
	 */
	public RadioReceiver receiver = new RadioReceiver();

	/**
	 * 播放当前model
	 */
	public void playCurrent() {
		// Requires currentBtn to be set; the listener is told only when the button has list
		// status.
		if (currentBtn.getAudioListStatus() != null) {
			listener.onPlayCurrent();
		}
	}

}
