/*
 * Response subclass carrying one WeicoursedetailsRltDataBean in rlt_data, which stays null until
 * setRlt_data stores a payload.
 */
package com.tortetro.mmpublications.bean.home;

import com.tortetro.mmpublications.bean.Response;

public class Ans4WeicouredetailsBean extends Response {
    private WeicoursedetailsRltDataBean rlt_data;

    public WeicoursedetailsRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(WeicoursedetailsRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
