/*
 * Reads page values by key from the fragment's DataBean map and passes value changes on to the
 * fragment's item view.
 */
package ui.talvolin;

import app.checks.AppUtils;
import app.syllable.ObjectUtils;

import com.tortetro.mmpublications.bean.activity.syllable.DataBean;

/**
 * 管理全部数据项
 */
public class DataAccessor {
    public StoryPageFragment fragment;
    public DataBean dataBean ;
    public DataAccessor(StoryPageFragment fragment){
        this.fragment = fragment;
        this.dataBean = fragment.dataBean;
    }
    /**
     * 监听数据值改变
     */
    public final void notifyChange(String k, Object old_value, Object new_value){
        if(ObjectUtils.equalsValue(old_value,new_value)==false){
            fragment.itemView.onDataChanged( k,  new_value,  old_value);
        }
    }

    /**
     * get Value 时记录原先值和现值
     */
    public <T>T getValue(String name) {
        try {
            Object old_v = dataBean.objMap.get(name);
            // Both reads use one key, so old_v and v match unless the map changes between them.
            Object v = dataBean.objMap.get(name);
            switch (name) {
                default:
                    break;
            }
            notifyChange(name, old_v, v);
            // The cast is unchecked, so a wrong type fails at the caller's assignment, outside
            // this catch.
            return (T)v;
        }catch (Exception e){
            AppUtils.logException(e);
        }
        return null;
    }

}
