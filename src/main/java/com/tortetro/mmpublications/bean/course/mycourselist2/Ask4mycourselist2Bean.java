/*
 * Paged request for the course list path, with Ans4mycourselist2Bean as its reply type. The
 * constructor binds both classes to the path and fills the os type, version, customer id and
 * encrypt flag. account_type, course_status, study_status and page_id stay null for the caller to
 * fill. count starts at "10".
 */
package com.tortetro.mmpublications.bean.course.mycourselist2;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class Ask4mycourselist2Bean extends Request {
    public static final String NET_TYPE = "/V3/course/myLessonRecommend.json";
    private String customer_id;
    private String account_type;
    private String course_status;
    private String study_status;
    /**
     * page_id is a String. The reply payload, Mycourselist2RltDataBean, carries a page_id of the
     * same type, so a value read from a reply can be passed back here unchanged.
     */
    private String page_id;

    /**
     * 展示条数
     */
    private String count = "10";

    public Ask4mycourselist2Bean() {
        initNetConfig(Ask4mycourselist2Bean.class, Ans4mycourselist2Bean.class, NET_TYPE);
        setOs_type(AppConfig.platformCode);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        // The encrypt flag is the String "1", not a boolean. It is set in the constructor, so
        // every new instance starts with it.
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getAccount_type() {
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public String getStudy_status() {
        return study_status;
    }

    public void setStudy_status(String study_status) {
        this.study_status = study_status;
    }

    public String getPage_id() {
        return page_id;
    }

    public void setPage_id(String page_id) {
        this.page_id = page_id;
    }

    public String getCourse_status() {
        return course_status;
    }

    public void setCourse_status(String course_status) {
        this.course_status = course_status;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
