/*
 * Request subclass holding page_id and count for the fine-homework list query; both are boxed
 * Integers with no constructor to fill them, so they stay null until set.
 */
package com.tortetro.mmpublications.bean.home;

import com.tortetro.mmpublications.bean.Request;

public class Ask4FinehomeworklistBean extends Request {
    private Integer count;
    private Integer page_id;

    public Integer getCount() {
        return count;
    }

    public Integer getPage_id() {
        return page_id;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setPage_id(Integer page_id) {
        this.page_id = page_id;
    }
}
