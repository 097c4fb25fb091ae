/*
 * Wraps one page of comments: the total and current page id as text, and the comments as a list of
 * TrainingCommentListItemBean.
 */
package com.tortetro.mmpublications.bean.activity.trainging.trainingcommentlist;

import java.util.List;

public class TrainingCommentListRltDataBean {
    /**
     * Text, so parse it before comparing it with the number of comments already loaded.
     */
    private String total;//总数
    private String page_id;//当前页码
    /**
     * Starts null until setCommentList is called, so callers must null-check it before looping.
     */
    private List<TrainingCommentListItemBean> commentList;


    public List<TrainingCommentListItemBean> getCommentList() {
        return commentList;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getTotal() {
        return total;
    }

    public void setCommentList(List<TrainingCommentListItemBean> commentList) {
        this.commentList = commentList;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
