/*
 * Builds a paged request for recommended courses, answered by Ans4RmdCourselistBean, whose
 * rlt_data reports total and page_id. The constructor sets the platform code, app version,
 * customer id and encrypt flag.
 */
package com.tortetro.mmpublications.bean.course.scholarship;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4RmdCourselistBean extends Request {

    public static final String NET_TYPE ="/course/myrecommendcourselist.json";
    private String customer_id;
    /**
     * Page number sent with the request. It holds Java's default 0 until setPage_id is called.
     */
    private int page_id;
    private int count;

    public Ask4RmdCourselistBean(){
        initNetConfig(Ask4RmdCourselistBean.class, Ans4RmdCourselistBean.class, NET_TYPE);
        setOs_type(AppConfig.platformCode);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setIs_encrypt("1");
        // Ten items per page unless changed.
        setCount(10);
    }

    public int getCount() {
        return count;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public int getPage_id() {
        return page_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setPage_id(int page_id) {
        this.page_id = page_id;
    }
}
