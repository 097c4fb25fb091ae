/*
 * Wraps one page of a velrinex list reply: int page_id and total, plus the list of
 * SpecollistItemBean entries.
 */
package com.tortetro.mmpublications.bean.activity.velrinex;

import java.util.List;

public class SpecollistRltData {

    private int page_id;
    private int total;
    /**
     * specollist is stored and returned as the same List object, so edits through the getter's
     * result show in this object; it is null until set, while page_id and total read 0.
     */
    private List<SpecollistItemBean> specollist;

    public int getPage_id() {
        return page_id;
    }

    public int getTotal() {
        return total;
    }

    public List<SpecollistItemBean> getSpecollist() {
        return specollist;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setSpecollist(List<SpecollistItemBean> specollist) {
        this.specollist = specollist;
    }
}
