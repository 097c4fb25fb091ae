/*
 * Gives the syllable result screen a chained way to describe buttons by view id. btn finds or
 * creates the UIDataBean for that id in the activity's dataBean.uiMap, and the returned Btn writes
 * a bus flow and a description into it.
 */
package app.cyletec;

import android.app.Activity;

import com.tortetro.mmpublications.bean.activity.syllable.UIDataBean;
import com.tortetro.mmpublications.bean.global.UIBean;
import com.tortetro.mmpublications.activity.courseactivity.syllablestep.syllablerlt.SyllableRltActivity;

/**
 * View lookup by key for the syllable result screen (img/get from UIBean), plus btn(id), which
 * registers a button entry in the activity's DataBean so its bus flow runs at start.
 */
public class SyllableRltUiBinder extends UIBean {
    public SyllableRltActivity activity;

    public SyllableRltUiBinder(SyllableRltActivity activity) {
        super((Activity) activity);
        this.activity = activity;
    }

    public Btn btn(int id) {
        // Get-or-create keyed by view id, so repeated btn calls for the same id all edit one
        // shared entry instead of replacing it.
        UIDataBean bean = activity.dataBean.uiMap.get(id);
        if (bean == null) {
            bean = new UIDataBean();
            bean.id = id;
            activity.dataBean.uiMap.put(id, bean);
        }
        return new Btn(bean);
    }

    public class Btn {
        public UIDataBean data;

        public Btn(UIDataBean data) {
            this.data = data;
        }

        public Btn setBusFlow(String flow) {
            data.bindBusFlow(flow);
            // Besides being bound to this entry, the flow is recorded in the activity-wide
            // busFlows collection, the same one SyllableRltDataHub.addBusFlow adds to.
            activity.dataBean.busFlows.add(flow);
            return this;
        }

        public Btn setDesc(String des) {
            data.des(des);
            return this;
        }
    }
}
