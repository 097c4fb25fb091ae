/*
 * Reads cached radio, banner and star-paper responses through the inherited getData lookup and
 * turns them into playback decisions. FM stations come in two lists, fm3 and fm4, which are
 * treated as one ordered playlist. getFirstFmItem picks the head of that playlist, and getNextItem
 * walks forward through fm3 into fm4 according to playMode. indexInFm3 and indexInFm4 return
 * 1-based positions that also name the line views returned by findLineView. toProgram converts a
 * station into a Program for the player, copying in the current playMode.
 */
package app.radio;

import android.app.Activity;
import android.widget.RelativeLayout;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.coursestep2.BaseNetPresenter;
import com.tortetro.mmpublications.bean.Banners;
import com.tortetro.mmpublications.bean.home.radio.Ans4FMBean;
import com.tortetro.mmpublications.bean.home.radio.Ans4StarpaperBean;
import com.tortetro.mmpublications.bean.home.radio.FMDataBean;
import com.tortetro.mmpublications.bean.home.radio.FMItemBean;
import com.tortetro.mmpublications.bean.home.radio.StarpaperItemBean;
import com.tortetro.mmpublications.bean.response.BannerlistResponse;
import com.tortetro.mmpublications.service.Program;
import com.tortetro.mmpublications.widget.audiov2.audiov2.PlayMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 播音、歌曲管理类
 *
 */
public class RadioDataManager extends BaseNetPresenter {

    /**
     * loadStarpapers refills this list in place, so anyone holding the same list object sees the
     * new contents; the 4 is only an initial capacity.
     */
    public List<StarpaperItemBean> starpapers = new ArrayList<StarpaperItemBean>(4);
    /**
     * Controls what getNextItem returns, and toProgram stores its enum name on every Program it
     * builds.
     */
    public PlayMode playMode = PlayMode.STATE_ORDER_Cycle;
    public RelativeLayout pageLayout = null;

    public RadioDataManager(Activity activity, BaseStepView baseStepView) {
        super(activity, baseStepView);
    }

    @Override
    public Object getData(String url) {
        // A value found by the parent lookup always wins; the switch below only serves keys for
        // which that lookup returns null.
        Object ret = super.getData(url);
        if (ret != null){
            return ret;
        }
        //处理服务器没有返回的接口
        try{
            // Daa_FR_BannerList is answered from the Daa_BannerList response with only its banner
            // list; any other unmatched key ends in null.
            switch (url){
                case "Daa_FR_BannerList":
                    BannerlistResponse bannerlist = (BannerlistResponse) getData("Daa_BannerList");
                    if (bannerlist != null && bannerlist.getRlt_data() != null && bannerlist.getRlt_data().getBanners() != null){
                        return bannerlist.getRlt_data().getBanners();
                    }
                    break;
            }
        }catch (Exception e){
            // A failed cast or lookup is logged, and the method returns null instead of throwing.
            AppUtils.logException(e);
        }
        return null;
    }

    public void fillBanners(List<Banners> mData){
        // mData is cleared and refilled only when a complete banner list exists; otherwise its old
        // contents stay.
        BannerlistResponse bannerlist = (BannerlistResponse) getData("Daa_BannerList");
        if (bannerlist != null && bannerlist.getRlt_data() != null && bannerlist.getRlt_data().getBanners() != null){
            mData.clear();
            mData.addAll(bannerlist.getRlt_data().getBanners());
        }
    }

    //返回第一个播放的电台
    public final FMItemBean getFirstFmItem(){
        Ans4FMBean ans4FMBean = (Ans4FMBean) getData("Daa_Fm_Paper");
        if (ans4FMBean != null && ans4FMBean.getRlt_data() != null){
            FMDataBean fmDataBean = ans4FMBean.getRlt_data();
            // fm3 is preferred; fm4's first item is used only when isListEmpty reports fm3 empty,
            // and null is returned when both are.
            if (!AppUtils.isListEmpty(fmDataBean.getFm3())){
                return fmDataBean.getFm3().get(0);
            }
            if (!AppUtils.isListEmpty(fmDataBean.getFm4())){
                return fmDataBean.getFm4().get(0);
            }
        }
        return null;
    }

    public FMItemBean getNextItem(Program currentProgram){
        Ans4FMBean ans4FMBean = (Ans4FMBean) getData("Daa_Fm_Paper");
        FMDataBean fmDataBean = null;
        if (ans4FMBean != null && ans4FMBean.getRlt_data() != null) {
            fmDataBean = ans4FMBean.getRlt_data();
        }
        // The index is 1-based, so currentIndexInFm3 - 1 is the current item and currentIndexInFm3
        // is the position of the next one.
        int currentIndexInFm3 = indexInFm3(currentProgram.url);
        if (currentIndexInFm3 != -1){  //在Fm3里面找到了
            FMItemBean fmItemBean = fmDataBean.getFm3().get(currentIndexInFm3 - 1);
            // In single-cycle mode the current station is returned again.
            if (playMode == PlayMode.STATE_Single_Cycle){
                return fmItemBean;
            }
            // Example: with 3 items in fm3 and the current item at position 3, the next item is
            // fm4's first, or null if fm4 is empty.
            if (currentIndexInFm3 == fmDataBean.getFm3().size()){
                if (!AppUtils.isListEmpty(fmDataBean.getFm4())){
                    return fmDataBean.getFm4().get(0);
                }
                return null;
            }
            return fmDataBean.getFm3().get(currentIndexInFm3);
        }
        int currentIndexInFm4 = indexInFm4(currentProgram.url);
        if (currentIndexInFm4 != -1){  //在Fm4里面找到了
            FMItemBean fmItemBean = fmDataBean.getFm4().get(currentIndexInFm4 - 1);
            if (playMode == PlayMode.STATE_Single_Cycle){
                return fmItemBean;
            }
            // The end of fm4 is the end of the playlist; after its last item null is returned, and
            // there is no jump back to fm3.
            if (currentIndexInFm4 == fmDataBean.getFm4().size()){
                return null;
            }
            return fmDataBean.getFm4().get(currentIndexInFm4);
        }
        // Also reached when the URL is in neither list.
        return null;
    }

    public Program toProgram(FMItemBean fmItemBean){
        Program program = new Program(fmItemBean.getPaper_model_resources(),16);
        program.flag = true;
        program.title = fmItemBean.getPaper_title();
        program.elapsedTime = fmItemBean.getElapsed_time();
        program.itemId = fmItemBean.getPaper_id();
        // The play mode's enum name is stored in the program's intent id.
        program.intent.id = playMode.name();
        return program;
    }

    public RelativeLayout findLineView(Program currentProgram, RelativeLayout layoutFM3, RelativeLayout layoutFM4){
        int currentIndexInFm3 = indexInFm3(currentProgram.url);
        if (currentIndexInFm3 != -1){  //在Fm3里面找到了
            // View ids are looked up by name from the 1-based position; for example, the second
            // fm3 item maps to "line2" inside layoutFM3, and fm4 uses the same names inside
            // layoutFM4.
            int lineId = AppUtils.resourceMapper.getViewId("line" + currentIndexInFm3);
            return (RelativeLayout) layoutFM3.findViewById(lineId);
        }
        int currentIndexInFm4 = indexInFm4(currentProgram.url);
        if (currentIndexInFm4 != -1){  //在Fm4里面找到了
            int lineId = AppUtils.resourceMapper.getViewId("line" + currentIndexInFm4);
            return (RelativeLayout) layoutFM4.findViewById(lineId);
        }
        return null;
    }

    public void loadStarpapers(){
        // starpapers is replaced only when the response carries data; otherwise the previous
        // entries are kept.
        Ans4StarpaperBean ans4StarpaperBean = (Ans4StarpaperBean) getData("Daa_Starpaper_Paper");
        if (ans4StarpaperBean != null && ans4StarpaperBean.getRlt_data() != null){
            starpapers.clear();
            starpapers.addAll(ans4StarpaperBean.getRlt_data());
        }
    }

    public int indexInFm3(String audioUrl){
        Ans4FMBean ans4FMBean = (Ans4FMBean) getData("Daa_Fm_Paper");
        // A missing response, a null fm3 or an empty URL gives -1.
        if (ans4FMBean != null && ans4FMBean.getRlt_data() != null && ans4FMBean.getRlt_data().getFm3() != null && AppUtils.isNotEmpty(audioUrl)){
            for (int start = 0; start < ans4FMBean.getRlt_data().getFm3().size(); start++){
                FMItemBean item = ans4FMBean.getRlt_data().getFm3().get(start);
                if (AppUtils.isNotEmpty(item.getPaper_model_resources()) && item.getPaper_model_resources().equals(audioUrl)){
                    // Returns the first match as a 1-based position (index 0 returns 1), so
                    // duplicate URLs resolve to the earliest entry and 0 is never returned.
                    return start+1;
                }
            }
        }
        return -1;
    }

    public int indexInFm4(String audioUrl){
        Ans4FMBean ans4FMBean = (Ans4FMBean) getData("Daa_Fm_Paper");
        // Uses the same search as indexInFm3 on fm4, with the same 1-based result and the same -1
        // cases.
        if (ans4FMBean != null && ans4FMBean.getRlt_data() != null && ans4FMBean.getRlt_data().getFm4() != null && AppUtils.isNotEmpty(audioUrl)){
            for (int start = 0; start < ans4FMBean.getRlt_data().getFm4().size(); start++){
                FMItemBean item = ans4FMBean.getRlt_data().getFm4().get(start);
                if (AppUtils.isNotEmpty(item.getPaper_model_resources()) && item.getPaper_model_resources().equals(audioUrl)){
                    return start+1;
                }
            }
        }
        return -1;
    }

}
