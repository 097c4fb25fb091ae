/*
 * Paged payload for both scholarship list endpoints. scholarshipList holds the ScholarshipItemBean
 * entries for page_id, and total is kept as a string.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import java.util.List;

public class ScholarshipListRltDataBean {

    /**
     * Total and page are strings, so paging logic must parse them. scholarshipList stays null
     * until set.
     */
    private String total;
    private String page_id;
    private List<ScholarshipItemBean> scholarshipList;

    public String getPage_id() {
        return page_id;
    }

    public List<ScholarshipItemBean> getScholarshipList() {
        return scholarshipList;
    }

    public String getTotal() {
        return total;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public void setScholarshipList(List<ScholarshipItemBean> scholarshipList) {
        this.scholarshipList = scholarshipList;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
