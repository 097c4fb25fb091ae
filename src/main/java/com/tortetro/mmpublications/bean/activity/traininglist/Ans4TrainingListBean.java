/*
 * Response for the training-list request; its paged data, with the item list and text blocks,
 * arrives in rlt_data as a TrainingListRltDataBean.
 */
package com.tortetro.mmpublications.bean.activity.traininglist;

import com.tortetro.mmpublications.bean.Response;

public class Ans4TrainingListBean extends Response {

    private TrainingListRltDataBean rlt_data;

    public TrainingListRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(TrainingListRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }

}
