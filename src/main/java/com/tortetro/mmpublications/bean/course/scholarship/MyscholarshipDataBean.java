/*
 * Plain payload of the my-scholarship reply, held in Ans4MyscholarshipBean.rlt_data. All three
 * values are kept as strings, so any numeric use needs parsing by the caller.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

public class MyscholarshipDataBean {
    private String customer_sum;
    private String scholarship_fee_sum;
    /**
     * A status string kept as given; this bean does not interpret it.
     */
    private String headmaster_status;

    public String getCustomer_sum() {
        return customer_sum;
    }

    public String getHeadmaster_status() {
        return headmaster_status;
    }

    public String getScholarship_fee_sum() {
        return scholarship_fee_sum;
    }

    public void setCustomer_sum(String customer_sum) {
        this.customer_sum = customer_sum;
    }

    public void setHeadmaster_status(String headmaster_status) {
        this.headmaster_status = headmaster_status;
    }

    public void setScholarship_fee_sum(String scholarship_fee_sum) {
        this.scholarship_fee_sum = scholarship_fee_sum;
    }
}
