/*
 * Response for the certificate award request; its rlt_data holds the page id, total and list of
 * awarded certificates.
 */
package com.tortetro.mmpublications.bean.activity.trainging.getCertificateAward;

import com.tortetro.mmpublications.bean.Response;

public class Ans4GetCertificateAwardBean extends Response {

    private GetCertificateAwardRltDataBean rlt_data;

    public GetCertificateAwardRltDataBean getRlt_data() {
        return rlt_data;
    }

    public void setRlt_data(GetCertificateAwardRltDataBean rlt_data) {
        this.rlt_data = rlt_data;
    }

}
