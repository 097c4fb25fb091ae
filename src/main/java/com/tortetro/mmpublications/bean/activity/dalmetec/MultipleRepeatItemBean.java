/*
 * Main list row for the step page. Its view type is fixed by the constructor and cannot change
 * afterwards. It extends the adapter library's expandable item with HomeworkRateItemBean children.
 * getLevel returns 0, so every instance sits at the top level. The public payload fields start
 * null and are filled by whoever builds the row.
 */
package com.tortetro.mmpublications.bean.activity.dalmetec;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.bean.course.GethomeworkRltData;
import com.tortetro.mmpublications.bean.course.Stepmodelinfo;

/**
 * 跟读页面主要RecyclerView的多类型ItemBean类。
 *
 */
public class MultipleRepeatItemBean extends AbstractExpandableItem<HomeworkRateItemBean> implements MultiItemEntity,IRRA {


    public String hc_id;
    public Stepmodelinfo jjVideoModel;
    public GethomeworkRltData jjHomewrok;
    public Stepmodelinfo jjModel;

    public String flowerstatus;

    private int itemType;

    public MultipleRepeatItemBean(int itemType){
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;


    }

    @Override
    public int getLevel() {
        return 0;
    }
}
