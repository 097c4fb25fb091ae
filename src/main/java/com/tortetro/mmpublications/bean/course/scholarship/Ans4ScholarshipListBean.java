/*
 * Response holder for both scholarship list endpoints that Ask4ScholarshipListBean can choose.
 * rlt_data carries the page of ScholarshipItemBean entries.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import com.tortetro.mmpublications.bean.Response;

public class Ans4ScholarshipListBean extends Response{

    private ScholarshipListRltDataBean rlt_data;

    public ScholarshipListRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(ScholarshipListRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
