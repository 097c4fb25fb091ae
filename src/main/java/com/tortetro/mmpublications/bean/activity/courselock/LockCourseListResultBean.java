/*
 * Response subtype whose rlt_data carries the LockCourseListBean page; it stays null until
 * setRlt_data is called.
 */
package com.tortetro.mmpublications.bean.activity.courselock;

import com.tortetro.mmpublications.bean.Response;

public class LockCourseListResultBean extends Response {

    private LockCourseListBean rlt_data;

    public LockCourseListBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(LockCourseListBean rlt_data) {
        this.rlt_data = rlt_data;
    }


}
