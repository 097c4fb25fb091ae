package storyhelper;

import android.app.Activity;

import app.checks.AppUtils;

import com.tortetro.mmpublications.ApplicationController;
import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.activity.bookstory.StoryPageDataBean;
import com.tortetro.mmpublications.bean.activity.netaskans.NetErrorBean;
import com.tortetro.mmpublications.bean.course.Ans4Stepmodel;
import com.tortetro.mmpublications.bean.course.Ask4Stepmodel;
import com.tortetro.mmpublications.bean.course.Stepinfo;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;
import com.tortetro.mmpublications.controller.netinfo.netaskans2.INetinfo2Listener;

import java.util.ArrayList;
import java.util.List;

/**
 * 绘本的页：每个步骤模型一页（图片、音频、文字和每个词的时间戳）。
 * 取到之后，第一次打开先显示引导，否则直接开始读。
 */
public class StoryData implements INetinfo2Listener {
    public Callback callback;
    public List<StoryPageDataBean> pages = new ArrayList<>();

    public interface Callback {
        Activity getActivity();

        Stepinfo getStepinfo();

        void showGuide();

        void startReading();
    }

    public StoryData(Callback callback) {
        this.callback = callback;
    }

    public void init() {
        Ask4Stepmodel ask = new Ask4Stepmodel();
        ask.setStep_id(callback.getStepinfo().getStep_id());
        AppUtils.sharedStore.fetchStepModel(ask, this);
    }

    @Override
    public void onAfterNet(String url, Response response, NetErrorBean error, Object tag) {
        if (error != null) {
            AppUtils.showShortToast(error.msg);
            return;
        }
        Ans4Stepmodel answer = (Ans4Stepmodel) response;
        if (answer == null || answer.getRlt_data() == null || answer.getRlt_data().isEmpty()) {
            AppUtils.showShortToast("数据不完整");
            return;
        }
        pages.clear();
        for (Stepmodelinfo model : answer.getRlt_data()) {
            StoryPageDataBean page = new StoryPageDataBean();
            page.imgurl = model.getModel_pic();
            page.audioUrl = model.getModel_audio();
            page.timestamp = model.getModel_timestamp() == null ? "" : model.getModel_timestamp();
            page.initTxt(model.getModel_text() == null ? "" : model.getModel_text());
            pages.add(page);
        }
        if (ApplicationController.getInstance().settings.isNeedGuide4BookStory()) {
            callback.showGuide();
        } else {
            callback.startReading();
        }
    }
}
