/*
 * Response bean that adds the paper detail payload as rlt_data on top of Response; the getter
 * returns null until it is set.
 */
package com.tortetro.mmpublications.bean.activity.paperdetails;

import com.tortetro.mmpublications.bean.Response;
import com.tortetro.mmpublications.bean.newspaper.PaperdetailBean;

/**
 * 根据paperid获取文章信息返回数据的Java Bean。
 */

public class Ans4PaperDetailBean extends Response{
    private PaperdetailBean rlt_data;

    public PaperdetailBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(PaperdetailBean rlt_data) {
        this.rlt_data = rlt_data;
    }
}
