/*
 * Request holding customer identity plus count and page_id for a paged wecourse list query. Unlike
 * Ask4HotCourseListBean it has no constructor, so nothing, including customer_id, is filled
 * automatically and every field is null until its setter runs.
 */
package com.tortetro.mmpublications.bean.home;

import com.tortetro.mmpublications.bean.Request;

public class Ask4WeicourselistBean extends Request {

    private String customer_id;
    private String customer_phone;
    private Integer count;
    private Integer page_id;

    public Integer getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getCustomer_phone() {
        return customer_phone;
    }

    public Integer getPage_id() {
        return page_id;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setCustomer_phone(String customer_phone) {
        this.customer_phone = customer_phone;
    }

    public void setPage_id(Integer page_id) {
        this.page_id = page_id;
    }
}
