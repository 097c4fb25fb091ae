/*
 * Drives the disc-style audio view for a playlist taken from its host. It converts the host's
 * BralabexBean list into Program objects, shows the previous and next buttons only when there is
 * more than one song, wires clicks to the disc view and reacts to its animation callbacks. Those
 * callbacks swap the disc image between play and pause and broadcast the animation state, with the
 * current program url, under the BralabexDiscFragment actions. init must run before playNext,
 * playPrevious or startPlayback, since it fills discView and btnManager.
 */
package app.ixlerel;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import control.AnimationCallback;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;
import app.ui.ToastUtil;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.bean.AudioListStatusBean;
import com.tortetro.mmpublications.bean.DiscAniBean;
import com.tortetro.mmpublications.bean.course.BralabexBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.radio.Programintent;
import com.tortetro.mmpublications.controller.util.BaseDoer;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.AudioListImageView;
import com.tortetro.mmpublications.widget.audiov2.AudioListBtnManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 控制面板对象
 */
public class ControlPanelController extends BaseDoer implements CourseStepSource {

    public AudioListImageView discView;
    public AudioListBtnManager btnManager;

    public ImageView nextButton;
    public ImageView prevButton;

    public BralabexCoverHost host;

    public StepCompletePresenter helper;

    /**
     * Time of the last broadcast sent while animating; 0 means none since the animation last
     * stopped, so the next update sends at once.
     */
    public long lastAniTime = 0l;

    public void initHelper() {
        helper.init();
    }

    @Override
    public Activity onGetContext() {
        return jjBaseContext;
    }

    @Override
    public Stepinfo getStepInfo2() {
        // Gives the step-completion presenter the host's current step.
        return host.getCurrentStep();
    }

    public ControlPanelController(BralabexCoverHost host) {
        super(host);
        this.host = host;
        // The presenter is created here but initialized only by initHelper.
        helper = new StepCompletePresenter(this);
    }

    /**
     * Keeps the size and order of the list, so a playlist index equals the index in discView's
     * programs. Tag, intent type and list key (the first song's step) are the same for every song.
     */
    public final List<Program> toPrograms(List<BralabexBean> list) {

        List<Program> programs = new ArrayList<>(list.size());

        // An empty list returns an empty result without ever reaching list.get(0).
        for (BralabexBean beaan : list) {
            Program program = new Program();
            program.tag = "GXT";

            //构建intent--
            Programintent intent = new Programintent();
            intent.radio4stepage = beaan.radio4stepage;
            intent.intentype = 8;
            program.intent = intent;
            program.url = beaan.url;
            program.enabled = true;
            program.title = beaan.title;
            program.multicastType = list.get(0).radio4stepage.stepid;
            program.imageUrl = beaan.pic;

            programs.add(program);
        }

        return programs;
    }

    public void playNext() {
        // Wraps by index: with three songs and firstSong 2, next is 3, past the last index 2, so
        // LOOP mode jumps to 0 and any other mode only shows a toast.
        int next = discView.getFirstSong() + 1;

        // The bound uses the host playlist size, which matches discView's program count as long as
        // those programs were built from the same host playlist.
        if (next <= host.getPlayList().size() - 1) {
            discView.setFirstSong(next);
        } else {
            if (host.getBtnManager().getPlayType() == AudioListBtnManager.EnumPlayType.LOOP) {
                discView.setFirstSong(0);
            } else {
                ToastUtil.showToast(jjBaseContext, "已是最后一首");
            }
        }
    }

    public void playPrevious() {
        int pre = discView.getFirstSong() - 1;

        // At index 0, pre is -1, so LOOP mode moves to the last song and other modes show a toast.
        if (pre >= 0) {
            discView.setFirstSong(pre);
        } else {
            if (host.getBtnManager().getPlayType() == AudioListBtnManager.EnumPlayType.LOOP) {
                discView.setFirstSong(host.getPlayList().size() - 1);
            } else {
                ToastUtil.showToast(jjBaseContext, "已是第一首");
            }
        }
    }

    public void startPlayback(int firstSong) {
        // The programs are rebuilt from the host's current playlist before selecting, so the index
        // refers to that list.
        List<Program> programs = toPrograms(host.getPlayList());
        discView.setPrograms(programs);
        discView.setFirstSong(firstSong);
    }

    @Override
    public void init() {

        nextButton = host.getPlayButton();
        prevButton = host.getCoverImage();

        discView = host.getAudioCover();
        btnManager = host.getBtnManager();

        //转换歌单对象
        List<BralabexBean> playlist = host.getPlayList();
        List<Program> songs = toPrograms(playlist);

        //根据歌单内歌曲数量, 设置上一首、下一首按钮是否可见
        if (playlist.size() <= 1) {
            // With one song or none, both buttons are hidden but still take their space, since
            // INVISIBLE is used rather than GONE.
            prevButton.setVisibility(ImageView.INVISIBLE);
            nextButton.setVisibility(ImageView.INVISIBLE);
        } else {
            prevButton.setVisibility(ImageView.VISIBLE);
            nextButton.setVisibility(ImageView.VISIBLE);
        }

        discView.imageView.setImageResource(R.drawable.btn_bralabex_play_selector);

        // Programs are set before setFirstSong so the index refers to this list.
        discView.setPrograms(songs);

        discView.setFirstSong(host.getCurrentIndex());

        //上一首
        prevButton.setOnClickListener(new View.OnClickListener() {

            // Calls discView's playPrevious rather than this class's method of the same name.
            @Override
            public void onClick(View v) {
                //AudioListImageView:设置上一首
                discView.playPrevious();
            }
        });

        //下一首
        nextButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //AudioListImageView:设置下一首
                discView.playNext();
            }
        });

        //点击黑胶图片
        discView.imageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //AudioListImageView:自动转换播放、暂停按钮
                discView.playCurrent();
            }
        });

        //AudioListImageView设置监听器
        discView.setOnShowListener(new AnimationCallback() {

            //动画开始触发
            @Override
            public void onStop() {
                //改变背景图片  播放
                discView.imageView.setImageResource(R.drawable.btn_bralabex_play_selector);
                // Stopping sends a final not-animating broadcast for the current program and
                // clears lastAniTime; with no current program nothing is sent and lastAniTime is
                // left as it was.
                AudioListStatusBean bean = host.getBtnManager().getCurrentStatus();
                if (bean != null && bean.taskProgram != null) {
                    DiscAniBean dABean = new DiscAniBean();
                    dABean.url = bean.taskProgram.url;
                    dABean.isAni = false;
                    Intent intent = new Intent();
                    intent.setAction("BralabexDiscFragment.BROADCAST_ANI_END");
                    intent.putExtra("BralabexDiscFragment.BROADCAST_ANI_KEY", dABean);
                    jjBaseContext.sendBroadcast(intent);
                    lastAniTime = 0;
                }
            }

            //动画进行中,定时触发
            @Override
            public long getUpdateDelay() {
                //改变背景图片  暂停
                discView.imageView.setImageResource(R.drawable.btn_bralabex_pause_selector);
                // Broadcasts at most once per 2500 ms: with lastAniTime 0 the first update sends
                // at once, and later updates send again only after 2500 ms have passed; the pause
                // image is set on every update regardless.
                if (System.currentTimeMillis() - lastAniTime > 2500) {
                    AudioListStatusBean bean = host.getBtnManager().getCurrentStatus();
                    if (bean != null && bean.taskProgram != null) {
                        // lastAniTime moves only when a broadcast is actually sent, so while there
                        // is no current program each update tries again.
                        lastAniTime = System.currentTimeMillis();
                        DiscAniBean dABean = new DiscAniBean();
                        dABean.url = bean.taskProgram.url;
                        dABean.isAni = true;
                        Intent intent = new Intent();
                        intent.setAction("BralabexDiscFragment.BROADCAST_ANI_END");
                        intent.putExtra("BralabexDiscFragment.BROADCAST_ANI_KEY", dABean);
                        jjBaseContext.sendBroadcast(intent);
                    }
                }
                // Returns 40 as the delay before the next update, whatever else happened in this
                // call.
                return 40l;
            }

            //动画停止触发
            @Override
            public void onComplete() {
                //改变背景图片  播放
                discView.imageView.setImageResource(R.drawable.btn_bralabex_play_selector);
                // Unlike onStop, completion also refreshes the host view, and with no current
                // program it sends BROADCAST_ANI_STOP with no extras instead of the end broadcast.
                host.refreshView();
                AudioListStatusBean bean = host.getBtnManager().getCurrentStatus();
                if (bean != null && bean.taskProgram != null) {
                    DiscAniBean dABean = new DiscAniBean();
                    dABean.url = bean.taskProgram.url;
                    dABean.isAni = false;
                    Intent intent = new Intent();
                    intent.setAction("BralabexDiscFragment.BROADCAST_ANI_END");
                    intent.putExtra("BralabexDiscFragment.BROADCAST_ANI_KEY", dABean);
                    jjBaseContext.sendBroadcast(intent);
                    lastAniTime = 0;
                } else {
                    Intent intent = new Intent();
                    intent.setAction("BralabexDiscFragment.BROADCAST_ANI_STOP");
                    jjBaseContext.sendBroadcast(intent);
                    lastAniTime = 0;
                }
            }
        });

        // The status checked next is read from discView after the manager has been bound.
        discView.bindManager(btnManager);

        //判断当前播放的歌曲
        AudioListStatusBean status = discView.getAudioListStatus();
        if (status != null && status.taskProgram != null) {
            // Any exception inside, such as a current index outside songs, is caught and leaves
            // playback as it is.
            try {

                // If the service already holds the song at the host's current index, playback is
                // only resumed when paused, because playCurrent toggles and would otherwise pause
                // a playing song; a different song is started with playAt.
                if (status.taskProgram.url.equals(songs.get(host.getCurrentIndex()).url)) {
                    //如果当前暂停状态
                    if (!host.getBtnManager().radioService.isPlaying()) {
                        discView.playCurrent();
                    }
                } else {
                    int index = host.getCurrentIndex();
                    discView.playAt(index);
                }
            } catch (Exception e) {
            }
        } else {
            // With nothing loaded in the service, the song at the host's current index is started.
            int index = host.getCurrentIndex();
            discView.playAt(index);
        }
    }
}
