/*
 * Binds views of the step page to entries of the shared page data and animates its header.
 * getElement registers a view id in dataBean.uiMap, creating its UIDataBean on first use.
 * onDataChanged then walks every registered entry and calls updateView for each one whose data
 * list contains the changed key. updateView sets view 101's text or swaps view 2's image between
 * the auto and manual title icons. The header slides in from above with showHeader and slides out
 * with flashHeader, and toggleHeader picks one by its current visibility.
 */
package app.talvolin;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import app.checks.AppUtils;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.talvolin.TalvoLinActivity;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.activity.syllable.UIDataBean;
import com.tortetro.mmpublications.bean.global.UI;
import com.tortetro.mmpublications.bean.global.UIBean;

import ui.talvolin.UiDataBinder;

import java.util.Map;

public class TalvoLinUI extends UIBean implements UI{
    public TalvoLinActivity activity;
    /**
     * Taken from activity.pageData, the same object StepDataHelper writes to; setDataBean replaces
     * it here without touching activity.pageData.
     */
    public DataBean dataBean;

    public TalvoLinUI(TalvoLinActivity activity) {
        super(activity);
        this.activity = activity;
        dataBean = activity.pageData;
    }

    /**
     * A null key matches nothing, and an entry that lists the key twice is updated twice.
     */
    public void onDataChanged(String dataKey, Object newObj, Object oldObj) {
        for(Map.Entry<Integer, UIDataBean> entry : dataBean.uiMap.entrySet()){
            UIDataBean uiData = entry.getValue();
            for(String s : uiData.getDataList()){
                if(dataKey != null){
                    if(s.equals(dataKey)){
                        updateView(dataKey, newObj, oldObj, uiData);
                    }
                }
            }
        }
    }

    /**
     * A value of the wrong type, or null for view 2, throws inside the try and is only logged; ids
     * other than 101 and 2 are ignored.
     */
    public final void updateView(String dataKey, Object newObj, Object oldObj, UIDataBean uiData) {
        try {
            switch (uiData.id) {
                case 101:
                    txt(101).setText((String) newObj);
                    break;
                case 2:
                    if ((Boolean) newObj == true) {
                        img(2).setImageResource(R.drawable.bookstory_title_auto);
                    } else {
                        img(2).setImageResource(R.drawable.bookstory_title_manul);
                    }
                    break;
            }
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }


    /**
     * Returns a fresh binder on each call, but the UIDataBean is shared per id, so every binder
     * made for one id points at the same entry.
     */
    public UiDataBinder getElement(int id){
        UiDataBinder uiDataBinder = new UiDataBinder();
        uiDataBinder.dataHub = this;
        if(dataBean.uiMap.containsKey(id)){
            uiDataBinder.uiData = dataBean.uiMap.get(id);
        }else{
            UIDataBean uiData = new UIDataBean();
            uiData.id = id;
            dataBean.uiMap.put(id, uiData);
            uiDataBinder.uiData = uiData;
        }
        return uiDataBinder;
    }


    public void showHeader(){
        LinearLayout headerView = (LinearLayout)activity.findViewById(R.id.header);
        headerView.setVisibility(View.VISIBLE);
        // Moves from one own height above (-1) down to the resting place (0) over 500 ms.
        Animation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        trans.setDuration(500);
        headerView.startAnimation(trans);
    }
    public void toggleHeader(){
        LinearLayout headerView = (LinearLayout)activity.findViewById(R.id.header);
        if(headerView.getVisibility() == View.VISIBLE){
            flashHeaderNow();
        }else{
            showHeader();
        }
    }

    public final void flashHeader() {
        final LinearLayout headerView = (LinearLayout)activity.findViewById(R.id.header);
        // A hidden header is left alone; visibility stays VISIBLE during the slide and becomes
        // GONE only when the animation ends.
        if(headerView.getVisibility() != View.VISIBLE){
            return;
        }
        headerView.bringToFront();
        headerView.setVisibility(View.VISIBLE);
        // Slides up from its place by its own height over 600 ms.
        Animation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
        trans.setDuration(600);
        trans.setAnimationListener(new Animation.AnimationListener(){
            @Override
            public void onAnimationStart(Animation animation) {
            }
            @Override
            public void onAnimationEnd(Animation animation) {
                headerView.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        headerView.startAnimation(trans);
    }
    public void flashHeaderNow(){
        flashHeader();
    }


    public DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that creates
     * this object; message code 1 slides the header out and other codes do nothing.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 1:
                    flashHeader();
                    break;
            }
        }
    };
}
