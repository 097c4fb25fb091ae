/*
 * Shared result of activity queries: a total, a page id and three Activitys lists named stores,
 * signups and activitys, each starting empty so an unfilled list reads as empty rather than null.
 */
package com.tortetro.mmpublications.bean.data;

import com.tortetro.mmpublications.bean.Activitys;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:   活动查询通用接口
 */
public class ActivityqueryRltData {

    private int total;
    private int page_id;
    private List<Activitys> stores = new ArrayList<>();
    private List<Activitys> signups = new ArrayList<>();
    /**
     * Only this list is presized to 5; that changes capacity, not contents, so all three lists
     * begin empty.
     */
    private List<Activitys> activitys = new ArrayList<>(5);

    public List<Activitys> getActivitys() {
        return activitys;
    }

    public int getPage_id() {
        return page_id;
    }

    public List<Activitys> getSignups() {
        return signups;
    }

    public List<Activitys> getStores() {
        return stores;
    }

    public int getTotal() {
        return total;
    }

    public void setActivitys(List<Activitys> activitys) {
        this.activitys = activitys;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setSignups(List<Activitys> signups) {
        this.signups = signups;
    }

    public void setStores(List<Activitys> stores) {
        this.stores = stores;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
