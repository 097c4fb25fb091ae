/*
 * Response wrapper whose rlt_data carries an Ans4AreaRltData: an area version string plus the list
 * of province items.
 */
package com.tortetro.mmpublications.bean.area;

import com.tortetro.mmpublications.bean.Response;

/**
 * Function: 响应：获取所有的地域信息
 */
public class Ans4AreaBean extends Response {

    private Ans4AreaRltData rlt_data;

    public Ans4AreaRltData getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Ans4AreaRltData rlt_data) {
        this.rlt_data = rlt_data;
    }
}
