/*
 * Payload of Ans4mycourselist2Bean: one page of Mycourselist2ItemBean entries, with page_id and
 * total kept as Strings. The list can be null as well as empty, so callers need to check both
 * before iterating.
 */
package com.tortetro.mmpublications.bean.course.mycourselist2;

import java.util.List;

public class Mycourselist2RltDataBean {
    private List<Mycourselist2ItemBean> list;
    private String page_id;
    private String total;

    public List<Mycourselist2ItemBean> getList() {
        return list;
    }

    public void setList(List<Mycourselist2ItemBean> list) {
        this.list = list;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
