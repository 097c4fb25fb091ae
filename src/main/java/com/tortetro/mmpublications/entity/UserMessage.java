/*
 * Holds one page of push messages, with the page id and total count kept as strings and read or
 * written through plain accessors.
 */
package com.tortetro.mmpublications.entity;

import java.util.ArrayList;
import java.util.List;

public class UserMessage {
    private String page_id;
    private String total;
    /**
     * Starts as an empty list, so getPushMessageBean returns an empty list rather than null until
     * a setter replaces it; the capacity 5 is only an initial size hint.
     */
    private List<PushMessageBean> pushMessageBean=new ArrayList<>(5);

    /**
     * 页id
     */
    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public List<PushMessageBean> getPushMessageBean() {
        return pushMessageBean;
    }

    public void setPushMessageBean(List<PushMessageBean> pushMessageBean) {
        this.pushMessageBean = pushMessageBean;
    }

    /**
     * 总数
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }


}
