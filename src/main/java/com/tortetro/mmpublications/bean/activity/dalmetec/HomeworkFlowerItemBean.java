/*
 * List row whose adapter view type is always Multiple_TYPE_Homework_sendflower (7), carrying one
 * status string.
 */
package com.tortetro.mmpublications.bean.activity.dalmetec;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 送花RecyclerView对应的ItemBean类。
 *
 */
public class HomeworkFlowerItemBean implements MultiItemEntity, IRRA {
    @Override
    public int getItemType() {
        return Multiple_TYPE_Homework_sendflower;
    }

    public String status;

}
