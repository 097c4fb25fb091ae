/*
 * Page of wecourse list results: a list of WeicourseBean entries with page_id, total and
 * wecourse_type_name.
 */
package com.tortetro.mmpublications.bean.home;

import java.util.List;

public class WeicourselistRltDataBean {

    /**
     * page_id and total are strings while Ask4WeicourselistBean sends page_id and count as
     * Integers, so comparing or incrementing a page needs a parse step.
     */
    private String page_id;
    private String total;
    private String wecourse_type_name;
    private List<WeicourseBean> wecoursebean;

    public String getPage_id() {
        return page_id;
    }

    public String getTotal() {
        return total;
    }

    public String getWecourse_type_name() {
        return wecourse_type_name;
    }

    public List<WeicourseBean> getWecoursebean() {
        return wecoursebean;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setWecourse_type_name(String wecourse_type_name) {
        this.wecourse_type_name = wecourse_type_name;
    }

    public void setWecoursebean(List<WeicourseBean> wecoursebean) {
        this.wecoursebean = wecoursebean;
    }
}
