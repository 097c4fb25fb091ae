/*
 * Request for one page of the course lock list; it is sent to NET_TYPE and its reply is decoded
 * into LockCourseListResultBean. The constructor fills count with "10", plus version, customer id
 * and os type from app state. page_id stays null until setPage_id is called.
 */
package com.tortetro.mmpublications.bean.activity.courselock;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class LockCourseListRequestBean extends Request {

    public static final String NET_TYPE = "/course/courselocklist.json";
    /**
     * version :
     * os_type :
     * customer_id :
     * timestamp :
     * signature :
     * page_id :
     * count :
     */

    private String customer_id;
    //分页id：按上次接口返回的page_id值递增的,用于分页
    private String page_id;
    //分页大小:默认值10
    private String count;

    /**
     * initNetConfig runs before the setters and links the request class, the result class and the
     * path. The customer id is read only once, here, so a bean built before that id changes keeps
     * the old value.
     */
    public LockCourseListRequestBean(){
        super();
        initNetConfig(LockCourseListRequestBean.class, LockCourseListResultBean.class, NET_TYPE);
        setCount("10");
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setOs_type(AppConfig.platformCode);
        // 设置为加密
        setIs_encrypt("1");
    }


    public String getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }
}
