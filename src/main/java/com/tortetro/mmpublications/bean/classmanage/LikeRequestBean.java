/*
 * Builds a like or unlike request for one item; the type argument chooses between them once, in
 * the constructor. Both paths use CommonResultBean as the reply class. The constructor also fills
 * in version, customer id, os type and encrypt flag, leaving product_type and product_detail_id to
 * the caller.
 */
package com.tortetro.mmpublications.bean.classmanage;

import app.AppConfig;
import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

/**
 * 点赞管理
 */

public class LikeRequestBean extends Request{
    public static final String Like = "/systemutil/common/admire.json";
    public static final String CancelLike = "/systemutil/common/admiredel.json";
    private String customer_id;
    private String product_type;
    private String product_detail_id;

    //构造函数中初始化网络配置
    public LikeRequestBean(String type) {

        String type_net="";
        // Only the exact string "1" selects the admiredel path. Any other value, null included,
        // selects admire, so new LikeRequestBean("0") gets the like path.
        if("1".equals(type)){
            type_net=CancelLike;
            //取消赞
        }else {
            //点赞
            type_net=Like;
        }
        // The path is fixed once here; flipping between like and unlike needs a new instance built
        // with the other type.
        initNetConfig(LikeRequestBean.class, CommonResultBean.class, type_net);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setOs_type(AppConfig.platformCode);
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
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

    public void setProduct_detail_id(String product_detail_id) {
        this.product_detail_id = product_detail_id;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }
}
