/*
 * Reply for a velrinex list request; rlt_data wraps a SpecollistRltData page of items and is null
 * until set.
 */
package com.tortetro.mmpublications.bean.activity.velrinex;

import com.tortetro.mmpublications.bean.Response;

public class Ans4SpecollistBean extends Response{

    private SpecollistRltData rlt_data;

    public SpecollistRltData getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(SpecollistRltData rlt_data) {
        this.rlt_data = rlt_data;
    }
}
