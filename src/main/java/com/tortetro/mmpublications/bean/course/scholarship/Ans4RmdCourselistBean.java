/*
 * Response holder for the recommended course list. rlt_data carries a page of RmdCourseItemBean
 * entries plus total and page_id.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import com.tortetro.mmpublications.bean.Response;

public class Ans4RmdCourselistBean extends Response{

    private RmdCourseRltDataBean rlt_data;

    public RmdCourseRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(RmdCourseRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
