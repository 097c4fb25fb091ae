/*
 * Chains registration of keys, bus flows and a description on a UIDataBean, mirroring keys and
 * flows into the TalvoLinUI's DataBean. uiData and dataHub must be set first.
 */
package ui.talvolin;

import app.talvolin.TalvoLinUI;

import com.tortetro.mmpublications.bean.activity.syllable.UIDataBean;

public class UiDataBinder {
    public UIDataBean uiData;

    public TalvoLinUI dataHub;

    public UiDataBinder bindValue(String v_name){
        uiData.bindData(v_name);
        // Adds the key with a null value, so every key bound here exists in the map even without a
        // value.
        if(dataHub.dataBean.objMap.containsKey(v_name)==false){
            dataHub.dataBean.objMap.put(v_name,null);
        }
        Object o_ = dataHub.dataBean.objMap.get(v_name);
        if(o_!=null){ // 数据已经预置,手工初始化
            dataHub.onDataChanged(v_name,o_,null);
        }
        return this;
    }

    public UiDataBinder addBusFlow(String busFlowName){
        uiData.bindBusFlow(busFlowName);
        dataHub.getDataBean().busFlows.add(busFlowName);
        return this;
    }

    public UiDataBinder setDescription(String description) {
        uiData.des(description);
        return this;
    }
}
