/*
 * Base for screens that play programs through AudioManager. onCreate builds the manager with this
 * activity as its listener and registers the service. After that, the four program callbacks
 * arrive here as empty hooks for subclasses to override. The playback controls forward to the same
 * manager, so they need onCreate to have run first.
 */
package com.tortetro.mmpublications.widget.audiov2.audiov2;

import android.os.Bundle;

import com.tortetro.mmpublications.activity.BaseActivity;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定播放服务（RadioPlayback2Service）的界面基类：AudioManager 把服务的广播转成
 * onProgramPreparing / onProgramPlaying / onProgramPaused / onProgramPlaybackCompleted，
 * hideOtherListen 时只处理 getListenTypes() 中类型的节目。
 */
public abstract class BaseRadio2Activity extends BaseActivity implements AudioManager.AudioListener {

	public AudioManager audioManager;
	/** true：离开界面（onPause）时继续播放 */
	public boolean backgroundPlay = false;
	/** true：只接收 getListenTypes() 中类型的节目广播 */
	public boolean hideOtherListen = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The manager is built and registered before super.onCreate, so it already exists when
		// BaseActivity's own setup runs.
		audioManager = new AudioManager(this, this);
		audioManager.registerService();
		super.onCreate(savedInstanceState);
		// The filter is applied once, here. Set hideOtherListen and override getListenTypes before
		// this point, because later changes are not passed to the manager.
		if (hideOtherListen) {
			audioManager.addListenTypes(getListenTypes());
		}
	}

	/** 本界面关心的节目类型（Programintent.intentype），空表示全部 */
	public List<Integer> getListenTypes() {
		return new ArrayList<Integer>();
	}

	@Override
	public void onProgramPreparing(Program program) {
	}

	@Override
	public void onProgramPlaying(Program program) {
	}

	@Override
	public void onProgramPaused(Program program) {
	}

	@Override
	public void onProgramPlaybackCompleted(Program program) {
	}

	/** 节目数据载入后立即播放 */
	public void onProgramLoadedData(Program program) {
		playProgram(program);
	}

	public void playProgram(Program program) {
		audioManager.playProgram(program);
	}

	public void stopPlay() {
		audioManager.stop();
	}

	public boolean isPlaying() {
		return audioManager.isPlaying();
	}

	public void seekTo(int position) {
		audioManager.seekTo(position);
	}

	public long getCurrentPosition() {
		return audioManager.getPosition();
	}

	public long getDuration() {
		return audioManager.getDuration();
	}
}
