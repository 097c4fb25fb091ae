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

import control.RadioPlayerControl;

import util.Logger;

public class AudioManager {

	public Context context;
	public RadioReceiver receiver = new RadioReceiver();
	public ProgramListener listener;

	public AudioManager(Context context,ProgramListener listener) {
		this.context = context;
		this.listener = listener;
	}


	public ServiceConnection connection = new ServiceConnection() {

		@Override
		public void onServiceConnected(ComponentName name, IBinder service) {
			AppUtils.logInfoTag("GXT", "服务建立连接");
			AudioManager.this.service = IRadioService.Stub.asInterface(service);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			AppUtils.logInfoTag("GXT", "服务连接关闭");
			AudioManager.this.service = null;
		}
	};

	public IRadioService service;
	/**
	 * Stops playback only when this view's id is the player's current index and it is actually
	 * playing; failures of the remote calls are logged and swallowed.
	 */
	public void stopIfPlaying(int viewID){
		if(service!=null){
			try {
				if(service.getCurrentIndex()==viewID&&service.isPlaying()){
					RadioPlayerControl.stop(context);
				}
			} catch (Exception e) {
				AppUtils.logException(e);
			}
		}
	}
	public void registerService() {
		try {
			Intent intent = new Intent(context, RadioPlayback2Service.class);
			// Flag 0 means the bind never creates the service; the connection only completes once
			// the service is started elsewhere, so service stays null until then.
			context.getApplicationContext().bindService(intent, connection, 0);

			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PROGRAM_CHANGED");
			intentFilter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.PLAYING_STATUS_CHANGED");
			intentFilter.addAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.COMPLETE");
			// The receiver is registered on the application context, so unregister() must use the
			// same context or the unregister call throws.
			context.getApplicationContext().registerReceiver(receiver, intentFilter);
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	/**
	 * Any remote failure, like a missing connection, reads as not playing.
	 */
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
		if (program != null && !StringUtils.isEmpty(program.src)) {
			// With no bound service the program is sent in a start intent instead, which starts
			// the service with this single program as its list.
			if (service == null) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("program_list", program);
				// Position is always 1 with a single program in the bundle, in every caller of
				// this intent.
				bundle.putInt("program_position", 1);

				Intent intent = new Intent(context, RadioPlayback2Service.class);
				intent.putExtras(bundle);
				intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
				AppUtils.startServiceCompat(context, intent);
			} else {
				try {
					RadioPlayerControl.play(context,program);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
		}
	}

	/**
	 * Same as playProgram, except that with a bound service the program is appended to the queue
	 * instead of being played now.
	 */
	public void queueProgram(Program program) {
		if (program != null && !StringUtils.isEmpty(program.src)) {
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
					service.enqueue(program);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
		}
	}


	/**
	 * Throws if called without a prior successful registerService, since both the receiver and the
	 * connection must be registered.
	 */
	public void unregister() {
		context.getApplicationContext().unregisterReceiver(receiver);
		context.getApplicationContext().unbindService(connection);
	}

	public void stopService() {
		RadioPlayerControl.shutdown(context);
	}

	public class RadioReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			try {
				AppUtils.logInfoTag("GXT","接收到音乐广播信息: %s" +intent.getAction());
				Program program =(Program) intent.getSerializableExtra("program");
				// Broadcasts without a program extra are dropped before the listener is reached,
				// whatever their action.
				if (program == null||null==AudioManager.this.context)
					return;
				String action = intent.getAction();
				// A null action would throw here; the catch below logs it.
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
				}
			}catch (Exception e){
				Logger.logException(e);
			}

		}
	}

	public interface ProgramListener {
		void onProgramChanged(Program program);
		void onPlayingStatusChanged(Program program);
		void onComplete(Program program);
	}

}
