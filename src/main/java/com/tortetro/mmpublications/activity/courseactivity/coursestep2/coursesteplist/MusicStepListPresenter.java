/*
 * Holds the playlist for the step-list player and moves through it according to a play mode.
 * loadStepList builds item beans from the intent's step list and start position. When the current
 * item has no URL, requestCurrentStepModel fetches its audio URL, title and picture; onAfterNet
 * writes the answer into that item and calls stepModelListener.onStepModelReady. playNext and
 * playPrevious change currentIndex and trigger that request again, and togglePlayMode reorders the
 * list while keeping the current song. currentList is the list currentIndex points into,
 * originalList keeps intent order and randomList a shuffled order; all three hold the same item
 * objects, so a URL filled in through one is seen in all.
 */
package com.tortetro.mmpublications.activity.courseactivity.coursestep2.coursesteplist;

import android.app.Activity;
import android.text.TextUtils;

import text.StringUtils;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.coursestep2.BaseNetPresenter;
import com.tortetro.mmpublications.activity.courseactivity.coursestep2.IDAA;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.MusicStepListBean;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.bean.course.listenmusiclist.BralaBexListItemBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MusicStepListPresenter extends BaseNetPresenter
{
    public PlayMode       playMode          = PlayMode.STATE_ORDER;// 默认顺序播放

    public int            currentIndex      = -1;// 当前歌曲的下标
    /**
     * The list in play. It is in intent order in order and loop modes, and a copy of randomList
     * after switching to random mode.
     */
    public List<BralaBexListItemBean> currentList       = new ArrayList<>();
    public List<BralaBexListItemBean> originalList      = new ArrayList<>();
    /**
     * Shuffled in place when entering random mode and when random playback passes either end of
     * the list.
     */
    public List<BralaBexListItemBean> randomList        = new ArrayList<>();

    /**
     * The step list from the intent; it stays null when the extra is missing.
     */
    public MusicStepListBean stepList;

    public MusicStepListPresenter(Activity activity, BaseStepView stepView)
    {
        super(activity, stepView);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean netErrorBean,
                              Object os)
    {
        try {
            if(!AppUtils.networkHelper.isActivityAlive(activity)){
                return;
            }

            if(netErrorBean != null)
            {
                AppUtils.showShortToast(netErrorBean.msg);
                return;
            }

            boolean handled = true;
            switch (url)
            {
                case "/course/stepmodel.json":
                    /*得到当前音频的，名字，图片，以及*/
                    Ans4Stepmodel ans4Stepmodel = (Ans4Stepmodel) response;
                    List<Stepmodelinfo> list = ans4Stepmodel.getRlt_data();
                    // Every returned model is written into the item the request was sent for (the
                    // tag), even if the user has skipped to another song since, so the last one
                    // in the list wins.
                    for (Stepmodelinfo info : list)
                    {
                        ((BralaBexListItemBean) os).url = info.getModel_audio();
                        ((BralaBexListItemBean) os).title = info.getModel_name();
                        ((BralaBexListItemBean) os).pic = info.getModel_pic();
                    }
                    // Notifies only after a successful step model answer, so the activity loads
                    // the song with the filled-in URL.
                    stepModelListener.onStepModelReady();
                    break;
                default:
                    handled = false;
            }

            if(!handled)
            {
                super.onAfterNet(url, response, netErrorBean, os);
            }

        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /**
     * Reads the serializable extra stepinfolist. Without it the method returns, leaving the lists
     * empty and currentIndex at -1. Otherwise currentIndex starts at the list's pos, and each
     * Stepinfo becomes one item with id, name and picture but no URL yet.
     */
    public void loadStepList()
    {
        if(activity.getIntent().hasExtra("stepinfolist")){
            stepList = (MusicStepListBean) activity.getIntent().getSerializableExtra("stepinfolist");
        }else{
            return;
        }

        currentIndex = stepList.getPos();

        for(int i = 0; i < stepList.getStepinfoList().size(); i ++)
        {
            Stepinfo stepInfo = stepList.getStepinfoList().get(i);
            BralaBexListItemBean itemBean = new BralaBexListItemBean();
            itemBean.stepid = stepInfo.getStep_id();
            itemBean.title = stepInfo.getStep_name();
            itemBean.pic = stepInfo.getStep_pic();
            currentList.add(itemBean);
        }
        // Both copies take the same item references, not new items.
        originalList.addAll(currentList);
        randomList.addAll(currentList);
    }

    /**
     * First returns any value stored in the base presenter under the key's name; only when there
     * is none is the value computed here. An index out of range or any other failure is logged and
     * gives null.
     */
    public Object getDataByKey(IDAA.EDAA edaa)
    {
        Object obj = super.getData(edaa.name());
        if(obj != null)
        {
            return obj;
        }
        Object resObj = null;

        try
        {
            switch(edaa)
            {
                case LML_List:
                    resObj = currentList;
                    break;
                case LML_PLAYMODE:
                    resObj = playMode;
                    break;
                case LML_PLAYMODE_RES:
                    resObj = getPlayModeIcon();
                    break;
                case LML_Cur_SONG:
                    resObj = currentList.get(currentIndex);
                    break;
                case LML_Cur_SONG_PROGRAM:
                    resObj = createCurrentProgram();
                    break;
            }

        }catch (Exception e){
            AppUtils.logException(e);
        }

        return resObj;
    }

    public String getCurrentStepId()
    {
        // This looks up the step matching the current song, since in random mode currentIndex
        // points into the shuffled currentList rather than the intent's step list.
        Stepinfo stepInfo = findCurrentStepinfo();
        // Returns an empty string unless the course, period and step ids are all non-empty, e.g.
        // c1, p2 and s3 give c1p2s3.
        String ret = "";
        if (stepInfo != null && !TextUtils.isEmpty(stepInfo.getCourse_id())
                && !TextUtils.isEmpty(stepInfo.getPeriod_id())
                && !TextUtils.isEmpty(stepInfo.getStep_id()))

        {
            ret = stepInfo.getCourse_id() + stepInfo.getPeriod_id() + stepInfo.getStep_id();
        }
        return ret;
    }

    /**
     * Builds the same kind of type-8 Program as the activity does, but without an id.
     */
    public Program createCurrentProgram()
    {
        BralaBexListItemBean itemBean = (BralaBexListItemBean)getDataByKey(IDAA.EDAA.LML_Cur_SONG);
        Program program = new Program(itemBean.url, 8);
        program.preprocess = true;//预处理
        program.needCache = true;//需要缓存
        program.title = itemBean.title;//这里用该字段保存一些标识
        program.imageUrl = itemBean.pic;
        return program;
    }

    /**
     * Must be set before any request or move; the activity assigns itself right after
     * construction.
     */
    public StepModelListener stepModelListener;
    
    /**
     * Sends a step model request only when the current item has no URL and the network is
     * available. In every other case the listener is told at once. A song visited before therefore
     * plays again without a new request, and an offline item without a URL reaches the activity
     * with an empty URL.
     */
    public void requestCurrentStepModel()
    {
    	BralaBexListItemBean itemBean = currentList.get(currentIndex);
        if (AppUtils.isEmpty(itemBean.url)
        		&& StringUtils.isNetworkAvailable(activity))
        {
            Ask4Stepmodel ask4Stepmodel = new Ask4Stepmodel();
            ask4Stepmodel.setStep_id(itemBean.stepid);
            AppUtils.sharedStore.requestWithTag(ask4Stepmodel, this, itemBean);
        }
        else
        {
            stepModelListener.onStepModelReady();
        }
    }

    // 播放下一首歌
    public void playNext(boolean isOnCompleted)
    {
        // isOnCompleted is true when a clip finished by itself. Order mode stops at the last song,
        // with a toast only on a button press. List loop wraps to 0. Single loop keeps the same
        // index after completion but moves like list loop on a press. Random reshuffles randomList
        // and restarts at 0 after the last song. Every move except the order-mode stop requests
        // the new current item.
        switch (playMode)
        {
            case STATE_ORDER:
                if (!isLastSong())
                {
                    currentIndex++;
                    requestCurrentStepModel();
                }
                else
                {
                    if (!isOnCompleted)
                    {
                        AppUtils.showShortToast("已经是最后一首歌曲");
                    }
                }
                break;
            case STATE_ORDER_Cycle:
                currentIndex = !isLastSong() ? currentIndex + 1 : 0;
                requestCurrentStepModel();
                break;
            case STATE_Single_Cycle:
                if (!isOnCompleted)
                {
                    currentIndex = !isLastSong() ? currentIndex + 1 : 0;
                }
                requestCurrentStepModel();
                break;
            case STATE_RANDOM:
                if (isLastSong())
                {
                    Collections.shuffle(randomList);
                    currentIndex = 0;
                }
                else
                {
                    currentIndex++;
                }
                requestCurrentStepModel();
                break;
        }
    }

    // 播放上一首歌
    public void playPrevious(boolean isOnBegin)
    {
        // Mirrors playNext, but the loop modes do not wrap: at the first song both stay at index 0
        // and reload it. Random reshuffles and goes to 0 at the start. Order mode toasts at the
        // first song unless isOnBegin is true.
        switch (playMode)
        {
            case STATE_ORDER:
                if (!isFirstSong())
                {
                    currentIndex--;
                    requestCurrentStepModel();
                }
                else
                {
                    if (!isOnBegin)
                    {
                        AppUtils.showShortToast("已经是第一首歌曲");
                    }
                }
                break;
            case STATE_ORDER_Cycle:
                currentIndex = !isFirstSong() ? currentIndex - 1 : 0;
                requestCurrentStepModel();
                break;
            case STATE_Single_Cycle:
                currentIndex = !isFirstSong() ? currentIndex - 1 : 0;
                requestCurrentStepModel();
                break;
            case STATE_RANDOM:
                if (isFirstSong())
                {
                    Collections.shuffle(randomList);
                    currentIndex = 0;
                }
                else
                {
                    currentIndex--;
                }
                requestCurrentStepModel();
                break;
        }
    }

    // 切换播放模式
    public void togglePlayMode()
    {
        // Cycles through order, list loop, single loop and random, then back to order. Switching
        // into list loop or order restores intent order; switching into random shuffles randomList
        // and copies it in. Each time, currentIndex moves to the position of the same step id,
        // e.g. B at index 1 of [A,B,C] becomes index 2 of [C,A,B], so the playing song stays
        // current. Going from list loop to single loop only changes the mode.
        switch (playMode)
        {
            case STATE_ORDER:
                // 顺序播放切换到  列表循环
                String productId = currentList.get(currentIndex).stepid;
                currentList.clear();
                currentList.addAll(originalList);
                for (int i = 0; i < currentList.size(); i++)
                {
                    if (currentList.get(i).stepid.equals(productId))
                    {
                        currentIndex = i;
                        break;
                    }
                }
                playMode = PlayMode.STATE_ORDER_Cycle;
                break;
            case STATE_ORDER_Cycle:
                //列表循环切换到  单曲循环
                playMode = PlayMode.STATE_Single_Cycle;
                break;
            case STATE_Single_Cycle:
                // 单曲循环切换到  随机播放
                productId = currentList.get(currentIndex).stepid;
                Collections.shuffle(randomList);
                currentList.clear();
                currentList.addAll(randomList);
                for (int i = 0; i < currentList.size(); i++)
                {
                    if (currentList.get(i).stepid.equals(productId))
                    {
                        currentIndex = i;
                        break;
                    }
                }
                playMode = PlayMode.STATE_RANDOM;
                break;
            case STATE_RANDOM:
                // 随机播放切换到顺序播放
                productId = currentList.get(currentIndex).stepid;
                currentList.clear();
                currentList.addAll(originalList);
                for (int i = 0; i < currentList.size(); i++)
                {
                    if (currentList.get(i).stepid.equals(productId))
                    {
                        currentIndex = i;
                        break;
                    }
                }
                playMode = PlayMode.STATE_ORDER;
                break;
            default:
                // Any unexpected mode falls back to order.
                playMode = PlayMode.STATE_ORDER;
                break;
        }
    }


    /**
     * Maps the mode to the button selector, or -1 if the mode is none of the four.
     */
    public int getPlayModeIcon()
    {
        int playModeSelectorId = -1;
        switch (playMode)
        {
            case STATE_RANDOM:
                playModeSelectorId = R.drawable.btn_bralabex_playtype_random_selector;
                break;
            case STATE_ORDER:
                playModeSelectorId = R.drawable.btn_bralabex_playtype_order_selector;
                break;
            case STATE_ORDER_Cycle:
                playModeSelectorId = R.drawable.btn_bralabex_playtype_loop_selector;
                break;
            case STATE_Single_Cycle:
                playModeSelectorId = R.drawable.btn_bralabex_playtype_single_selector;
                break;
        }
        return playModeSelectorId;
    }

    public Stepinfo getCurrentStepInfo()
    {
        return findCurrentStepinfo();
    }

    /**
     * Finds the intent Stepinfo whose step id equals the current item's. If none matches, it falls
     * back to the entry at currentIndex in the intent list.
     */
    private Stepinfo findCurrentStepinfo()
    {
        String stepid = currentList.get(currentIndex).stepid;
        for (Stepinfo info : stepList.getStepinfoList())
        {
            if (stepid != null && stepid.equals(info.getStep_id()))
            {
                return info;
            }
        }
        return stepList.getStepinfoList().get(currentIndex);
    }


    /**
     * With an empty list and currentIndex -1 this is true.
     */
    public boolean isLastSong()
    {
        return currentIndex == currentList.size() - 1;
    }

    public boolean isFirstSong()
    {
        return currentIndex == 0;
    }

    /**
     * Implemented by the activity; called when the current item is ready to load.
     */
    public interface StepModelListener
    {
        public void onStepModelReady();
    }
}
