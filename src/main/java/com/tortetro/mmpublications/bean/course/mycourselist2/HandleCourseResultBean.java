/*
 * Reply type for HandleCourseRequestBean whose rlt_data is typed as Object. Callers must check its
 * runtime type before casting it.
 */
package com.tortetro.mmpublications.bean.course.mycourselist2;

import com.tortetro.mmpublications.bean.Response;

public class HandleCourseResultBean extends Response {
    private Object rlt_data;

    public Object getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Object rltData) {
        this.rlt_data = rltData;
    }
}
