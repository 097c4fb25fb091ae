/*
 * Holds the student-list reply. It adds rlt_data, one MyStudentListBean page, to the fields
 * inherited from Response, and rlt_data is null until set.
 */
package com.tortetro.mmpublications.bean.activity.myschool;

import com.tortetro.mmpublications.bean.Response;

public class MyStudentListResultBean extends Response {
    private MyStudentListBean rlt_data;

    public MyStudentListBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(MyStudentListBean rlt_data) {
        this.rlt_data = rlt_data;
    }

}
