/*
 * Inputs for a paged velrinex list request: a String customer id plus int count and page_id.
 */
package com.tortetro.mmpublications.bean.activity.velrinex;

import com.tortetro.mmpublications.bean.Request;

public class Ask4SpecollistBean extends Request {


    /*用户id*/
    private String customer_id;
    /*列表记录条数*/
    private int count;
    /*页ID*/
    private int page_id;

    /**
     * count and page_id are primitive ints, so an untouched request holds 0 for both rather than
     * null; for example setCount(20) makes getCount() return 20 while an unset page_id still reads
     * 0.
     */
    public int getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
