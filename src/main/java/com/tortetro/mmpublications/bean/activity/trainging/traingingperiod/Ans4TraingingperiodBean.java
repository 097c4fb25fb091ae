/*
 * Holds the answer to the training-period request, whose constructor names this class as its
 * response type; the period items sit in rlt_data beside the Response base fields.
 */
package com.tortetro.mmpublications.bean.activity.trainging.traingingperiod;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

public class Ans4TraingingperiodBean extends Response {

    /**
     * Stays null until setRlt_data is called, so a reader must null-check it before looping.
     */
    private List<TraingingperiodItemBean> rlt_data;

    public List<TraingingperiodItemBean> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<TraingingperiodItemBean> rlt_data) {
        this.rlt_data = rlt_data;
    }
}
