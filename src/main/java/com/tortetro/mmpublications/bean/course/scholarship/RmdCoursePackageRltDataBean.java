/*
 * Paged payload of the course-package reply. resultList holds the page's RmdCoursePackageItemBean
 * items, while totalPages and pageNo are kept as strings.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import java.util.List;

public class RmdCoursePackageRltDataBean {

    /**
     * These paging values are camelCase strings, unlike the snake_case page_id of the other list
     * payloads. Parse them before comparing pages.
     */
    private String totalPages;
    private String pageNo;

    private List<RmdCoursePackageItemBean> resultList ;

    public String getPageNo() {
        return pageNo;
    }

    public List<RmdCoursePackageItemBean> getResultList() {
        return resultList;
    }

    public String getTotalPages() {
        return totalPages;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public void setResultList(List<RmdCoursePackageItemBean> resultList) {
        this.resultList = resultList;
    }

    public void setTotalPages(String totalPages) {
        this.totalPages = totalPages;
    }
}
