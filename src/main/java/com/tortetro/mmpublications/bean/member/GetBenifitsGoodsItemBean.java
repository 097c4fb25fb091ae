/*
 * One goods entry from the rlt_data list of Ans4GetBenifitsGoodsBean, holding goods details,
 * delivery contact and region codes, a coupon code string, an order date and status strings. It is
 * a plain holder whose only non-string field is the isCanDelivery flag, which the constructor sets
 * to true. The delivery and region fields have the same names and types as those sent by
 * Ask4BenifitsgoodsorderBean.
 */
package com.tortetro.mmpublications.bean.member;

public class GetBenifitsGoodsItemBean {
    //可以发货（默认true）
    private boolean isCanDelivery;
    private String goods_id;
    private String goods_pic;
    /**
     * self_type and delivery_status are opaque strings, and nothing here interprets them.
     */
    private String self_type;
    private String delivery_status;

    private String delivery_name;
    private String delivery_phone;
    private String delivery_address;
    private String coupon_code_str;

    /**
     * order_date is kept as text; no parsing or format is applied here.
     */
    private String order_date;
    private String goods_name;

    /**
     * Region codes are held as separate strings, in the same three levels that the order request
     * sends.
     */
    private String province_code;
    private String city_code;
    private String district_code;

    /**
     * A boolean field would otherwise start false. Setting it here means delivery is allowed
     * unless setCanDelivery(false) is called.
     */
    public GetBenifitsGoodsItemBean(){
        isCanDelivery=true;
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCoupon_code_str() {
        return coupon_code_str;
    }

    public String getDelivery_address() {
        return delivery_address;
    }

    public String getDelivery_name() {
        return delivery_name;
    }

    public String getDelivery_phone() {
        return delivery_phone;
    }

    public String getDelivery_status() {
        return delivery_status;
    }

    public String getDistrict_code() {
        return district_code;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_pic() {
        return goods_pic;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getProvince_code() {
        return province_code;
    }

    public String getSelf_type() {
        return self_type;
    }

    /**
     * The accessors drop the is prefix: isCanDelivery() reads the isCanDelivery field and
     * setCanDelivery() writes it.
     */
    public boolean isCanDelivery() {
        return isCanDelivery;
    }

    public void setCanDelivery(boolean canDelivery) {
        isCanDelivery = canDelivery;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCoupon_code_str(String coupon_code_str) {
        this.coupon_code_str = coupon_code_str;
    }

    public void setDelivery_address(String delivery_address) {
        this.delivery_address = delivery_address;
    }

    public void setDelivery_name(String delivery_name) {
        this.delivery_name = delivery_name;
    }

    public void setDelivery_phone(String delivery_phone) {
        this.delivery_phone = delivery_phone;
    }

    public void setDelivery_status(String delivery_status) {
        this.delivery_status = delivery_status;
    }

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_pic(String goods_pic) {
        this.goods_pic = goods_pic;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }

    public void setSelf_type(String self_type) {
        this.self_type = self_type;
    }
}
