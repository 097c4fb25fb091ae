/*
 * Pushes changes of stored values into the screen's views and registers views against the shared
 * DataBean. getUIBuilder creates or reuses a record for each view, keyed by view id.
 * notifyDataChanged walks every record and hands the change to a handler chosen by that id.
 */
package app.syllable;

import app.checks.AppUtils;

import com.tortetro.mmpublications.activity.courseactivity.syllablestep.SyllableActivity;
import com.tortetro.mmpublications.bean.activity.syllable.DataBean;
import com.tortetro.mmpublications.bean.activity.syllable.UIDataBean;
import com.tortetro.mmpublications.bean.global.UI;
import com.tortetro.mmpublications.bean.global.UIBean;

import java.util.Iterator;
import java.util.Map;

public class SyllableUIBridge extends UIBean implements UI, DataKeys {
    public SyllableActivity activity;
    public DataBean dataBean;

    public SyllableUIBridge(SyllableActivity activity) {
        super(activity);
        this.activity = activity;
        this.dataBean = activity.dataBean;
    }

    public void notifyDataChanged(String dataKey, Object data, Object old) {
        Iterator<Map.Entry<Integer, UIDataBean>> iterator = dataBean.uiMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<Integer, UIDataBean> entry = iterator.next();
            UIDataBean bean = entry.getValue();
            // The handler runs once for each key bound to the record, with the same arguments each
            // time; a record with no bound keys receives nothing.
            for (String key : bean.getDataList()) {
                dispatchToUI(dataKey, data, old, bean);
            }
        }
    }

    public final void dispatchToUI(String dataKey, Object data, Object old, UIDataBean bean) {
        try {
            // Only view id 101 has a handler, so other ids ignore changes; handler exceptions are
            // logged rather than thrown.
            switch (bean.id) {
                // page mark label
                case 101:
                    updatePageMark(dataKey, data, old, bean);
                    break;
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    public final void updatePageMark(String dataKey, Object data, Object old, UIDataBean bean) {

        switch (dataKey) {
            case DataKeys.PAGE_MARK: {
                // The value is cast to String, because PAGE_MARK is stored as text such as "1/3".
                txt(101).setText((String) data);
                break;
            }
        }
    }

    public UIBuilder getUIBuilder(int id) {
        UIBuilder builder = new UIBuilder();
        builder.owner = this;
        // An existing record for the id is reused, so repeated builders for one view add to the
        // same bindings.
        if (dataBean.uiMap.containsKey(id)) {
            builder.data = dataBean.uiMap.get(id);
            return builder;
        }
        UIDataBean bean = new UIDataBean();
        bean.id = id;
        dataBean.uiMap.put(id, bean);
        builder.data = bean;
        return builder;
    }
}
