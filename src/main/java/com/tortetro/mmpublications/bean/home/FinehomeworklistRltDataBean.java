/*
 * Page of fine-homework results: the list of FineHomeworkBean entries plus page_id and total.
 */
package com.tortetro.mmpublications.bean.home;

import java.util.List;

public class FinehomeworklistRltDataBean {

    private List<FineHomeworkBean> list;
    /**
     * page_id and total are strings here while Ask4FinehomeworklistBean sends page_id as an
     * Integer, so echoing a page number back needs a conversion.
     */
    private String page_id;
    private String total;

    public List<FineHomeworkBean> getList() {
        return list;
    }

    public String getPage_id() {
        return page_id;
    }

    public String getTotal() {
        return total;
    }

    public void setList(List<FineHomeworkBean> list) {
        this.list = list;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
