/*
 * Response subclass carrying one WeicourselistRltDataBean in rlt_data, whose page_id and total
 * describe a page of WeicourseBean entries.
 */
package com.tortetro.mmpublications.bean.home;

import com.tortetro.mmpublications.bean.Response;

public class Ans4WeicourselistBean extends Response{
    private WeicourselistRltDataBean rlt_data;

    public WeicourselistRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(WeicourselistRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
