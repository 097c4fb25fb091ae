/*
 * Holds one story page's picture and highlighted-text views. On reading pages it fills them from
 * DataAccessor values and makes a tap on the picture toggle the host activity's tracker header.
 * Result pages skip all of this.
 */
package ui.talvolin;

import android.view.View;
import android.widget.ImageView;

import app.checks.AppUtils;
import app.talvolin.StepDataKeys;

import com.tortetro.mmpublications.R;
import com.tortetro.mmpublications.activity.courseactivity.garbedor.doer.SpanTextView;
import com.tortetro.mmpublications.activity.courseactivity.talvolin.TalvoLinActivity;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.activity.syllable.UIDataBean;
import com.tortetro.mmpublications.bean.global.UI;
import com.tortetro.mmpublications.bean.global.UIBean;

import java.util.Map;

public class StoryItemView extends UIBean implements StepDataKeys, UI {

    public DataBean dataBean;
    public final StoryPageFragment fragment;

    public ImageView imageView;
    public SpanTextView textView;
    public StoryItemView(View view, StoryPageFragment fragment) {
        super(view,fragment.getActivity());
        this.fragment = fragment;
        this.dataBean = fragment.dataBean;
        // Result pages skip the lookup, so both fields stay null there, and refreshView returns
        // early for the same case.
        if(!fragment.isResultPage()){
            imageView = (ImageView) view.findViewById(R.id.img1);
            textView =  (SpanTextView) view.findViewById(R.id.txt);
        }
    }

    /**
     * 当数据改变时
     */
    public void onDataChanged(String k, Object old_v, Object new_v){
        // For every UIDataBean in the map, updateBean runs once per entry of its data list, always
        // with the same key and values.
        Map<Integer,UIDataBean> uiDataBeans = dataBean.uiMap;
        for (Map.Entry<Integer,UIDataBean> entry:uiDataBeans.entrySet()){
            UIDataBean uidata = entry.getValue();
            for (String t:  uidata.getDataList()) {
                updateBean(k,old_v,new_v,uidata);
            }
        }
    }

    public final void updateBean(String k, Object old_v, Object new_v, UIDataBean uidata) {
        try {
            int vid = uidata.id;
        }catch (Exception e){
            AppUtils.logException(e);
        }

    }

    /**
     * 刷新当前view
     */
    public void refreshView(){
        if(fragment.isResultPage()){
            return;
        }

        // Each getValue call also reports its key through notifyChange.
        String audio = (String)fragment.dataAccessor.getValue("DA_model_pic");

        String wordstr = (String)fragment.dataAccessor.getValue("DA_wordtxt");

        AppUtils.loadImageWithDefaults(fragment.getActivity(),imageView,audio);
        textView.setText(wordstr);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TalvoLinActivity)getFragment(StoryItemView.this).getActivity()).tracker.toggleHeader();

            }
        });

    }

    /**
     * Static accessor that the anonymous click listener uses to reach the enclosing view's
     * fragment.
     */
    public static StoryPageFragment getFragment(StoryItemView itemView) {
        return itemView.fragment;
    }
}
