/*
 * Keeps the radio episode list and the play mode for the radio list screen, and maps between list
 * entries and player Program objects. An entry matches a Program when the entry's resource address
 * equals program.url, and FM programs are those with intent type 17. Paged requests go out through
 * loadFmList tagged "loadmore", and onAfterNet hands only those replies to loadCallback;
 * loadCachedList instead refills paperList from stored data. markPlayingItem and resetPlayingItem
 * set the isPlaying flag on the PaperFmBean objects themselves, and RadioListAdapter reads that
 * flag when drawing rows.
 */
package com.tortetro.mmpublications.fragment.fragmentradio.radiolist;

import android.app.Activity;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.coursestep2.BaseNetPresenter;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.home.radio.Ans4PaperFmListBean;
import com.tortetro.mmpublications.bean.home.radio.Ask4PaperFmListBean;
import com.tortetro.mmpublications.bean.home.radio.PaperFmBean;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.AudioManager;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayMode;

import java.util.ArrayList;
import java.util.List;

public class RadioFmPresenter extends BaseNetPresenter {


    /**
     * Its name() is copied into each built Program's intent.id. STATE_Single_Cycle makes
     * getNextPaper return the current entry again.
     */
    public PlayMode playMode=PlayMode.STATE_ORDER_Cycle;

    public List<PaperFmBean> paperList = new ArrayList<>();

    public int pageId=1;

    public Integer totalCount;

    /**
     * Must be set before a loadFmList reply arrives, because onAfterNet calls it without a null
     * check.
     */
    public ListLoadCallback loadCallback;

    public int currentIndex = -1;

    public RadioFmPresenter(Activity activity, BaseStepView stepView) {
        super(activity, stepView);

    }



    /**
     * 移除最后播放条目状态
     */
    public int resetPlayingItem(Program program){
        // The loop does not stop at the first match. Every entry with this address is cleared, and
        // the index of the last match is returned, or -1 if none matched.
        String resUrl=program.url;
        int pos = -1;
        for(int i=0; i<paperList.size(); i++) {
            PaperFmBean bean = paperList.get(i);
            if (AppUtils.isNotEmpty(bean.getPaper_model_resources()) && bean.getPaper_model_resources().equals(resUrl)) {
                bean.isPlaying = false;
                pos = i;
            }
        }
        return pos;
    }

    /**
     * 标记新的播放条目
     */
    public int markPlayingItem(Program program){
        // Matches the same way as resetPlayingItem: every match is marked playing, and the last
        // matching index is returned.
        String resUrl=program.url;
        int pos = -1;
        for(int i=0; i<paperList.size(); i++) {
            PaperFmBean paper = paperList.get(i);
            if (AppUtils.isNotEmpty(paper.getPaper_model_resources()) && paper.getPaper_model_resources().equals(resUrl)) {
                paper.isPlaying = true;
                pos = i;
            }
        }
        return pos;
    }

    public int findPlayingIndex(AudioManager audioManager){
        // Only an FM program that is actually playing gets marked; otherwise no flag changes and
        // -1 is returned.
        if (audioManager.isPlaying() && audioManager.getCurrentProgram()!=null && audioManager.getCurrentProgram().intent.intentype== 17) {
            return markPlayingItem(audioManager.getCurrentProgram());
        }
        return -1;
    }

    /**
     * 获取下一个要播放的条目，单曲循环时返回当前条目
     */
    public PaperFmBean getNextPaper(Program cprogram){
        if(paperList==null) return null;

        AppUtils.logGxtInfo("当前URL "+cprogram.url);

        PaperFmBean fmBean=null;
        int pos=-1;
        // Stops at the first match, so fmBean holds the matched entry that the single-cycle branch
        // returns.
        for(int i=0; i<paperList.size(); i++) {
            fmBean = paperList.get(i);
            if(fmBean.getPaper_model_resources()!=null && fmBean.getPaper_model_resources().equals(cprogram.url)) {
                pos = i;
                break;
            }
        }

        AppUtils.logGxtInfo("捕获位置 "+pos);

        // Checks run in order: an unknown URL gives null, single cycle gives the current entry,
        // and any other mode gives the following entry. For example, a match at index 4 of 5
        // entries has no following entry and gives null.
        if(pos==-1) {
            return null;
        }else if(playMode==PlayMode.STATE_Single_Cycle) {
            return fmBean;
        }else if(pos+1 < paperList.size()) {
            return paperList.get(pos+1);
        }
        return null;
    }

    public int indexOfResource(String resourceUrl){
        for (int i=0;i<paperList.size();i++){
            if (paperList.get(i).getPaper_model_resources()!=null && paperList.get(i).getPaper_model_resources().equals(resourceUrl)){
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onAfterNet(String function, Response data, NetErrorBean error, Object tag) {
        // Only fmlist replies tagged "loadmore", as sent by loadFmList, reach loadCallback. An
        // error reports failure with no response; every other reply goes to the base presenter.
        if(function.equals("/readingpaper/fmlist.json")  && tag!=null && ((String)tag).equals("loadmore")) {

            if(error!=null) {
                loadCallback.onFmListLoaded(false,null);
            }else {
                loadCallback.onFmListLoaded(true,data);

            }
        }else super.onAfterNet(function,data,error,tag);
    }

    /**
     * 将PaperFmBean转换为Program
     */
    public Program toProgram(PaperFmBean paperFmBean){
        if (paperList==null){
            return null;
        }
        // Type 17 marks the program as FM, which is what isFmProgram and findPlayingIndex test
        // for.
        Program program = new Program(paperFmBean.getPaper_model_resources(),17);
        program.online = true;
        program.title = paperFmBean.getPaper_title();
        program.elapsedTime = paperFmBean.getElapsed_time();
        program.itemId = paperFmBean.getPaper_id();
        program.intent.id = playMode.name();
        return program;
    }

    /**
     * 加载电台列表
     *
     * @param type  分类 paper_type
     */
    public void loadFmList(String type) {
        // Requests the page held in pageId. This method never changes pageId, so paging depends on
        // whoever updates that field.
        Ask4PaperFmListBean bean = new Ask4PaperFmListBean();
        bean.setPage_id(pageId);
        bean.setPaper_type(type);
        AppUtils.sharedStore.request(bean, this, "loadmore");
    }

    /**
     * 电台播放器加载缓存列表
     */
    public void loadCachedList() {
        // The cached answer replaces paperList and totalCount only when it has a non-null entry
        // list; otherwise both keep their current contents.
        Ans4PaperFmListBean listBean = (Ans4PaperFmListBean) getData("Daa_Paper_FM_list");
        if (listBean != null && listBean.getRlt_data()!=null && listBean.getRlt_data().getPaperFmBean() != null) {
            totalCount=Integer.valueOf(listBean.getRlt_data().getTotal());
            paperList.clear();
            paperList.addAll(listBean.getRlt_data().getPaperFmBean());
        }
    }

    /**
     * 判断是否为电台节目
     */
    public boolean isFmProgram(Program program){
        return (program!=null && program.intent!=null && program.intent.intentype==17);
    }


    public interface ListLoadCallback{
        void onFmListLoaded(boolean success,Response response);
    }
}
