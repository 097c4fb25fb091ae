/*
 * One row of the points list: the product detail and type that earned it, how many points, a
 * description, the date gained, the record id and the owning customer, all kept as strings with
 * plain accessors.
 */
package com.tortetro.mmpublications.bean.credit;

public class MycreditItemBean {

    private String product_detail_id;
    /**
     * Points are a string, so a caller that sums or compares them must parse it first; a null or
     * non-numeric value is not guarded here.
     */
    private String points;
    private String points_desc;
    private String points_get_date;
    private String product_type;
    private String points_id;
    private String customer_id;

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPoints() {
        return points;
    }

    public String getPoints_desc() {
        return points_desc;
    }

    public String getPoints_get_date() {
        return points_get_date;
    }

    public String getPoints_id() {
        return points_id;
    }

    public String getProduct_detail_id() {
        return product_detail_id;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPoints_desc(String points_desc) {
        this.points_desc = points_desc;
    }

    public void setPoints_get_date(String points_get_date) {
        this.points_get_date = points_get_date;
    }

    public void setPoints_id(String points_id) {
        this.points_id = points_id;
    }

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }


}
