/*
 * Response holder for the recommended course-package list. rlt_data carries one page of
 * RmdCoursePackageItemBean entries with its paging fields.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import com.tortetro.mmpublications.bean.Response;

public class Ans4RmdCoursePackagelistBean extends Response {

    private RmdCoursePackageRltDataBean rlt_data;

    public RmdCoursePackageRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(RmdCoursePackageRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
