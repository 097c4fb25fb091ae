/*
 * One page of bag query results: total, page id and a Bags list that starts empty with room for 5.
 */
package com.tortetro.mmpublications.bean.data;

import com.tortetro.mmpublications.bean.Bags;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  书包具体查询页面
 */
public class BagQueryRltData {

    /**
     * Total and page_id are ints, so they read 0 until set.
     */
    private int total;
    private int page_id;
    private List<Bags> bags = new ArrayList<>(5);

    public List<Bags> getBags() {
        return bags;
    }

    public int getPage_id() {
        return page_id;
    }

    public int getTotal() {
        return total;
    }

    public void setBags(List<Bags> bags) {
        this.bags = bags;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setTotal(int total) {
        this.total = total;

    }
}
