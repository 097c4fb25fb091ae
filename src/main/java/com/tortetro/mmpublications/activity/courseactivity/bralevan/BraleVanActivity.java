/*
 * Runs a sorting exercise. It fetches the step's models, turns them into pages through
 * GroupingPageBuilder and shows them in a pager that cannot be swiped. playNoSound,
 * playComeOnSound and goNextPage give feedback while the user drags. Finishing the last page
 * records the step and shows the pass layer, from which restart rebuilds the pages. Audio playback
 * events are routed to the fragment whose page number the Program carries. The step is marked
 * unfinished while the activity is in front and finished on pause.
 */
package com.tortetro.mmpublications.activity.courseactivity.bralevan;

import android.app.Activity;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.bralevan.BraleVanPageBean;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.BraleVanBinding2;
import app.bralevan.BraleVanFragment;
import app.bralevan.GroupingPageBuilder;
import app.bralevan.GroupingPagerAdapter;
import app.checks.AppUtils;
import app.step.complete.CourseStepSource;
import app.step.complete.StepCompletePresenter;

/**
 * 分组题：每页把图片拖进“对”或“错”区，全部放对后进入下一页，最后一页完成后显示过关。
 */
public class BraleVanActivity extends FragmentActivity implements INetinfo2Listener, AudioManager.AudioListener, CourseStepSource {
    public BraleVanBinding2 binding;
    public Stepinfo stepInfo;
    public AudioManager audioManager;
    public StepCompletePresenter stepController;
    /**
     * The same list instance is given to the adapter, so it is only ever cleared and refilled in
     * place, with each change followed by notifyDataSetChanged.
     */
    public List<BraleVanPageBean> pages = new ArrayList<>(5);
    public GroupingPagerAdapter adapter;

    public SoundPool soundPool;
    /**
     * Maps the three sound keys below to SoundPool sample ids; it stays partly or wholly empty if
     * loading fails.
     */
    public HashMap<Integer, Integer> soundIds = new HashMap<>();
    public final int noSoundKey = 1;
    public final int comeOnSoundKey = 2;
    public final int passSoundKey = 3;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BraleVanBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        stepInfo = (Stepinfo) getIntent().getSerializableExtra("stepinfo");
        audioManager = new AudioManager(this, (AudioManager.AudioListener) this);
        audioManager.registerService();
        stepController = new StepCompletePresenter(this);
        initSounds();
        // 拖动页不能左右滑动，只能放对后进入下一页
        binding.pager.noScroll = true;
        adapter = new GroupingPagerAdapter(pages, getSupportFragmentManager());
        binding.pager.setAdapter(adapter);
        binding.layPassBg.setVisibility(View.GONE);
        binding.passOk.setOnClickListener(v -> finish());
        binding.passRestart.setOnClickListener(v -> restart());
        if (stepInfo != null) {
            Ask4Stepmodel ask = new Ask4Stepmodel();
            ask.setStep_id(stepInfo.getStep_id());
            ask.setStep_type(stepInfo.getStep_type());
            // Results arrive in onAfterNet with this activity as the listener. Without a stepinfo
            // extra no request is made and the pager stays empty.
            AppUtils.sharedStore.fetchStepModel(ask, this);
        }
    }

    public final void initSounds() {
        try {
            // Up to three sounds may overlap, and the music stream type makes them follow the
            // media volume.
            soundPool = new SoundPool.Builder().setMaxStreams(3)
                    .setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(android.media.AudioManager.STREAM_MUSIC).build())
                    .build();
            soundIds.put(noSoundKey, soundPool.load(getAssets().openFd("pz_error.mp3"), 1));
            soundIds.put(comeOnSoundKey, soundPool.load(getAssets().openFd("pz_mb.mp3"), 1));
            soundIds.put(passSoundKey, soundPool.load(getAssets().openFd("pz_pass.mp3"), 1));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void playSound(int key) {
        try {
            // A key with no loaded sample, or a null pool after a failed init, throws inside the
            // try and is only logged.
            soundPool.play(soundIds.get(key), 1.0f, 1.0f, 0, 0, 1.0f);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /** 有放错的：提示音，放错的回到原位 */
    public void playNoSound() {
        playSound(noSoundKey);
    }

    /** 放对了但还没放完：加油音 */
    public void playComeOnSound() {
        playSound(comeOnSoundKey);
    }

    /** 本页全部放对：下一页；最后一页完成时记录步骤完成并显示过关 */
    public void goNextPage() {
        int current = binding.pager.getCurrentItem();
        // With three pages, positions 0 and 1 advance to the next page; from position 2 the step
        // is completed instead.
        if (current < pages.size() - 1) {
            binding.pager.setCurrentItem(current + 1);
            return;
        }
        stepController.init();
        playSound(passSoundKey);
        binding.layPassBg.setVisibility(View.VISIBLE);
    }

    public final void restart() {
        binding.layPassBg.setVisibility(View.GONE);
        // Copies the pages, empties the list and notifies, then restores them and notifies again.
        // The adapter thus sees the pages go and come back, rather than an unchanged list, before
        // the pager returns to page 0.
        List<BraleVanPageBean> again = new ArrayList<>(pages);
        pages.clear();
        adapter.notifyDataSetChanged();
        pages.addAll(again);
        adapter.notifyDataSetChanged();
        binding.pager.setCurrentItem(0);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean error, Object tag) {
        if (error != null) {
            AppUtils.showShortToast(error.msg);
            return;
        }
        Ans4Stepmodel models = (Ans4Stepmodel) response;
        // A null or empty result leaves the current pages untouched.
        if (models == null || models.getRlt_data() == null || models.getRlt_data().isEmpty()) {
            return;
        }
        List<BraleVanPageBean> built = new GroupingPageBuilder().buildPages(models);
        for (int i = 0; i < built.size(); i++) {
            // page_pos is set to the list index, so page numbers line up with the index that
            // currentFragment looks up through Program.pagePos.
            built.get(i).setPage_pos(i);
        }
        pages.clear();
        pages.addAll(built);
        adapter.notifyDataSetChanged();
    }

    public final BraleVanFragment currentFragment(Program program) {
        // Returns null before the adapter exists; the callbacks below skip a null fragment.
        return adapter == null ? null : adapter.getFragment(program.pagePos);
    }

    @Override
    public void onProgramPreparing(Program program) {
    }

    @Override
    public void onProgramPlaying(Program program) {
        BraleVanFragment fragment = currentFragment(program);
        if (fragment != null) {
            fragment.onPlayStarted(program);
        }
    }

    @Override
    public void onProgramPaused(Program program) {
        BraleVanFragment fragment = currentFragment(program);
        if (fragment != null) {
            // A pause is handled like completion: the page is told that playback finished.
            fragment.onPlayFinished(program);
        }
    }

    @Override
    public void onProgramPlaybackCompleted(Program program) {
        BraleVanFragment fragment = currentFragment(program);
        if (fragment != null) {
            fragment.onPlayFinished(program);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The step counts as unfinished while the activity is in front and as finished once it
        // pauses.
        stepController.markStepUnfinished();
    }

    @Override
    public void onPause() {
        super.onPause();
        stepController.markStepFinished();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioManager != null) {
            // Unregisters the audio service and releases the SoundPool's samples; the null check
            // covers a pool that failed to build.
            audioManager.unregister();
        }
        if (soundPool != null) {
            soundPool.release();
        }
    }

    @Override
    public Stepinfo getStepInfo2() {
        return stepInfo;
    }

    @Override
    public Activity onGetContext() {
        return this;
    }
}
