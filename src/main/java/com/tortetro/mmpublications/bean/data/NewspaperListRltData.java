/*
 * One page of newspaper list results: the type name for the page, total, page id and a
 * NewspaperListBean list.
 */
package com.tortetro.mmpublications.bean.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:  新报纸列表
 */
public class NewspaperListRltData {

    private String paper_type_name;
    private int total;
    private int page_id;
    /**
     * Starts as an empty list presized to 5, so getPaperbean returns an empty list, not null,
     * until setPaperbean replaces it.
     */
    private List<NewspaperListBean> paperbean = new ArrayList<>(5);

    public int getPage_id() {
        return page_id;
    }

    public String getPaper_type_name() {
        return paper_type_name;
    }

    public List<NewspaperListBean> getPaperbean() {
        return paperbean;
    }

    public int getTotal() {
        return total;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }

    public void setPaper_type_name(String paper_type_name) {
        this.paper_type_name = paper_type_name;
    }

    public void setPaperbean(List<NewspaperListBean> paperbean) {
        this.paperbean = paperbean;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
