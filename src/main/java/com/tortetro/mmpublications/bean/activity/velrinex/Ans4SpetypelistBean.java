/*
 * Reply for the type-list request: rlt_data is a list of GetspetypelistItemBean, stored and
 * returned as the same List object rather than a copy.
 */
package com.tortetro.mmpublications.bean.activity.velrinex;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

public class Ans4SpetypelistBean extends Response{

    private List<GetspetypelistItemBean> rlt_data;

    public List<GetspetypelistItemBean> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<GetspetypelistItemBean> rlt_data) {
        this.rlt_data = rlt_data;
    }


}
