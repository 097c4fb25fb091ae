/*
 * One page of comments: total, page id and a Comment list that starts empty.
 */
package com.tortetro.mmpublications.bean.data;

import com.tortetro.mmpublications.bean.Comment;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  评论列表
 */
public class CommentsRltData {

    /**
     * Before any setter runs, getTotal returns 88 and getPage_id returns 1, not 0 as in the other
     * page holders.
     */
    private int total = 88;
    private int page_id = 1;
    private List<Comment> comments = new ArrayList<>(5);

    public List<Comment> getComments() {
        return comments;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getTotal() {
        return total;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
