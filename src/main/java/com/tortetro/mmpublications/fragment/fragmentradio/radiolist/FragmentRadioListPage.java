/*
 * Shows one page of the radio list for a single paper class, passed in as a serialized
 * Paperclassinfo argument. RadioFmPresenter holds the paper list, page number, total count and
 * playing index. This fragment requests pages, copies stored download states from FMusicListDao
 * into loaded items, and hands the list to RadioListAdapter. AudioManager callbacks change rows
 * only for programs whose intent type is 17, and most of them act only while userVisible is true.
 * A broadcast receiver, registered in onResume and removed in onPause, updates each row's download
 * status.
 */
package com.tortetro.mmpublications.fragment.fragmentradio.radiolist;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import app.checks.AppUtils;
import app.dao.FMusicListDao;
import app.branelin.DownloadConstants;
import app.branelin.BraneLinController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.coursestep2.BaseNetPresenter;
import com.tortetro.mmpublications.bean.Paperclassinfo;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.dbbean.FMusicListBean;
import com.tortetro.mmpublications.bean.home.radio.Ans4PaperFmListBean;
import com.tortetro.mmpublications.bean.home.radio.PaperFmBean;
import com.tortetro.mmpublications.bean.radio.Programintent;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.util.IGxtConstants;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayMode;

import util.Logger;

public class FragmentRadioListPage extends Fragment implements  DownloadConstants,IGxtConstants, BaseNetPresenter.BaseStepView,
        BaseQuickAdapter.RequestLoadMoreListener, RadioFmPresenter.ListLoadCallback, AudioManager.AudioListener, AudioManager.AudioStateListener {

    public RecyclerView recyclerView;
    public RadioListAdapter listAdapter;

    /**
     * This is the argument key under which newInstance stores the Paperclassinfo that onCreateView
     * reads back.
     */
    public static final String ARG_PAGE_NUMBER = "pageNumber";
    public Paperclassinfo elleTorInfo;
    public RadioFmPresenter loader;
    public AudioManager audioManager;
    public FMusicListDao musicListDao;
    public BraneLinController downloadHelper;

    /**
     * Mirrors setUserVisibleHint. It gates the playback callbacks and refreshPlayingItem, so a
     * hidden page neither marks rows nor starts the next paper.
     */
    public boolean userVisible=false;
    public static Fragment newInstance(int position, Paperclassinfo paperclassinfo) {
        Fragment fragment = new FragmentRadioListPage();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PAGE_NUMBER,paperclassinfo);
        fragment.setArguments(args);
        return fragment;
    }

    public DownLoadReceiver downloadReceiver ;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_radio_list, container, false);
        downloadReceiver = new DownLoadReceiver();
        musicListDao = new FMusicListDao();
        loader = new RadioFmPresenter(getActivity(), this);
        loader.loadCallback = this; // 回调监听;
        audioManager = new AudioManager(getActivity(), this); // 创建播控管理器
        audioManager.stateListener = this;  // 播控状态监听;
        downloadHelper = new BraneLinController(getActivity());
        // The fragment must be created through newInstance, otherwise getArguments has no
        // Paperclassinfo to read.
        elleTorInfo= (Paperclassinfo) getArguments().getSerializable(ARG_PAGE_NUMBER);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is built on the presenter's paperList and is handed the same audio manager,
        // download helper and presenter. This is why all of them are created above first.
        listAdapter=new RadioListAdapter(loader.paperList,getActivity());
        listAdapter.audioManager = audioManager;  // 播放管理器
        listAdapter.classInfo = elleTorInfo;
        listAdapter.downloadManager = downloadHelper;
        listAdapter.presenter = loader;
        listAdapter.isFirstOnly(false);
        listAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.setAdapter(listAdapter);

        // Load-more starts when the list scrolls within six items of its end, and calls
        // onLoadMoreRequested.
        listAdapter.setPreLoadNumber(6);
        listAdapter.setOnLoadMoreListener(this, recyclerView);
        // Paging restarts at page 1 for this page's paper type each time the view is created.
        loader.pageId = 1;
        loader.loadPaperFmList(loader.pageId, elleTorInfo.getPaper_type());

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        audioManager.release();
    }

    @Override
    public void onPause() {

        super.onPause();
        try {
            // Unregisters through the same application context used in onResume. The try block
            // covers the IllegalArgumentException that unregisterReceiver throws for a receiver
            // that is not registered.
            getActivity().getApplicationContext().unregisterReceiver(downloadReceiver);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.logGxtInfo("fragment "+elleTorInfo.getPaper_type()+" onresume "+userVisible+" "+toString()+" "+userVisible);
        try {
            audioManager.resume();

            // These actions must match the cases in DownLoadReceiver.onReceive. Any action not
            // listed here never reaches the receiver.
            IntentFilter filter = new IntentFilter();
            filter.addAction("Broadcast_UI_WaitDownLoad");
            filter.addAction("Broadcast_UI_DownLoading");
            filter.addAction("Broadcast_UI_Finish_DownLoad");
            filter.addAction("Broadcast_UI_Error_DownLoad");
            filter.addAction("Broadcast_Service_Net_NO");
            getActivity().getApplicationContext().registerReceiver(downloadReceiver, filter);

            // currentIndex is -1 when no row is marked as playing. Otherwise the marked row is
            // cleared if the player is idle, or if it is playing a program whose intent type is
            // not 17. If the current program or its intent is null while playing, the row keeps
            // its mark.
            if (loader.currentIndex != -1) {
                if (!audioManager.isPlaying() ||
                        (audioManager.isPlaying() && audioManager.getCurrentProgram() != null
                                && audioManager.getCurrentProgram().intent != null && audioManager.getCurrentProgram().intent
                                .intentype != 17)) { // 避免音频与其他类型音频冲突;
                    loader.paperList.get(loader.currentIndex).isPlaying = false;
                    listAdapter.notifyItemChanged(loader.currentIndex);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onProgramPlaying(Program program) {
        AppUtils.logGxtInfo("fragment "+elleTorInfo.getPaper_type()+" startpaly "+getUserVisibleHint());
        if (!userVisible) {
            return;
        }
        if (program == null || program.intent == null)
            return;
        if (program.intent.intentype == 17) {
            // markPlayingItem returns the index of the matching row, or -1. Storing that index in
            // currentIndex lets onResume clear the mark later.
            int markIndex = loader.markPlayingItem(program);
            if (markIndex != -1) {
                loader.currentIndex = markIndex;
                listAdapter.notifyItemChanged(markIndex);
            }
        }
    }

    @Override
    public void onProgramPaused(Program program) {
        AppUtils.logGxtInfo("fragment "+elleTorInfo.getPaper_type()+" pauseplay "+getUserVisibleHint());
        if (!userVisible) {
            return;
        }
        if (program == null || program.intent == null){
            return;
        }
        if (program.intent.intentype == 17) {
            int pauseIndex = loader.resetPlayingItem(program);
            if (pauseIndex != -1) {
                // Resetting currentIndex to -1 stops onResume from clearing a row that is no
                // longer marked.
                loader.currentIndex = -1;
                listAdapter.notifyItemChanged(pauseIndex);
            }
        }
    }

    @Override
    public void onProgramPlaybackCompleted(Program program) {
        AppUtils.logGxtInfo("fragment "+elleTorInfo.getPaper_type()+" finishplay "+getUserVisibleHint());
        if (program == null || program.intent == null){
            return;
        }
        if (program.intent.intentype == 17) {
            // The finished row is cleared before the visibility check, so even a hidden page drops
            // its playing mark. Only the visible page goes on to start the next paper, so one
            // finished program is followed by at most one new one.
            int finishIndex = loader.resetPlayingItem(program);
            if (finishIndex != -1) {
                loader.currentIndex = -1;
                listAdapter.notifyItemChanged(finishIndex);
            }
            if (!userVisible) {
                return;
            }
            // A forced interrupt ends playback without moving to the next paper.
            if (!program.intent.ifForcedInterrupt) {
                PaperFmBean nextPaper = loader.getNextPaper(program);
                if (nextPaper != null) {
                    Program convert = loader.toProgram(nextPaper);
                    // The new program's intent id is set to this page's paper type before it is
                    // played.
                    convert.intent.id = elleTorInfo.getPaper_type();
                    audioManager.playProgram(convert);
                }
            }
        }
    }


    @Override
    public void onProgramPreparing(Program program) {

    }

    @Override
    public void onPlayModeChanged(Program program) {
        if (!userVisible) {
            return;
        }
        if (program != null) {
            Programintent intent = program.intent;
            if (intent.intentype == 17) {
                // intent.id is parsed as the name of a PlayMode constant. Enum valueOf throws
                // IllegalArgumentException when no constant matches.
                loader.playMode = PlayMode.valueOf(intent.id);
                AppUtils.logGxtInfo("变更后的playmode " + loader.playMode);
            }
        }
    }

    /**
     * This static accessor is what the load-more runnable uses to read the page's paper type.
     */
    public static Paperclassinfo getElleTorInfo(FragmentRadioListPage page) {
        return page.elleTorInfo;
    }

    /**
     * Maps the broadcast's lesson id to a row through indexOfResource and ignores ids not in the
     * list. It then sets that row's download status and rebinds only that row.
     */
    public class DownLoadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                AppUtils.logInfoTag("GXT", "接收到音乐广播信息: %s" + intent.getAction());
                String lessonId = intent.getStringExtra("KEY_LESSONID");
                int targetIndex = loader.indexOfResource(lessonId);
                if (targetIndex == -1) return;
                PaperFmBean paperBean = loader.paperList.get(targetIndex);
                switch (intent.getAction()) {
                    case "Broadcast_UI_WaitDownLoad"://等待下载广播
                        paperBean.download_status = STATE_WAITING;
                        break;
                    case "Broadcast_UI_DownLoading"://下载中广播
                        // The percent defaults to -1 when the extra is missing. The cast
                        // truncates, so 42.7 becomes 42.
                        double lessonIdPercent = intent.getDoubleExtra(
                                "KEY_LESSONID_Percent", -1);
                        paperBean.download_status = STATE_DOWNLOADING;
                        paperBean.downloading_percent = (int) lessonIdPercent;
                        break;
                    case "Broadcast_UI_Finish_DownLoad"://下载完成广播
                        paperBean.download_status = STATE_FINISHED;
                        // Each finished download asks the helper to start the next one, which
                        // chains downloads one after another.
                        downloadHelper.downloadNext(); // 启动下一个下载
                        break;
                    case "Broadcast_UI_Error_DownLoad"://下载失败
                        // A failed download and a lost network both leave the row in
                        // STATE_NOT_FOUND.
                        paperBean.download_status = STATE_NOT_FOUND;
                        break;
                    case "Broadcast_Service_Net_NO"://没有网络
                        paperBean.download_status = STATE_NOT_FOUND;
                        break;
                }
                AppUtils.logGxtInfo("下载中更新位置 " + targetIndex);
                listAdapter.notifyItemChanged(targetIndex);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Override
    public void onLoadMoreRequested() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Paging ends once the list holds at least totalCount items. For example, 20
                // loaded of 20 ends it, while a negative totalCount never ends paging here.
                if (loader.paperList.size() >= loader.totalCount
                        && loader.totalCount >= 0) {
                    // 加载数据结束
                    listAdapter.loadMoreEnd();
                } else {
                    // 加载下一页数据
                    loader.pageId +=1;
                     loader.loadFmList(getElleTorInfo(FragmentRadioListPage.this).getPaper_type());
                }
            }
        }, 5);
    }

    @Override
    public void onDataLoaded(boolean success, String label, String msg) {
        if (!success) {
            return;
        }
        loader.loadCachedList(); // 重置索引值;
        // Items whose resource URL has a stored record take that record's download state. Items
        // without a record keep the status they came with.
        for(PaperFmBean paperFmBean :loader.paperList){
            FMusicListBean fMusicListBean = musicListDao.getByUrl(paperFmBean.getPaper_model_resources());
            if (fMusicListBean!=null){
                paperFmBean.download_status =fMusicListBean.downloadstate;
            }
        }
        listAdapter.setNewData(loader.paperList);
        // Rebinds the playing row after the new data, because setNewData rebuilds the rows without
        // a playing mark.
        refreshPlayingItem();
    }

    @Override
    public void onFmListLoaded(boolean success, Response res) {
        if (!success) {
            // Undoes the increment from onLoadMoreRequested, so a retry asks for the same page.
            // For example, a failed page 2 drops pageId back to 1, and the next request raises it
            // to 2 again.
            loader.pageId -= 1;
            listAdapter.loadMoreFail();
        } else if (res != null) {
            Ans4PaperFmListBean listBean = (Ans4PaperFmListBean) res;
            // A success with no items, or a null response, ends load-more instead of adding an
            // empty page.
            if (listBean.getRlt_data() == null || !text.StringUtils.isListNotEmpty(listBean.getRlt_data().getPaperFmBean())) {
                listAdapter.loadMoreEnd();
            } else {
                for(PaperFmBean paperFmBean :listBean.getRlt_data().getPaperFmBean()){
                    FMusicListBean fMusicListBean = musicListDao.getByUrl(paperFmBean.getPaper_model_resources());
                    if (fMusicListBean!=null){
                        paperFmBean.download_status =fMusicListBean.downloadstate;
                    }
                }
                // New items are appended after their stored download states are applied.
                // refreshPlayingItem then rebinds the playing row in case it is among them.
                listAdapter.addData(listBean.getRlt_data().getPaperFmBean());
                listAdapter.loadMoreComplete();
                refreshPlayingItem();
            }
        } else {
            listAdapter.loadMoreEnd();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.userVisible=isVisibleToUser;
        // This can be called before onCreateView. Until elleTorInfo is set, there is nothing to
        // refresh.
        if(elleTorInfo==null){// 尚未初始化;
            return;
        }
        if (isVisibleToUser) {
            refreshPlayingItem(); // 刷新可视状态数据;
            AppUtils.logGxtInfo("fragment "+elleTorInfo.getPaper_type()+" 可视 "+getUserVisibleHint()+" "+isVisibleToUser+" "+toString());
        }else {
            AppUtils.logGxtInfo("fragment "+elleTorInfo.getPaper_type()+" 隐藏 "+getUserVisibleHint()+" "+isVisibleToUser+" "+toString());
        }
    }

    /**
     * Asks the presenter which row matches what the audio manager is playing, and rebinds only
     * that row. It does nothing while the page is hidden or when no row matches.
     */
    public final void refreshPlayingItem() {
        if (!userVisible) // 不可见;
            return;
        int playingIndex = loader
                .findPlayingIndex(audioManager);
        if (playingIndex != -1) {
            listAdapter.notifyItemChanged(playingIndex);
        }
    }

}
