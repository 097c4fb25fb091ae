/*
 * One page of homework entries with a page id and a total.
 */
package com.tortetro.mmpublications.bean.course;

import java.util.List;

public class GetmycoursehomeworkRltData {
    private List<Getmycoursehomeworkinfo> list;

    /**
     * Integer rather than int, so these read null when unset, and unboxing a null into an int
     * throws NullPointerException.
     */
    private Integer page_id;

    private Integer total;

    public List<Getmycoursehomeworkinfo> getList() {
        return list;
    }

    public Integer getPage_id() {
        return page_id;
    }

    public Integer getTotal() {
        return total;
    }

    public void setList(List<Getmycoursehomeworkinfo> list) {
        this.list = list;
    }

    public void setPage_id(Integer page_id) {
        this.page_id = page_id;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

}
