/*
 * One page of activity comments: total count, page id and the ActivityComments list, which starts
 * as an empty list rather than null.
 */
package com.tortetro.mmpublications.bean.data;

import com.tortetro.mmpublications.bean.ActivityComments;

import java.util.ArrayList;
import java.util.List;

public class ActivityCommentListRltData {

    private int total;
    private int page_id;
    /**
     * Initial capacity 5 only sizes the backing array; the list itself is still empty.
     */
    private List<ActivityComments> comments = new ArrayList<>(5);

    public List<ActivityComments> getComments() {
        return comments;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getTotal() {
        return total;
    }

    public void setComments(List<ActivityComments> comments) {
        this.comments = comments;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
