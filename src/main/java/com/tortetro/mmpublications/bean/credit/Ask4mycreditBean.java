/*
 * Request for a customer's points, identified by id and phone, with page_id and count for paging
 * through the results.
 */
package com.tortetro.mmpublications.bean.credit;

import com.tortetro.mmpublications.bean.Request;

/**
 * Description:  积分查询接口
 */
public class Ask4mycreditBean extends Request {
    private String customer_id;
    private String customer_phone;
    /**
     * Boxed Integer rather than int, so page_id and count stay null until set instead of
     * defaulting to 0.
     */
    private Integer page_id;
    private Integer count;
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
