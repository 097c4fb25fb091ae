/*
 * Base LinearLayout for a playlist button: programs holds the list, multicastType (taken from the
 * first program) identifies it, and firstSong is the index to start from. getRemoteStatus reads
 * the bound service through the manager and sorts it into unconnected, no task, another list's
 * task, or this list's task playing or paused; getAudioListStatus turns that into PLAY or STOP
 * plus the matching index in programs. playNext, playPrevious and playAt move firstSong and start
 * RadioPlayback2Service with a SELECT_PROGRAM_LIST intent carrying one program, while playCurrent
 * calls setProgram on the bound service when it can. Most paths first post message 60 with this
 * view's id to the manager handler.
 */
package com.tortetro.mmpublications.widget.audiov2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.checks.AppUtils;

import app.ui.ToastUtil;

import com.tortetro.mmpublications.bean.AudioListStatusBean;
import com.tortetro.mmpublications.bean.RemoteAudioStatusBean;
import com.tortetro.mmpublications.bean.RemoteStatus;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import control.AnimationCallback;
import control.AudioBtnCallback;

import app.common.DensityUtil;

public abstract class BaseAudioListBtn extends LinearLayout implements AudioBtnCallback,IGxtConstants{
	public Context context;
	public AudioListBtnManager manager;
	public List<Program> programs;
	public int viewId;
	public static long defaultDelay = 1000;
	public static final AtomicInteger idCounter = new AtomicInteger(1);
	public AnimationCallback showListener;
	public String multicastType;
	public int firstSong = 0;
	public void checkStorage(){
		// The threshold is in whatever unit DensityUtil.getAvailableSpace returns; the toast only
		// warns and playback goes on.
		if(DensityUtil.getAvailableSpace()<100 )
			ToastUtil.showToast(context,"您的手机空间内存不足");
	}
	public BaseAudioListBtn(Context context) {
		super(context);
		this.context = context;
		init();
	}

	public void init() {
		try {
			viewId = getId();
			// Same id rule as BaseAudioBtn: -1 (View.NO_ID) gets a generated id, and initView()
			// runs during construction.
			if (viewId == -1) {
				viewId = generateViewId();
				setId(viewId);
			}
			initView();
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}
	public BaseAudioListBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		init();
	}

	public BaseAudioListBtn(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public void bindManager(AudioListBtnManager manager) {
		if (null == manager)
			return;
		this.manager = manager;
		try {
			Message msg = new Message();
			// Message 60 is sent before the status check, so the view is refreshed whatever state
			// the service is in.
			msg.what = 60;
			msg.arg1 = viewId;
			this.manager.handler.sendMessage(msg);			
			
			RemoteAudioStatusBean remoteAudioStatusBean = getRemoteStatus();
			
			// noMusicTask and noCurMusicTask take the default branch and, like unconnect, cause no
			// further action.
			switch (remoteAudioStatusBean.remoteStatus) {
			case unconnect:
				break;
			case CurMusicTaskStop:
				onStop();
				break;
			case CurMusicTaskPlaying:
				//暂停发送更新时间的消息，直接发送。
				this.manager.handler.removeMessages(323);
                long d = getDelay();
                // Example: getDelay() returning 0 falls back to defaultDelay, so the message is
                // sent after 1000 ms.
                this.manager.handler.sendEmptyMessageDelayed(323, d <= 0 ? defaultDelay : d);
				break;
			default:
				break;
			}
			

		} catch (Exception e) {
			AppUtils.logException(e);
		}

	}
	 public  AudioListStatusBean getAudioListStatus(){
			AudioListStatusBean audioListStatusBean=new AudioListStatusBean();
			audioListStatusBean.programList=programs;
			audioListStatusBean.multicastype=multicastType;
			RemoteAudioStatusBean remoteAudioStatusBean = getRemoteStatus();
			// Example: programs [a, b, c], service subtitle b, title equal to multicastType and
			// playing → status PLAY, taskProgram b, cur_pos 1. A paused task gives STOP with the
			// same match; if no url matches, taskProgram stays null.
			switch (remoteAudioStatusBean.remoteStatus) {
			case CurMusicTaskStop:
				audioListStatusBean.status= AudioListStatusBean.Status.STOP;
				for (int i = 0; i < programs.size(); i++) {
					Program program = programs.get(i);
					// The first program whose url equals the service source wins; programs must be
					// non-null on this path.
					if (program.url.equals(remoteAudioStatusBean.remote_src)) {
						audioListStatusBean.taskProgram=program;
						audioListStatusBean.cur_pos=i;
						break;
					}
				}
				break;
			case CurMusicTaskPlaying:
				audioListStatusBean.status= AudioListStatusBean.Status.PLAY;
				for (int i = 0; i < programs.size(); i++) {
					Program program = programs.get(i);
					if (program.url.equals(remoteAudioStatusBean.remote_src)) {
						audioListStatusBean.taskProgram=program;
						audioListStatusBean.cur_pos=i;
						break;
					}
				}
				break;
			default:
				// Unconnected, no task, and another list's task all report STOP with no
				// taskProgram.
				audioListStatusBean.status= AudioListStatusBean.Status.STOP;
				break;
			}
			return audioListStatusBean;
		}
	public RemoteAudioStatusBean getRemoteStatus() {
		RemoteAudioStatusBean remoteAudioStatusBean = new RemoteAudioStatusBean();
		try {
			// Checks run in order: no manager or service → unconnect, null subtitle → noMusicTask,
			// title equal to multicastType → playing or paused, otherwise noCurMusicTask.
			if (manager != null && manager.radioService != null) {
				if (manager.radioService.getSubtitle() == null) {//无当前任务
					remoteAudioStatusBean.remoteStatus = RemoteStatus.noMusicTask;
					return remoteAudioStatusBean;
				} else {//有当前任务
					remoteAudioStatusBean.remote_src = manager.radioService.getSubtitle();// 当前播放音乐路径
					remoteAudioStatusBean.remote_multicastype = manager.radioService.getTitle();// 当前播放音乐所在列表，通过多播一致判断
								
					// A null multicastType never equals the title, so a list without one always
					// gives noCurMusicTask.
					if (manager.radioService.getTitle() != null
							&& manager.radioService.getTitle().equals(multicastType)) {//属于当前列表的任务
						if (manager.radioService.isPlaying()) {//当前正在播放任务
							remoteAudioStatusBean.remoteStatus = RemoteStatus.CurMusicTaskPlaying;
							return remoteAudioStatusBean;
						} else {// 当前播放任务暂停（播放器没有关闭，只是没播放。）
							remoteAudioStatusBean.remoteStatus = RemoteStatus.CurMusicTaskStop;
							return remoteAudioStatusBean;
						}
					} else {// 不属于当前列表的任务
						remoteAudioStatusBean.remoteStatus = RemoteStatus.noCurMusicTask;
						return remoteAudioStatusBean;
					}						
				}
			}
		}catch (Exception e) {
			// A remote failure is printed and then reported as unconnect below.
			e.printStackTrace();
		}
		remoteAudioStatusBean.remoteStatus = RemoteStatus.unconnect;//刚创建的服务还没初始化成功
		return remoteAudioStatusBean;
	}
	public void  setPrograms(List<Program> programs) {
		this.programs =programs;
		for(Program p:programs){
			// Stamps this view's id into the caller's Program objects; programs must not be null.
			p.viewId=viewId;
		}
		//为了获取multicastype
		if(programs.size()>0){
			// Only a non-empty list updates multicastType, so an empty list keeps the previous
			// one.
			this.multicastType=programs.get(0).multicastType;
		}
		// Keeps the start index in range. Example: firstSong 5 with 3 programs → 0; an empty list
		// also gives 0.
		if(firstSong >= programs.size()){
			firstSong = 0;
		}
	}
	
	/**
	 * 授课书单播放下一首
	 */
	public void playNext() {
		AudioListStatusBean audioListStatusBean = getAudioListStatus();
		// Needs the service's current track to be in this list; otherwise the manager is told the
		// player stopped.
		if(audioListStatusBean!=null&&audioListStatusBean.taskProgram!=null){
			 checkStorage();
			AudioListBtnManager.EnumPlayType playType = manager.getPlayType();
			int index = audioListStatusBean.cur_pos;
			// Example: 3 programs, cur_pos 1 → firstSong 2; cur_pos 2 is the last, so LOOP or
			// RANDOM wraps to 0 and any other play type shows the last-track toast.
			if (index + 1 <= programs.size() - 1) {
				Message msg = new Message();
				msg.what = 60;
				msg.arg1 = viewId;
				manager.handler.sendMessage(msg);
				 firstSong = index+1;
				Bundle bundle = new Bundle();
				bundle.putSerializable("program_list", programs.get(firstSong));
				bundle.putInt("program_position", 1);
				Intent intent = new Intent(context, RadioPlayback2Service.class);
				intent.putExtras(bundle);
				intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
				// The start intent is sent even when the service is already bound.
				AppUtils.startServiceCompat(context,intent);
			} else {
				// RANDOM wraps to the first track in the same way as LOOP; no random index is
				// chosen in this method.
				if (playType == AudioListBtnManager.EnumPlayType.LOOP||playType == AudioListBtnManager.EnumPlayType.RANDOM) {
					Message msg = new Message();
					msg.what = 60;
					msg.arg1 = viewId;
					manager.handler.sendMessage(msg);
					 firstSong = 0;
					Bundle bundle = new Bundle();
					bundle.putSerializable("program_list", programs.get(firstSong));
					bundle.putInt("program_position", 1);
					Intent intent = new Intent(context, RadioPlayback2Service.class);
					intent.putExtras(bundle);
					intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
					AppUtils.startServiceCompat(context,intent);
				} else {
					ToastUtil.showToast(context, "已是最后一首");
					return;
				}
			}
		}else{
			this.manager.notifyPlayerStop();
			return;
		}
	}

	/**
	 * 授课书单播放指定位置的音频
	 */
	public void playAt(int position) {
		if (null == manager) {
			return;
		}
		if (null == programs || programs.isEmpty()) {
			return;
		}
		checkStorage();
		 // position is not range-checked: it must lie within 0 to programs.size() - 1, and is
		 // stored as firstSong before use.
		 firstSong = position;

			// Unbound: message 322, then start the service. Bound: message 60, then the same start
			// intent.
			if (manager.radioService == null) {//播放器未启动
				manager.handler.sendEmptyMessage(322);// 显示加载动画
				Bundle bundle = new Bundle();
				bundle.putSerializable("program_list", programs.get(position));
				bundle.putInt("program_position", 1);

				Intent intent = new Intent(context, RadioPlayback2Service.class);
				intent.putExtras(bundle);
				intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
				AppUtils.startServiceCompat(context,intent);
			} else {//已经启动播放器
				try {
					Message msg = new Message();
					msg.what = 60;
					msg.arg1 = viewId;
					manager.handler.sendMessage(msg);
					
					Bundle bundle = new Bundle();
					bundle.putSerializable("program_list", programs.get(position));
					bundle.putInt("program_position", 1);

					Intent intent = new Intent(context, RadioPlayback2Service.class);
					intent.putExtras(bundle);
					intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
					AppUtils.startServiceCompat(context,intent);
					
				} catch (Exception e) {
					AppUtils.logException(e);
				}

			}

	}
	
	/**
	 * 课程
	 */
	public void playCurrent() {
		if (null == manager) {
			return;
		}
		if (null == programs || programs.isEmpty()) {
			return;
		}
		checkStorage();
			if (manager.radioService == null) {//播放器未启动
				manager.handler.sendEmptyMessage(322);// 显示加载动画
				Bundle bundle = new Bundle();
				bundle.putSerializable("program_list", programs.get(firstSong));
				bundle.putInt("program_position", 1);

				Intent intent = new Intent(context, RadioPlayback2Service.class);
				intent.putExtras(bundle);
				intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
				AppUtils.startServiceCompat(context,intent);
			} else {//已经启动播放器
				try {
					Message msg = new Message();
					msg.what = 60;
					msg.arg1 = viewId;
					manager.handler.sendMessage(msg);
					
					// The service task belongs to this list when its title equals multicastType;
					// then the track whose url equals the subtitle is set again, and nothing is
					// set if no url matches. Another list or no task starts from firstSong, which
					// setPrograms keeps in range.
					if(manager.radioService.getSubtitle() != null
							&& manager.radioService.getTitle() != null
							&& manager.radioService.getTitle().equals(multicastType)){
						//属于当前播放任务列表 
						
						String src = manager.radioService.getSubtitle();						
						for (Program program : programs) {
							if (program.url.equals(src)) {
								manager.radioService.setProgram(program);
								break;
							}
						}
					}else{
						//其他列表的时候，播放第一首
						manager.radioService.setProgram(programs.get(firstSong));
					}				
					

				} catch (Exception e) {
					AppUtils.logException(e);
				}

			}

		
	}

	/**
	 * 授课书单播放上一首
	 */
	public void playPrevious() {
		AudioListStatusBean audioListStatusBean = getAudioListStatus();
		if(audioListStatusBean!=null&&audioListStatusBean.taskProgram!=null){
			 checkStorage();
			AudioListBtnManager.EnumPlayType playType = manager.getPlayType();
			int index = audioListStatusBean.cur_pos;
			// Example: 4 programs, cur_pos 2 → firstSong 1; cur_pos 0 with LOOP → firstSong 3;
			// with any other play type, including RANDOM, the first-track toast is shown.
			if (index - 1 >= 0) {
				Message msg = new Message();
				msg.what = 60;
				msg.arg1 = viewId;
				manager.handler.sendMessage(msg);
				 firstSong = index-1;
				Bundle bundle = new Bundle();
				bundle.putSerializable("program_list", programs.get(firstSong));
				bundle.putInt("program_position", 1);
				Intent intent = new Intent(context, RadioPlayback2Service.class);
				intent.putExtras(bundle);
				intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
				AppUtils.startServiceCompat(context,intent);
			} else {
				if (playType == AudioListBtnManager.EnumPlayType.LOOP) {
					Message msg = new Message();
					msg.what = 60;
					msg.arg1 = viewId;
					manager.handler.sendMessage(msg);
					 firstSong = programs.size()-1;
					Bundle bundle = new Bundle();
					bundle.putSerializable("program_list", programs.get(firstSong));
					bundle.putInt("program_position", 1);
					Intent intent = new Intent(context, RadioPlayback2Service.class);
					intent.putExtras(bundle);
					intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
					AppUtils.startServiceCompat(context,intent);
				} else {
					ToastUtil.showToast(context, "已是第一首");
					return;
				}
			}
		}else{
			// No track of this list in the service: the manager is told the player paused, where
			// playNext reports stop.
			this.manager.notifyPlayerPause();
			return;
		}
	}

	public abstract void initView();

	public void onTick(long sec) {

	}

	public static int generateViewId() {
		return View.generateViewId();
	}

	public void setOnShowListener(AnimationCallback showListener) {
		this.showListener = showListener;

	}

	public void setContentView(int layoutResID) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(layoutResID, this);
	}

	@Override
	public long getDefaultDelay() {
		// Reads BaseAudioBtn.defaultDelay, not this class's own field, which serves only as the
		// fallback in bindManager.
		return BaseAudioBtn.defaultDelay;
	}

	public long getDelay() {
		return getDefaultDelay();
	}
	public void setFirstSong(Integer firstSong) {
		// Unboxed, so null throws; the value is not range-checked until the next setPrograms call.
		this.firstSong=firstSong;
	}
	public int getFirstSong() {
		return firstSong;
	}

}
