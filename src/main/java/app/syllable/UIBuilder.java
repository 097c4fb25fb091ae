/*
 * Fluent helper that adds data and bus bindings to the record of one view; owner and data must be
 * set, as getUIBuilder does, before any call.
 */
package app.syllable;

import com.tortetro.mmpublications.bean.activity.syllable.UIDataBean;

public class UIBuilder {
    public SyllableUIBridge owner;
    public UIDataBean data;

    public UIBuilder addBusFlow(String busEventKey) {
        data.bindBusFlow(busEventKey);
        owner.dataBean.busFlows.add(busEventKey);
        return this;
    }

    public UIBuilder bindData(String objKey) {
        data.bindData(objKey);
        return this;
    }

    public UIBuilder setDes(String des) {
        data.des(des);
        return this;
    }
}
