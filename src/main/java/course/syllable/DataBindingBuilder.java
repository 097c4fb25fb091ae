/*
 * Fluent helper that registers flags and flows both on a UI data bean and on its host page's data,
 * and pushes any value already held for a flag straight to the host.
 */
package course.syllable;

import com.tortetro.mmpublications.bean.activity.syllable.UIDataBean;

public class DataBindingBuilder {

    public UIDataBean uiData;
    public SyllablePageView host;

    public DataBindingBuilder bindFlow(String flow) {
        uiData.bindBusFlow(flow);
        host.data.busFlows.add(flow);
        return this;
    }

    public DataBindingBuilder bindData(String flag) {
        uiData.bindData(flag);
        // Adds a null placeholder only when the flag is absent, so an existing value is kept and
        // then dispatched with a null origin.
        if (!host.data.objMap.containsKey(flag))
            host.data.objMap.put(flag, null);
        Object data = host.data.objMap.get(flag);
        if (data != null) {
            host.dispatchData(flag, data, null);
        }
        return this;
    }


    public DataBindingBuilder bindValue(String flag, String value) {
        uiData.bindData(flag);
        // Unlike bindData, this overwrites any existing value; a null value is stored but not
        // dispatched.
        host.data.objMap.put(flag, value);
        Object data = host.data.objMap.get(flag);
        if (data != null) {
            host.dispatchData(flag, data, null);
        }
        return this;
    }

    public DataBindingBuilder des(String value) {
        uiData.des(value);
        return this;
    }
}
