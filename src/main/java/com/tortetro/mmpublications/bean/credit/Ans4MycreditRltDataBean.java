/*
 * Payload of the points response: a total, a page id and a list of MycreditItemBean rows.
 */
package com.tortetro.mmpublications.bean.credit;

import java.util.List;

public class Ans4MycreditRltDataBean {

    /**
     * Total and page id are strings here, unlike the Integer page_id that Ask4mycreditBean sends.
     */
    private String total;
    private String page_id;
    private List<MycreditItemBean> pointslist;

    public String getPage_id() {
        return page_id;
    }

    public List<MycreditItemBean> getPointslist() {
        return pointslist;
    }

    public String getTotal() {
        return total;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setPointslist(List<MycreditItemBean> pointslist) {
        this.pointslist = pointslist;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
