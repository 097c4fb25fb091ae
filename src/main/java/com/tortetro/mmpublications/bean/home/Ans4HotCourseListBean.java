/*
 * Response subclass carrying one HotCourseListRltDataBean in rlt_data; Ask4HotCourseListBean names
 * this class as its answer type when it configures its network call.
 */
package com.tortetro.mmpublications.bean.home;

import com.tortetro.mmpublications.bean.Response;

public class Ans4HotCourseListBean extends Response {
    private HotCourseListRltDataBean rlt_data;

    public HotCourseListRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(HotCourseListRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
