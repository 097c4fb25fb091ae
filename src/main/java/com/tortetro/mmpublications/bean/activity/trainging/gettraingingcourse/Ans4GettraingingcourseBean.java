/*
 * Response for the training course request; unlike the other responses here, rlt_data is directly
 * a list of GettraingingcourseItemBean with no page id or total.
 */
package com.tortetro.mmpublications.bean.activity.trainging.gettraingingcourse;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

public class Ans4GettraingingcourseBean extends Response {

    private List<GettraingingcourseItemBean> rlt_data;

    public List<GettraingingcourseItemBean> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<GettraingingcourseItemBean> rlt_data) {
        this.rlt_data = rlt_data;
    }

}
