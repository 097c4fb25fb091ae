/*
 * Response for the training comment-list request; the paged result sits in rlt_data as a
 * TrainingCommentListRltDataBean rather than a bare list.
 */
package com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist;

import com.tortetro.mmpublications.bean.Response;

/**
 * 训练营评论列表
 */
public class Ans4TrainingCommentlistBean extends Response {

    private TrainingCommentListRltDataBean rlt_data;

    public TrainingCommentListRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(TrainingCommentListRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }

}
