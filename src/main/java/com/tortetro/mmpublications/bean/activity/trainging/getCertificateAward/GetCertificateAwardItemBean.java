/*
 * One awarded certificate in the list of GetCertificateAwardRltDataBean: the customer and
 * certificate ids and names, the certificate picture and the award date, all held as plain Strings
 * with getters and setters and no logic.
 */
package com.tortetro.mmpublications.bean.activity.trainging.getCertificateAward;

public class GetCertificateAwardItemBean {

    private String customer_id;
    private String certificate_id;
    /**
     * Held as a String; nothing here checks its form.
     */
    private String certificate_pic;
    private String customer_name;
    private String certificate_name;
    /**
     * award_date is a String, so no date parsing or checking happens here; callers format or parse
     * it themselves.
     */
    private String award_date;

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCertificate_id() {
        return certificate_id;
    }

    public void setCertificate_id(String certificate_id) {
        this.certificate_id = certificate_id;
    }

    public String getCertificate_pic() {
        return certificate_pic;
    }

    public void setCertificate_pic(String certificate_pic) {
        this.certificate_pic = certificate_pic;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCertificate_name() {
        return certificate_name;
    }

    public void setCertificate_name(String certificate_name) {
        this.certificate_name = certificate_name;
    }

    public String getAward_date() {
        return award_date;
    }

    public void setAward_date(String award_date) {
        this.award_date = award_date;
    }
}
