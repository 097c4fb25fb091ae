/*
 * Typed reply for the task-detail request, holding rlt_data as one LearnTaskDetailResultInfo
 * instead of the Object used by CommonResultBean.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

/**
 * 班级学习计划
 */

public class LearnTaskDetailResultBean extends Response{

    private LearnTaskDetailResultInfo rlt_data;

    public LearnTaskDetailResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LearnTaskDetailResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
