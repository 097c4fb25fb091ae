/*
 * Typed reply for the task-list request, holding rlt_data as one LearnTaskListResultInfo page
 * instead of the Object used by CommonResultBean.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

/**
 * 班级学习计划
 */

public class LearnTaskListResultBean extends Response{

    private LearnTaskListResultInfo rlt_data;

    public LearnTaskListResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LearnTaskListResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
