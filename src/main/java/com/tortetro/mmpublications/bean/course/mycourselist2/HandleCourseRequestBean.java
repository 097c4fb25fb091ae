/*
 * Request bean for the updateOrderStudyStatus path, with HandleCourseResultBean as its reply type.
 * Its constructor follows the same steps as the other request beans in this package: bind the
 * class pair to the path, then fill the os type, version, customer id and encrypt flag. course_id
 * and study_status stay null until the caller sets them.
 */
package com.tortetro.mmpublications.bean.course.mycourselist2;

import app.checks.AppUtils;

import com.tortetro.mmpublications.bean.Request;

import app.AppConfig;

public class HandleCourseRequestBean extends Request {
    public static final String NET_TYPE = "/course/updateOrderStudyStatus.json";
    private String customer_id;
    private String course_id;
    /**
     * study_status is plain text, and nothing in this class checks which values it holds before it
     * is sent.
     */
    private String study_status;

    public HandleCourseRequestBean() {
        initNetConfig(HandleCourseRequestBean.class, HandleCourseResultBean.class,  NET_TYPE);
        setOs_type(AppConfig.platformCode);
        setVersion(AppConfig.getCachedAppId());
        setCustomer_id(AppUtils.networkHelper.getCustomerId());
        setIs_encrypt("1");
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public void setCourse_id(String course_id) {
        this.course_id = course_id;
    }

    public String getStudy_status() {
        return study_status;
    }

    public void setStudy_status(String study_status) {
        this.study_status = study_status;
    }
}
