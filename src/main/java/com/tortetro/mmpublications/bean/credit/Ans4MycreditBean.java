/*
 * Response for the points query, extending Response with one rlt_data payload that holds the
 * total, page id and points list.
 */
package com.tortetro.mmpublications.bean.credit;

import com.tortetro.mmpublications.bean.Response;

/**
 * Description:   我的积分界面
 */
public class Ans4MycreditBean extends Response {

    private Ans4MycreditRltDataBean rlt_data;

    public Ans4MycreditRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(Ans4MycreditRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
