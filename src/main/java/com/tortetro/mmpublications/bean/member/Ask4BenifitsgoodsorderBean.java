/*
 * Request that places a goods order for a benefit, sending the chosen goods_id together with
 * delivery contact details and region codes. The constructor binds this class to
 * Ans4BenifitsgoodsorderBean and the path in NET_TYPE through initNetConfig. It then fills
 * version, os_type and is_encrypt from AppConfig and takes customer_id from the network helper.
 * Callers fill the goods and delivery fields through the setters before the request is sent.
 */
package com.tortetro.mmpublications.bean.member;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4BenifitsgoodsorderBean extends Request{

    public static final String NET_TYPE="/vip/benifitsgoodsorder2.json";
    /**
     * Read once at construction. A later change of the helper's customer id is not picked up
     * unless setCustomer_id is called.
     */
    private String customer_id;
    private String goods_id;

    /**
     * All delivery and region fields start null, and nothing here checks that they are set before
     * sending.
     */
    private String delivery_name;
    private String delivery_address;
    private String delivery_phone;
    private String province_code;
    private String city_code;
    private String district_code;


    public Ask4BenifitsgoodsorderBean(){
        initNetConfig(Ask4BenifitsgoodsorderBean.class,Ans4BenifitsgoodsorderBean.class,NET_TYPE);
        setVersion(AppConfig.getCachedAppId());
        setOs_type(AppConfig.platformCode);
        // is_encrypt is passed as the string "1", not as a boolean.
        setIs_encrypt("1");
        customer_id=AppUtils.networkHelper.getCustomerId();
    }

    public String getCity_code() {
        return city_code;
    }

    public String getCustomer_id() {
        return customer_id;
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

    public String getDistrict_code() {
        return district_code;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getProvince_code() {
        return province_code;
    }

    public void setCity_code(String city_code) {
        this.city_code = city_code;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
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

    public void setDistrict_code(String district_code) {
        this.district_code = district_code;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setProvince_code(String province_code) {
        this.province_code = province_code;
    }
}
