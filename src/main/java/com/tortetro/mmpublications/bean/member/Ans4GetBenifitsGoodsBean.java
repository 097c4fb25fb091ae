/*
 * Answer to Ask4GetBenifitsGoodsBean, carrying a list of GetBenifitsGoodsItemBean entries in
 * rlt_data.
 */
package com.tortetro.mmpublications.bean.member;

import com.tortetro.mmpublications.bean.Response;

import java.util.List;

public class Ans4GetBenifitsGoodsBean extends Response {
    /**
     * Null until set; the setter stores the given list itself, not a copy.
     */
    private List<GetBenifitsGoodsItemBean> rlt_data;

    public List<GetBenifitsGoodsItemBean> getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(List<GetBenifitsGoodsItemBean> rlt_data) {
        this.rlt_data = rlt_data;
    }
}
