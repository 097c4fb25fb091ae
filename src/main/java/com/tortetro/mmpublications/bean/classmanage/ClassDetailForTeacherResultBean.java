/*
 * Response wrapper for the class detail request; rlt_data holds a ClassDetailForTeacherResultInfo
 * and stays null until setRlt_data is called.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

public class ClassDetailForTeacherResultBean extends Response {
    private ClassDetailForTeacherResultInfo rlt_data;

    public ClassDetailForTeacherResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ClassDetailForTeacherResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }

}
