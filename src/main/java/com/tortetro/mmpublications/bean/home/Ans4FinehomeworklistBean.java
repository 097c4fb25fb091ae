/*
 * Response subclass carrying one FinehomeworklistRltDataBean in rlt_data, which stays null until
 * setRlt_data stores a payload.
 */
package com.tortetro.mmpublications.bean.home;

import com.tortetro.mmpublications.bean.Response;

public class Ans4FinehomeworklistBean extends Response {
    private FinehomeworklistRltDataBean rlt_data;

    public FinehomeworklistRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(FinehomeworklistRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
