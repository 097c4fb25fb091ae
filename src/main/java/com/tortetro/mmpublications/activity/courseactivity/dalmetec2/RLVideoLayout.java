/*
 * Custom layout that wraps a video player with a play/pause button, a cover image and a tappable
 * control area one third of the screen high. The host calls bindListeners, which creates the first
 * VideoView, and then sets videoUrl. togglePlay, startPlayback, pauseVideo, stopVideo and the
 * release methods drive the player and keep the button icon in step. The player reports state
 * changes back through onPlayStateChanged. After a tap on the control area, a seven-second Timer
 * hands off to hideHandler, which shows or hides the button.
 */
package com.tortetro.mmpublications.activity.courseactivity.dalmetec2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.home.pagedetails.pdvideo.PDMediaController;
import com.tortetro.mmpublications.util.IGxtConstants;

import java.util.Timer;
import java.util.TimerTask;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.player.VideoView;

public class RLVideoLayout extends LinearLayout implements IGxtConstants, PDMediaController.FullscreenListener, BaseVideoView.OnStateChangeListener {
	public Context context;
	/**
	 * Stays true until a URL has been given to a player; togglePlay checks it to build a fresh
	 * player on the first play.
	 */
	public boolean needsUrl=true;
	public int playPosition;
	public RelativeLayout viewHolder ;
	public ImageView playButton ,screenView ;
	public VideoView videoView;
	public String videoUrl;
	public LinearLayout controlLayout;
	public Timer hideTimer;
	
	public RLVideoLayout(Context context) {
		super(context);
		initView(context);
	}
	public RLVideoLayout(Context context,  @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}
	public RLVideoLayout(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}
	public final void initView(Context ctx) {
		this.context=ctx;
		LayoutInflater inflate=(LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing this as the root attaches the inflated layout directly to this LinearLayout.
		View root=inflate.inflate(R.layout.repeatlokk_video, this);
		viewHolder = (RelativeLayout)root.findViewById(R.id.view_holder);
		playButton=(ImageView)root.findViewById(R.id.btn);
		screenView=(ImageView)root.findViewById(R.id.screen);
		controlLayout=(LinearLayout)root.findViewById(R.id.laylay);
		ViewGroup.LayoutParams linearLayoutParams = controlLayout.getLayoutParams();
		// The control area is set to a third of the display height; for example, 1920 pixels gives
		// 640.
		linearLayoutParams.height=ctx.getResources().getDisplayMetrics().heightPixels/3;
		controlLayout.setLayoutParams(linearLayoutParams);
	}
	/**
	 * 初始化视频播放器实例
	 *
	 */
	public final void createVideoView() {
		videoView = new VideoView(context);
		// With a null controller, the layout's own buttons drive playback instead of a player
		// controller.
		videoView.setVideoController(null);
		videoView.addOnStateChangeListener(this);
		viewHolder.addView(videoView);
	}
	/**
	 * 初始化各种监听器.
	 */
	public void bindListeners(){
		createVideoView();
		// bindListeners resets the URL, so callers must assign videoUrl after calling it.
		videoUrl="";
		playButton.setOnClickListener(evt -> {
			togglePlay(evt);
		});
		controlLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				// Cancelling the pending timer first stops an older countdown from changing the
				// button early.
				if (hideTimer!=null) {
					hideTimer.cancel();
					hideTimer=null;
				}
				if (videoView.isPlaying()) {
					playButton.setVisibility(View.VISIBLE);
					playButton.setImageResource(R.drawable.pd_video_pause);
				}
				restartHideTimer();
			}
		});
	}
	/**
	 * 7秒后根据播放状态刷新播放按钮
	 */
	public final void restartHideTimer() {
		if (hideTimer!=null) {
			hideTimer.cancel();
			hideTimer=null;
		}
		 // Timer tasks run on a background thread, so the task only posts message 1 to
		 // hideHandler, which changes the views.
		 hideTimer=new Timer();
	     hideTimer.schedule(new TimerTask() {
			public void run() {
	              hideHandler.sendEmptyMessage(1);
	        }
	     }, 7*1000);
	}
	private void togglePlay(View view) {
		if (videoView.isPlaying()) {
			pausePlayer();
		}else {
			// On the first play a new player is created and given videoUrl; later plays reuse that
			// player and its position.
			if (needsUrl) {
				createVideoView();
				videoView.setUrl(videoUrl);
				needsUrl=false;
			}
			// State 5 is treated as finished and restarts via replay(true) instead of start(), matching
			// the retry icon shown for state 5 in onPlayStateChanged.
			if (videoView.getCurrentPlayState()==5) {
				videoView.replay(true);
				playButton.setVisibility(View.GONE);
				screenView.setVisibility(View.GONE);
			}else {
				startPlayer();
			}
		}
	}
	public final void pausePlayer() {
		videoView.pause();
		playButton.setImageResource(R.drawable.pd_video);
	}
	public final void startPlayer() {
		videoView.start();
		playButton.setVisibility(View.GONE);
		screenView.setVisibility(View.GONE);
	}
	@Override
	public void onPlayStateChanged(int playerState) {
		// State -1 is the error state: a toast is shown and the button returns to the play icon so
		// the user can try again.
		if (playerState==-1) {
			
			AppUtils.showShortToast("播放失败，请稍后再试");
			if (videoView!=null) {
				playButton.setVisibility(View.VISIBLE);
				playButton.setImageResource(R.drawable.pd_video);
			}
		}else if (playerState==5) {
			showRetryIcon();
		}
	}
	@Override
	public void onPlayerStateChanged(int position) {
		
	}
	@Override
	public void onFullscreenClick() {
		if (videoView!=null&&videoView.isPlaying()) {
			AppUtils.logGxtInfo("暂停播放器 " );
			videoView.pause();
			playButton.setVisibility(View.VISIBLE);
			playButton.setImageResource(R.drawable.pd_video);
		}
		
	}

	/**
	 * 重新开始播放
	 */
	public void startPlayback() {
		try {
			if (videoView!=null) {
				// The old player is released and detached before the new one is added, so it does
				// not stay in viewHolder.
				videoView.release();
				viewHolder.removeView(videoView);
			}
			createVideoView();
			videoView.setUrl(videoUrl);
			needsUrl=false;
			startPlayer();
		} catch (Exception e) {
			// Failures during the restart are logged and swallowed, so the caller is not told
			// about them.
			AppUtils.logException(e);
		}
	
	}
	public void pauseVideo() {
		if (videoView!=null&&videoView.isPlaying()) {
			AppUtils.logGxtInfo("暂停播放器 "+playPosition);
			videoView.pause();
			playButton.setVisibility(View.VISIBLE);
			playButton.setImageResource(R.drawable.pd_video);
		}
	}
	public void stopVideo() {
		// Only a playing player is released here; a paused one is left for releaseIfIdle or
		// release.
		if (videoView!=null&&videoView.isPlaying()) {
			AppUtils.logGxtInfo("停止播放器 ");
			videoView.release();
			playButton.setVisibility(View.VISIBLE);
			playButton.setImageResource(R.drawable.pd_video);
		}
	}
	/**
	 * 只有非播放状态才会被释放掉
	 */
	public void releaseIfIdle() {
		if (videoView!=null&&!videoView.isPlaying()) {
			videoView.release();
			playButton.setVisibility(View.VISIBLE);
			playButton.setImageResource(R.drawable.pd_video);
		}
	}
	public void release() {
		if (videoView!=null) {
			videoView.release();
		}
	}
	
	public final void showRetryIcon() {
		playButton.setImageResource(R.drawable.refresh35);
		playButton.setVisibility(View.VISIBLE);
		screenView.setVisibility(View.VISIBLE);;
		screenView.setBackgroundResource(R.color.crystal_40);
	}
	
	/**
	 * A Handler built without a Looper binds to the thread that constructs this layout, and that
	 * is where handleMessage runs.
	 */
	public Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
        	try {
        		if(msg.what == 1){
                    // When the timer ends, a stopped player shows the play icon and a running one
                    // hides the button again.
                    if(!videoView.isPlaying()){
                    	playButton.setVisibility(View.VISIBLE);
                    	playButton.setImageResource(R.drawable.pd_video);
                    }else{
                    	playButton.setVisibility(View.GONE);
                    }
                }
			} catch (Exception e) {
				AppUtils.logException(e);
			}
           
        }
    };
}
