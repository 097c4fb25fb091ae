/*
 * Page of certificate awards inside Ans4GetCertificateAwardBean, with the page id, total and item
 * list.
 */
package com.tortetro.mmpublications.bean.activity.trainging.getCertificateAward;

import java.util.List;

public class GetCertificateAwardRltDataBean {

    /**
     * page_id and total are Strings here although the request sends page_id as an Integer; convert
     * them before comparing or doing arithmetic.
     */
    private String page_id;
    private String total;
    private List<GetCertificateAwardItemBean> list;

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<GetCertificateAwardItemBean> getList() {
        return list;
    }

    public void setList(List<GetCertificateAwardItemBean> list) {
        this.list = list;
    }

}
