/*
 * List row that always reports Multiple_TYPE_Homework_rate (4) and carries one
 * SteppropertylistBean; MultipleRepeatItemBean uses it as its child type.
 */
package com.tortetro.mmpublications.bean.activity.dalmetec;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tortetro.mmpublications.bean.course.homework.SteppropertylistBean;

/**
 * 评分RecyclerView对应的ItemBean类。
 *
 */
public class HomeworkRateItemBean implements MultiItemEntity, IRRA  {

    @Override
    public int getItemType() {
        return Multiple_TYPE_Homework_rate;
    }

    public SteppropertylistBean steppropertylistBean;
    

}
