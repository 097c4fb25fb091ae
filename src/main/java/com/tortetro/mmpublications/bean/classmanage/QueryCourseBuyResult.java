/*
 * Typed reply for the course-order query, holding rlt_data as a QueryCourseBuyResultInfo instead
 * of a generic Object.
 */
package com.tortetro.mmpublications.bean.classmanage;

import com.tortetro.mmpublications.bean.Response;

public class QueryCourseBuyResult extends Response{

    private QueryCourseBuyResultInfo rlt_data;

    public QueryCourseBuyResultInfo getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(QueryCourseBuyResultInfo rlt_data) {
        this.rlt_data = rlt_data;
    }
}
