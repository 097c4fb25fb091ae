/*
 * Answer to Ask4VipinfoBean, holding one VipinfoRltDataBean in rlt_data.
 */
package com.tortetro.mmpublications.bean.member;

import com.tortetro.mmpublications.bean.Response;

/**
 * 会员信息应答bean
 */

public class Ans4VipinfoBean extends Response {
    /**
     * Same type as vipInfo in UserMenuInfoBean, so both answers share one member-data shape.
     */
    private VipinfoRltDataBean rlt_data;


    public VipinfoRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(VipinfoRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
