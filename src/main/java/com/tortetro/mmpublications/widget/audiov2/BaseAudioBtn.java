/*
 * Base LinearLayout for a single-audio button: the view holds one Program built by setProgramInfo,
 * a view id also stamped on that program, and an AudioBtnManager whose radioService and handler do
 * the work. bindManager lines the view up with what the service is playing. play() and queue()
 * either start RadioPlayback2Service with a one-program intent while radioService is null, or post
 * message 60 with this view's id to the manager handler and then hand the program to the service.
 * Subclasses supply initView() and the rest of AudioBtnCallback.
 */
package com.tortetro.mmpublications.widget.audiov2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.radio.Programintent;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.concurrent.atomic.AtomicInteger;

import control.AnimationCallback;
import control.AudioBtnCallback;

import util.Logger;

public abstract class BaseAudioBtn extends LinearLayout implements AudioBtnCallback,IGxtConstants {
	public Context context;
	public AudioBtnManager manager;
	public Program program;
	public int viewId;
	/**
	 * Static, so shared by every button; it is also what BaseAudioListBtn.getDefaultDelay returns.
	 */
	public static long defaultDelay = 1000;
	public static final AtomicInteger idCounter = new AtomicInteger(1);
	public AnimationCallback showListener;
    /**
     * Bound to the looper of the thread that builds the view; message 1 enqueues the current
     * program on the manager's service, and any failure there, including a null radioService, is
     * only logged.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {

                try {
					manager.radioService.enqueue(program);
				} catch (Exception e) {
					Logger.logException(e);
				}

            }
        }
    };
	public BaseAudioBtn(Context context) {
		super(context);
		this.context = context;
		initViewId();
	}

	public BaseAudioBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViewId();
	}

	public BaseAudioBtn(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initViewId();
	}

	@Override
	public void bindManager(AudioBtnManager manager) {
		if (null == manager)
			return;
		this.manager = manager;
		boolean needRefresh = false;
		try {
			// The service's subtitle is compared with program.url, so it is read here as the
			// source of the current task.
			if (manager.radioService != null && StringUtils.isNotEmpty(manager.radioService.getSubtitle())) {//当前有任务
				if (null != program&&StringUtils.isNotEmpty(program.url)) {//当前view有课程

					if (manager.radioService.isPlaying()) {//当前正在播放
						// Example: service playing b.mp3 while this view holds a.mp3 → onStop()
						// and no message 60; service playing a.mp3 → the pending 323 is replaced
						// by one delayed by getDelay(), or by defaultDelay (1000 ms) when
						// getDelay() returns 0 or less.
						if(!manager.radioService.getSubtitle().equals(program.url)){//当前的课程和播放器中不是同一个课程
							onStop();
						}else{//播放器上的正是当前view的课程
                            manager.handler.removeMessages(323);
                            long d = getDelay();
                            manager.handler.sendEmptyMessageDelayed(323, d <= 0 ? defaultDelay : d);
                            needRefresh = true;
                        }
					}else{//播放器不在播放，通知handler刷新
						needRefresh = true;
					}


				} else {//当前view无课程，通知handler刷新
					needRefresh = true;
				}
			} else {//当前没有任务，通知handler刷新
				needRefresh = true;
			}

			// Every branch except "playing another url" asks the manager handler to refresh this
			// view.
			if (needRefresh) {
				Message msg = new Message();
				msg.what = 60;
				msg.arg1 = viewId;
				manager.handler.sendMessage(msg);
			}
		} catch (Exception e) {
			Logger.logException(e);
		}

	}


	public void initViewId() {
		try {
			// getId() is View.NO_ID (-1) when no id was set in layout or code.
			viewId = getId();
			if (viewId == -1) {
				viewId = generateViewId();
				setId(viewId);
			}
			AppUtils.logDebugTag("GXR", "view id [" + viewId + "]");
			// Runs from the constructors, so a subclass's initView() executes before that
			// subclass's own field initializers; context is already set.
			initView();
		} catch (Exception e) {
			Logger.logException(e);
		}
	}

	/**
	 * 生成view的id
	 */
	public static int generateViewId() {
		return View.generateViewId();
	}

	public void setProgramInfo(String src, int intentype,boolean flag) {
		program = new Program();
		program.url = src;
		program.intent = new Programintent();
		program.intent.intentype = intentype;
		program.flag = flag;
		// Stamps the current id; a later regenerateViewId() does not update this program.
		program.viewId = viewId;
	}

	/**
	 * 仅支持播放单个音频(没有歌曲列表)
	 */
	public void play() {
		if (null == manager||null ==program|| StringUtils.isEmpty(program.url)){
			return;
		}

		if (manager.radioService == null) {//播放器未启动
			// Not bound yet: message 322 first, then start the service with this one program as
			// its list.
			manager.handler.sendEmptyMessage(322);// 显示加载动画
			Bundle bundle = new Bundle();
			bundle.putSerializable("program_list", program);
			bundle.putInt("program_position", 1);

			Intent intent = new Intent(context, RadioPlayback2Service.class);
			intent.putExtras(bundle);
			intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
			AppUtils.startServiceCompat(context,intent);
		} else {
			try {
				Message msg = new Message();
				msg.what = 60;
				msg.arg1 = viewId;
				manager.handler.sendMessage(msg);

                // Connected: the enqueue is posted through this view's handler after message 60
                // has been sent.
                handler.sendEmptyMessage(1);
			} catch (Exception e) {
				Logger.logException(e);
			}
		}
	}
	/**
	 * 加入现有播放器队列，没有则生成播放器
	 */
	public void queue() {
		if (null == manager||null ==program|| StringUtils.isEmpty(program.url)){
			return;
		}
			if (manager.radioService == null) {//播放器未启动
				manager.handler.sendEmptyMessage(322);// 显示加载动画
				Bundle bundle = new Bundle();
				bundle.putSerializable("program_list", program);
				bundle.putInt("program_position", 1);

				Intent intent = new Intent(context, RadioPlayback2Service.class);
				intent.putExtras(bundle);
				intent.setAction("com.tortetro.mmpublications.intent.action.RadioPlayback2Service.SELECT_PROGRAM_LIST");
				AppUtils.startServiceCompat(context,intent);
			} else {
				try {
					Message msg = new Message();
					msg.what = 60;
					msg.arg1 = viewId;
					manager.handler.sendMessage(msg);

					// Unlike play(), which enqueues, queue() hands the program to setProgram.
					manager.radioService.setProgram(program);
				} catch (Exception e) {
					Logger.logException(e);
				}
			}
	}

	public void regenerateViewId() {
		try {
			viewId = generateViewId();
			setId(viewId);
			AppUtils.logDebugTag("GXR", "new view id [" + viewId + "]");
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	public abstract void initView();

	public void onTick(long sec) {
	}



	public void setOnShowListener(AnimationCallback showListener){
		this.showListener=showListener;
	}

	public void setContentView(int layoutResID) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflates with this view as root and attaches the result to it.
		inflater.inflate(layoutResID,this);
	}

	public long getDelay() {
		// Subclasses may override; bindManager treats 0 or less as defaultDelay.
		return getDefaultDelay();
	}

}
