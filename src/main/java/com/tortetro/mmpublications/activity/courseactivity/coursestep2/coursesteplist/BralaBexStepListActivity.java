/*
 * Plays a list of course step audio clips on one screen: a spinning disc image, a scrolling title,
 * a seek bar with mm:ss times, play/pause, previous/next and a play-mode button.
 * MusicStepListPresenter holds the list and the current index. initViews builds that list from the
 * intent, then either plays a cached clip when offline or asks the presenter for the current
 * step's details. The presenter's onStepModelReady callback leads to loadCurrentSong, which picks
 * network or cache data and starts playback. Player callbacks from the base activity feed
 * updatePlayState, which redraws the controls and, while playing, runs an 800 ms polling loop
 * through progressHandler. When a clip completes by itself, the presenter advances by play mode
 * and the same ready callback loads the next song.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursestep2.coursesteplist;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import text.StringUtils;

import app.checks.AppUtils;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.audiospeed.AudioSpeedActivity;
import com.tortetro.mmpublications.activity.courseactivity.coursestep2.BaseNetPresenter;
import com.tortetro.mmpublications.activity.courseactivity.coursestep2.IDAA;
import com.tortetro.mmpublications.activity.home.BralabexGifSeekBar;
import com.tortetro.mmpublications.bean.course.listenmusiclist.BralaBexListItemBean;
import com.tortetro.mmpublications.bean.dbbean.NurseryRhymesCacheTableBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.AutoScrollTextView;
import com.tortetro.mmpublications.widget.audiov2.audiov2.BaseRadio2Activity;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayerState;

import app.common.StoragePaths;
import app.dao.NurseryRhymesCacheDao;

import util.Logger;

import app.ui.ToastUtil;

import ellarix.PlayStatsReporter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class BralaBexStepListActivity
    extends BaseRadio2Activity
    implements BaseNetPresenter.BaseStepView, MusicStepListPresenter.StepModelListener, IDAA
{
    @ViewInject(R.id.songtitle)
    public TextView             songTitleView;

    @ViewInject(R.id.header_left)
    public LinearLayout         headerLeftLayout;

    @ViewInject(R.id.startime)
    public TextView             startTimeView;

    @ViewInject(R.id.endtime)
    public TextView             endTimeView;

    @ViewInject(R.id.playtepe_img)
    public ImageView            playTypeImage;

    @ViewInject(R.id.seek_progroess)
    public BralabexGifSeekBar progressSeekBar;

    @ViewInject(R.id.control_playpause)
    public ImageView            playPauseImage;

    @ViewInject(R.id.circlediscimg)
    public ImageView            discImage;

    @ViewInject(R.id.control_preview)
    public ImageView            previewImage;

    @ViewInject(R.id.control_next)
    public ImageView            nextImage;
    @ViewInject(R.id.speedtxt)
    public TextView             speedText;
    @ViewInject(R.id.speedlay)
    public RelativeLayout       speedLayout;

    public MusicStepListPresenter musicPresenter;

    /**
     * Formats millisecond positions as minutes:seconds. initViews sets it to UTC so that new
     * Date(ms) is not shifted by the device time zone, e.g. 125000 ms shows as 02:05. Hours are
     * not part of the pattern.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    public NurseryRhymesCacheDao cacheManager;
    	
    /**
     * Drives the progress poll. updatePlayState(PLAYING) posts message 3 800 ms ahead. When it
     * arrives and the player is still playing, updatePlayState(PLAYING) refreshes the bar and
     * posts the next one; otherwise the completed state is drawn and pending messages are removed,
     * which ends the loop. Messages that arrive once the activity is no longer alive are dropped.
     */
    public Handler progressHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            try
            {
                if(!AppUtils.networkHelper.isActivityAlive(getThis())){
                    return;
                }
                switch (msg.what)
                {
                    case 3:
                        if (isPlaying())
                        {
                            updatePlayState(PlayerState.STATE_PLAYING);
                        } else
                        {
                            updatePlayState(PlayerState.STATE_PLAYBACK_COMPLETED);
                        }
                        break;
                }
            }catch (Exception e){
                AppUtils.logException(e);
            }
        }
    };

    /**
     * Registers the single listen type 8, the same type createProgram gives every Program, so this
     * screen receives player events for its own clips; onDestroy removes the same list.
     */
    @Override
    public List<Integer> getListenTypes()
    {
        ArrayList<Integer> listenTypes = new ArrayList<Integer>();
        listenTypes.add(8);
        return listenTypes;
    }

    /**
     * Stops the disc animation, releases the audio manager and unregisters the listen types from
     * getListenTypes.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        progressHandler.removeMessages(1);
        cancelRotation();
        audioManager.release();
        List<Integer> listenTypes = getListenTypes();
        audioManager.removeListenTypes(listenTypes);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        audioManager.resume();
    }

    @Override
    public void initViews()
    {
    	try
    	{
	        setContentView(R.layout.activity_ixlerel_layout);
	        ViewUtils.inject(this);
	        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
	
	        cacheManager = new NurseryRhymesCacheDao();
	        //隐藏掉关于其他listen音频的隐藏逻辑
	        hideOtherListen = true;
	        progressSeekBar.setPadding(0, 0, 0, 0);
	        previewImage.setVisibility(View.VISIBLE);
	        nextImage.setVisibility(View.VISIBLE);
	
	
	        // The presenter gets the activity both as its step view and as its ready listener.
	        // loadStepList must run before any index-based call, since it fills currentList and
	        // currentIndex from the intent extra.
	        musicPresenter = new MusicStepListPresenter(this, this);
	        musicPresenter.stepModelListener = this;
	        musicPresenter.loadStepList();// 加载歌曲列表的数据
	
	        playTypeImage.setImageResource(R.drawable.btn_bralabex_playtype_order_selector);
	        playTypeImage.setOnClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View v)
	            {
	                musicPresenter.togglePlayMode();// 切换播放模式
	                // After each tap the icon follows the new mode, which cycles through order,
	                // list loop, single loop and random.
	                playTypeImage.setImageResource(musicPresenter.getPlayModeIcon());
	            }
	        });
	        playPauseImage.setImageResource(R.drawable.btn_bralabex_play_selector);
	        ((AutoScrollTextView)songTitleView).init(this.getWindowManager());
	
	        nextImage.setOnClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View v)
	            {
	                musicPresenter.playNext(false);// 播放下一首歌
	            }
	        });
	        previewImage.setOnClickListener(new View.OnClickListener()
	        {
	            @Override
	            public void onClick(View v)
	            {
	                musicPresenter.playPrevious(false);// 播放上一首歌
	            }
	        });
	
	
	        // The step id is the course, period and step ids joined together, and it is the key
	        // used for the nursery-rhymes cache lookups.
	        final String stepId = musicPresenter.getCurrentStepId();
	        NurseryRhymesCacheTableBean searchResult = cacheManager.findByEncodedRhymesId(stepId);
	        // Offline with the audio cached, the cached URL is written into the current list item
	        // and the song loads at once. Otherwise the presenter either fetches the step model
	        // (item without URL, network present) or reports ready straight away; both paths reach
	        // loadCurrentSong through onStepModelReady.
	        if (!StringUtils.isNetworkAvailable(BralaBexStepListActivity.this) && cacheManager.isAudioCachedById(stepId))
	        {
	            musicPresenter.currentList.get(musicPresenter.currentIndex).url = searchResult.url;
	            loadCurrentSong();
	        } 
	        else
	        {
	            musicPresenter.requestCurrentStepModel();// 请求当前step的详请数据
	        }
	
	
	        speedLayout.setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View v) {
	
	                try {
	                    // Opens the speed screen with the current speed; its result comes back
	                    // through onActivityResult.
	                    AudioSpeedActivity.start(getThis(), audioManager.getSpeed());
	                }catch (Exception e){
	                    AppUtils.logException(e);
	                    AppUtils.showShortToast("onclick "+e.toString());
	                }
	
	            }
	        });
    	}catch(Exception ex){
    		Logger.logException(ex);
    	}

    }

    /**
     * Shows and plays the presenter's current song. Online, or with no cache row, the title,
     * picture and URL come from the list item. Offline with a cache row they come from the cache,
     * with the picture taken from the cached image file only if that image is cached. The play
     * button listener repeats this choice at click time because the network state may have
     * changed.
     */
    public final void loadCurrentSong()
    {
    	 final String stepId = musicPresenter.getCurrentStepId();
    	 NurseryRhymesCacheTableBean searchResult = cacheManager.findByEncodedRhymesId(stepId);
         String pic = "";
         String url = "";
         String title = "";
         BralaBexListItemBean itemBean = (BralaBexListItemBean)musicPresenter.getDataByKey(EDAA.LML_Cur_SONG);

        if (StringUtils.isNetworkAvailable(BralaBexStepListActivity.this) || searchResult == null)
        {
            pic = itemBean.pic;
            url = itemBean.url;
            title = itemBean.title;
        }
        else
        {
        	if (cacheManager.isImageCachedById(stepId))
        	{
        		pic = searchResult.resrootpath+ StoragePaths.fileSeparator+searchResult.imageFileName;
        	}
        	else
        	{
        		pic = "";
        	}
            url = searchResult.url;
            title = searchResult.audioName;
        }

        if(TextUtils.isEmpty(pic) == false)
        {
        	// The disc picture loads only when a path or URL was found; otherwise the view keeps
        	// its previous picture.
        	AppUtils.loadImageWithPlaceholder(this , discImage,pic, -1);
        }

        // The title is repeated 20 times (see padTitle), and the scroll view is re-initialised and
        // restarted for the new text.
        songTitleView.setText(padTitle(title, 20));// 设置歌名
        ((AutoScrollTextView)songTitleView).init(this.getWindowManager());
        ((AutoScrollTextView)songTitleView).startScroll();

        startRotation();// 启动CD转动动画


        // Resets the bar and both times to zero and the button to its play icon before the new
        // clip starts.
        updatePlayState(PlayerState.STATE_IDLE);// 更新播放状态界面

        // 点击播放
        playPauseImage.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
            	final String stepId = musicPresenter.getCurrentStepId();
            	NurseryRhymesCacheTableBean searchResult = cacheManager.findByEncodedRhymesId(stepId);
                String url = "";
                String title = "";
                BralaBexListItemBean itemBean = (BralaBexListItemBean)musicPresenter.getDataByKey(EDAA.LML_Cur_SONG);

            	if (StringUtils.isNetworkAvailable(BralaBexStepListActivity.this) || searchResult == null)
                {
                    url = itemBean.url;
                    title = itemBean.title;
                }
                else
                {
                	url = searchResult.url;
                    title = searchResult.audioName;
                }
            	
            	// Without a URL nothing plays and the user sees a network toast. With one, a cache
            	// broadcast is sent when the step id is non-empty, then the program plays. The
            	// picture passed on is always the list item's, even when the title and URL came
            	// from the cache.
            	Program program = null;
            	if (TextUtils.isEmpty(url) == false)
            	{
            		program = createProgram(url, title, itemBean.pic, stepId);
            		if (!TextUtils.isEmpty(musicPresenter.getCurrentStepId()))
            		{
            			PlayStatsReporter.sendSongCacheBroadcast(BralaBexStepListActivity.this,musicPresenter.getCurrentStepId(),program.title,program.url,((BralaBexListItemBean)musicPresenter.getDataByKey(EDAA.LML_Cur_SONG)).pic);
            		}

            		playProgram(program);// 播放音频
            	}
            	else
            	{
            		// 没有url提示网络问题
            		ToastUtil.showToast(BralaBexStepListActivity.this, "网络问题，请检查你的网络");
            	}
            }
        });

        // Only the release of the thumb seeks, so dragging does not jump the audio on every step.
        progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar)
            {
                seekTo(seekBar.getProgress());// 播放指点进度
            }
        });

        // The song starts by itself as soon as it is loaded. With no URL, whatever was playing is
        // stopped and a network toast is shown.
        if(TextUtils.isEmpty(url) == false)
 		{
             Program program = createProgram(url, title, itemBean.pic, stepId);
             if(!TextUtils.isEmpty(musicPresenter.getCurrentStepId())) {
            	 PlayStatsReporter.sendSongCacheBroadcast(this ,musicPresenter.getCurrentStepId(),program.title,program.url,((BralaBexListItemBean)musicPresenter.getDataByKey(EDAA.LML_Cur_SONG)).pic);
             }
             playProgram(program);
 		}
 		else
 		{
 			ToastUtil.showToast(this, "网络问题，请检查你的网络");
 			//如果网络问题，音频需要停止播放
 			stopPlay();
 		}
    }

    /**
     * Builds a type-8 Program marked for preprocessing and caching. title holds the song name and
     * id holds the combined step id used as the cache key.
     */
    public Program createProgram(String url,String toastContent,String _imgPath,String _friendId)
    {
        Program program = new Program(url, 8);
        program.preprocess = true;//预处理
        program.needCache = true;//需要缓存
        program.title = toastContent;//这里用该字段保存一些标识
        program.imageUrl = _imgPath;
        program.id = _friendId;
        return program;
    }

    /**
     * Sets the seek bar range, its position and both time labels for a state. Idle and preparing
     * show 0/0, and the bar's loading animation runs only while preparing. Completed shows the
     * full duration with the position back at 0. Playing and paused show the live position. Values
     * are cast to int, so the bar works in milliseconds.
     */
    public final void updateProgress(PlayerState playerState)
    {
        try {
            long currentPosition = 0;
            long duration = 0;
            switch (playerState) {
                case STATE_IDLE:
                    currentPosition = 0;
                    duration = 0;
                    progressSeekBar.stopAnimation();
                    break;
                case STATE_PREPARING:
                    currentPosition = 0;
                    duration = 0;
                    progressSeekBar.startAnimation();
                    break;
                case STATE_PLAYBACK_COMPLETED:
                    duration = getDuration();
                    currentPosition = 0;
                    progressSeekBar.stopAnimation();
                    break;
                case STATE_PLAYING:
                case STATE_PAUSED:
                    currentPosition = getCurrentPosition();
                    duration = getDuration();
                    progressSeekBar.stopAnimation();
                    break;

            }
            progressSeekBar.setMax((int) duration);
            progressSeekBar.setProgress((int) currentPosition);

            startTimeView.setText(timeFormat.format(new Date(currentPosition)));
            endTimeView.setText(timeFormat.format(new Date(duration)));
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Playing shows the pause icon and schedules the next progress poll in 800 ms. Every other
     * state shows the play icon and removes pending polls, which ends the loop in progressHandler.
     */
    public final void updatePlayState(PlayerState state)
    {
        updateProgress(state);
        switch (state)
        {
            case STATE_IDLE:
                playPauseImage.setImageResource(R.drawable.btn_bralabex_play_selector);
                progressHandler.removeMessages(3);
                break;
            case STATE_PLAYING:
                playPauseImage.setImageResource(R.drawable.btn_bralabex_pause_selector);
                progressHandler.sendEmptyMessageDelayed(3, 800);
                break;
            case STATE_PAUSED:
                playPauseImage.setImageResource(R.drawable.btn_bralabex_play_selector);
                progressHandler.removeMessages(3);
                break;
            case STATE_PLAYBACK_COMPLETED:
                playPauseImage.setImageResource(R.drawable.btn_bralabex_play_selector);
                progressHandler.removeMessages(3);
                break;
            case STATE_PREPARING:
                playPauseImage.setImageResource(R.drawable.btn_bralabex_play_selector);
                progressHandler.removeMessages(3);
                break;
        }
    }

    /**
     * Repeats the title paddingTimes times with eleven spaces between copies, e.g. ("A", 3) gives
     * A, spaces, A, spaces, A. A count of 1 or less returns the title once, and a null title is
     * appended as the text null.
     */
    public final String padTitle(String title, int paddingTimes)
    {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < paddingTimes - 1; i++)
        {
            buffer.append(title).append("           ");
        }
        return buffer.append(title).toString();
    }

    /**
     * Shared between startRotation and cancelRotation. A new animator is built only when this one
     * is missing or not running.
     */
    public ObjectAnimator rotateAnimator;

    public final void startRotation()
    {
        try
        {
            if(discImage != null && (rotateAnimator == null || (rotateAnimator!=null && !rotateAnimator.isRunning())))
            {
                // Animating from rotationAngle - 360 to rotationAngle gives one turn ending at the
                // last stored angle. E.g. if the disc stopped at 90, the next run goes from -270
                // to 90, which starts at the same visual position, so the disc resumes instead of
                // snapping back.
                rotateAnimator = ObjectAnimator.ofFloat(discImage, "Rotation",
                        new float[] { rotationAngle - 360.0F, rotationAngle });

                // One full turn every 15 s, linear, repeated without end until cancelRotation.
                rotateAnimator.setDuration(15000L);
                rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
                rotateAnimator.setInterpolator(new LinearInterpolator());
                rotateAnimator.setRepeatCount(-1);

                rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener()
                {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation)
                    {
                        // Keeps the latest angle so that a later startRotation continues from it.
                        rotationAngle = (float) animation.getAnimatedValue();
                    }
                });
                rotateAnimator.start();
            }
            else
            {
                AppUtils.logGxtInfo("动画开启 不需要开启]");
            }
        }catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    /**
     * Stops the disc at its current angle; rotationAngle keeps that angle for the next start.
     */
    public final void cancelRotation()
    {
        try
        {
            if(rotateAnimator != null)
            {
                rotateAnimator.cancel();
            }
            else
            {
                AppUtils.logGxtInfo("动画暂停异常 ["+rotateAnimator+"], [" +discImage+"].");
            }
        }catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    public float rotationAngle = 0;

    @Override
    public void onHandlerMessage(Message msg) {

    }

    @Override
    public void onStepModelReady()
    {
        loadCurrentSong();
    }

    @Override
    public void onProgramPlaying(Program program)
    {
        updatePlayState(PlayerState.STATE_PLAYING);
    }

    @Override
    public void onProgramPreparing(Program program)
    {
        updatePlayState(PlayerState.STATE_PREPARING);
    }

    @Override
    public void onProgramPaused(Program program)
    {
        updatePlayState(PlayerState.STATE_PAUSED);
    }

    // 播放完成时调用
    @Override
    public void onProgramPlaybackCompleted(Program program)
    {
        updatePlayState(PlayerState.STATE_PLAYBACK_COMPLETED);
        // Only a clip that ran to its end without a forced interrupt moves on. playNext(true)
        // suppresses the last-song toast and, in single loop, replays the same song.
        if (program.intent.ifForcedInterrupt == false)
        {
            // 表示播放过程没有人为干预下
            // 播放完成并且自动执行下一首歌
            musicPresenter.playNext(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code and result code 25 together mean the speed screen returned. The label is
        // read back from the audio manager, e.g. a speed of 1.5 shows as 1.5X.
        if(requestCode == 25 && resultCode == 25) {
            float value = audioManager.getSpeed();
            speedText.setText(value + "X");
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDataLoaded(boolean code, String daaid, String msg) {

    }
}
